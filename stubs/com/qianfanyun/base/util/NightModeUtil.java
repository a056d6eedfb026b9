// Stand-in for the maker's base library: NightModeUtil, the stored dark-mode choice and applying it.
package com.qianfanyun.base.util;

import androidx.appcompat.app.AppCompatDelegate;

import prefs.SharedPrefs;

public class NightModeUtil {
    /** -1 follow the system, 1 light, 2 dark (the AppCompatDelegate night modes); follow the system until chosen. */
    public static int getNightMode() {
        return SharedPrefs.getInstance().getInt("night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Stores the choice and applies it to the app's screens. */
    public static void setNightMode(int mode) {
        SharedPrefs.getInstance().putInt("night_mode", mode);
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
