package com.pelmevex.app56599.util;

import android.content.Context;

/** Keys for the maker's push channel; passed on when a push module is installed. */
public class PushHelper {
    public static String appKey;
    public static String appSecret;

    public static void init(Context context, String key, String secret, boolean isMainProcess) {
        appKey = key;
        appSecret = secret;
    }
}
