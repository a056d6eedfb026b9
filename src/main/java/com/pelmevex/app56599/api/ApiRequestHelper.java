package com.pelmevex.app56599.api;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.callback.HttpCallback;

import java.io.IOException;

import http.HttpManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/** Requests of the older screens: GET on the site API, answer parsed into the callback's type. */
public class ApiRequestHelper<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A page of the 48-hour click ranking, ordered by sort (e.g. "hits"). */
    public void loadHotList(int page, String sort, HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/forum/hot-list").newBuilder()
                .addQueryParameter("page", "" + page).addQueryParameter("sort", sort).build(), callback);
    }

    private void get(HttpUrl url, final HttpCallback<T> callback) {
        final Request request = new Request.Builder().url(url).build();
        callback.onBefore(request);
        HttpManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(request, e, -1);
                    callback.onAfter();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                MAIN.post(() -> {
                    if (response.isSuccessful()) {
                        T entity = JSON.parseObject(body, callback.getResultType());
                        callback.onSuccess(entity);
                    } else {
                        callback.onError(request, new IOException("HTTP " + code), code);
                    }
                    callback.onAfter();
                });
            }
        });
    }
}
