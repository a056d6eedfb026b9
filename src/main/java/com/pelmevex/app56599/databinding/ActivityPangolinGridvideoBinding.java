/*
 * Binds the activity_pangolin_gridvideo layout, whose root is a LinearLayout, to four required
 * children: a RelativeLayout, a FrameLayout, a TextView and an appcompat Toolbar. inflate creates
 * the tree and passes it to bind. bind resolves the children by id in field order, then returns a
 * fully populated instance or throws on the first child it cannot find.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class ActivityPangolinGridvideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishGridVideo;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final TextView titleGridVideo;

  @NonNull
  public final Toolbar toolBarGridVideo;

  public ActivityPangolinGridvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishGridVideo, @NonNull FrameLayout gridFrame,
      @NonNull TextView titleGridVideo, @NonNull Toolbar toolBarGridVideo) {
    this.rootView = rootView;
    this.finishGridVideo = finishGridVideo;
    this.gridFrame = gridFrame;
    this.titleGridVideo = titleGridVideo;
    this.toolBarGridVideo = toolBarGridVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and addView below attaches the
    // view when asked. The one-argument overload passes null and false, so it returns a detached
    // root.
    View root = inflater.inflate(R.layout.activity_pangolin_gridvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. If both grid_frame and title_grid_video were absent, the
    // exception would name grid_frame, because it is checked first.
    missingId: {
      id = R.id.finish_grid_video;
      RelativeLayout finishGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (finishGridVideo == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      id = R.id.title_grid_video;
      TextView titleGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleGridVideo == null) {
        break missingId;
      }

      id = R.id.tool_bar_grid_video;
      Toolbar toolBarGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarGridVideo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new ActivityPangolinGridvideoBinding((LinearLayout) rootView, finishGridVideo,
          gridFrame, titleGridVideo, toolBarGridVideo);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
