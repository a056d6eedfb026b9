// Stand-in for the maker's utility library (com.wangjing.utilslibrary): guard against double taps.
package com.wangjing.utilslibrary;

import android.os.SystemClock;

public class ClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick;

    /** True when this tap comes within 500 ms of the previous one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < MIN_INTERVAL_MS;
        lastClick = now;
        return fast;
    }
}
