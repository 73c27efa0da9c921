/*
 * Shows a running route on either a Google Maps fragment or a Kakao (net.daum) MapView, chosen by
 * the group code passed to initMapItem: "00200" selects Google and any other code selects Kakao.
 * initMapItem must run first, because it stores the Activity that resizeMapIcons later needs. On
 * Google the GoogleMap handle only arrives asynchronously in onMapReady; both backends then signal
 * readiness through MapViewEventBus.setLoad. After that, move and setMarkerRotate track position
 * and heading, drawPath extends the live route in 30-point chunks, drawAllPolyline shows a
 * finished record fitted to the screen, and clear and remove tear overlays down; the unselected
 * backend's fields stay null.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.RunningStatus;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

public class RunningMapView extends ConstraintLayout
        implements OnMapReadyCallback, MapView.MapViewEventListener {

    /**
     * Process-wide bus; setLoad is fired from onMapReady (Google) or onMapViewInitialized (Kakao),
     * so listeners learn when map calls become usable.
     */
    private MapViewEventBus eventBus = MapViewEventBus.getInstance();

    /**
     * Same coordinates in both backends' types; used as the initial center and as the my-marker
     * position before any location fix arrives.
     */
    public static final LatLng DAEGU = new LatLng(35.87141, 128.60175);
    public static final MapPoint KDAEGU = MapPoint.mapPointWithGeoCoord(35.87141, 128.60175);

    /**
     * The default "00100" is not "00200", so the Kakao branch is taken until initMapItem
     * overwrites this.
     */
    public String grpcd = "00100";

    public ViewGroup mapViewContainer;

    /**
     * Google handles; gMapView stays null until onMapReady, which is why several methods check it
     * before use.
     */
    public SupportMapFragment mapFragment;
    public GoogleMap gMapView;
    public Marker gStartMarker = null, gEndMarker = null, gMyMarker = null;
    public MarkerOptions gMyMarkerOptions = null;
    public PolylineOptions gPolyline = null;

    /**
     * Kakao handles, created only in the Kakao branch of initMapItem and setMyMarker.
     */
    public MapView kMapView;
    public MapPOIItem kStartMarker = null, kEndMarker = null, kMyMarker = null;
    public MapPolyline kPolyline = null;

    /**
     * Current Google live-route chunk, kept at 30 points or fewer by drawPath; mUnit_list plays
     * the same role for Kakao.
     */
    private List<LatLng> kUnit_list = new ArrayList<>();
    private List<MapPoint> mUnit_list = new ArrayList<>();

    /**
     * Last bearing passed to setMarkerRotate, shared by both backends and updated on every call.
     */
    private float before_bearing_val = 0;
    /**
     * When true, move keeps updating the marker but stops recentering the camera.
     */
    public boolean isExpanded = false;
    /**
     * Set by the first move call so the one-time initial centering is not repeated; clear does not
     * reset it.
     */
    public boolean isCameraMove = false;
    /**
     * Set in initMapItem; resizeMapIcons reads its package name, so icon loading fails before
     * initialization.
     */
    private Activity activity;

    public RunningMapView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public RunningMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RunningMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RunningMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates with attachToRoot true, so findViewById in initMapItem can find google_map and
     * kakao_map inside this view.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_running_map, this, true);
    }

    /**
     * Running 지도 공통
     *
     * @param activity
     * @param fragmentManager
     */
    public void initMapItem(Activity activity, FragmentManager fragmentManager, String grpcd) {
        // Stored before branching because every later method branches on grpcd and loads icons
        // through this Activity.
        this.grpcd = grpcd;
        this.activity = activity;

        // Only one container stays visible; the other is set to GONE so it takes no space.
        if (this.grpcd.equals("00200")) { // Google 지도
            findViewById(R.id.google_map).setVisibility(View.VISIBLE);
            findViewById(R.id.kakao_map).setVisibility(View.GONE);
            mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.google_map);
            // Returns immediately; the map arrives later in onMapReady, so callers must wait for
            // the event bus before using Google-only methods.
            mapFragment.getMapAsync(this::onMapReady);
        } else { // Kakao 지도
            findViewById(R.id.kakao_map).setVisibility(View.VISIBLE);
            findViewById(R.id.google_map).setVisibility(View.GONE);
            mapViewContainer = findViewById(R.id.kakao_map);
            // The Kakao view is built in code, added to the container, and given this as its
            // listener so onMapViewInitialized can fire setLoad.
            kMapView = new MapView(activity);
            mapViewContainer.addView(kMapView);
            kMapView.setMapViewEventListener(this);
            kMapView.setMapCenterPointAndZoomLevel(KDAEGU, -1, true);

            // Placeholder polyline so drawAllPolyline has an object to pass to removePolyline even
            // before drawPath has run.
            kPolyline = new MapPolyline();
            kPolyline.setTag(1000);
            kPolyline.setLineColor(Color.rgb(240, 36, 36));        //기본값 red
        }
    }

    /**
     * 내 위치 마커 세팅
     */
    public void setMyMarker() {
        // Does nothing on Google before onMapReady; after it, a second marker is added, because
        // onMapReady already added one with the same options, and gMyMarker then refers to the
        // newer one.
        if (grpcd.equals("00200")) {
            if (gMapView != null) {
                gMyMarkerOptions = new MarkerOptions().position(DAEGU).anchor(0.5f, 0.75f).icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("ic_location_circle", 120, 120))).zIndex(100.0f);
                gMyMarker = gMapView.addMarker(gMyMarkerOptions);
            }
        } else {
            // Tag 0 with a 130x130 icon anchored at its center, so the circle's middle sits on the
            // position.
            kMyMarker = new MapPOIItem();
            kMyMarker.setTag(0);
            kMyMarker.setItemName("Current Marker");
            kMyMarker.setMapPoint(KDAEGU);
            kMyMarker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
            kMyMarker.setCustomImageBitmap(resizeMapIcons("ic_location_circle", 130, 130));
            kMyMarker.setCustomImageAutoscale(false);
            kMyMarker.setCustomImageAnchor(0.5f, 0.5f);
            kMapView.addPOIItem(kMyMarker);
        }
    }

    /**
     * StartMaker 세팅
     *
     * @param location
     */
    public void setStartMarker(Location location) {
        // Google path needs gMapView from onMapReady; the location must not be null.
        if (grpcd.equals("00200")) {
            gStartMarker = gMapView.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).anchor(0.3f, 0.3f).icon(vectorToBitmap(R.drawable.ic_my_start_point)));
        } else {
            // Tag 9 with a 60x84 pin anchored at bottom center (0.5, 1), so the pin's tip marks
            // the start point.
            kStartMarker = new MapPOIItem();
            kStartMarker.setTag(9);
            kStartMarker.setItemName("Start Marker");
            kStartMarker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
            kStartMarker.setCustomImageBitmap(resizeMapIcons("ic_start_my_point", 60, 84));
            kStartMarker.setCustomImageAutoscale(false);
            kStartMarker.setCustomImageAnchor(0.5f, 1);
            kStartMarker.setMapPoint(MapPoint.mapPointWithGeoCoord(location.getLatitude(), location.getLongitude()));
            kMapView.addPOIItem(kStartMarker);
        }
    }

    /**
     * 터치 세팅
     *
     * @param is
     */
    public void setGesture(boolean is) {
        // On Google this toggles every gesture through the map's UI settings.
        if (this.grpcd.equals("00200")) {
            gMapView.getUiSettings().setAllGesturesEnabled(is);
        } else {
            // An OnTouchListener that returns true consumes the touch, so is=false blocks all
            // panning and zooming, while is=true returns false and lets the MapView handle
            // touches.
            kMapView.setOnTouchListener((view, motionEvent) -> is ? false : true);
        }
    }

    /**
     * Running 지도와 연동
     *
     * @param location
     */
    public void move(RunningStatus runningStatus, Location location) {
        double d1 = location.getLatitude();
        double d2 = location.getLongitude();

        if (grpcd.equals("00200")) {
            LatLng latLng = new LatLng(d1, d2);
            if (gMyMarker != null) {
                gMyMarker.setPosition(latLng);
            }

            // The first fix always snaps the camera, whatever the status or isExpanded, so the map
            // leaves the default center once.
            if (!isCameraMove) {
                if (gMapView != null) {
                    gMapView.moveCamera(CameraUpdateFactory.newLatLng(latLng)); // 첫 시작 위치로 카메라 이동
                }
                isCameraMove = true;
            }

            // Follow mode: with status RUNNING and isExpanded false, each fix recenters the
            // camera; with isExpanded true only the marker moves. Any status not listed leaves the
            // camera where it is.
            if ((runningStatus == RunningStatus.RUNNING || runningStatus == RunningStatus.PAUSE || runningStatus == RunningStatus.NOTSTARTED) && !isExpanded) {
                if (gMapView != null) {
                    gMapView.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        } else {
            // Kakao mirrors the Google logic but passes zoom level 0 here instead of the -1 used
            // in initMapItem and moveMyLocation.
            if (!isCameraMove) {
                kMapView.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(location.getLatitude(), location.getLongitude()), 0, true);
                isCameraMove = true;
            }
            
            if ((runningStatus == RunningStatus.RUNNING || runningStatus == RunningStatus.PAUSE || runningStatus == RunningStatus.NOTSTARTED) && !isExpanded) {
                kMapView.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(location.getLatitude(), location.getLongitude()), 0, true);
            }

            // Not null-checked, so on Kakao setMyMarker must have run before the first move.
            kMyMarker.setMapPoint(MapPoint.mapPointWithGeoCoord(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * 내 위치로 이동
     *
     * @param location
     */
    public void moveMyLocation(Location location) {
        // A null location is ignored, for example when no fix is available yet.
        if (location == null) {
            return;
        }
        double d1 = location.getLatitude();
        double d2 = location.getLongitude();

        if (grpcd.equals("00200")) {
            LatLng latLng = new LatLng(d1, d2);
            if (gMyMarker != null) {
                gMyMarker.setPosition(latLng);
            }

            // Unlike move, this recenters regardless of status and isExpanded, and it leaves
            // isCameraMove unchanged.
            if (gMapView != null) {
                gMapView.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            kMyMarker.setMapPoint(MapPoint.mapPointWithGeoCoord(location.getLatitude(), location.getLongitude()));
            kMapView.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(location.getLatitude(), location.getLongitude()), -1, true);
        }


    }

    /**
     * 경로 그리기
     *
     * @param location
     */
    public void drawPath(Location location) {
        double d1 = location.getLatitude();
        double d2 = location.getLongitude();

        if (grpcd.equals("00200")) {
            // Chunking: with points p1..p30 stored, the next call keeps only p30 and then appends
            // p31, so the new chunk [p30, p31] joins the previous one without a gap.
            if (kUnit_list.size() == 30) {
                double nextlati = kUnit_list.get(kUnit_list.size() - 1).latitude;
                double nextlongi = kUnit_list.get(kUnit_list.size() - 1).longitude;
                kUnit_list.clear();
                kUnit_list.add(new LatLng(nextlati, nextlongi));       //load 30 시작
            }
            kUnit_list.add(new LatLng(d1, d2));
            // Each call adds a new polyline holding the whole current chunk, and earlier ones stay
            // on the map, so the visible route is the union of overlapping overlays; the 30-point
            // cap bounds the size of each new overlay.
            gPolyline = new PolylineOptions();
            gPolyline.color(Color.parseColor(getResources().getString(R.color.endRouteColor)));
            gPolyline.width(16);
            gPolyline.geodesic(true);
            gPolyline.addAll(kUnit_list);
            gMapView.addPolyline(gPolyline);
        } else {
            // Same 30-point chunking as the Google branch, but on MapPoint values.
            if (mUnit_list.size() == 30) {
                double nextlati = mUnit_list.get(mUnit_list.size() - 1).getMapPointGeoCoord().latitude;
                double nextlongi = mUnit_list.get(mUnit_list.size() - 1).getMapPointGeoCoord().longitude;
                mUnit_list.clear();
                mUnit_list.add(MapPoint.mapPointWithGeoCoord(nextlati, nextlongi));       //load 30 시작
            }

            mUnit_list.add(MapPoint.mapPointWithGeoCoord(d1, d2));

            // kPolyline is replaced on each call, so it only ever refers to the latest chunk's
            // overlay.
            kPolyline = new MapPolyline();
            kPolyline.setTag(1000);
            kPolyline.setLineColor(Color.rgb(240, 36, 36));        //기본값 red
            kPolyline.addPoints(mUnit_list.toArray(new MapPoint[mUnit_list.size()]));
            kMapView.addPolyline(kPolyline);
        }
    }

    /**
     * 운동 기록 경로 그리기
     *
     * @param gList
     * @param kList
     */
    public void drawAllPolyline(List<LatLng> gList, List<MapPoint> kList) {
        // Runs whenever gList is non-empty, whatever grpcd is, and needs gMapView. clear() also
        // removes the my-marker and the live-route overlays, but kUnit_list is not reset here.
        if (gList != null && gList.size() > 0) {
            gMapView.clear();
            // A one-point list puts the start and end markers at the same position.
            gMapView.addMarker(new MarkerOptions().position(new LatLng(gList.get(0).latitude, gList.get(0).longitude)).anchor(0.3f, 0.3f).icon(vectorToBitmap(R.drawable.ic_my_start_point)));
            gMapView.addMarker(new MarkerOptions().position(new LatLng(gList.get(gList.size() - 1).latitude, gList.get(gList.size() - 1).longitude)).anchor(0.3f, 0.3f).icon(vectorToBitmap(R.drawable.ic_my_end_point)));

            gPolyline = new PolylineOptions();
            gPolyline.color(Color.parseColor(getResources().getString(R.color.endRouteColor)));
            gPolyline.width(15);
            gPolyline.geodesic(true);
            gPolyline.addAll(gList);
            Polyline polyline = gMapView.addPolyline(gPolyline);
            // Fits the camera to the polyline just added.
            moveToBounds(polyline);
        }
        // Removes only the polyline kPolyline currently refers to (the latest drawPath chunk or
        // the placeholder); older chunk overlays and POI items remain.
        if (kList != null && kList.size() > 0) {
            kMapView.removePolyline(kPolyline);

            kPolyline = new MapPolyline();
            kPolyline.setTag(1000);
            kPolyline.setLineColor(Color.rgb(240, 36, 36));        //기본값 red

            // The array supplies the first and last points for the markers and all points for the
            // polyline.
            MapPoint[] txtPoint = kList.toArray(new MapPoint[kList.size()]);
            kStartMarker = new MapPOIItem();
            kStartMarker.setTag(0);
            kStartMarker.setItemName("Start Marker");
            kStartMarker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
            kStartMarker.setCustomImageBitmap(resizeMapIcons("ic_start_my_point", 60, 84));
            kStartMarker.setCustomImageAutoscale(false);
            kStartMarker.setCustomImageAnchor(0.5f, 1);
            kStartMarker.setMapPoint(MapPoint.mapPointWithGeoCoord(txtPoint[0].getMapPointGeoCoord().latitude, txtPoint[0].getMapPointGeoCoord().longitude));
            kMapView.addPOIItem(kStartMarker);

            Log.d("d\u2301\u2301", "gif");
            kEndMarker = new MapPOIItem();
            // End marker uses tag 1; the start marker here uses tag 0, the same tag setMyMarker
            // gives the my-marker.
            kEndMarker.setTag(1);
            kEndMarker.setItemName("End Marker");
            kEndMarker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
            kEndMarker.setCustomImageBitmap(resizeMapIcons("ic_end_my_point", 60, 84));
            kEndMarker.setCustomImageAutoscale(false);
            kEndMarker.setCustomImageAnchor(0.5f, 1);
            kEndMarker.setMapPoint(MapPoint.mapPointWithGeoCoord(txtPoint[txtPoint.length - 1].getMapPointGeoCoord().latitude, txtPoint[txtPoint.length - 1].getMapPointGeoCoord().longitude));
            kMapView.addPOIItem(kEndMarker);
            Log.d("e\u2301\u2301", "ww");
            kPolyline.addPoints(txtPoint);
            kMapView.addPolyline(kPolyline);

            // Bounds are taken from the polyline's own points with 25 padding, so the whole record
            // is visible.
            MapPointBounds mapPointBounds = new MapPointBounds(kPolyline.getMapPoints());
            kMapView.moveCamera(net.daum.mf.map.api.CameraUpdateFactory.newMapPointBounds(mapPointBounds, 25));
        }
    }

    /**
     * 경로 전체가 보이도록 카메라 이동
     *
     * @param p
     */
    private void moveToBounds(Polyline p) {
        // Bounds must include at least one point or build() throws; the only caller passes a
        // polyline from a non-empty list.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        for (int i = 0; i < p.getPoints().size(); i++) {
            LatLng point = p.getPoints().get(i);
            boundsBuilder.include(point);
        }
        LatLngBounds bounds = boundsBuilder.build();
        // 20 px padding, animated rather than an instant move.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 20);
        gMapView.animateCamera(cameraUpdate);
    }

    /**
     * marker 각도 변경
     *
     * @param bearing
     */
    public void setMarkerRotate(Float bearing) {
        // Rotation dead band: with the previous value at 10, bearing 12 is not applied but is
        // stored, so a next bearing of 14 is also skipped. Slow turns under 2.7 degrees per call
        // never rotate the marker. The bearing must not be null, because it is unboxed for
        // comparison.
        if (grpcd.equals("00200")) {
            if (gMyMarker != null) {
                if (bearing < before_bearing_val - 2.7 || before_bearing_val + 2.7 < bearing) {
                    gMyMarker.setRotation(bearing);
                }
            }
            before_bearing_val = bearing;
        } else {
            if (kMyMarker != null) {
                if (bearing < before_bearing_val - 2.7 || before_bearing_val + 2.7 < bearing) {
                    kMyMarker.setRotation(bearing);
                }
            }
            before_bearing_val = bearing;
        }
    }

    /**
     * 경로와 마커 지우기
     */
    public void clear() {
        // Checks each backend by its handle rather than grpcd; only overlays and point lists are
        // reset, while isCameraMove, isExpanded and the marker fields keep their values.
        if (gMapView != null) {
            kUnit_list.clear();
            gMapView.clear();
        }
        if (kMapView != null) {
            // kUnit_list is cleared here too, although only the Google path fills it.
            kUnit_list.clear();
            mUnit_list.clear();
            kMapView.removeAllPolylines();
            kMapView.removeAllPOIItems();
        }

    }

    /**
     * 지도 제거
     */
    public void remove() {
        // Tears down the selected backend; the Google branch only acts once onMapReady has set
        // gMapView.
        if (grpcd.equals("00200")) {
            if (gMapView != null) {
                gMapView.clear();
                // Calls the fragment's onDestroy directly after clearing the map.
                mapFragment.onDestroy();
            }
        } else {
            if (kMapView != null) {
                kMapView.removeAllPolylines();
                // Start and end markers are removed one by one, then removeAllPOIItems drops
                // anything left, such as the my-marker.
                if (kStartMarker != null)
                    kMapView.removePOIItem(kStartMarker);
                if (kEndMarker != null)
                    kMapView.removePOIItem(kEndMarker);
                kMapView.removeAllPOIItems();
                // Detaches the MapView from its container; the kMapView field still refers to it.
                mapViewContainer.removeView(kMapView);
            }
        }
    }

    /**
     * 지도 init
     *
     * @param googleMap
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the handle first so the null checks elsewhere pass, then adds the my-marker at
        // the default position with zIndex 100 so it draws above route overlays, zooms to 19, and
        // disables the map toolbar. setLoad runs last, once the map is fully set up.
        gMapView = googleMap;
        gMyMarkerOptions = new MarkerOptions().position(DAEGU).anchor(0.5f, 0.75f).icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("ic_location_circle", 120, 120))).zIndex(100.0f);
        gMyMarker = gMapView.addMarker(gMyMarkerOptions);
        gMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(DAEGU, 19.0f));
        gMapView.getUiSettings().setMapToolbarEnabled(false); // 지도 앱 실행 방지

        eventBus.setLoad();
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap, because Google marker
     * icons need a BitmapDescriptor rather than a Drawable; the size must be positive for
     * createBitmap.
     */
    private BitmapDescriptor vectorToBitmap(@DrawableRes int id) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Resolves the drawable by name at runtime in the Activity's package and scales it to exactly
     * width x height with filtering off.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", activity.getPackageName()));
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        return resizedBitmap;
    }

    @Override
    public void onMapViewInitialized(MapView mapView) {
        // Kakao counterpart of onMapReady's readiness signal; the view already exists, so setLoad
        // is all it needs to do.
        eventBus.setLoad();
    }

    /**
     * This and the remaining listener callbacks have empty bodies, so Kakao map events other than
     * initialization have no effect.
     */
    @Override
    public void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint) {

    }

    @Override
    public void onMapViewZoomLevelChanged(MapView mapView, int i) {

    }

    @Override
    public void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint) {

    }

    @Override
    public void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint) {

    }

    @Override
    public void onMapViewLongPressed(MapView mapView, MapPoint mapPoint) {

    }

    @Override
    public void onMapViewDragStarted(MapView mapView, MapPoint mapPoint) {

    }

    @Override
    public void onMapViewDragEnded(MapView mapView, MapPoint mapPoint) {

    }

    @Override
    public void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint) {

    }
}
