// Stand-in for the maker's utility library: StringUtil.
package com.wangjing.utilslibrary;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
