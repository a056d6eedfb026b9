/*
 * Gives typed access to the id-carrying views of the activity_about_us layout. inflate builds the
 * layout and hands it to bind. bind wraps the root view and looks up every field's view once, by
 * id, in the constructor. getRoot returns that same root.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final Button btnExtraOption;

  @NonNull
  public final Button btnInputHost;

  @NonNull
  public final Button btnExtraAction;

  @NonNull
  public final Button btnHost;

  @NonNull
  public final TextView itemUpdate;

  @NonNull
  public final TextView itemAgreement;

  @NonNull
  public final TextView itemPrivacy;

  @NonNull
  public final TextView tvBottomText;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Every field is filled here once, by id under the root, and the fields are final afterwards.
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.titleBar = rootView.findViewById(R.id.title_bar);
    this.back = rootView.findViewById(R.id.back);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvVersion = rootView.findViewById(R.id.tv_version);
    this.tvHost = rootView.findViewById(R.id.tv_host);
    this.tvInfo = rootView.findViewById(R.id.tv_info);
    this.btnExtraOption = rootView.findViewById(R.id.btn_extra_option);
    this.btnInputHost = rootView.findViewById(R.id.btn_input_host);
    this.btnExtraAction = rootView.findViewById(R.id.btn_extra_action);
    this.btnHost = rootView.findViewById(R.id.btn_host);
    this.itemUpdate = rootView.findViewById(R.id.item_update);
    this.itemAgreement = rootView.findViewById(R.id.item_agreement);
    this.itemPrivacy = rootView.findViewById(R.id.item_privacy);
    this.tvBottomText = rootView.findViewById(R.id.tv_bottom_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view given to bind, to pass to setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand when asked. So parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout; any other view type throws
    // ClassCastException here.
    return new ActivityAboutUsBinding((LinearLayout) rootView);
  }
}
