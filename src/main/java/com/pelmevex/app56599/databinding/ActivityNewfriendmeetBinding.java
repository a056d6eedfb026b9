/*
 * Binds the views of the activity_newfriendmeet layout. inflate builds the tree and passes its
 * root to bind, which hands it to the private constructor. The constructor looks up all nine
 * id-carrying views with findViewById and keeps them with the root. The lookups run once, when
 * bind builds the object, so the fields reflect the tree at that moment and views added later
 * under these ids are not picked up.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.activity_newfriendmeet.
 */
public final class ActivityNewfriendmeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView finishButton;

  /**
   * findViewById searches the root and all its descendants and returns the first match in
   * depth-first order. If one id appears twice in the tree, the field gets whichever copy comes
   * first.
   */
  private ActivityNewfriendmeetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.back_button);
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.emptyLayout = rootView.findViewById(R.id.empty_layout);
    this.emptyTitle = rootView.findViewById(R.id.empty_title);
    this.emptyTip = rootView.findViewById(R.id.empty_tip);
    this.actionButton = rootView.findViewById(R.id.action_button);
    this.refreshButton = rootView.findViewById(R.id.refresh_button);
    this.finishButton = rootView.findViewById(R.id.finish_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewfriendmeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewfriendmeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater while attachToRoot is false gives the root the parent's
    // layout parameters without attaching it. The attach happens only on the next line and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_newfriendmeet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewfriendmeetBinding bind(@NonNull View rootView) {
    // The cast is the only check on the root's type. A root that is not a LinearLayout fails here
    // with ClassCastException, before any field lookup runs.
    return new ActivityNewfriendmeetBinding((LinearLayout) rootView);
  }
}
