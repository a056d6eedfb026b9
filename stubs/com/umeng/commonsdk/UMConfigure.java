// Stand-in for the umeng common SDK: UMConfigure (no analytics leave the JVM).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;
    public static boolean logEnabled;

    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        appKey = key;
        channel = ch;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** No device id is issued without the SDK. */
    public static String getUMIDString(Context context) {
        return "";
    }
}
