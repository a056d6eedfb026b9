// Stand-in for the maker's base library: the user's publishing permission per kind; no limits set here.
package com.qianfanyun.base.util;

import android.content.Context;

public class PermissionUtil {

    public static boolean checkPermission(Context context, int type) {
        return true;
    }
}
