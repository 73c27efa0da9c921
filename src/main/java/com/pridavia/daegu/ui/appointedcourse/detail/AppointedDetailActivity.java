/*
 * Shows the detail screen for one course: it reads a Route from the launching intent, fills the
 * text and card views, asks CommonCourseViewModel to parse the course, and draws start, end and
 * numbered checkpoint markers plus the route line on a Google map. Drawing runs from the loadACYN
 * observer, and onMapReady sets that LiveData's current value again so the observer can run once
 * the map exists. The start button asks AppointedDetailViewModel for landmark info. Its LiveData
 * result, or the offline dialog's proceed button, opens AppointedCourseActivity with the route and
 * landmark fields. An app-version check may also show an update dialog that cannot be cancelled.
 */
package com.pridavia.daegu.ui.appointedcourse.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.databinding.ActivityAppointcourseListdetailBinding;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;
import com.pridavia.daegu.ui.main.AppVersionCheckViewModel;
import com.pridavia.daegu.ui.setting.RunSettingsActivity;
import com.pridavia.daegu.utils.AppointedCourseMapView;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.LocationUtils;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class AppointedDetailActivity extends BaseActivity<ActivityAppointcourseListdetailBinding>
        implements OnMapReadyCallback,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Time in SystemClock.elapsedRealtime of the last tap on either button. Both buttons share it,
     * so a tap on one also debounces the other.
     */
    private Long mLastClickTime = 0L;
    private Route data = null;
    /**
     * The landmark fields are filled by the landmarkLiveData observer and passed as extras by
     * goRace. When goRace is reached from the offline dialog, they keep their defaults of 0 and
     * empty strings.
     */
    private int flandidx = 0;
    private String flandnm = "";
    private String flandimg = "";
    private String fcontent = "";
    private String froutedistance;

    private CommonCourseViewModel commonCourseViewModel = null;
    private AppVersionCheckViewModel appVersionCheckViewModel = null;
    /**
     * Both option objects are reused across draws. Each checkpoint overwrites the icon and
     * position on the same MarkerOptions, and PolylineOptions.addAll appends to any points it
     * already holds.
     */
    private PolylineOptions polylineCourse = new PolylineOptions();
    private MarkerOptions checkpointMarker = new MarkerOptions();

    private GoogleMap mMap;
    SupportMapFragment mapFragment;
    public int ftotcheckpoint = 0;
    Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointcourse_listdetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mMap stays null until onMapReady runs. The loadACYN observer in valueObserval draws only
        // once mMap is set, and onMapReady hands it the course again.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        initToolbar();
        initViewModel();

        buttonEvent();
        // The order matters: initViewModel must run before getSetValues, which writes
        // commonCourseViewModel.route. valueObserval registers afterwards, and LiveData still
        // hands a value that is already set to a newly started observer.
        getSetValues(getIntent());
        valueObserval();
    }

    public void getSetValues(Intent intent) {
        if (intent != null) {
            // The spinner is hidden on a parse failure, after the camera moves in the map-loaded
            // callback, or by the update dialog's cancel button.
            showLoading();
            data = intent.getExtras().getParcelable("data");
            commonCourseViewModel.route = data;
            try {
                // This parses the route's course data into the fields that the loadACYN observer
                // later reads. A JSONException only hides the spinner, so the map stays empty.
                commonCourseViewModel.drawAppointCourse();
            } catch (JSONException e) {
                e.printStackTrace();
                hideLoading();
            }

            if (data != null) {

                String frouteimgpath = data.frouteimgpath;
                String frouteimg = data.frouteimg;

                binding.causeNm.setText(data.froutenm);

                // The distance string is divided by 1000 before formatting. For example, "5230"
                // becomes 5.23f.
                String totDistanceStr = DataUtils.decimalModule(getApplicationContext(), false, Float.parseFloat(data.froutedistance) /1000, true);

                binding.tvDistance.setText(totDistanceStr);

                binding.tvLoc.setText(data.faddress);
                binding.tvDetailExplain.setText(data.fcontent);

                // When fmission is "0" the mission card is hidden, and the landmark card loses its
                // left margin so it sits at the start of the row.
                if (data.fmission.equals("0")) {
                    binding.cvMission.setVisibility(View.GONE);
                    ((ViewGroup.MarginLayoutParams) binding.cvLandmark.getLayoutParams()).leftMargin = 0;
                } else {
                    binding.cvMission.setVisibility(View.VISIBLE);
                }

                if (data.landCnt > 0) {
                    binding.cvLandmark.setVisibility(View.VISIBLE);
                } else {
                    binding.cvLandmark.setVisibility(View.GONE);
                }

                // When neither card is shown, view25 is collapsed to zero height and imageView18
                // loses its top margin, so no empty gap is left.
                if (data.fmission.equals("0") && data.landCnt == 0) {
                    ((ViewGroup.MarginLayoutParams) binding.view25.getLayoutParams()).height = 0;
                    ((ViewGroup.MarginLayoutParams) binding.imageView18.getLayoutParams()).topMargin = 0;
                }
            }
        }
    }

    public void initViewModel() {
        // Only the detail ViewModel comes from ViewModelProvider. The other two are built with
        // new, so each activity instance gets fresh ones.
        binding.setViewModel(new ViewModelProvider(this).get(AppointedDetailViewModel.class));
        commonCourseViewModel = new CommonCourseViewModel(getApplication());
        appVersionCheckViewModel = new AppVersionCheckViewModel(getApplication());
        appVersionCheckViewModel.checkAppVersion();
        // A true result opens the update dialog. Update leaves for the store and ends the app,
        // while cancel only hides the spinner.
        appVersionCheckViewModel.result.observe(this, version -> {
            if (version != null && version) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.txt_title_update)
                        .setIcon(R.mipmap.ic_launcher)
                        .setMessage(R.string.txt_msg_update)
                        .setCancelable(false)
                        .setPositiveButton(R.string.btn_update, (dialog, which) -> goMarket())
                        .setNegativeButton(R.string.btn_cancel, (dialog, which) -> hideLoading())
                        .show();
            }
        });
    }

    public void goMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pridavia.daegu"));
        startActivity(intent);
        // The store page is opened, then finishAffinity and System.exit end this task and the
        // process.
        finishAffinity();
        System.exit(0);
    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);

        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void buttonEvent() {
        binding.smartwatchButton.setOnClickListener(view -> {
            // This is a 1250 ms debounce. With taps at 1000 ms and 2000 ms the second is ignored
            // (1000 < 1250), but it still resets mLastClickTime, so steady rapid tapping keeps
            // being ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1250) {
                Toast.makeText(this, "준비중입니다.Just Moment Please", Toast.LENGTH_SHORT).show();
            }
            mLastClickTime = SystemClock.elapsedRealtime();
        });

        binding.startButton.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1250) {
                getLandmarkData();
            }
            mLastClickTime = SystemClock.elapsedRealtime();
        });
    }

    public void goRunSettings(View view) {
        Intent intent = new Intent(getApplication(), RunSettingsActivity.class);
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void valueObserval() {
        binding.getViewModel().landmarkLiveData.observe(this, data -> {
            flandidx = data.flandidx;
            flandnm = data.flandnm;
            flandimg = data.flandimg;
            fcontent = data.fcontent;

            // Each landmark response that is posted starts the run screen.
            goRace();
        });

        commonCourseViewModel.loadACYN.observe(this, data -> {
            // Both conditions are needed. A true value that arrives before onMapReady draws
            // nothing until onMapReady sets the value again.
            if (data && mMap != null) {
                mMap.addMarker(new MarkerOptions()
                        .position(commonCourseViewModel.startLatLngOfAC)
                        .icon(vectorToBitmap(R.drawable.ic_start_point)));
                mMap.addMarker(new MarkerOptions()
                        .position(commonCourseViewModel.endLatLngOfAC)
                        .icon(vectorToBitmap(R.drawable.ic_end_point)));

                for (int i = 0; i < commonCourseViewModel.jsonCheckpoint.length(); i++) {
                    // The first and last checkpoints are skipped because the start and end icons
                    // already mark them. Labels use i + 1, so with 5 checkpoints, indices 1 to 3
                    // get the labels "2", "3" and "4".
                    if (i == 0 || i == commonCourseViewModel.jsonCheckpoint.length() - 1) continue;
                    try {
                        // jsonCheckpoint holds indexes into jsonLatLong, and each entry there is a
                        // [latitude, longitude] array.
                        JSONArray latlng = commonCourseViewModel.jsonLatLong.getJSONArray(commonCourseViewModel.jsonCheckpoint.getInt(i));
                        LatLng markerPointR = new LatLng(latlng.getDouble(0), latlng.getDouble(1));

                        bitmap = GetBitmapMarker(String.valueOf(i + 1), "interval_point");
                        mMap.addMarker(checkpointMarker
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .position(markerPointR));
                    } catch (JSONException e) {
                        hideLoading();
                        e.printStackTrace();
                    }
                }

                // The resource colour int is written out as hex and parsed back into a colour int.
                int color = Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.RouteColor)));
                polylineCourse
                        .color(color)
                        .jointType(JointType.ROUND)
                        .width(15)
                        .addAll(commonCourseViewModel.appointedCourse);
                Polyline newPolyline = mMap.addPolyline(polylineCourse);
                // The camera fit waits until the map has loaded, then frames the polyline with 80
                // px of padding and hides the spinner.
                mMap.setOnMapLoadedCallback(() -> {
                    mMap.animateCamera(LocationUtils.moveToBounds(newPolyline, 80));
                    hideLoading();
                });
            }
        });

    }

    /**
     * Draws a vector drawable onto an ARGB_8888 bitmap at its intrinsic size, because
     * BitmapDescriptorFactory needs a bitmap here.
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
     * The first argument is the text drawn on the marker. The second is a drawable resource name,
     * resolved at runtime with getIdentifier.
     */
    Bitmap GetBitmapMarker(String gender, String resource) {
        try {
            Resources resources = getResources();
            final float scale = getApplicationContext().getResources().getDisplayMetrics().density;

            Bitmap bm = BitmapFactory.decodeResource(resources, getResources().getIdentifier(resource, "drawable", getPackageName()));
            // The image is a fixed 75x110 pixels whatever the screen density, while the text size
            // scales with density (13 * 3 = 39 px at density 3).
            bm = Bitmap.createScaledBitmap(bm, 75, 110, false);
            Bitmap.Config conf = bm.getConfig();
            if (conf == null) {
                conf = Bitmap.Config.ARGB_8888;
            }
            // Canvas needs a mutable bitmap, so a mutable copy is made before drawing.
            bm = bm.copy(conf, true);

            Canvas canvas = new Canvas(bm);
            Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tPaint.setColor(Color.WHITE);
            tPaint.setTextSize((int) (13 * scale));
            tPaint.setTypeface(ResourcesCompat.getFont(this, R.font.montserratbold));

            Rect textRect = new Rect();
            tPaint.getTextBounds(gender, 0, gender.length(), textRect);

            // x centres the text horizontally. y is the baseline: with height 110 and a text
            // height of 28, (110 + 28) / 2.5 = 55.2, just above the middle.
            canvas.drawText(gender, (bm.getWidth() - textRect.width()) / 2, (bm.getHeight() + textRect.height()) / 2.5f, tPaint);
            return bm;
        } catch (Exception e) {
            Log.d("에러 로그",e.getLocalizedMessage());
            return null;
        }

    }

    private void goRace() {
        Intent intent = new Intent(getApplicationContext(), com.pridavia.daegu.ui.appointedcourse.AppointedCourseActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("flandidx", flandidx);
        intent.putExtra("flandnm", flandnm);
        intent.putExtra("flandimg", flandimg);
        intent.putExtra("fcontent", fcontent);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    private void getLandmarkData() {
        // With no network, the user can choose to go on without landmark data.
        if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
            showWeakNetworkAlert();
            return;
        }

        if (data != null) {
            // The route's fidx is the key for the landmark lookup. The result comes back through
            // landmarkLiveData.
            binding.getViewModel().getLandmarkInfo(data.fidx);
        }
    }

    /**
     * show a message when there is no active network
     */
    private void showWeakNetworkAlert() {
        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(this);
        mBuilder.setTitle(getResources().getString(R.string.notification_text));
        mBuilder.setMessage(getResources().getString(R.string.continue_without_landmark_message));
        mBuilder.setCancelable(false);

        // The negative button is the proceed action and calls goRace with the default landmark
        // fields. The positive button only closes the dialog.
        mBuilder.setNegativeButton(getResources().getString(R.string.proceed_txt), (dialog, which) -> goRace());
        mBuilder.setPositiveButton(getResources().getString(R.string.close_txt), (dialog, which) -> { });

        mBuilder.show();
    }

    public void showMap(View view) {
        // The full map opens only once course points have been parsed. Checkpoints and coordinates
        // are passed as JSON text.
        if (commonCourseViewModel.appointedCourse.size() > 0) {
            Intent intent = new Intent(this, AppointedCourseMapView.class);
            intent.putParcelableArrayListExtra("ACList", (ArrayList<LatLng>) commonCourseViewModel.appointedCourse);
            intent.putExtra("jsonLatLong", commonCourseViewModel.jsonLatLong.toString());
            intent.putExtra("jsonCheckpoint", commonCourseViewModel.jsonCheckpoint.toString());
            intent.putExtra("startACPoint", commonCourseViewModel.startLatLngOfAC);
            intent.putExtra("endACPoint", commonCourseViewModel.endLatLngOfAC);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Setting the current value again makes the loadACYN observer run now that mMap is set.
        commonCourseViewModel.loadACYN.setValue(commonCourseViewModel.loadACYN.getValue());
    }
}
