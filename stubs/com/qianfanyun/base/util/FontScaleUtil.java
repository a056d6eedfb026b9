// Stand-in for the maker's base library: FontScaleUtil, the app's font scale (read when the app starts).
package com.qianfanyun.base.util;

import prefs.SharedPrefs;

public class FontScaleUtil {
    public static void setFontScale(float scale) {
        SharedPrefs.getInstance().putString("font_scale", String.valueOf(scale));
    }

    public static float getFontScale() {
        return Float.parseFloat(SharedPrefs.getInstance().getString("font_scale", "1.0"));
    }
}
