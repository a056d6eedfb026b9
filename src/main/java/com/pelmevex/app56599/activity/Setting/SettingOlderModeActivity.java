/*
 * Lets the user choose between a standard and an elderly display mode, and applies the choice when
 * the screen is left. init reads the stored "is_old_mode" flag into both initialOldMode and
 * oldMode. The two row click handlers change only oldMode and which check arrow is visible.
 * Swiping back, tapping the finish row and pressing the back key all end in onBackPressed. It
 * saves, rescales fonts and restarts the main screen only when the two flags differ.
 */
package com.pelmevex.app56599.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.FontScaleUtil;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import prefs.SharedPrefs;

public class SettingOlderModeActivity extends BaseActivity {

    /**
     * Holds the value read from preferences at start. onBackPressed compares against it, so
     * picking a mode and then switching back writes nothing.
     */
    private boolean initialOldMode = false;
    private boolean oldMode = false;

    private Toolbar toolbar;
    private RelativeLayout finishLayout;

    private RelativeLayout standardLayout;
    private ImageView standardArrow;

    private RelativeLayout olderLayout;
    private ImageView olderArrow;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_older_mode);
        // Closing the panel and then calling onBackPressed sends a swipe through the same
        // save-and-restart path as the back key.
        setSlideBack(new SwipePanel.OnSwipeListener() {
            @Override
            public void onSwipe(SwipePanel panel, int direction) {
                panel.close(true);
                onBackPressed();
            }
        });
        initialOldMode = SharedPrefs.getInstance().getBoolean("is_old_mode", false);
        oldMode = initialOldMode;
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        finishLayout = (RelativeLayout) findViewById(R.id.rl_finish);

        standardLayout = (RelativeLayout) findViewById(R.id.rl_standard);
        standardArrow = (ImageView) findViewById(R.id.ic_arrow_standard);

        olderLayout = (RelativeLayout) findViewById(R.id.rl_older);
        olderArrow = (ImageView) findViewById(R.id.ic_arrow_older);

        // Only one arrow is visible at a time, marking the selected row; the click handlers below
        // keep the same pairing.
        if (oldMode) {
            olderArrow.setVisibility(View.VISIBLE);
            standardArrow.setVisibility(View.GONE);
        } else {
            olderArrow.setVisibility(View.GONE);
            standardArrow.setVisibility(View.VISIBLE);
        }

        standardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = false;
                olderArrow.setVisibility(View.GONE);
                standardArrow.setVisibility(View.VISIBLE);
            }
        });

        olderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = true;
                olderArrow.setVisibility(View.VISIBLE);
                standardArrow.setVisibility(View.GONE);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: the stored value is false and the user taps the older row, so oldMode is true.
        // The flag is written, the font scale becomes 1.48 and the main screen restarts. Tapping
        // older and then standard leaves the two flags equal, so only finish runs.
        if (initialOldMode != oldMode) {
            SharedPrefs.getInstance().putBoolean("is_old_mode", oldMode);

            //执行重启操作
            if (oldMode) {
                FontScaleUtil.setFontScale(1.48f);
            } else {
                FontScaleUtil.setFontScale(1.0f);
            }

            SharedPrefs.getInstance().putBoolean("isUserEditFont", true);//标记用户是否修改过应用内相关的字体设置
            Intent intent = new Intent(mContext, MainTabActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainTabActivity in
            // the task, including this one. The "restart" extra is set to true.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void setAppTheme() {

    }
}
