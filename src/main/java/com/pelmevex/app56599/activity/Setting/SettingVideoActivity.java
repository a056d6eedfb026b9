/*
 * Shows a single switch for automatic video playback and keeps it in step with the stored
 * "wifi_video" preference. init binds the views, sets up the toolbar and the listeners, then reads
 * the preference to set the switch. Each toggle writes the new value and posts an
 * AutoPlayVideoEvent carrying it on the app bus, so subscribers learn the change.
 */
package com.pelmevex.app56599.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.ToggleButton;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.event.pai.AutoPlayVideoEvent;

import prefs.SharedPrefs;

public class SettingVideoActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.setting_video_togglebutton)
    ToggleButton btn_video;

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_video);
        ButterKnife.bind(this);

        setSlideBack();

        initToolbar();
        initListener();
        syncToggleState();
    }

    private void initListener() {
        rl_finish.setOnClickListener(this);

        btn_video.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggle(boolean isToggleOn) {
                // The value is saved before the event is posted, so a subscriber that reads the
                // preference sees the new value.
                SharedPrefs.getInstance().putBoolean("wifi_video", isToggleOn);
                AutoPlayVideoEvent autoPlayVideoEvent = new AutoPlayVideoEvent();
                autoPlayVideoEvent.setAutoPlay(isToggleOn);
                MyApplication.getBus().post(autoPlayVideoEvent);
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0,0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void syncToggleState() {
        // A missing key reads as false, so on first use the switch starts off.
        boolean isLocOn = SharedPrefs.getInstance().getBoolean("wifi_video", false);
        if (isLocOn) {
            btn_video.setToggleOn();
        } else {
            btn_video.setToggleOff();
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View v) {
        // Only the finish row is registered with this listener; any other id falls through to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
