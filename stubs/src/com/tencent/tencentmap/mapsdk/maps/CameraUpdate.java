// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps), whose native map engine cannot run here: the members this app calls. The map draws nothing; it keeps its camera and location state.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A camera move: the new target and zoom level. Built by {@link CameraUpdateFactory}. */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
