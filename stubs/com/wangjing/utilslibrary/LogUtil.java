// Stand-in for the maker's utility library (com.wangjing.utilslibrary): logging to logcat.
package com.wangjing.utilslibrary;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
