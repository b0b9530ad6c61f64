// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps), whose native map engine cannot run here: the members this app calls. The map draws nothing; it keeps its camera and location state.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A geographic point in degrees. */
public class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + "," + longitude + ")";
    }
}
