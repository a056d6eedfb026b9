// Stand-in for the maker's utility library: LogUtil, switchable logging.
package com.wangjing.utilslibrary;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";
    private static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String msg) {
        if (enabled) Log.w(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
