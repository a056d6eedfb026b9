// Stand-in for the maker's base library: PublishCheckUtil, whether the user may publish now.
package com.qianfanyun.base.util;

import android.content.Context;

import user.UserManager;

public class PublishCheckUtil {
    /** Publishing needs a logged-in user. */
    public static boolean canPublish(Context context, int type) {
        return UserManager.getInstance().isLogin();
    }
}
