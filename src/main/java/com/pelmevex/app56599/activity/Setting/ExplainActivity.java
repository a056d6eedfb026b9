/*
 * Shows a settings page of links to legal and privacy documents and opens each in another screen
 * when tapped. bindViews looks up every row, makes this activity the single click listener, and
 * hides the credentials row unless the config holds at least one license image. onClick then
 * dispatches on the clicked view's id. Two rows go through IntentHelper, the credentials row opens
 * CredentialsImageActivity, and the remaining three load either a bundled asset page or a server
 * page in SystemWebviewActivity.
 */
package com.pelmevex.app56599.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.base.BaseActivity;

import config.AppConfig;

import config.ConfigManager;

public class ExplainActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public RelativeLayout finishLayout;
    public RelativeLayout xieyiLayout;
    public RelativeLayout yinsiLayout;
    public RelativeLayout credentialsLayout;
    public RelativeLayout appCollectInfoLayout;
    public RelativeLayout sdkCollectInfoLayout,permissionDesLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_explain);
        // Must follow setContentView, since the lookups search the layout just set.
        bindViews();
    }


    public final void bindViews() {
        finishLayout = (RelativeLayout) findViewById(R.id.rl_finish);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        xieyiLayout = (RelativeLayout) findViewById(R.id.explain_xieyi);
        yinsiLayout = (RelativeLayout) findViewById(R.id.explain_yinsi);
        credentialsLayout = (RelativeLayout) findViewById(R.id.explain_credentials);
        appCollectInfoLayout = (RelativeLayout) findViewById(R.id.setting_app_collect_info);
        permissionDesLayout = (RelativeLayout) findViewById(R.id.setting_permission_des);
        sdkCollectInfoLayout = (RelativeLayout) findViewById(R.id.setting_sdk_collect_info);
        finishLayout.setOnClickListener(this);
        xieyiLayout.setOnClickListener(this);
        yinsiLayout.setOnClickListener(this);
        credentialsLayout.setOnClickListener(this);
        appCollectInfoLayout.setOnClickListener(this);
        permissionDesLayout.setOnClickListener(this);
        sdkCollectInfoLayout.setOnClickListener(this);
        // A null list and an empty list both hide the row, so the credentials page can be reached
        // only when there is something to show.
        if (ConfigManager.getInstance().getLicenseImages() != null && ConfigManager.getInstance().getLicenseImages().size() > 0) {
            credentialsLayout.setVisibility(View.VISIBLE);
        } else {
            credentialsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                // The back row behaves like the system back key.
                onBackPressed();
                break;
            case R.id.explain_xieyi:
                IntentHelper.openServiceProvision(this);
                break;
            case R.id.explain_yinsi:
                IntentHelper.openPrivacyPolicy(this);
                break;
            case R.id.explain_credentials:
                CredentialsImageActivity.naveToActivity(this);
                break;
            case R.id.setting_app_collect_info:
                String url = "file:///android_asset/appprivacylist.html";
                SystemWebviewActivity.jump(this, url, "", false, false, true, 0, false, "");
                break;
            case R.id.setting_permission_des:
                // Default permission page, replaced by a per-app asset when AppConfig.appId
                // matches one of the two ids checked below; any other id keeps this default.
                String g = "file:///android_asset/apppermissiondes.html";
                if (AppConfig.appId == 35) {
                    g = "file:///android_asset/apppermissiondes_35.html";
                }else if (AppConfig.appId == 4880) {
                    g = "file:///android_asset/apppermissiondes_4880.html";
                }
                SystemWebviewActivity.jump(this, g, "", false, false, true, 0, false, "");
                break;
            case R.id.setting_sdk_collect_info:
                // Unlike the other pages, this one is loaded from the server: the fixed path is
                // appended to HostManager.HOST directly, with no separator added here.
                String sdkUrl = HostManager.HOST + "wap/download/third-party-sdk-instruction";
                SystemWebviewActivity.jump(this, sdkUrl, "", false, false, true, 0, false, "");
                break;

        }
    }

    /**
     * Empty override, so no theme work is done in this activity.
     */
    @Override
    public void setAppTheme() {

    }
}
