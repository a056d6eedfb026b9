// Stand-in for the maker's base library: PhoneInfoUtil, the phone's system facts.
package com.qianfanyun.base.util;

import android.os.Build;

public class PhoneInfoUtil {
    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
