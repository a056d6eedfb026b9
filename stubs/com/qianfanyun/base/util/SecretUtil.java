// Stand-in for the maker's base library: SecretUtil (the bury-point secret is not part of this tree).
package com.qianfanyun.base.util;

public class SecretUtil {
    public static String getSecretKey() {
        return "";
    }
}
