// Stand-in for the maker's base library: camera settings per publish kind.
package com.qianfanyun.base.business.photo;

public class CameraConfig {

    public enum CAMERA_USE_MODE {
        PAI, FORUM, FRIEND
    }
}
