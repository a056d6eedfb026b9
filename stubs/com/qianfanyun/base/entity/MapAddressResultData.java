// Stand-in for the maker's base library (entities): MapAddressResultData, a picked map address.
package com.qianfanyun.base.entity;

public class MapAddressResultData {
    public String address;
    public String latitude;
    public String longitude;
}
