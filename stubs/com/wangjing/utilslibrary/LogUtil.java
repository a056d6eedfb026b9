// Stand-in for the maker's utility library (com.wangjing.utilslibrary): logging.
package com.wangjing.utilslibrary;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, "" + msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, "" + msg);
    }

    public static void debug(String msg) {
        Log.d("LogUtil", "" + msg);
    }
}
