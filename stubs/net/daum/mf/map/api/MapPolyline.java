// Stand-in for the Kakao/Daum map SDK (net.daum.mf.map.api), written from this app's calls; not the SDK's code.
package net.daum.mf.map.api;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A line through map points, drawn in one colour. */
public class MapPolyline {

    private final List<MapPoint> points = new ArrayList<>();
    private int tag;
    private int lineColor = Color.BLUE;

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }

    /** Appends the points, in order, to the end of the line. */
    public void addPoints(MapPoint[] mapPoints) {
        for (MapPoint p : mapPoints) {
            points.add(p);
        }
    }

    public MapPoint[] getMapPoints() {
        return points.toArray(new MapPoint[0]);
    }
}
