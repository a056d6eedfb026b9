// Stand-in for the maker's utility library: StringUtil.
package com.wangjing.utilslibrary;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** A password of 6 to 16 characters, not only digits and not only letters. */
    public static boolean isPasswordValid(String s) {
        return s != null && s.length() >= 6 && s.length() <= 16
                && !s.matches("[0-9]+") && !s.matches("[a-zA-Z]+");
    }

    /** 6 to 16 characters. */
    public static boolean isPasswordLengthValid(String s) {
        return s != null && s.length() >= 6 && s.length() <= 16;
    }

    /** A phone number with its middle four digits masked (13812345678 -> 138****5678); shorter text unchanged. */
    public static String format(String s) {
        if (s == null || s.length() < 11) {
            return s == null ? "" : s;
        }
        return s.substring(0, 3) + "****" + s.substring(7);
    }
}
