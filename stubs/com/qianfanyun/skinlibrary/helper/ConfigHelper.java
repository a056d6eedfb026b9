// Stand-in for the maker's skin library: ConfigHelper, the site's skin colours and skin questions answered from the site config.
package com.qianfanyun.skinlibrary.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelmevex.app56599.R;

public class ConfigHelper {
    /** The skin's main colour. */
    public static int getColorMainInt(Context context) {
        return ContextCompat.getColor(context, R.color.color_main);
    }

    /** The name anonymous posts show (none set here). */
    public static String getAnonymous(Context context) {
        return "";
    }

    /** Whether the sign-in screens use a white status bar (no skin config here: no). */
    public static boolean isLoginStatusWhite(Context context) {
        return false;
    }

    /** The site's name for pai (its moments feed). */
    public static String getPaiName(Context context) {
        return context.getString(R.string.pai_name);
    }
}
