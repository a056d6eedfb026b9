// Stand-in for the maker's base library: whether the app's own camera serves a publish kind (no camera here).
package com.qianfanyun.base.util;

import com.qianfanyun.base.business.photo.CameraConfig;

public class CameraUtils {

    public static boolean checkCameraUseMode(CameraConfig.CAMERA_USE_MODE mode) {
        return false;
    }
}
