// Stand-in for the maker's base library (ad entities): SmartCloudAdEntity, a cloud ad slot.
package com.qianfanyun.base.entity.cloudad;

public class SmartCloudAdEntity {
    private int position_type;

    public int getPosition_type() { return position_type; }
    public void setPosition_type(int v) { position_type = v; }
}
