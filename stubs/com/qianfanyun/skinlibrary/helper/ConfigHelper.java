// Stand-in for the maker's skin library: ConfigHelper, skin questions answered from the site config.
package com.qianfanyun.skinlibrary.helper;

import android.content.Context;

public class ConfigHelper {
    /** Whether the sign-in screens use a white status bar (no skin config here: no). */
    public static boolean isLoginStatusWhite(Context context) {
        return false;
    }
}
