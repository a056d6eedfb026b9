package com.pelmevex.app56599.base.retrofit;

import java.io.IOException;

import config.AppConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import user.UserManager;

/** Adds the app's User-Agent and the logged-in uid to every API request. */
public class QfInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder b = chain.request().newBuilder();
        if (AppConfig.userAgent != null) {
            b.header("User-Agent", AppConfig.userAgent);
        }
        b.header("uid", String.valueOf(UserManager.getInstance().getUid()));
        return chain.proceed(b.build());
    }
}
