// Stand-in for the maker's base library: GdtUtil (ad SDK; nothing is loaded on the JVM).
package com.qianfanyun.base.util;

import android.content.Context;

public class GdtUtil {
    public static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
