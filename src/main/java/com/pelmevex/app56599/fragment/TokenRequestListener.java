/*
 * Links the base-settings callback to the feed request. Once settings arrive, it either reuses the
 * stored token or starts a token request, and either way the fragment is finally asked for the
 * page captured at construction.
 */
package com.pelmevex.app56599.fragment;

import config.BaseSettingListener;
import http.HttpManager;
import lib.module.app.api.BaiduInfoFlowService;
import prefs.SharedPrefs;

import java.util.Date;

public class TokenRequestListener implements BaseSettingListener {
    final BaiduNewsInfoFlowFragment fragment;
    final int page;

    public TokenRequestListener(BaiduNewsInfoFlowFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onBaseSettingReceived(boolean b) {
        // the stored expiry is in seconds; reuse the cached token until it expires
        if (SharedPrefs.getInstance().getLong("expire", 0L) * 1000L > (new Date()).getTime()) {
            String token = SharedPrefs.getInstance().getString("token", "");
            fragment.requestInfoFlow(page, token);
        } else {
            // With no stored expiry the default 0 fails the check, so the first fetch always
            // requests a new token.
            HttpManager.getInstance().create(BaiduInfoFlowService.class).getAccessToken().enqueue(new TokenResponseCallback(this));
        }
    }
}
