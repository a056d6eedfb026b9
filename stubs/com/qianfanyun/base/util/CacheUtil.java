// Stand-in for the maker's base library: CacheUtil.
package com.qianfanyun.base.util;

import java.io.File;

import com.wangjing.utilslibrary.ActivityStack;

public class CacheUtil {
    private static File dir;

    /** Makes the app's cache folder. */
    public static void init() {
        dir = new File(ActivityStack.getContext().getCacheDir(), "qf");
        dir.mkdirs();
    }

    public static File getCacheDir() {
        return dir;
    }
}
