package com.pelmevex.app56599.util;

/** Product flavour and build type of this build. */
public class AppFlavorUtil {
    public static String getFlavor() {
        return "official";
    }

    public static String getBuildType() {
        return "release";
    }
}
