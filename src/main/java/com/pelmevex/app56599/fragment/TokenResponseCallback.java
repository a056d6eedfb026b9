/*
 * Handles the token request started by TokenRequestListener: on HTTP 200 it stores the token and
 * its expiry for reuse and resumes the feed request for the listener's page.
 */
package com.pelmevex.app56599.fragment;

import com.pelmevex.app56599.entity.baiduflow.AccessTokenModel;

import prefs.SharedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenResponseCallback implements Callback<AccessTokenModel> {
    private final TokenRequestListener listener;

    public TokenResponseCallback(TokenRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<AccessTokenModel> call, Throwable t) {
        listener.fragment.pullRefreshRecycleView.onLoadFailed(200);
    }

    @Override
    public void onResponse(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {

        int code = response.code();
        if (code == 200) {
            AccessTokenModel body = response.body();
            String token = body.getData().getToken();
            long expires = body.getData().getExpire();
            // The expiry is stored as received, and TokenRequestListener multiplies it by 1000, so
            // it has to be in seconds.
            SharedPrefs.getInstance().putLong("expire", expires);
            SharedPrefs.getInstance().putString("token", token);
            listener.fragment.requestInfoFlow(listener.page, token);
        } else {
            // A non-200 status shows the loading view's failed state, whereas a transport failure
            // goes to the list's failed state instead.
            listener.fragment.loadingView.showFailed(0);
        }
    }
}
