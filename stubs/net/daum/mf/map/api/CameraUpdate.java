// Stand-in for the Kakao/Daum map SDK (net.daum.mf.map.api), written from this app's calls; not the SDK's code.
package net.daum.mf.map.api;

/** A camera move for MapView.moveCamera: fit the given bounds with padding in pixels. */
public class CameraUpdate {

    final MapPointBounds bounds;
    final int padding;

    CameraUpdate(MapPointBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
