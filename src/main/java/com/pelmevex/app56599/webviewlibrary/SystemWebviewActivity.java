package com.pelmevex.app56599.webviewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Web page (extras url, model, type, animate, isHome).
 */
public class SystemWebviewActivity extends Activity {

    public String getUrl() {
        return "" + getIntent().getStringExtra("url");
    }

    /** Opens url in the web view. */
    public static void jump(android.content.Context context, String url) {
        context.startActivity(com.pelmevex.app56599.util.IntentHelper.createWebviewIntent(context, url, null));
    }

    /** Opens url in the web view; the title and display flags are the page's own business, so only the url is passed on. */
    public static void jump(android.content.Context context, String url, String title, boolean a, boolean b, boolean c, int type, boolean d, String extra) {
        jump(context, url);
    }
}
