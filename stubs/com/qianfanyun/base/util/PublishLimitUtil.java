// Stand-in for the maker's base library: the user's publishing limits per kind (no limits set here).
package com.qianfanyun.base.util;

import android.content.Context;

public class PublishLimitUtil {
    public static boolean check(Context context, int type) {
        return true;
    }
}
