// Stand-in for the maker's base library: SystemBarUtil, showing and hiding the system bars (full-screen video).
package com.qianfanyun.base.util;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SystemBarUtil {

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        show(activity, WindowInsetsCompat.Type.statusBars(), visible);
    }

    public static void setNavigationBarVisible(Activity activity, boolean visible) {
        show(activity, WindowInsetsCompat.Type.navigationBars(), visible);
    }

    private static void show(Activity activity, int types, boolean visible) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (visible) controller.show(types); else controller.hide(types);
    }
}
