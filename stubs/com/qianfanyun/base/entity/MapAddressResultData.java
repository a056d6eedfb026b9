// Stand-in for the maker's base library (entities): MapAddressResultData, a picked map address.
package com.qianfanyun.base.entity;

public class MapAddressResultData {
    public String address;
    public String latitude;
    public String longitude;
    /** The picked point's longitude and place name as the publish screens read them. */
    public String lontitude;
    public String poi_name;
}
