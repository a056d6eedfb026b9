/*
 * Gives typed, final references to the views of layout fragment_pangolin_novel_or_video. inflate
 * builds the tree from that layout and passes its root to bind. bind finds each required view by
 * id and wraps them, with the root, in one holder; bind may also be called directly on a tree
 * inflated elsewhere. A missing view makes bind throw rather than return a partly filled holder.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.AllowSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentPangolinNovelOrVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MainTabBar mainTabBarCloud;

  @NonNull
  public final ProgressBar progressbarPangolin;

  @NonNull
  public final AllowSwipeRefreshLayout swPangolin;

  @NonNull
  public final FrameLayout webLayoutPangolin;

  public FragmentPangolinNovelOrVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout gridFrame, @NonNull LinearLayout mainLayout,
      @NonNull MainTabBar mainTabBarCloud, @NonNull ProgressBar progressbarPangolin,
      @NonNull AllowSwipeRefreshLayout swPangolin, @NonNull FrameLayout webLayoutPangolin) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.fragmentContainer = fragmentContainer;
    this.gridFrame = gridFrame;
    this.mainLayout = mainLayout;
    this.mainTabBarCloud = mainTabBarCloud;
    this.progressbarPangolin = progressbarPangolin;
    this.swPangolin = swPangolin;
    this.webLayoutPangolin = webLayoutPangolin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own root, and the parent,
    // if given, only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_pangolin_novel_or_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found, and the order is the field order. If fl_container is present but fragment_container
    // is absent, the second check breaks and the error names fragment_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // mainLayout is not looked up: it is the root itself, so both fields hold the same object.
      // If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining ids are checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mainTabBar_cloud;
      MainTabBar mainTabBarCloud = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBarCloud == null) {
        break missingId;
      }

      id = R.id.progressbar_pangolin;
      ProgressBar progressbarPangolin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPangolin == null) {
        break missingId;
      }

      id = R.id.sw_pangolin;
      AllowSwipeRefreshLayout swPangolin = ViewBindings.findChildViewById(rootView, id);
      if (swPangolin == null) {
        break missingId;
      }

      id = R.id.web_layout_pangolin;
      FrameLayout webLayoutPangolin = ViewBindings.findChildViewById(rootView, id);
      if (webLayoutPangolin == null) {
        break missingId;
      }

      return new FragmentPangolinNovelOrVideoBinding((LinearLayout) rootView, flContainer,
          fragmentContainer, gridFrame, mainLayout, mainTabBarCloud, progressbarPangolin,
          swPangolin, webLayoutPangolin);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // id/grid_frame preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
