// Stand-in for the Google Maps SDK (com.google.android.gms.maps), written from this app's calls; not the SDK's code.
package com.google.android.gms.maps;

/** Told once the map of a SupportMapFragment is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
