/*
 * Maps the layout_live_commet layout onto typed final fields. The inflate overloads load the
 * layout and delegate to bind. bind resolves six child IDs in sequence, stops at the first one it
 * cannot find, and raises a NullPointerException that names that ID. When every lookup succeeds,
 * the root is cast to LinearLayout and stored as rootView, which getRoot returns.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public final class LayoutLiveCommetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatExpressionView emojiViewpagerLive;

  @NonNull
  public final PasteEditText etCommentLive;

  @NonNull
  public final ImageView ivSendLive;

  @NonNull
  public final LinearLayout llEmojiLive;

  @NonNull
  public final LinearLayout llSendLive;

  @NonNull
  public final RelativeLayout rlEmojiRootLive;

  /**
   * Only stores references and does no lookups; bind is the path that checks every argument is
   * non-null before calling it.
   */
  public LayoutLiveCommetBinding(@NonNull LinearLayout rootView,
      @NonNull ChatExpressionView emojiViewpagerLive, @NonNull PasteEditText etCommentLive,
      @NonNull ImageView ivSendLive, @NonNull LinearLayout llEmojiLive,
      @NonNull LinearLayout llSendLive, @NonNull RelativeLayout rlEmojiRootLive) {
    this.rootView = rootView;
    this.emojiViewpagerLive = emojiViewpagerLive;
    this.etCommentLive = etCommentLive;
    this.ivSendLive = ivSendLive;
    this.llEmojiLive = llEmojiLive;
    this.llSendLive = llSendLive;
    this.rlEmojiRootLive = rlEmojiRootLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCommetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attach; the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCommetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root itself; the attach request is
    // honoured by the addView call below.
    View root = inflater.inflate(R.layout.layout_live_commet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCommetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. The first null skips the rest and leaves id on the
    // failed lookup.
    missingId: {
      id = R.id.emoji_viewpager_live;
      // findChildViewById searches the root's descendants, not the root itself; the result type
      // comes from the variable, so a different view class at this ID throws ClassCastException.
      ChatExpressionView emojiViewpagerLive = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewpagerLive == null) {
        break missingId;
      }

      id = R.id.et_comment_live;
      PasteEditText etCommentLive = ViewBindings.findChildViewById(rootView, id);
      if (etCommentLive == null) {
        break missingId;
      }

      id = R.id.iv_send_live;
      ImageView ivSendLive = ViewBindings.findChildViewById(rootView, id);
      if (ivSendLive == null) {
        break missingId;
      }

      id = R.id.ll_emoji_live;
      LinearLayout llEmojiLive = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiLive == null) {
        break missingId;
      }

      id = R.id.ll_send_live;
      LinearLayout llSendLive = ViewBindings.findChildViewById(rootView, id);
      if (llSendLive == null) {
        break missingId;
      }

      id = R.id.rl_emoji_root_live;
      RelativeLayout rlEmojiRootLive = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojiRootLive == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new LayoutLiveCommetBinding((LinearLayout) rootView, emojiViewpagerLive, etCommentLive,
          ivSendLive, llEmojiLive, llSendLive, rlEmojiRootLive);
    }
    // Example: if ll_send_live is absent, the four earlier lookups have succeeded, id equals
    // R.id.ll_send_live, and the exception text ends with that resource's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
