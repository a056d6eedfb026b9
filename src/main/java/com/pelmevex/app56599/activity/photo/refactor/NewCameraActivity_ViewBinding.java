/*
 * Binds the camera activity's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id under a root view and stores it in the matching public
 * field of the activity. unbind nulls the same fields and detaches the activity from the binder.
 * Binding has to run after the activity's content view is set, because the lookups would fail
 * otherwise. unbind may be called only once.
 */
package com.pelmevex.app56599.activity.photo.refactor;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.camera.RecordButton;
import com.pelmevex.app56599.wedgit.camera.UnClickGLSurfaceView;
import com.pelmevex.app56599.wedgit.camera.filter.SingleLoopWrapContentRecyclerView;
import com.pelmevex.app56599.wedgit.camera.progress.SectionProgressBar;
import com.pelmevex.app56599.wedgit.camera.switchwheel.TextSwitchWheelView;

public class NewCameraActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  public NewCameraActivity target;

  @UiThread
  public NewCameraActivity_ViewBinding(NewCameraActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCameraActivity_ViewBinding(NewCameraActivity target, View source) {
    // Each ButterKnife lookup below throws if the id is missing under source or if the view is not
    // of the given class. The quoted text names the field in that error message.
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.glSurfaceView, "field 'glSurfaceView'", UnClickGLSurfaceView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.llSwitchCamera = Utils.findRequiredViewAsType(source, R.id.ll_switch_camera, "field 'llSwitchCamera'", LinearLayout.class);
    target.imvCameraBeauty = Utils.findRequiredViewAsType(source, R.id.imv_camera_beauty, "field 'imvCameraBeauty'", ImageView.class);
    target.tvCameraBeauty = Utils.findRequiredViewAsType(source, R.id.tv_camera_beauty, "field 'tvCameraBeauty'", TextView.class);
    target.llBeauty = Utils.findRequiredViewAsType(source, R.id.ll_beauty, "field 'llBeauty'", LinearLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    target.imvCameraFlash = Utils.findRequiredViewAsType(source, R.id.imv_camera_flash, "field 'imvCameraFlash'", ImageView.class);
    target.llFlash = Utils.findRequiredViewAsType(source, R.id.ll_flash, "field 'llFlash'", LinearLayout.class);
    target.llCameraParam = Utils.findRequiredViewAsType(source, R.id.ll_camera_param, "field 'llCameraParam'", LinearLayout.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    target.tvFilterDesc = Utils.findRequiredViewAsType(source, R.id.tv_filter_desc, "field 'tvFilterDesc'", TextView.class);
    // The custom widget classes are checked too, so the layout must declare exactly these types or
    // a subclass for the lookup to pass.
    target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recyclerView_filter, "field 'recyclerViewFilter'", SingleLoopWrapContentRecyclerView.class);
    target.btnSpeedVerySlow = Utils.findRequiredViewAsType(source, R.id.btn_speed_very_slow, "field 'btnSpeedVerySlow'", Button.class);
    target.btnSpeedSlow = Utils.findRequiredViewAsType(source, R.id.btn_speed_slow, "field 'btnSpeedSlow'", Button.class);
    target.btnSpeedStandard = Utils.findRequiredViewAsType(source, R.id.btn_speed_standard, "field 'btnSpeedStandard'", Button.class);
    target.btnSpeedFast = Utils.findRequiredViewAsType(source, R.id.btn_speed_fast, "field 'btnSpeedFast'", Button.class);
    target.btnSpeedVeryFast = Utils.findRequiredViewAsType(source, R.id.btn_speed_very_fast, "field 'btnSpeedVeryFast'", Button.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.recordButton, "field 'recordButton'", RecordButton.class);
    target.llSpeed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    target.sectionProgressBar = Utils.findRequiredViewAsType(source, R.id.sectionProgressBar, "field 'sectionProgressBar'", SectionProgressBar.class);
    target.imvDeleteSection = Utils.findRequiredViewAsType(source, R.id.imv_delete_section, "field 'imvDeleteSection'", ImageView.class);
    target.imvNextStep = Utils.findRequiredViewAsType(source, R.id.imv_next_step, "field 'imvNextStep'", ImageView.class);
    target.tvRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_record_hint, "field 'tvRecordHint'", TextView.class);
    target.switchWheelView = Utils.findRequiredViewAsType(source, R.id.switchWheelView, "field 'switchWheelView'", TextSwitchWheelView.class);
    // Looked up without a class argument, so no cast check is done for this view.
    target.wheelIndicator = Utils.findRequiredView(source, R.id.wheel_indicator, "field 'wheelIndicator'");
    target.llAlbum = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
    target.imvAlbum = Utils.findRequiredViewAsType(source, R.id.imv_album, "field 'imvAlbum'", ImageView.class);
    // These fields hold the ViewStub objects themselves. Any layout a stub inflates later is not
    // bound here.
    target.viewStubFilter = Utils.findRequiredViewAsType(source, R.id.viewStub_filter, "field 'viewStubFilter'", ViewStub.class);
    target.viewStubBrightness = Utils.findRequiredViewAsType(source, R.id.viewStub_brightness, "field 'viewStubBrightness'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the view fields can still be
    // nulled through the local.
    NewCameraActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity object no longer holds its views once
    // unbound.
    target.clRoot = null;
    target.glSurfaceView = null;
    target.rlBack = null;
    target.llSwitchCamera = null;
    target.imvCameraBeauty = null;
    target.tvCameraBeauty = null;
    target.llBeauty = null;
    target.llFilter = null;
    target.llClock = null;
    target.imvCameraFlash = null;
    target.llFlash = null;
    target.llCameraParam = null;
    target.tvClock = null;
    target.tvFilterDesc = null;
    target.recyclerViewFilter = null;
    target.btnSpeedVerySlow = null;
    target.btnSpeedSlow = null;
    target.btnSpeedStandard = null;
    target.btnSpeedFast = null;
    target.btnSpeedVeryFast = null;
    target.recordButton = null;
    target.llSpeed = null;
    target.sectionProgressBar = null;
    target.imvDeleteSection = null;
    target.imvNextStep = null;
    target.tvRecordHint = null;
    target.switchWheelView = null;
    target.wheelIndicator = null;
    target.llAlbum = null;
    target.imvAlbum = null;
    target.viewStubFilter = null;
    target.viewStubBrightness = null;
  }
}
