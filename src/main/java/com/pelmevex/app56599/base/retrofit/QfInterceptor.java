/*
 * Adds the app's User-Agent, the current uid and the session token as headers to each request that
 * passes through it.
 */
package com.pelmevex.app56599.base.retrofit;

import java.io.IOException;

import config.AppConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import prefs.SharedPrefs;
import user.UserManager;

/** Adds the app's User-Agent, the logged-in uid and its session token to every API request. */
public class QfInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder b = chain.request().newBuilder();
        // Only set when the config holds one; otherwise the request keeps its own User-Agent.
        if (AppConfig.userAgent != null) {
            b.header("User-Agent", AppConfig.userAgent);
        }
        // header replaces any value of the same name. The uid is sent as a decimal string.
        b.header("uid", String.valueOf(UserManager.getInstance().getUid()));
        // Read from the session_token preference; an empty string is sent when none is stored.
        b.header("token", SharedPrefs.getInstance().getString("session_token", ""));
        return chain.proceed(b.build());
    }
}
