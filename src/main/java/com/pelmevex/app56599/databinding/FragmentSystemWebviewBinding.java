/*
 * Binds layout fragment_system_webview, a RelativeLayout root with nine required descendant views.
 * Among them are a MainTabBar, a ProgressBar, an AllowSwipeRefreshLayout, a BottomReplayComponent
 * and several FrameLayouts. inflate builds the tree and passes its root to bind, which looks each
 * view up by id in a fixed order and stores them with the root in one final holder. bind throws on
 * the first view it cannot find, so it never returns a holder with a missing field.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.AllowSwipeRefreshLayout;
import com.pelmevex.app56599.wedgit.custom.BottomReplayComponent;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentSystemWebviewBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind also stores this same object as rlMain.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomReplayComponent bottomReplayComponent;

  @NonNull
  public final FrameLayout frameFullVideo;

  @NonNull
  public final FrameLayout frameFullVideoContent;

  @NonNull
  public final ImageView imvVideoBack;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relNovideo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AllowSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout webLayout;

  /**
   * Keeps the given references as they are; nothing here checks them, so direct callers are
   * responsible for passing real views.
   */
  public FragmentSystemWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomReplayComponent bottomReplayComponent, @NonNull FrameLayout frameFullVideo,
      @NonNull FrameLayout frameFullVideoContent, @NonNull ImageView imvVideoBack,
      @NonNull MainTabBar mainTabBar, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relNovideo, @NonNull RelativeLayout rlMain,
      @NonNull AllowSwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.bottomReplayComponent = bottomReplayComponent;
    this.frameFullVideo = frameFullVideo;
    this.frameFullVideoContent = frameFullVideoContent;
    this.imvVideoBack = imvVideoBack;
    this.mainTabBar = mainTabBar;
    this.progressbar = progressbar;
    this.relNovideo = relNovideo;
    this.rlMain = rlMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own RelativeLayout root; a non-null
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_system_webview, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order from bottom_replay_component to web_layout, setting id before
    // each so a break leaves it naming the first view not found. For example, if every view up to
    // progressbar exists but rel_novideo does not, the error names rel_novideo and the last two
    // are never sought.
    missingId: {
      id = R.id.bottom_replay_component;
      BottomReplayComponent bottomReplayComponent = ViewBindings.findChildViewById(rootView, id);
      if (bottomReplayComponent == null) {
        break missingId;
      }

      id = R.id.frame_full_video;
      FrameLayout frameFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideo == null) {
        break missingId;
      }

      id = R.id.frame_full_video_content;
      FrameLayout frameFullVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideoContent == null) {
        break missingId;
      }

      id = R.id.imv_video_back;
      ImageView imvVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoBack == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rel_novideo;
      RelativeLayout relNovideo = ViewBindings.findChildViewById(rootView, id);
      if (relNovideo == null) {
        break missingId;
      }

      // rlMain needs no lookup because it is the root itself. If the root is not a RelativeLayout,
      // the cast throws ClassCastException here, before swipeRefreshLayout and web_layout are
      // checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      // The view under this id must be an AllowSwipeRefreshLayout or the assignment throws
      // ClassCastException.
      AllowSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new FragmentSystemWebviewBinding((RelativeLayout) rootView, bottomReplayComponent,
          frameFullVideo, frameFullVideoContent, imvVideoBack, mainTabBar, progressbar, relNovideo,
          rlMain, swipeRefreshLayout, webLayout);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
