// Stand-in for the Kakao/Daum map SDK (net.daum.mf.map.api), written from this app's calls; not the SDK's code.
package net.daum.mf.map.api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the map view: no tiles are fetched. It keeps the centre, zoom level, markers
 * and polylines, draws the lines and markers on a blank background around the centre, and tells its
 * listener when it is ready (once it is attached to a window).
 */
public class MapView extends View {

    /** Map events. Only onMapViewInitialized is sent by the stand-in; the others have no source. */
    public interface MapViewEventListener {
        void onMapViewInitialized(MapView mapView);

        void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint);

        void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);

        void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);

        void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);

        void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);

        void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
    }

    private final List<MapPOIItem> poiItems = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MapViewEventListener listener;
    private boolean initialized = false;
    private MapPoint center = MapPoint.mapPointWithGeoCoord(0, 0);
    private int zoomLevel = 0;
    private CameraUpdate fitUpdate = null;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(236, 234, 228));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Sets the listener; if the map is already attached it is told the map is ready. */
    public void setMapViewEventListener(MapViewEventListener l) {
        listener = l;
        if (isAttachedToWindow()) {
            post(this::notifyInitialized);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this::notifyInitialized);
    }

    private void notifyInitialized() {
        if (!initialized && listener != null && isAttachedToWindow()) {
            initialized = true;
            listener.onMapViewInitialized(this);
        }
    }

    /** Centres the map on the point; lower zoom levels show a smaller area. */
    public void setMapCenterPointAndZoomLevel(MapPoint point, int level, boolean animated) {
        center = point;
        zoomLevel = level;
        fitUpdate = null;
        invalidate();
    }

    /** Applies a camera move (fitting bounds in the view). */
    public void moveCamera(CameraUpdate update) {
        fitUpdate = update;
        center = update.bounds.getCenter();
        invalidate();
    }

    public void addPOIItem(MapPOIItem item) {
        item.owner = this;
        poiItems.add(item);
        invalidate();
    }

    public void removePOIItem(MapPOIItem item) {
        if (poiItems.remove(item)) {
            item.owner = null;
        }
        invalidate();
    }

    public void removeAllPOIItems() {
        for (MapPOIItem item : poiItems) {
            item.owner = null;
        }
        poiItems.clear();
        invalidate();
    }

    public void addPolyline(MapPolyline polyline) {
        polylines.add(polyline);
        invalidate();
    }

    public void removePolyline(MapPolyline polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    public void removeAllPolylines() {
        polylines.clear();
        invalidate();
    }

    /** Pixels per degree: from the fitted bounds, else from the zoom level. */
    private double scale() {
        if (fitUpdate != null) {
            MapPointBounds b = fitUpdate.bounds;
            double w = Math.max(1, getWidth() - 2 * fitUpdate.padding);
            double h = Math.max(1, getHeight() - 2 * fitUpdate.padding);
            double sx = w / Math.max(1e-6, b.maxLon - b.minLon);
            double sy = h / Math.max(1e-6, b.maxLat - b.minLat);
            return Math.min(sx, sy);
        }
        return 400000.0 / Math.pow(2, zoomLevel + 1);
    }

    private float px(MapPoint p, double scale) {
        return (float) (getWidth() / 2.0 + (p.getMapPointGeoCoord().longitude - center.getMapPointGeoCoord().longitude) * scale);
    }

    private float py(MapPoint p, double scale) {
        return (float) (getHeight() / 2.0 - (p.getMapPointGeoCoord().latitude - center.getMapPointGeoCoord().latitude) * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double scale = scale();
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        for (MapPolyline line : polylines) {
            MapPoint[] pts = line.getMapPoints();
            if (pts.length < 2) {
                continue;
            }
            Path path = new Path();
            path.moveTo(px(pts[0], scale), py(pts[0], scale));
            for (int i = 1; i < pts.length; i++) {
                path.lineTo(px(pts[i], scale), py(pts[i], scale));
            }
            linePaint.setColor(line.getLineColor());
            canvas.drawPath(path, linePaint);
        }
        for (MapPOIItem item : poiItems) {
            if (item.getMapPoint() == null || item.getCustomImageBitmap() == null) {
                continue;
            }
            float x = px(item.getMapPoint(), scale), y = py(item.getMapPoint(), scale);
            canvas.save();
            canvas.rotate(item.getRotation(), x, y);
            canvas.drawBitmap(item.getCustomImageBitmap(),
                    x - item.getCustomImageAnchorX() * item.getCustomImageBitmap().getWidth(),
                    y - item.getCustomImageAnchorY() * item.getCustomImageBitmap().getHeight(), null);
            canvas.restore();
        }
    }
}
