// Stand-in for the maker's base library (entities): upload options a web page hands to the picker.
package com.qianfanyun.base.entity.js;

import java.io.Serializable;

public class JsUploadOptions implements Serializable {
    /** 0 pictures without gif, 1 all pictures, 2 gif only. */
    private int picFormat = 1;

    public int getPicFormat() { return picFormat; }
    public void setPicFormat(int picFormat) { this.picFormat = picFormat; }
}
