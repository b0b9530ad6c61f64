// Stand-in for Tencent Location (com.tencent.map.geolocation), whose native library cannot run here: the members this app calls. A fix is reported only when the device itself has one (Android LocationManager); otherwise an error.
package com.tencent.map.geolocation;

/** A location fix with its address. Text fields are "" when unknown. */
public interface TencentLocation {

    /** Error code of a successful fix. */
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    float getBearing();

    double getDirection();

    long getElapsedRealtime();

    int getGPSRssi();

    int getCoordinateType();

    Integer getAreaStat();

    String getName();

    String getAddress();

    String getNation();

    String getProvince();

    String getCity();

    String getCityCode();

    String getCityPhoneCode();

    String getDistrict();

    String getTown();

    String getStreet();

    String getStreetNo();

    String getadCode();

    String getIndoorBuildingId();

    String getIndoorBuildingFloor();
}
