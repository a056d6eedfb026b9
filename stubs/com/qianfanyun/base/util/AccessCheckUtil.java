// Stand-in for the maker's base library: AccessCheckUtil, the check before an action that needs an account.
package com.qianfanyun.base.util;

import android.content.Context;

import com.pelmevex.app56599.util.IntentHelper;

import user.UserManager;

public class AccessCheckUtil {

    /** True for a logged-in user; otherwise the login page opens. */
    public static boolean check(Context context, int type) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        IntentHelper.startLoginPage(context);
        return false;
    }
}
