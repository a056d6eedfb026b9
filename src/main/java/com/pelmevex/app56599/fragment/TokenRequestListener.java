package com.pelmevex.app56599.fragment;

import lib.base.net.RetrofitFactory;
import lib.base.util.prefs.PreferenceStore;
import lib.module.app.api.BaiduInfoFlowService;
import lib.module.app.listener.BaseSettingListener;

import java.util.Date;

/**
 * Once the base settings are ready, this reuses the cached feed token or fetches a new one, then
 * loads the fragment's requested page.
 */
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
        if (PreferenceStore.getInstance().getLong("expire", 0L) * 1000L > (new Date()).getTime()) {
            String token = PreferenceStore.getInstance().getString("token", "");
            fragment.requestInfoFlow(page, token);
        } else {
            // A missing or expired token is fetched fresh. TokenResponseCallback stores it and
            // then requests the page.
            RetrofitFactory.createExternalService(BaiduInfoFlowService.class).getAccessToken().enqueue(new TokenResponseCallback(this));
        }
    }
}
