/*
 * Activity that shows a set course on a Google map. It reads from the launching intent the course
 * path, a JSON array of [lat, lng] pairs, checkpoint indexes into that array, and start and end
 * points. It then draws markers and a polyline once the map is ready. Drawing waits for two
 * main-thread signals, onMapReady and a Completable hop, and whichever comes second calls
 * drawAppointedCourse. GPS and network fixes move a runner marker, which is created only after the
 * map exists and is shown together with the my-location button; updates are removed in onDestroy.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityMapBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AppointedCourseMapView extends BaseActivity<ActivityMapBinding> implements OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback, LocationListener {

    /**
     * Read from the intent; drawAppointedCourse puts the start and end icons at these points.
     */
    LatLng startACPoint, endACPoint;
    /**
     * Each entry is a [latitude, longitude] array; jsonCheckpoint values index into it.
     */
    public JSONArray jsonLatLong;
    /**
     * Holds the most recently built numbered checkpoint icon.
     */
    Bitmap bitmap;
    private static final String EXTRA_FIDX = "abc";

    private GoogleMap mMap;
    private LocationManager locationManager = null;
    /**
     * Built fresh on each drawPolyline call.
     */
    private PolylineOptions polylineOptions = null;
    /**
     * Runner marker, created at the first fix that arrives after mMap is set and moved on later
     * fixes.
     */
    private Marker currentMarker = null;
    // 코스 배열
    List<LatLng> list = new ArrayList<LatLng>();
    /**
     * The course path for the polyline; onCreate replaces this empty list with the intent's list.
     */
    List<LatLng> ACList = new ArrayList<LatLng>();
    /**
     * Stays an empty array if parsing fails, so the checkpoint loop then adds nothing.
     */
    public JSONArray jsonCheckpoint = new JSONArray();
    private PolylineOptions polylineCourse = new PolylineOptions();
    /**
     * One MarkerOptions is reused for every checkpoint; icon and position are overwritten before
     * each addMarker.
     */
    private MarkerOptions checkpointMarker = new MarkerOptions();
    /**
     * Latest fix, kept even before the map exists, so the button can recentre on it.
     */
    private LatLng currenLatLng = null;
    /**
     * Both writers run on the main thread, so exactly one of this flag and mMap is seen set by the
     * other side, and the course is drawn once.
     */
    private boolean courseHopDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // 나의 위치 조정 버튼 숨기기
        binding.btnMyLocation.setVisibility(View.GONE);
        binding.view22.setVisibility(View.GONE);

        // Updates start only if a location permission is already granted. GPS needs the fine
        // permission; network is requested with either one. Zero time and zero distance deliver
        // every fix.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //위치관련 권한이 허용되어 있는지 검사한다. permission으로 설정된 권한을 허용해야함
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0.0f, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0.0f, this);
        }
        // Hidden again after the camera move in drawAppointedCourse, or early on a JSON error.
        showLoading();

        Intent intent = getIntent();
        ACList = intent.getParcelableArrayListExtra("ACList");
        String jsonLatLongStr = intent.getStringExtra("jsonLatLong");
        String jsonCheckpointStr = intent.getStringExtra("jsonCheckpoint");
        startACPoint = intent.getParcelableExtra("startACPoint");
        endACPoint = intent.getParcelableExtra("endACPoint");

        // On a parse error, earlier values stay: jsonLatLong stays null if the first parse fails,
        // and jsonCheckpoint keeps its empty default.
        try {
            jsonLatLong = new JSONArray(jsonLatLongStr);
            jsonCheckpoint = new JSONArray(jsonCheckpointStr);
        } catch (JSONException e) {
            hideLoading();
            e.printStackTrace();

        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back on the main thread and is the other half of the drawing
        // handshake.
        mapFragment.getMapAsync(this);

        // The empty Completable only hops through the io scheduler and back. drawAppointedCourse
        // runs on the main thread once both this hop and onMapReady have come.
        Completable.fromAction(() -> {
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    courseHopDone = true;
                    if (mMap != null)
                        drawAppointedCourse();
                });

        binding.btnMyLocation.setOnClickListener(v -> {
            // The button becomes visible only when onLocationChanged creates currentMarker, so a
            // click recentres the marker and camera on the latest fix.
            if (currenLatLng != null) {
                currentMarker.setPosition(currenLatLng);
                mMap.moveCamera(CameraUpdateFactory.newLatLng(currenLatLng));
            }
        });

    }

    /**
     * Draws the list field as a geodesic route with start and end icons, then centres at zoom 16
     * on the middle point. With 5 points, center is 5 / 2 = 2, the third point. An empty list only
     * hides the loader.
     */
    public void drawPolyline() {
        if (list.size() > 0) {
            int center = list.size() / 2;
            // 출발지 도착지 마커표시
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(list.get(0).latitude, list.get(0).longitude))
                    .anchor(0.3f, 0.3f)
                    .icon(vectorToBitmap(R.drawable.ic_my_start_point)));
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(list.get(list.size() - 1).latitude, list.get(list.size() - 1).longitude))
                    .anchor(0.3f, 0.3f)
                    .icon(vectorToBitmap(R.drawable.ic_my_end_point)));
            polylineOptions = new PolylineOptions();
            // The resolved ARGB int is formatted as hex and parsed back; for example, 0xFF3366CC
            // gives "#ff3366cc".
            int color = Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.endRouteColor)));
            polylineOptions.color(color);
            polylineOptions.width(15);
            polylineOptions.geodesic(true);
            polylineOptions.addAll(list);
            mMap.addPolyline(polylineOptions);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    list.get(center).latitude, list.get(center).longitude), 16));

            hideLoading();
        } else
            hideLoading();

    }

    /**
     * Needs mMap to be set; it is reached only through the onMapReady and Completable handshake.
     * It adds the start and end markers, numbered inner checkpoints and the course polyline, then
     * moves the camera after the map has loaded.
     */
    void drawAppointedCourse() {

        //출발지,도착지 마커 생성-(S)
        mMap.addMarker(new MarkerOptions().position(startACPoint)
                .icon(vectorToBitmap(R.drawable.ic_start_point)));

        mMap.addMarker(new MarkerOptions().position(endACPoint)
                .icon(vectorToBitmap(R.drawable.ic_end_point)));
        //출발지,도착지 마커 생성-(E)

        // 처음과 마지막을 제외한 체크포인트에 번호 마커 표시
        for (int j = 0; j < jsonCheckpoint.length(); j++) {
            // Labels are j + 1, so five checkpoints give markers numbered 2, 3 and 4; the first
            // and last are never numbered.
            if (j == 0 || j == jsonCheckpoint.length() - 1)
                continue;
            try {
                // A checkpoint value is an index into jsonLatLong, whose entry holds latitude at 0
                // and longitude at 1. A bad entry is logged, the loader is hidden, and the loop
                // goes on.
                JSONArray jsonArray = jsonLatLong.getJSONArray(jsonCheckpoint.getInt(j));
                LatLng tmpLatLag = new LatLng(jsonArray.getDouble(0), jsonArray.getDouble(1));
                bitmap = GetBitmapMarker(String.valueOf(j + 1), "interval_point");                          // 택일지점은 비트맵으로 설정한다.

                mMap.addMarker(checkpointMarker
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .position(tmpLatLag));

            } catch (JSONException e) {
                hideLoading();
                e.printStackTrace();
            }
        }

        // 코스시작
        int color = Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.RouteColor)));
        // Joins the ACList points in order with round joints at width 15.
        polylineCourse.color(color)
                .jointType(JointType.ROUND)
                .width(15)
                .addAll(ACList);

        Polyline line = mMap.addPolyline(polylineCourse);
        // 코스 끝

        // 코스 이동
        mMap.setOnMapLoadedCallback(() -> {
            mMap.animateCamera(LocationUtils.moveToBounds(line, 20));
            hideLoading();
        });

    }

    /**
     * Draws a vector drawable at its intrinsic size into an ARGB_8888 bitmap, because marker icons
     * are built from bitmaps here.
     */
    private BitmapDescriptor vectorToBitmap(@DrawableRes int id){
        Drawable vectorDrawable = null;

        vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);

        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Returns the drawable named imgName scaled to 75 by 110 px with text drawn in white bold, or
     * null if any step throws. The text size is 13 times density, so at density 3 it is 39 px.
     */
    Bitmap GetBitmapMarker(String text, String imgName) {
        try {
            float DENSITY = this.getApplicationContext().getResources().getDisplayMetrics().density;                   // 폰트 포인트 수치, 디바이스 별로 조정
            Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(imgName, "drawable", getPackageName()));     // 핀 모양 마커 이미지를 준비한다.
            Bitmap bmpResult = Bitmap.createScaledBitmap(bmpOriginal, 75, 110, false);   // 이미지 크기를 조정한다.
            Bitmap.Config bmConfig = bmpResult.getConfig();
            if (bmConfig == null) {
                bmConfig = Bitmap.Config.ARGB_8888;
            }
            // A bitmap returned by createScaledBitmap may be immutable; a mutable copy is needed
            // for Canvas to draw on it.
            bmpResult = bmpResult.copy(bmConfig, true);      // 핀 모양 마커에 숫자를 표시하기 위해서 Bitmap에 비트맵 표시 및 편집을 위한 옵션을 켭니다.

            Canvas cs = new Canvas(bmpResult);
            Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 안티에일리어싱(계단현상 완화) 사용
            tPaint.setColor(Color.WHITE);
            tPaint.setTextSize((int) (13 * DENSITY));
            tPaint.setTypeface(ResourcesCompat.getFont(this, R.font.montserratbold));
            Rect txtRect = new Rect();
            tPaint.getTextBounds(text, 0, text.length(), txtRect);
            // X centres the text width with integer division. The baseline is (110 + h) / 2.5, so
            // h = 27 gives 54.8, a little above the vertical middle of 55.
            cs.drawText(text, (bmpResult.getWidth() - txtRect.width()) / 2, (bmpResult.getHeight() + txtRect.height()) / 2.5f, tPaint); // 마커 이미지 중앙에 텍스트를 그립니다.(text효과)
            return bmpResult;
        } catch (Exception e) {
            Log.d("에러 로그", e.getLocalizedMessage());
            return null;
        }
    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Looks up a drawable by name and scales it to width by height; onLocationChanged asks for 100
     * by 100 for the runner icon.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName())), width, height, false);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.getUiSettings().setCompassEnabled(false); //Compass Off
        // Draws now only if the Completable hop has already finished; otherwise its callback will
        // draw.
        if (courseHopDone)
            drawAppointedCourse();

    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that come before onMapReady only update currenLatLng; the marker and button wait
        // for the first fix after the map exists.
        currenLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (currentMarker != null) {
            currentMarker.setPosition(currenLatLng);
        } else if (mMap != null) {
            currentMarker = mMap.addMarker(new MarkerOptions().position(currenLatLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("salvi_run", 100, 100))));
            binding.btnMyLocation.setVisibility(View.VISIBLE); // 나의 위치 조정 버튼 보이기
            binding.view22.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            // Stops the location providers from calling back into this finished activity.
            locationManager.removeUpdates((LocationListener) this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }
}
