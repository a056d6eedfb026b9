/*
 * Gates start-up on a stored privacy flag, then chains the settings request and the ad step as
 * callbacks. next() is the one exit: it opens MainTabActivity and finishes. The ad step reads the
 * start_ad JSON saved by the settings step, so a failed request falls back to the copy from an
 * earlier run.
 */
package com.pelmevex.app56599.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.newforum.widget.FullAdWeight;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import config.ConfigManager;
import prefs.SharedPrefs;

/**
 * Launcher: privacy consent on first start, then the site settings, the start ad when the
 * settings have one, then MainTabActivity. "update_config" only refreshes the settings;
 * "again_open_ad" only shows the ad again.
 */
public class StartActivity extends AppCompatActivity {
    FrameLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        setContentView(root);
        if (SharedPrefs.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false)) {
            start();
        } else {
            final Custom2btnDialog dialog = new Custom2btnDialog(this);
            // Not cancelable, so back cannot skip the choice; only the two buttons leave it.
            dialog.setCancelable(false);
            dialog.showInfo(getString(R.string.privacy_title), getString(R.string.privacy_content),
                    getString(R.string.privacy_agree), getString(R.string.privacy_disagree));
            dialog.getOkButton().setOnClickListener(v -> {
                dialog.dismiss();
                // Stored first, so later launches skip the dialog and call start() directly.
                SharedPrefs.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
                ConfigManager.isAgreePrivacy = true;
                ((MyApplication) getApplication()).lateInit();
                start();
            });
            dialog.getCancelButton().setOnClickListener(v -> {
                dialog.dismiss();
                // Declining stores nothing, so the dialog shows again on the next launch.
                finish();
            });
        }
    }

    private void start() {
        if (getIntent().getBooleanExtra("again_open_ad", false)) {
            showAdThenNext();
            return;
        }
        // The callback runs on success and failure alike; only a success stores fresh values.
        ConfigManager.getInstance().requestBaseSetting(success -> {
            if (success) {
                MyApplication.mIsConfigFirstConfig = false;
                MyApplication.mConfigLastUpdateTime = System.currentTimeMillis();
                JSONObject ad = ConfigManager.getInstance().getConfig().getJSONObject("start_ad");
                // A reply without start_ad writes null in place of any earlier ad.
                SharedPrefs.getInstance().putString("start_ad", ad == null ? null : ad.toJSONString());
            }
            if (getIntent().getBooleanExtra("update_config", false)) {
                // update_config closes here, before any ad, so the screen only refreshes the
                // stored settings.
                finish();
            } else {
                showAdThenNext();
            }
        });
    }

    /**
     * Shows the stored start ad (a ModuleItemEntity) when the settings switch it on. FullAdWeight
     * calls next() when the ad ends; an ad that finds nothing to show never does, so next() also
     * runs after AD_FALLBACK_MS.
     */
    private void showAdThenNext() {
        String ad = SharedPrefs.getInstance().getString("start_ad", null);
        ModuleItemEntity item = ad == null ? null : JSON.parseObject(ad, ModuleItemEntity.class);
        // The ad shows only when a stored ad parses and getStartAdOpen() is exactly 1. Any other
        // case goes straight on.
        if (item == null || ConfigManager.getInstance().getStartAdOpen() != 1) {
            next();
            return;
        }
        FullAdWeight adView = new FullAdWeight(this);
        root.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        adView.setCallBack(new FullAdWeight.CallBack() {
            @Override
            public void next() {
                StartActivity.this.next();
            }

            @Override
            public void gotoWebView() {
            }
        });
        adView.showAd(item);
        // Both the ad's callback and this timer call next(). The second caller finds the activity
        // finishing and returns.
        root.postDelayed(this::next, AD_FALLBACK_MS);
    }

    /**
     * For example, an ad that never calls next() still leaves after 10_000 ms, that is 10 seconds.
     */
    static final long AD_FALLBACK_MS = 10_000;

    void next() {
        // Guards the double call: the first call finishes the activity, so isFinishing() is true
        // for the second.
        if (isFinishing()) {
            return;
        }
        // With again_open_ad set, next() opens nothing and only closes this screen.
        if (!getIntent().getBooleanExtra("again_open_ad", false)) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        finish();
    }
}
