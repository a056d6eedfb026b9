/*
 * Inflates the camera layout, lets ButterKnife fill the view fields, and makes the back area close
 * the screen. No other control gets a handler in this class.
 */
package com.pelmevex.app56599.activity.photo.refactor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.camera.RecordButton;
import com.pelmevex.app56599.wedgit.camera.UnClickGLSurfaceView;
import com.pelmevex.app56599.wedgit.camera.filter.SingleLoopWrapContentRecyclerView;
import com.pelmevex.app56599.wedgit.camera.progress.SectionProgressBar;
import com.pelmevex.app56599.wedgit.camera.switchwheel.TextSwitchWheelView;
import com.qianfanyun.base.base.BaseActivity;

/**
 * The camera screen the photo picker opens. Taking pictures needs the device camera, which this
 * host does not have: the screen shows its controls and closes from its back button.
 */
public class NewCameraActivity extends BaseActivity {
    /**
     * The fields are non-private so a ButterKnife binding can assign them directly. Each one is
     * null until bind runs in init.
     */
    public ConstraintLayout clRoot;
    public UnClickGLSurfaceView glSurfaceView;
    public RelativeLayout rlBack;
    public LinearLayout llSwitchCamera;
    public ImageView imvCameraBeauty;
    public TextView tvCameraBeauty;
    public LinearLayout llBeauty;
    public LinearLayout llFilter;
    public LinearLayout llClock;
    public ImageView imvCameraFlash;
    public LinearLayout llFlash;
    public LinearLayout llCameraParam;
    public TextView tvClock;
    public TextView tvFilterDesc;
    public SingleLoopWrapContentRecyclerView recyclerViewFilter;
    public Button btnSpeedVerySlow;
    public Button btnSpeedSlow;
    public Button btnSpeedStandard;
    public Button btnSpeedFast;
    public Button btnSpeedVeryFast;
    public RecordButton recordButton;
    public LinearLayout llSpeed;
    public SectionProgressBar sectionProgressBar;
    public ImageView imvDeleteSection;
    public ImageView imvNextStep;
    public TextView tvRecordHint;
    public TextSwitchWheelView switchWheelView;
    public View wheelIndicator;
    public LinearLayout llAlbum;
    public ImageView imvAlbum;
    public ViewStub viewStubFilter;
    public ViewStub viewStubBrightness;

    /**
     * The empty body means this screen applies no theme of its own here.
     */
    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The content view has to be set before bind, because binding looks the views up under the
        // window's decor view.
        setContentView(R.layout.activity_new_camera);
        // The returned Unbinder is not kept, so this class never clears these bindings.
        ButterKnife.bind(this);
        // This relies on bind having filled rlBack; if it is still null, this line throws
        // NullPointerException.
        rlBack.setOnClickListener(v -> finish());
    }
}
