// Stand-in for the Kakao/Daum map SDK (net.daum.mf.map.api), written from this app's calls; not the SDK's code.
package net.daum.mf.map.api;

import android.graphics.Bitmap;

/**
 * A marker at a map point. With MarkerType.CustomImage it shows the given bitmap, placed so that
 * its anchor (fractions of width and height) sits on the point.
 */
public class MapPOIItem {

    public enum MarkerType {
        CustomImage
    }

    private int tag;
    private String itemName;
    private MapPoint mapPoint;
    private MarkerType markerType;
    private Bitmap customImageBitmap;
    private boolean customImageAutoscale = true;
    private float anchorX = 0.5f, anchorY = 1f;
    private float rotation;
    MapView owner;

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setItemName(String name) {
        itemName = name;
    }

    public String getItemName() {
        return itemName;
    }

    /** Moves the marker; the map it is on redraws. */
    public void setMapPoint(MapPoint point) {
        mapPoint = point;
        if (owner != null) {
            owner.invalidate();
        }
    }

    public MapPoint getMapPoint() {
        return mapPoint;
    }

    public void setMarkerType(MarkerType type) {
        markerType = type;
    }

    public MarkerType getMarkerType() {
        return markerType;
    }

    public void setCustomImageBitmap(Bitmap bitmap) {
        customImageBitmap = bitmap;
    }

    public Bitmap getCustomImageBitmap() {
        return customImageBitmap;
    }

    /**
     * The flag is stored but never read, so MapView here draws the bitmap at its own pixel size,
     * while the Daum map SDK scales custom marker images to the screen density when autoscale is
     * on.
     */
    public void setCustomImageAutoscale(boolean autoscale) {
        customImageAutoscale = autoscale;
    }

    public void setCustomImageAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public float getCustomImageAnchorX() {
        return anchorX;
    }

    public float getCustomImageAnchorY() {
        return anchorY;
    }

    /** Marker rotation in degrees, clockwise. */
    public void setRotation(float degrees) {
        rotation = degrees;
        if (owner != null) {
            owner.invalidate();
        }
    }

    public float getRotation() {
        return rotation;
    }
}
