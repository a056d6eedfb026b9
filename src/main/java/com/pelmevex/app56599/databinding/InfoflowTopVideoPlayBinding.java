/*
 * Wraps the infoflow_top_video_play layout: a LinearLayout root with praise and comment rows, five
 * TextViews, and two player views, one of the ContentPayVideoPlayView type and one of the
 * WebViewPlayView type. inflate creates the tree, attaches it only when asked, and passes it to
 * bind. bind resolves the ten children in a fixed order and returns the holder only when every one
 * is found, or throws naming the first missing ID. The fields are final and are set once from
 * bind's results.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.playvideo.ContentPayVideoPlayView;
import com.pelmevex.app56599.wedgit.playvideo.WebViewPlayView;

public final class InfoflowTopVideoPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final ContentPayVideoPlayView playVideo;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvJianjianTitle;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final WebViewPlayView webPlayView;

  /**
   * The arguments follow the same order in which bind resolves the views. The constructor does no
   * checks, so a direct caller must supply non-null views taken from the same tree.
   */
  public InfoflowTopVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull ContentPayVideoPlayView playVideo, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvJianjianTitle, @NonNull TextView tvPraiseNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount,
      @NonNull WebViewPlayView webPlayView) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.playVideo = playVideo;
    this.tvCommentNumber = tvCommentNumber;
    this.tvJianjianTitle = tvJianjianTitle;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.webPlayView = webPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent only shapes the root's layout params unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.infoflow_top_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Before each lookup, id is set to the next ID so that, if the lookup fails, the error path
      // reports exactly that ID.
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      // Example: if iv_praise is found but ll_comment is missing, the block is left with id equal
      // to R.id.ll_comment, so the exception names ll_comment and the remaining eight lookups
      // never run.
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.play_video;
      // The assignment casts to ContentPayVideoPlayView; if the view with ID play_video has
      // another class, this throws ClassCastException rather than reaching the missing-ID path.
      ContentPayVideoPlayView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_jianjian_title;
      // The field tvJianjianTitle is bound to tv_jianjian_title; the field name comes from that ID
      // as written.
      TextView tvJianjianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjianTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.web_play_view;
      // web_play_view is checked last, so it is reported as missing only after the nine earlier
      // lookups have all succeeded.
      WebViewPlayView webPlayView = ViewBindings.findChildViewById(rootView, id);
      if (webPlayView == null) {
        break missingId;
      }

      // Only reached when all ten views are non-null. The root is cast to LinearLayout, so a
      // layout with another root type fails here.
      return new InfoflowTopVideoPlayBinding((LinearLayout) rootView, ivPraise, llComment, llPraise,
          playVideo, tvCommentNumber, tvJianjianTitle, tvPraiseNumber, tvTitle, tvViewCount,
          webPlayView);
    }
    // getResourceName gives the ID in its package:type/name form so the exception shows which view
    // the layout lacks, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
