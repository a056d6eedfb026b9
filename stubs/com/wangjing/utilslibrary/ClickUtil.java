// Stand-in for the maker's utility library: ClickUtil.
package com.wangjing.utilslibrary;

import android.os.SystemClock;

public class ClickUtil {
    private static long last;

    /** True for a click within 500 ms of the previous one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = last != 0 && now >= last && now - last < 500;
        last = now;
        return fast;
    }

    private static long lastDouble;

    /** True for a tap within 800 ms of the previous one (a double tap). */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = lastDouble != 0 && now - lastDouble < 800;
        lastDouble = now;
        return fast;
    }
}
