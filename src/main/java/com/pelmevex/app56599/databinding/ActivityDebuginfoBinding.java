/*
 * Binds layout activity_debuginfo, a LinearLayout holding a Toolbar and eight RelativeLayout rows.
 * inflate creates the tree and hands it to bind, which looks up the toolbar and then each row in a
 * fixed order. bind returns a binding only when all nine are found, and otherwise throws a
 * NullPointerException naming the first missing id. The constructor is public and assigns whatever
 * views it receives, so a binding can also be assembled without bind's lookups.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

/** Binding for activity_debuginfo (the debug menu). */
public final class ActivityDebuginfoBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout rlFinishDebuginfo;

  @NonNull
  public final RelativeLayout rlBaseDebuginfo;

  @NonNull
  public final RelativeLayout rlDeviceDebuginfo;

  @NonNull
  public final RelativeLayout rlPushDebuginfo;

  @NonNull
  public final RelativeLayout rlBaiduLbsDebuginfo;

  @NonNull
  public final RelativeLayout rlX5Setting;

  @NonNull
  public final RelativeLayout rlFileSetting;

  @NonNull
  public final RelativeLayout rlErrorLog;

  /**
   * Stores the given views with no lookup or null check of its own; only bind verifies them. The
   * argument order must follow the field list, since eight of the parameters share the
   * RelativeLayout type.
   */
  public ActivityDebuginfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RelativeLayout rlFinishDebuginfo, @NonNull RelativeLayout rlBaseDebuginfo, @NonNull RelativeLayout rlDeviceDebuginfo, @NonNull RelativeLayout rlPushDebuginfo, @NonNull RelativeLayout rlBaiduLbsDebuginfo, @NonNull RelativeLayout rlX5Setting, @NonNull RelativeLayout rlFileSetting, @NonNull RelativeLayout rlErrorLog) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rlFinishDebuginfo = rlFinishDebuginfo;
    this.rlBaseDebuginfo = rlBaseDebuginfo;
    this.rlDeviceDebuginfo = rlDeviceDebuginfo;
    this.rlPushDebuginfo = rlPushDebuginfo;
    this.rlBaiduLbsDebuginfo = rlBaiduLbsDebuginfo;
    this.rlX5Setting = rlX5Setting;
    this.rlFileSetting = rlFileSetting;
    this.rlErrorLog = rlErrorLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuginfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it. The root is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debuginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuginfoBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can report which view failed.
    int id;
    // Any null lookup breaks out of this block and reaches the exception below; falling off the
    // end never happens because the block ends in a return.
    missingId: {
      // The toolbar is looked up first, so a layout missing both it and a row reports the toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rl_finish_debuginfo;
      RelativeLayout rlFinishDebuginfo = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishDebuginfo == null) {
        break missingId;
      }

      id = R.id.rl_base_debuginfo;
      RelativeLayout rlBaseDebuginfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseDebuginfo == null) {
        break missingId;
      }

      id = R.id.rl_device_debuginfo;
      RelativeLayout rlDeviceDebuginfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceDebuginfo == null) {
        break missingId;
      }

      id = R.id.rl_push_debuginfo;
      RelativeLayout rlPushDebuginfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPushDebuginfo == null) {
        break missingId;
      }

      id = R.id.rl_baidu_lbs_debuginfo;
      RelativeLayout rlBaiduLbsDebuginfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBaiduLbsDebuginfo == null) {
        break missingId;
      }

      // Same pattern as the rows above: a missing rl_x5_setting stops the chain here, and the two
      // later rows are never looked up.
      id = R.id.rl_x5_setting;
      RelativeLayout rlX5Setting = ViewBindings.findChildViewById(rootView, id);
      if (rlX5Setting == null) {
        break missingId;
      }

      id = R.id.rl_file_setting;
      RelativeLayout rlFileSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlFileSetting == null) {
        break missingId;
      }

      id = R.id.rl_error_log;
      RelativeLayout rlErrorLog = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorLog == null) {
        break missingId;
      }

      // Only reached with all nine views non-null; the root cast requires a LinearLayout.
      return new ActivityDebuginfoBinding((LinearLayout) rootView, toolbar, rlFinishDebuginfo, rlBaseDebuginfo, rlDeviceDebuginfo, rlPushDebuginfo, rlBaiduLbsDebuginfo, rlX5Setting, rlFileSetting, rlErrorLog);
    }
    // Turns the last id assigned before the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
