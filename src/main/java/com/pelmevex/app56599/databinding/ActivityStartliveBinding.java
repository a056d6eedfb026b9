/*
 * Binds the activity_startlive layout together with three sub-layouts, found under prepare_layout,
 * start_layout and live_layout, each wrapped in its own holder type. bind walks the outer ids in a
 * fixed order and binds each container with its nested class's bind as soon as it is found. As a
 * result, a view missing inside a sub-layout throws with that inner id before the later outer ids
 * are checked. LayoutLiveRoomBinding in turn binds its header_layout as a LayoutLiveHeaderBinding,
 * so the holders form a three-level tree that mirrors the views.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.activity_startlive.
 */
public final class ActivityStartliveBinding implements ViewBinding {
  /**
   * The outer root is a FrameLayout, while every nested holder casts its own root to LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * prepareLayout and startLayout share one holder type, so both containers must hold
   * btn_start_live and tv_start. Each holder searches only its own subtree, so the two sets of
   * views stay distinct.
   */
  @NonNull
  public final LayoutStartLiveBinding prepareLayout;

  @NonNull
  public final LayoutStartLiveBinding startLayout;

  @NonNull
  public final LayoutLiveRoomBinding liveLayout;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final ImageView ivMusic;

  private ActivityStartliveBinding(@NonNull FrameLayout rootView, @NonNull LayoutStartLiveBinding prepareLayout, @NonNull LayoutStartLiveBinding startLayout,
      @NonNull LayoutLiveRoomBinding liveLayout, @NonNull LinearLayout llMusic, @NonNull ImageView ivMusic) {
    this.rootView = rootView;
    this.prepareLayout = prepareLayout;
    this.startLayout = startLayout;
    this.liveLayout = liveLayout;
    this.llMusic = llMusic;
    this.ivMusic = ivMusic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_startlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartliveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prepare_layout;
      View prepareLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepareLayout == null) {
        break missingId;
      }
      // Binding the container right away checks its inner ids now. A miss there throws from
      // LayoutStartLiveBinding.bind and names btn_start_live or tv_start, not prepare_layout.
      LayoutStartLiveBinding binding_prepareLayout = LayoutStartLiveBinding.bind(prepareLayout);

      id = R.id.start_layout;
      View startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }
      LayoutStartLiveBinding binding_startLayout = LayoutStartLiveBinding.bind(startLayout);

      id = R.id.live_layout;
      View liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }
      // This container goes one level deeper: LayoutLiveRoomBinding.bind binds header_layout
      // before it looks for tv_watch_count.
      LayoutLiveRoomBinding binding_liveLayout = LayoutLiveRoomBinding.bind(liveLayout);

      // ll_music and iv_music are searched from the outer root, so they may sit anywhere beneath
      // it, even inside one of the three containers.
      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      return new ActivityStartliveBinding((FrameLayout) rootView, binding_prepareLayout, binding_startLayout, binding_liveLayout, llMusic, ivMusic);
    }
    // Only misses among the outer ids reach this point. id then holds the first outer id that was
    // not found, and getResourceName turns it into a package:id/entry name, such as one ending in
    // id/ll_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Holds the id-carrying views of R.layout.layout_start_live.
   */
  public static final class LayoutStartLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStartLive;

    @NonNull
    public final TextView tvStart;

    private LayoutStartLiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartLive, @NonNull TextView tvStart) {
      this.rootView = rootView;
      this.btnStartLive = btnStartLive;
      this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Offers only bind, so this holder wraps a view already in a tree, as the outer bind does for
     * both start containers.
     */
    @NonNull
    public static LayoutStartLiveBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btn_start_live;
        Button btnStartLive = ViewBindings.findChildViewById(rootView, id);
        if (btnStartLive == null) {
          break missingId;
        }

        id = R.id.tv_start;
        TextView tvStart = ViewBindings.findChildViewById(rootView, id);
        if (tvStart == null) {
          break missingId;
        }

        return new LayoutStartLiveBinding((LinearLayout) rootView, btnStartLive, tvStart);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /**
   * Holds the id-carrying views of R.layout.layout_live_header.
   */
  public static final class LayoutLiveHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHot;

    private LayoutLiveHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHot) {
      this.rootView = rootView;
      this.tvHot = tvHot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutLiveHeaderBinding bind(@NonNull View rootView) {
      // With a single required id no labeled block is needed. The miss is reported in place, using
      // the same message format as the other bind methods.
      int id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new LayoutLiveHeaderBinding((LinearLayout) rootView, tvHot);
    }
  }

  /**
   * Holds the id-carrying views of R.layout.layout_live_room.
   */
  public static final class LayoutLiveRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutLiveHeaderBinding headerLayout;

    @NonNull
    public final TextView tvWatchCount;

    private LayoutLiveRoomBinding(@NonNull LinearLayout rootView, @NonNull LayoutLiveHeaderBinding headerLayout, @NonNull TextView tvWatchCount) {
      this.rootView = rootView;
      this.headerLayout = headerLayout;
      this.tvWatchCount = tvWatchCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutLiveRoomBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.header_layout;
        // header_layout is bound at once, so a header lacking tv_hot throws naming tv_hot before
        // tv_watch_count is ever checked.
        View headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
          break missingId;
        }
        LayoutLiveHeaderBinding binding_headerLayout = LayoutLiveHeaderBinding.bind(headerLayout);

        id = R.id.tv_watch_count;
        TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
        if (tvWatchCount == null) {
          break missingId;
        }

        return new LayoutLiveRoomBinding((LinearLayout) rootView, binding_headerLayout, tvWatchCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
