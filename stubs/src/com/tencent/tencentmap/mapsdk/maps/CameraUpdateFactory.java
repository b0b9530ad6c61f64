// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps), whose native map engine cannot run here: the members this app calls. The map draws nothing; it keeps its camera and location state.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
