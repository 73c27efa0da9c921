// Stand-in for the Google Maps SDK (com.google.android.gms.maps), written from this app's calls; not the SDK's code.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The map fragment the layouts hold. It shows an empty grey area and hands its GoogleMap to
 * getMapAsync's callback on the main thread, as the SDK does once the map is ready.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFE0E0E0);
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // This stub accepts a call from any thread; the SDK requires getMapAsync on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
