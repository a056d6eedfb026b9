/*
 * An immutable latitude and longitude pair, both final doubles set once in the constructor.
 */
package com.pelmevex.app56599.util;

/** A point on the map. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
