// Stand-in for Tencent Location (com.tencent.map.geolocation), whose native library cannot run here: the members this app calls. A fix is reported only when the device itself has one (Android LocationManager); otherwise an error.
package com.tencent.map.geolocation;

/** Options of a location request. */
public class TencentLocationRequest {

    private long interval;
    private boolean allowGPS;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }
}
