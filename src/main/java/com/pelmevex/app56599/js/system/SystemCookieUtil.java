package com.pelmevex.app56599.js.system;

import android.webkit.CookieManager;

/** The cookies of the app's web views. */
public class SystemCookieUtil {
    /** Drops every web-view cookie (the signed-in user's web session). */
    public static void removeCookie() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
