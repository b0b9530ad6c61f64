// Stand-in for Tencent Location (com.tencent.map.geolocation), whose native library cannot run here: the members this app calls. A fix is reported only when the device itself has one (Android LocationManager); otherwise an error.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** A fix (error == TencentLocation.ERROR_OK) or a failure with its reason. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
