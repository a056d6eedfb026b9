// Stand-in for the maker's base library: whether the carrier one-click login SDK can be used (no SDK here).
package com.qianfanyun.base.util;

import android.content.Context;

public class AccountRouteUtil {

    public static boolean canUseOneClickLogin(Context context) {
        return false;
    }
}
