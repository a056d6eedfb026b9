// Stand-in for the maker's base library: LocationResultEntity, a located position.
package com.qianfanyun.base.entity;

public class LocationResultEntity {
    private double longitude, latitude;
    private String address;

    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
