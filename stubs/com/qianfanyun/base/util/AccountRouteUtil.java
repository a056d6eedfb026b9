// Stand-in for the maker's base library: whether the carrier one-click login SDK can be used (no SDK here).
package com.qianfanyun.base.util;

import android.content.Context;

public class AccountRouteUtil {

    public static boolean canUseOneClickLogin(Context context) {
        return false;
    }

    /** Whether the carrier one-click SDK can verify the phone (no SDK here). */
    public static boolean canUseOneClickVerify(Context context) {
        return false;
    }
}
