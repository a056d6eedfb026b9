package com.pelmevex.app56599.js.system;

import android.webkit.CookieManager;

/** Cookies of the app's web views. */
public class SystemCookieUtil {
    /** Drops every web view cookie (the session cookies go with a profile change). */
    public static void removeCookie() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
