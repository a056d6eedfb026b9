// Stand-in for the maker's base library: ContentFormatUtil.
package com.qianfanyun.base.util;

public class ContentFormatUtil {
    /** True for text made of digits only (also for empty text). */
    public static boolean isAllDigits(String s) {
        return s != null && s.matches("[0-9]*");
    }
}
