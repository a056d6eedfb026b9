// Stand-in for the maker's base library: account checks before an action (e.g. a bound phone); none set here.
package com.qianfanyun.base.util;

import android.content.Context;

public class LoginChecker {

    public static boolean checkLogin(Context context, int type) {
        return true;
    }
}
