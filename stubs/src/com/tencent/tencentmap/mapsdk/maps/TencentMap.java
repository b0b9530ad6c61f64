// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps), whose native map engine cannot run here: the members this app calls. The map draws nothing; it keeps its camera and location state.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * The map controller of a {@link MapView}. Nothing is drawn; it keeps the camera (target, zoom)
 * and the my-location state, and activates/deactivates its {@link LocationSource} the way the
 * SDK does when the my-location layer is switched on or off or the view is destroyed.
 */
public class TencentMap {

    /** Result of an animated camera move. */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private LatLng cameraTarget;
    private float cameraZoom;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;

    TencentMap() {
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive && locationSource != null) {
            locationSource.deactivate();
            sourceActive = false;
        }
        locationSource = source;
        updateLocationSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationSource();
    }

    /** Moves the camera at once (there is no drawing to animate) and reports onFinish afterwards. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onFinish);
        }
    }

    /** Called by MapView.onDestroy: stops the location source. */
    void destroy() {
        myLocationEnabled = false;
        updateLocationSource();
    }

    private void updateLocationSource() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        } else if (!myLocationEnabled && locationSource != null && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
