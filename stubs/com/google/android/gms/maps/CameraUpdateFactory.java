// Stand-in for the Google Maps SDK (com.google.android.gms.maps), written from this app's calls; not the SDK's code.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Makes CameraUpdates. A NaN zoom keeps the zoom the map has. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN, null, 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null, 0);
    }

    /** Centres the bounds; padding is in pixels on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // This stub only centres on the bounds and keeps the zoom; the SDK changes the zoom so the
        // bounds fit.
        return new CameraUpdate(bounds.getCenter(), Float.NaN, bounds, padding);
    }
}
