// Stand-in for the maker's utility library (com.wangjing.utilslibrary): string helpers.
package com.wangjing.utilslibrary;

public class StringUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
