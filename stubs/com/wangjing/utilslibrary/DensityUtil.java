// Stand-in for the maker's utility library: DensityUtil.
package com.wangjing.utilslibrary;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Whether the system shows a navigation bar. */
    public static boolean hasNavigationBar(Context context) {
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && context.getResources().getBoolean(id);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Whether the device runs 64-bit code. */
    public static boolean isSupport64Bit() {
        return android.os.Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
