// Stand-in for the Kakao/Daum map SDK (net.daum.mf.map.api), written from this app's calls; not the SDK's code.
package net.daum.mf.map.api;

/** Builds camera moves for MapView.moveCamera. */
public class CameraUpdateFactory {

    public static CameraUpdate newMapPointBounds(MapPointBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
