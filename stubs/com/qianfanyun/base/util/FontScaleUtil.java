// Stand-in for the maker's base library: FontScaleUtil, the app's font scale, kept in the settings.
package com.qianfanyun.base.util;

import prefs.SharedPrefs;

public class FontScaleUtil {
    public static void setFontScale(float scale) {
        SharedPrefs.getInstance().putString("font_scale", String.valueOf(scale));
    }
}
