package com.pelmevex.app56599.util;

/** Phone-number rules by mobile prefix ("+86" or "86"). */
public class PhoneUtils {
    public static final String DEFAULT_PREFIX = "+86";

    private static String code(String prefix) {
        return prefix == null ? "" : prefix.replace("+", "").trim();
    }

    /** The number of digits a phone number of that prefix has at most (11 in mainland China). */
    public static int getMaxLength(String prefix) {
        String c = code(prefix);
        return c.isEmpty() || "86".equals(c) ? 11 : 15;
    }

    /** Mainland numbers: 11 digits starting with 1; other prefixes: 4 to 15 digits. */
    public static boolean isValid(String prefix, String phone) {
        if (phone == null || !phone.matches("[0-9]+")) {
            return false;
        }
        String c = code(prefix);
        if (c.isEmpty() || "86".equals(c)) {
            return phone.matches("1[0-9]{10}");
        }
        return phone.length() >= 4 && phone.length() <= getMaxLength(prefix);
    }
}
