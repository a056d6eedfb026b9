// Stand-in for the maker's base library: ScreenAdaptUtil.
package com.qianfanyun.base.util;

import android.app.Activity;

public class ScreenAdaptUtil {
    public static void adapt(Activity activity) {
    }
}
