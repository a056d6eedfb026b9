// Stand-in for the maker's utility library (com.wangjing.utilslibrary): app resources without a context at hand.
package com.wangjing.utilslibrary;

public class PlatformInstallUtil {

    public static String getString(int resId) {
        return ActivityStack.getAppContext().getString(resId);
    }
}
