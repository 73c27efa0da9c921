// Stand-in for the Google Maps SDK (com.google.android.gms.maps), written from this app's calls; not the SDK's code.
package com.google.android.gms.maps;

/** The map's gesture and control switches; the stand-in only keeps them. */
public final class UiSettings {
    private boolean allGesturesEnabled = true;
    private boolean compassEnabled = true;
    private boolean mapToolbarEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
