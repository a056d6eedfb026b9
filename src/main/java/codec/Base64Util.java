/*
 * Decodes Base64 text with the DEFAULT flags, treating null as empty input.
 */
package codec;

import android.util.Base64;

/**
 * Base64 of URL parameters.
 */
public class Base64Util {

    public static byte[] decode(String s) {
        return Base64.decode(s == null ? "" : s, Base64.DEFAULT);
    }
}
