// Stand-in for the maker's base library: DeviceUtil.
package com.qianfanyun.base.util;

import android.os.Build;
import android.provider.Settings;

import com.wangjing.utilslibrary.ActivityStack;

public class DeviceUtil {
    public static final DeviceUtil INSTANCE = new DeviceUtil();

    /** The Android id, or "" when there is none. */
    public String getDeviceId() {
        String id = Settings.Secure.getString(ActivityStack.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
