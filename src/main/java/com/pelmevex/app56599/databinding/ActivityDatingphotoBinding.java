/*
 * Binds layout activity_datingphoto, a FrameLayout root that holds a single required ViewPager.
 * inflate builds the tree and delegates to bind, which either returns the binding or throws naming
 * the pager id.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.activity_datingphoto.
 */
public final class ActivityDatingphotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind has already checked that viewpager is non-null before calling this.
   */
  private ActivityDatingphotoBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs the root's layout params only; attaching is a separate, optional step below.
    View root = inflater.inflate(R.layout.activity_datingphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, control breaks straight to the error path.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Unlike most sibling bindings, the root here is a FrameLayout, and the cast fails for any
      // other root type.
      return new ActivityDatingphotoBinding((FrameLayout) rootView, viewpager);
    }
    // Builds the exception text from the resource name of the pager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
