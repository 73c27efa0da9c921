// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model), written from this app's calls; not the SDK's code.
package com.google.android.gms.maps.model;

/** Where the camera points and its zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
