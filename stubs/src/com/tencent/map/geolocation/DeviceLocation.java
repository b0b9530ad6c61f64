// Stand-in for Tencent Location (com.tencent.map.geolocation), whose native library cannot run here: the members this app calls. A fix is reported only when the device itself has one (Android LocationManager); otherwise an error.
package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Location;
import android.os.SystemClock;

/** A TencentLocation built from the device's own fix and, when the Geocoder knows it, its address. */
final class DeviceLocation implements TencentLocation {

    /** Android fixes are WGS84. */
    private static final int COORDINATE_TYPE_WGS84 = 1;

    private final Location location;
    private final Address address;

    /** location null gives an empty fix (used for error reports). */
    DeviceLocation(Location location, Address address) {
        this.location = location;
        this.address = address;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public String getProvider() {
        return location == null ? "" : text(location.getProvider());
    }

    @Override
    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    @Override
    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    @Override
    public double getAltitude() {
        return location == null ? 0 : location.getAltitude();
    }

    @Override
    public float getAccuracy() {
        return location == null ? 0 : location.getAccuracy();
    }

    @Override
    public float getBearing() {
        return location == null ? 0 : location.getBearing();
    }

    @Override
    public double getDirection() {
        return getBearing();
    }

    @Override
    public long getElapsedRealtime() {
        return location == null ? SystemClock.elapsedRealtime() : location.getElapsedRealtimeNanos() / 1000000L;
    }

    /**
     * Fixed at 0 in this stub, whatever the device reports; the SDK gives the GPS signal strength
     * here.
     */
    @Override
    public int getGPSRssi() {
        return 0;
    }

    @Override
    public int getCoordinateType() {
        return COORDINATE_TYPE_WGS84;
    }

    @Override
    public Integer getAreaStat() {
        return null;
    }

    @Override
    public String getName() {
        return address == null ? "" : text(address.getFeatureName());
    }

    @Override
    public String getAddress() {
        return address == null || address.getMaxAddressLineIndex() < 0 ? "" : text(address.getAddressLine(0));
    }

    @Override
    public String getNation() {
        return address == null ? "" : text(address.getCountryName());
    }

    @Override
    public String getProvince() {
        return address == null ? "" : text(address.getAdminArea());
    }

    @Override
    public String getCity() {
        return address == null ? "" : text(address.getLocality());
    }

    /**
     * This stub always returns "" for the city code, and the same for the city phone code, town,
     * ad code and indoor building fields. The SDK fills these from its own location data when it
     * knows them.
     */
    @Override
    public String getCityCode() {
        return "";
    }

    @Override
    public String getCityPhoneCode() {
        return "";
    }

    @Override
    public String getDistrict() {
        return address == null ? "" : text(address.getSubLocality());
    }

    @Override
    public String getTown() {
        return "";
    }

    @Override
    public String getStreet() {
        return address == null ? "" : text(address.getThoroughfare());
    }

    @Override
    public String getStreetNo() {
        return address == null ? "" : text(address.getSubThoroughfare());
    }

    @Override
    public String getadCode() {
        return "";
    }

    @Override
    public String getIndoorBuildingId() {
        return "";
    }

    @Override
    public String getIndoorBuildingFloor() {
        return "";
    }
}
