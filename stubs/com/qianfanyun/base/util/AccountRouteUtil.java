// Stand-in for the maker's base library: AccountRouteUtil, where account screens lead (no carrier one-click login SDK here).
package com.qianfanyun.base.util;

import android.content.Context;

import com.pelmevex.app56599.util.IntentHelper;

import config.ConfigManager;

public class AccountRouteUtil {

    public static boolean canUseOneClickLogin(Context context) {
        return false;
    }

    /** Whether the carrier one-click SDK can verify the phone (no SDK here). */
    public static boolean canUseOneClickVerify(Context context) {
        return false;
    }

    /** Whether the site has a find-password page (site setting find_password_url). */
    public static boolean isFindPasswordEnabled(Context context) {
        String url = ConfigManager.getInstance().getConfig().getString("find_password_url");
        return url != null && !url.isEmpty();
    }

    /** Opens the site's find-password page. */
    public static void jumpToFindPassword(Context context) {
        IntentHelper.openWebUrl(context, ConfigManager.getInstance().getConfig().getString("find_password_url"), null);
    }
}
