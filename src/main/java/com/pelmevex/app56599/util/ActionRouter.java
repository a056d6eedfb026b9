package com.pelmevex.app56599.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity;

import user.UserManager;

/**
 * Turns a link from the server (web URL) into a screen. Links of other forms are not handled
 * (null / 0).
 */
public class ActionRouter {
    /** The web screen for an http(s) link, or null. */
    public static Intent getIntent(Context context, String url, Bundle bundle) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String scheme = Uri.parse(url).getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return null;
        }
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", url);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent createIntent(Context context, String url, Bundle bundle) {
        return getIntent(context, url, bundle);
    }

    /** Opens the link's screen; with needLogin and nobody logged in, the login screen instead. */
    public static void route(Context context, String url, boolean needLogin) {
        if (needLogin && !UserManager.getInstance().isLogin()) {
            Intent login = new Intent(context, com.pelmevex.app56599.activity.LoginActivity.class);
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(login);
            return;
        }
        jumpByUrl(context, url, false);
    }

    public static void open(Activity activity, String url, boolean finish) {
        Intent intent = getIntent(activity, url, null);
        if (intent != null) {
            activity.startActivity(intent);
            if (finish) {
                activity.finish();
            }
        }
    }

    /** 1 when a screen was started, else 0. */
    public static int jumpByUrl(Context context, String url, Boolean flag) {
        Intent intent = getIntent(context, url, null);
        if (intent == null) {
            return 0;
        }
        context.startActivity(intent);
        return 1;
    }

    public static void jumpTo(Context context, int type, String id, String name, String extra, int position, String source) {
        jumpByUrl(context, extra, false);
    }

    public static void jumpWithParams(Context context, String url, int first, int second) {
        jumpByUrl(context, url, false);
    }

    public static int getUid() {
        return UserManager.getInstance().getUid();
    }

    public static String getChannel() {
        return AppInfoUtil.getChannel(null);
    }
}
