// Stand-in for the maker's base library (ad entities): AdContentEntity, a cloud ad's content.
package com.qianfanyun.base.entity.cloudad;

public class AdContentEntity {
    private int img_show_type;

    public int getImg_show_type() { return img_show_type; }
    public void setImg_show_type(int v) { img_show_type = v; }
}
