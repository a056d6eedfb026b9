// Stand-in for the maker's base library: DeviceInfoUtil, the umeng ids of this device (no umeng SDK here: none).
package com.qianfanyun.base.util;

public class DeviceInfoUtil {
    /** The umeng device id; null without the umeng SDK. */
    public static String getUmid() {
        return null;
    }

    /** The umeng push device token; null without the umeng push SDK. */
    public static String getDeviceToken() {
        return null;
    }
}
