// Stand-in for the maker's utility library: PlatformInstallUtil, resource values of the install.
package com.wangjing.utilslibrary;

/** Reads the app's own resources; works before ActivityStack.init (see ActivityStack.getContext). */
public class PlatformInstallUtil {
    public static String getString(int resId) {
        return ActivityStack.getContext().getString(resId);
    }

    /** A bool resource, or a string resource holding "true"/"false". */
    public static boolean getBoolean(int resId) {
        android.content.res.Resources res = ActivityStack.getContext().getResources();
        if ("bool".equals(res.getResourceTypeName(resId))) {
            return res.getBoolean(resId);
        }
        return Boolean.parseBoolean(res.getString(resId).trim());
    }

    public static boolean getBool(int resId) {
        return getBoolean(resId);
    }

    /** A dimension resource in pixels. */
    public static float getDimen(int resId) {
        return ActivityStack.getContext().getResources().getDimension(resId);
    }

    /** The app's display name, from the string resource resId. */
    public static String getAppName(int resId) {
        return getString(resId);
    }
}
