// Stand-in for the maker's utility library (com.wangjing.utilslibrary): string checks.
package com.wangjing.utilslibrary;

public class StringUtil {

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
