// Stand-in for the Google VR panorama widget (com.google.vr.sdk.widgets.pano), which no registry serves and whose renderer is native: the members this app calls. The image is shown flat in an ImageView.
package com.google.vr.sdk.widgets.pano;

/** Events of a {@link VrPanoramaView}; every method does nothing unless overridden. */
public abstract class VrPanoramaEventListener {

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }

    public void onDisplayModeChanged(int newDisplayMode) {
    }
}
