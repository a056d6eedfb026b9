/*
 * Binds the views of the layout_js_video_comment_list layout to typed final fields, so callers do
 * not repeat ID lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only when every
 * lookup succeeds; the first missing child ends the search with an exception that names its ID.
 * The root LinearLayout is stored twice, as rootView and as rlRootJsCommentList, because the root
 * itself carries that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.LoadingView;

public final class LayoutJsVideoCommentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as rlRootJsCommentList.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameFullVideo;

  @NonNull
  public final ImageView ivBackJsCommentList;

  @NonNull
  public final ImageView ivCloseJsCommentList;

  @NonNull
  public final LoadingView loadingViewJsCommentList;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because
   * findChildViewById only searches the root's children and never matches the root's own ID.
   */
  @NonNull
  public final LinearLayout rlRootJsCommentList;

  @NonNull
  public final TextView tvNumJsCommentList;

  @NonNull
  public final FrameLayout webLayout;

  public LayoutJsVideoCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameFullVideo, @NonNull ImageView ivBackJsCommentList,
      @NonNull ImageView ivCloseJsCommentList, @NonNull LoadingView loadingViewJsCommentList,
      @NonNull LinearLayout rlRootJsCommentList, @NonNull TextView tvNumJsCommentList,
      @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.frameFullVideo = frameFullVideo;
    this.ivBackJsCommentList = ivBackJsCommentList;
    this.ivCloseJsCommentList = ivCloseJsCommentList;
    this.loadingViewJsCommentList = loadingViewJsCommentList;
    this.rlRootJsCommentList = rlRootJsCommentList;
    this.tvNumJsCommentList = tvNumJsCommentList;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJsVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJsVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root rather than the
    // parent; the parent is still used to build layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_js_video_comment_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJsVideoCommentListBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and the block can only
    // end in the return, so the throw is reached only after a break.
    missingId: {
      id = R.id.frame_full_video;
      FrameLayout frameFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideo == null) {
        break missingId;
      }

      id = R.id.iv_back_js_comment_list;
      ImageView ivBackJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackJsCommentList == null) {
        break missingId;
      }

      id = R.id.iv_close_js_comment_list;
      ImageView ivCloseJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseJsCommentList == null) {
        break missingId;
      }

      id = R.id.loadingView_js_comment_list;
      LoadingView loadingViewJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewJsCommentList == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value and a later failure still reports
      // the right view.
      LinearLayout rlRootJsCommentList = (LinearLayout) rootView;

      id = R.id.tv_num_js_comment_list;
      TextView tvNumJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvNumJsCommentList == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutJsVideoCommentListBinding((LinearLayout) rootView, frameFullVideo,
          ivBackJsCommentList, ivCloseJsCommentList, loadingViewJsCommentList, rlRootJsCommentList,
          tvNumJsCommentList, webLayout);
    }
    // Example: if iv_close_js_comment_list is absent, id still holds that ID, and getResourceName
    // gives the package-qualified name ending in id/iv_close_js_comment_list, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
