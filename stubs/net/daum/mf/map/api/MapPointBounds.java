// Stand-in for the Kakao/Daum map SDK (net.daum.mf.map.api), written from this app's calls; not the SDK's code.
package net.daum.mf.map.api;

/** The smallest latitude/longitude box that holds the given points. */
public class MapPointBounds {

    final double minLat, minLon, maxLat, maxLon;

    public MapPointBounds(MapPoint[] points) {
        double a = Double.MAX_VALUE, b = Double.MAX_VALUE, c = -Double.MAX_VALUE, d = -Double.MAX_VALUE;
        for (MapPoint p : points) {
            MapPoint.GeoCoordinate g = p.getMapPointGeoCoord();
            a = Math.min(a, g.latitude);
            b = Math.min(b, g.longitude);
            c = Math.max(c, g.latitude);
            d = Math.max(d, g.longitude);
        }
        minLat = a;
        minLon = b;
        maxLat = c;
        maxLon = d;
    }

    public MapPoint getCenter() {
        return MapPoint.mapPointWithGeoCoord((minLat + maxLat) / 2, (minLon + maxLon) / 2);
    }
}
