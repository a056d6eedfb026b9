/*
 * Lets the user pick the app's theme mode (follow the system, light or dark) and restarts the main
 * screen to apply a changed choice. The mode in effect when the activity object is built is kept
 * in initialMode. Each tap on the toggle or on a row records the pick in selectedMode and calls
 * applyThemeMode, which moves the check mark and shows or hides the row list through
 * updateFollowSystemToggle. Confirm compares the two values and opens a restart dialog only when
 * they differ; the new mode goes to MainTabActivity as an intent extra rather than being applied
 * here.
 */
package com.pelmevex.app56599.activity.Setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.ToggleButton;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.NightModeUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class DarkThemeActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;

    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tlb_follow_system)
    ToggleButton tlbFollowSystem;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_white)
    TextView tvWhite;
    @BindView(R.id.tv_night)
    TextView tvNight;

    /**
     * Read once when the activity object is constructed, before init runs; confirm compares
     * against it to decide whether anything changed.
     */
    public int initialMode = NightModeUtil.getNightMode();
    // -100 means no mode has been chosen yet
    public int selectedMode = -100;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dark_theme);
        ButterKnife.bind(this);
        setSlideBack();
        // The check mark must exist before the first applyThemeMode call below, which attaches it
        // to a row.
        checkDrawable = DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_private_check), getResources().getColor(R.color.qf_skin_color_main));
        // setCompoundDrawables uses the drawable's existing bounds, so without this the mark would
        // be drawn with zero size.
        checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
        applyThemeMode(initialMode);


        toolbar.setContentInsetsAbsolute(0, 0);
        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes without a dialog when nothing was picked or the pick matches the starting
                // mode. For example, start at 1, toggle on then off, and selectedMode is back to
                // 1, so there is no restart.
                if (initialMode == selectedMode || selectedMode == -100) {
                    finish();
                    return;
                }
                final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // CLEAR_TOP drops activities above an existing main screen; the extras
                        // tell it to restart and which mode to use, so the mode is never changed
                        // in this activity.
                        Intent intent = new Intent(mContext, MainTabActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("restart", true);
                        intent.putExtra("new_mode", selectedMode);
                        startActivity(intent);
                        finish();

                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel keeps selectedMode, so a later confirm asks again.
                        dialog.dismiss();
                    }
                });
                dialog.showInfo("新的设置需要重启app才能生效", "确定", "取消");
            }
        });
        tlbFollowSystem.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggle(final boolean on) {
                if (on) {
                    selectedMode = -1;
                } else {
                    // Turning follow-system off falls back to light (1), so the list that appears
                    // has a row checked.
                    selectedMode = 1;
                }
                applyThemeMode(selectedMode);
            }
        });
        tvWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 1;
                applyThemeMode(1);

            }
        });

        tvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 2;
                applyThemeMode(2);
            }
        });

    }

    public Drawable checkDrawable;

    // -1: follow system, 1: light, 2: dark
    public final void applyThemeMode(int mode) {
        // Mode -1 only flips the toggle and hides the list, leaving the row marks as they were;
        // any value other than -1, 1 or 2 changes nothing.
        switch (mode) {
            case -1: {
                updateFollowSystemToggle(true);
                break;
            }
            case 1: {
                updateFollowSystemToggle(false);
                // Only one row carries the mark, since the other row's drawables are cleared.
                tvWhite.setCompoundDrawables(null, null, checkDrawable, null);
                tvNight.setCompoundDrawables(null, null, null, null);
                break;
            }
            case 2: {
                updateFollowSystemToggle(false);
                tvNight.setCompoundDrawables(null, null, checkDrawable, null);
                tvWhite.setCompoundDrawables(null, null, null, null);
                break;
            }
        }
    }

    public final void updateFollowSystemToggle(final boolean on) {
        if (on) {
            tlbFollowSystem.setToggleOn();
            // The row list is visible only while follow-system is off.
            llChoose.setVisibility(View.GONE);
        } else {
            tlbFollowSystem.setToggleOff();
            llChoose.setVisibility(View.VISIBLE);
        }
    }

}
