package com.pridavia.daegu.ui.freecourse;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.databinding.ActivityFreeCourseBinding;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;
import com.pridavia.daegu.ui.commoncourse.IntervalAdapter;
import com.pridavia.daegu.ui.commoncourse.LongPressGuideView;
import com.pridavia.daegu.ui.commoncourse.MapTrackingService;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsSaveActivity;
import com.pridavia.daegu.ui.commoncourse.RunDescriptionView;
import com.pridavia.daegu.ui.commoncourse.RunSmallDescriptionView;
import com.pridavia.daegu.ui.setting.RunSettingsActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.ErrorUtil;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.LongPressChecker;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.pridavia.daegu.utils.TtsUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Completable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implements OnMapReadyCallback so setValues can pass the activity itself to getMapAsync, and the
 * permission result callback so the answer to the location prompt raised from onMapReady or
 * requestPermissions comes back here.
 */
public class FreeCourseActivity extends BaseActivity<ActivityFreeCourseBinding> implements OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Handler that was the default before this activity installed its own; onDestroy puts it back
     * and the inner handler delegates to it after its own cleanup.
     */
    public Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    /**
     * The instance installed in setValues; onDestroy compares by identity with it so it only
     * restores the previous handler when this one is still the default.
     */
    private UncaughtExceptionHandler mUncaughtExceptionHandler;

    public Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return mDefaultUncaughtExceptionHandler;
    }

    /**
     * Both description views are created in setValues and added to viewRunDescriptionBackground;
     * btnResize switches which one is visible, and setUnit and the value observers write into
     * both.
     */
    private RunDescriptionView runDescriptionView = null;
    private RunSmallDescriptionView runSmallDescriptionView = null;
    private LongPressGuideView longPressGuideView = null;

    public DisplayMetrics displaymetrics = null;

    /**
     * Request code for both location permission prompts; onRequestPermissionsResult only reacts to
     * this code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 100;

    /**
     * Indices 0 and 1 are the gray map and interval icons, 2 and 3 the blue ones; the selected tab
     * gets the blue icon, so tab 0 selected uses [2] and [1], tab 1 selected uses [0] and [3].
     */
    private final int[] tabIcons = {
            R.drawable.ic_map_40dp_gray,
            R.drawable.ic_interval_graph_40dp_gray,
            R.drawable.ic_map_40dp_blue,
            R.drawable.ic_interval_graph_40dp_blue
    };

    /**
     * Fine and coarse location, requested together; onMapReady only asks when neither is granted.
     */
    String[] REQUIRED_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private LocationManager locationManager = null;
    SupportMapFragment mapFragment;
    private GoogleMap mMap;
    /**
     * Position of the current-location marker and the camera target until the first fix arrives
     * from the view model.
     */
    public static final LatLng DAEGU = new LatLng(35.871410, 128.601750);
    /**
     * Points of the polyline segment being drawn; drawPath and drawPath2 cap it at 30 and then
     * restart it from its last point so consecutive segments join.
     */
    private List<LatLng> ii = new ArrayList<>();

    /**
     * Created in onMapReady, so it stays null until the map is ready; the bearing observer checks
     * for null before rotating it.
     */
    private Marker    currentMarker     = null;
    private Marker    startMarker     = null;
    /**
     * setValues gives it the bg_register colour, but each drawPath or drawPath2 call replaces it
     * with a new options object in endRouteColor.
     */
    private PolylineOptions polylineOptions = null;
    private PolylineOptions polylineOptionsKalman = null;
    /**
     * Last fix as a LatLng, used by the my-location button; null until the first location arrives.
     */
    private LatLng currenLatLng = null;
    /**
     * Latest fix from the view model's curLocation; handed to the view model on pause, resume,
     * stop and interval recording, and used as the start marker position.
     */
    private Location currentLoc = null;
    private Location currentLoc2 = null;
    /**
     * Set to currentLoc when the run starts, to the view model's currentLocWhenReRuuning on
     * resume, and filled from the first RUNNING fix if still null; passed together with currentLoc
     * to setRunningToPause and setRunningToStop.
     */
    private Location beforeLoc = null; //마지막 좌표

    /**
     * Wall-clock milliseconds of the last fix; showGPSSignalWarningMessage only creates the run
     * when this fix is less than 10 seconds old.
     */
    private long currentTime = 0; // 현재 시간

    /**
     * Countdown length in milliseconds passed to startCountdown; checkCountdownSettingValue maps
     * setting 0, 1, 2 and 3 to 4000, 7000, 10000 and 0.
     */
    public long countdownValue = 0;
    /**
     * Last accuracy in metres from mAccuracy, starting at 0; showGPSSignalWarningMessage picks its
     * dialog from this value.
     */
    private Float accuracy = 0.0f;
    private int weight = 0;


    /**
     * Set by back press, the error observer and the uncaught exception handler; when true,
     * onDestroy also asks the service to remove its location updates.
     */
    public boolean isEnd = false;

    /**
     * While true, back press is ignored and the start and stop controls stay hidden; set by the
     * lock button or the lock setting, cleared when the slider is released at 70 or more.
     */
    private boolean isLockScreen = false;

    /**
     * True while the map is enlarged by btnResize; MoveMapLocation then stops recentring the
     * camera so the user can pan freely.
     */
    private boolean isExpanded = false;

    /**
     * The first fix always moves the camera, whatever the run status.
     */
    private boolean isCameraMove = false; // 카메라 초기 한번만 이동

    /**
     * Set in onPause and cleared in onResume; while true drawPath draws nothing and leaves
     * lastDrawnIndex unchanged, so onResume can replay the missed points.
     */
    private boolean isDrawingPath = false; // PATH 그리는 중

    private boolean receiveLocation = false;

    /**
     * The start button ignores a tap that comes within 1000 ms of the previous one; the time is
     * stored even for ignored taps, so repeated quick taps keep being ignored.
     */
    private Long mLastClickTime = Long.valueOf(0);

    /**
     * Counts isFirstUpdt emissions; only the first one starts the run, so later emissions cannot
     * start it again.
     */
    private int oneStartRunning = 0;

    /**
     * 1 while the map is expanded, 0 otherwise; unlocking only shows the interval list again when
     * this is 0.
     */
    private int checkDesTouch = 0;

    /**
     * Last bearing received; the marker is only rotated when the new bearing differs from this by
     * more than 2.7 degrees. Example: stored 90, new 92 does not rotate but stores 92; a following
     * 95 rotates.
     */
    public float bearingValue = 0;

    /**
     * Application object cast to AppData; its pref is written in onDestroy and by the uncaught
     * exception handler.
     */
    public AppData mAppData;

    /**
     * Course and goal distance from intent extras, passed to insertFreeCourseData; fgoaldist is
     * also copied into the view model.
     */
    public String fdistidx = "";
    public String fgoaldist = "";
    /**
     * Stays 0 when the intent has no "fmeetidx" extra; a nonzero value makes the start button
     * require a fix within 20 m of the meeting point.
     */
    public int fmeetidx = 0;
    /**
     * Meeting point coordinates parsed from string extras; null when no "fmeetidx" extra was
     * given, and onMapReady only builds startLocation when the latitude is set.
     */
    public Double fmeetlatfm;
    public Double fmeetlonfm;
    /**
     * Meeting point as a Location so distanceTo can measure metres to the current fix; built in
     * onMapReady.
     */
    Location startLocation = null;

    public static final String TAG = "FreeCourseActivity";
    /**
     * Course type code given to the view model and to the save screen.
     */
    public static final String TYPE = "fc";

    /**
     * Sends the error report from the uncaught exception handler.
     */
    private ErrorUtil errorUtil;
    /**
     * Setup order matters: the view model must exist before anything reads binding.getViewModel(),
     * setValues creates the description views that setUnit writes into, and the observers must be
     * registered before the run can start. When the intent carries "final", the save screen is
     * launched and the rest of the setup still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppData = ((AppData) getApplicationContext());
        // 종료 후 재시작된 경우 저장 화면 실행
        Intent intent = getIntent();
        // The stop and abort observers put final, idx and STATUS on this same intent before
        // restarting the activity; STATUS decides the violation value given to the save screen.
        if(intent.getStringExtra("final")!=null){
            startEventCourseSaveActivity(intent.getLongExtra("idx",0),intent.getIntExtra("STATUS",0));
        }

        errorUtil = new ErrorUtil(getApplication());

        initViewModel();
        initToolbar();

        // Binding finishes later in connection.onServiceConnected, which stores
        // mMapTrackingService and starts location updates when permissions are held.
        doBindService();

        setValues();
        setUnit();
        buttonEvent();
        valuesObserver();
        validationObserver();
        etcObserve();
        // The adapter shows the view model's intervalList; the tab listener and onResume read its
        // item count to decide whether to show the empty notice.
        intervalAdapter = new IntervalAdapter(this, binding.getViewModel().intervalList);
        binding.intervalRecyclerView.setAdapter(intervalAdapter);
        binding.intervalRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        if(mMapTrackingService!=null){
            mMapTrackingService.isGetKalmanLoc = false;
        }
    }

    private void initViewModel() {
        // The view model is scoped to this activity through ViewModelProvider; its type is set
        // before any observer or insert call uses it.
        binding.setViewModel(new ViewModelProvider(this).get(CommonCourseViewModel.class));
        binding.getViewModel().type = TYPE;
    }

    private void initToolbar() {
        // The back arrow calls onBackPressed; lock mode later removes this navigation listener so
        // the arrow does nothing.
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Treats the first child of the TabLayout as the strip holding one view per tab and sets the
     * left and right margin of each tab that has margin parameters, then requests a new layout; if
     * the first child is not a ViewGroup nothing changes.
     */
    public static void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {

        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            for (int i = 0; i < ((ViewGroup) tabStrip).getChildCount(); i++) {
                View tabView = tabStripGroup.getChildAt(i);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginOffset;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginOffset;
                }
            }

            tabLayout.requestLayout();
        }
    }

    //서비스 바인드
    public void doBindService() {
        Log.d(TAG, "doBindService()");
        // BIND_AUTO_CREATE creates the service if it is not already running, so binding alone is
        // enough to start it.
        bindService(new Intent(getApplicationContext(), MapTrackingService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; pause, resume, stop,
     * abort and error handling call it directly, so they rely on the service having connected
     * first.
     */
    private MapTrackingService mMapTrackingService;

    /**
     * Becomes true only once location updates have been requested; onDestroy and the uncaught
     * handler unbind only when it is true.
     */
    public boolean isBound = false;


    //init values 여기에
    public void setValues() {

        // getMapAsync calls onMapReady later; until then mMap is null, and btnResize and
        // startRunning use mMap, so they rely on the map being ready.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        polylineOptions = new PolylineOptions();
        // The colour int from resources is turned into hex text and parsed back; toHexString of an
        // opaque colour gives eight digits, so the result is parsed as #AARRGGBB.
        int color = Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.bg_register)));
        polylineOptions.color(color);
        polylineOptions.width(16f);

        Intent intent = getIntent();
        fdistidx = intent.getStringExtra("fdistidx");
        fgoaldist = intent.getStringExtra("fgoaldist");

        // The meeting point coordinates arrive as strings; Double.parseDouble throws on null or
        // non-numeric text, so both extras must be present whenever fmeetidx is.
        if(intent.hasExtra("fmeetidx")){
            fmeetidx = intent.getIntExtra("fmeetidx", 0);
            fmeetlatfm = Double.parseDouble(intent.getStringExtra("fmeetlatfm"));
            fmeetlonfm =  Double.parseDouble(intent.getStringExtra("fmeetlonfm"));
        }

        binding.getViewModel().fgoaldist = fgoaldist;

        weight = binding.getViewModel().getWeightValue();

        //gps thumbnail 제일 앞으로
        binding.gpsSignal.bringToFront();
        binding.btnStart.bringToFront();

        //running description view 생성
        runDescriptionView = new RunDescriptionView(getApplicationContext());
        runSmallDescriptionView = new RunSmallDescriptionView(getApplicationContext());

        // 전역적으로 잡히지 않는 에러 처리
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // When the current default is already a handler of this class from an earlier instance, it
        // is unwrapped to that instance's previous handler so the chain does not grow with each
        // launch.
        if (mDefaultUncaughtExceptionHandler instanceof FreeCourseActivity.UncaughtExceptionHandler) {
            mDefaultUncaughtExceptionHandler = ((FreeCourseActivity.UncaughtExceptionHandler) mDefaultUncaughtExceptionHandler).getPreviousHandler();
        }
        mUncaughtExceptionHandler = new FreeCourseActivity.UncaughtExceptionHandler();
        // The handler is the default for every thread of the app until onDestroy restores the
        // previous one.
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler);



        float dip;
        int width = RelativeLayout.LayoutParams.MATCH_PARENT;
        int height;
        Resources r = getApplicationContext().getResources();

        dip = 218f;
        // dp to pixels with rounding: density 2.625 gives 2.625 * 218 + 0.5 = 572.75, truncated to
        // 572 px.
        height = (int)(r.getDisplayMetrics().density * dip + 0.5f);

        runDescriptionView.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));

        dip = 150f;
        // Same conversion for the 150 dp small view; the width fills the parent.
        height = (int)(r.getDisplayMetrics().density * dip + 0.5f);

        runSmallDescriptionView.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));

        float scale = getApplicationContext().getResources().getDisplayMetrics().density;

        // The small view is added first, so the full view, added last, is drawn above it.
        binding.viewRunDescriptionBackground.addView(runSmallDescriptionView);
        binding.viewRunDescriptionBackground.addView(runDescriptionView);

        // Starts with the map tab's selected look: blue map icon, gray interval icon.
        binding.tabLayout.getTabAt(0).setIcon(tabIcons[2]);
        binding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);


        // 27 dp converted to pixels with the same rounding as above.
        reduceMarginsInTabs(binding.tabLayout, (int)( 27f * scale + 0.5f));

        // Tab 0 shows the map controls and hides both lists; tab 1 hides the map controls, shows
        // the interval list and shows the empty notice only when the adapter has no items.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {

                    binding.tabLayout.getTabAt(0).setIcon(tabIcons[2]);
                    binding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);
                    binding.btnMyLocation.setVisibility(View.VISIBLE);
                    binding.btnResize.setVisibility(View.VISIBLE);
                    binding.recylerviewNotify.setVisibility(View.GONE);
                    binding.intervalRecyclerView.setVisibility(View.GONE);

                } else if (tab.getPosition() == 1) {

                    binding.tabLayout.getTabAt(0).setIcon(tabIcons[0]);
                    binding.tabLayout.getTabAt(1).setIcon(tabIcons[3]);
                    binding.btnMyLocation.setVisibility(View.GONE);
                    binding.btnResize.setVisibility(View.GONE);
                    binding.intervalRecyclerView.setVisibility(View.VISIBLE);
                    if (intervalAdapter.getItemCount() == 0) binding.recylerviewNotify.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private IntervalAdapter intervalAdapter;

    /**
     * Builds the distance, pace and speed labels from the view model's unit setting; it writes
     * into the description views, so it must run after setValues created them.
     */
    public void setUnit(){
        String totalDistanceTitle = String.format(getResources().getString(R.string.running_distances_title2), DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        String totalDistanceUnitText = DataUtils.getUnitsFullText(getApplicationContext(), binding.getViewModel().getUnitsValue());

        binding.lockLayout.tvDistanceUnit.setText(totalDistanceUnitText);

        String averagePaceText = String.format(getResources().getString(R.string.avg_running_pace_title), DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        binding.lockLayout.tvAvgPaceTitle.setText(averagePaceText);

        String mSpeedText =  String.format(getResources().getString(R.string.running_speed_title), DataUtils.getSpeedUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        binding.lockLayout.tvSpeedTitle.setText(mSpeedText);

        //description view 단위 set
        runDescriptionView.setUnitValue(totalDistanceTitle, averagePaceText);
        runSmallDescriptionView.setUnitValue(
                getResources().getString(R.string.running_distances_title1),
                DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()),
                getResources().getString(R.string.running_pace_title),
                DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
    }

    public void buttonEvent() {
        binding.btnStart.setOnClickListener(view -> {
            // 중복 클릭 방지
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                // STATUS chooses the action: NOTSTARTED begins the start checks, RUNNING pauses,
                // PAUSE asks the view model to resume; any other status does nothing here.
                switch (binding.getViewModel().STATUS) {
                    case NOTSTARTED:
                        // Kept in a field because the safety dialog's agree button checks the GPS
                        // provider again through it.
                        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);

                        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                        // GPS off opens the settings dialog; the return leaves the lambda before
                        // mLastClickTime is updated, so the next tap is not delayed.
                        if (!isGPSEnabled) {
                            requestGPS();
                            return;
                        } else {
                            // fmeetidx 0 means no meeting point, so the safety dialog opens at
                            // once.
                            if(fmeetidx==0){
                                showSafetyMessage();
                                break;
                            }
                            // With a meeting point, a fix must exist and lie within 20 metres of
                            // it; otherwise a toast asks the user to reach the meeting location.
                            if (currentLoc != null && currentLoc.distanceTo(startLocation) < 20) {
                                showSafetyMessage();
                            }else{
                                Toast.makeText(this, getResources().getString(R.string.location_appoint_get), Toast.LENGTH_LONG).show();
                            }
                        }

                        break;
                    case RUNNING:

                        // Pausing stops the service timer and the view model countdown, switches
                        // STATUS and the button icon, sleeps the main thread 500 ms, then records
                        // the pause with the last two locations.
                        mMapTrackingService.pauseTimer();

                        binding.getViewModel().countDownTimer.cancel();

                        binding.getViewModel().STATUS =  RunningStatus.PAUSE;

                        binding.btnStart.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_play_wrap_96dp_blue__1_));

                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        binding.getViewModel().setRunningToPause(beforeLoc, currentLoc);

                        break;
                    case PAUSE:
                        // Resuming finishes in the pauseToRunningYN observer, which sets STATUS
                        // back to RUNNING.
                        binding.getViewModel().setPauseToRunning(currentLoc);
                        break;
                }

            }
            mLastClickTime = SystemClock.elapsedRealtime();
        });



        // Only acts while RUNNING or PAUSE; every motion event goes to the LongPressChecker, and
        // the guide layout stays visible while the press is in progress and is hidden once the
        // checker reports isStop. Returning true consumes every event.
        binding.viewStop.setOnTouchListener((view, motionEvent) -> {

            if(binding.getViewModel().STATUS ==  RunningStatus.RUNNING || binding.getViewModel().STATUS ==  RunningStatus.PAUSE){
                mLongPressChecker.isClicked = true;
                mLongPressChecker.deliverMotionEvent(view, motionEvent);

                if (mLongPressChecker.isStop)  {
                    binding.longPressLayout.layout.setVisibility(View.GONE);
                } else {
                    binding.longPressLayout.layout.setVisibility(View.VISIBLE);
                }

            }
            return true;
        });

        // Created after the touch listener is set, which works because the listener only uses it
        // when a touch arrives.
        mLongPressChecker = new LongPressChecker(FreeCourseActivity.this);
        // Runs when the press ends; only a completed long press stops the run.
        mLongPressChecker.setOnLongPressListener(isLongPress -> {

            mLongPressChecker.isClicked = false;

            if (isLongPress) {

                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                //real stop
                RunningStatus _status = binding.getViewModel().STATUS;

                binding.getViewModel().STATUS =  RunningStatus.NOTSTARTED;

                // 마지막 인터벌 기록

                binding.getViewModel().isIntervalLast = true;
                // The end time and the last-interval flag are set before addRunningInterval so the
                // final interval is recorded as the last one.
                binding.getViewModel().fendtime = System.currentTimeMillis();
                binding.getViewModel().addRunningInterval(currentLoc);

                if (_status == RunningStatus.RUNNING) {
                    binding.getViewModel().setRunningToStop(beforeLoc,currentLoc);
                } else if (_status == RunningStatus.PAUSE) {
                    binding.getViewModel().setPauseToStop();
                }
            }
        });


        // Lock mode hides start and stop, keeps the screen on, removes the toolbar back action,
        // disables this button and shows the slider overlay at 5; setRunningUI repeats these steps
        // when the lock setting is on.
        binding.btnLockOn.setOnClickListener(view -> {
            isLockScreen = true;

            binding.btnStart.setVisibility(View.GONE);
            binding.btnStop.setVisibility(View.GONE);
            binding.viewStop.setVisibility(View.GONE);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            binding.toolbar.setNavigationOnClickListener(null);

            binding.btnLockOn.setClickable(false);

            if (binding.tabLayout.getTabAt(1).isSelected()) binding.intervalRecyclerView.setVisibility(View.GONE);

            binding.lockLayout.lockView.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setProgress(5);
        });

        // Expanding enables map gestures, shows the small summary and hides the tabs and interval
        // list; collapsing reverses this, shows the interval list only when tab 1 is selected, and
        // disables gestures again.
        binding.btnResize.setOnClickListener(view -> {
            //확장축소
            if (!isExpanded) {
                checkDesTouch = 1;
                isExpanded = true;
                mMap.getUiSettings().setAllGesturesEnabled(true);
                runDescriptionView.setVisibility(View.GONE);
                runSmallDescriptionView.setVisibility(View.VISIBLE);

                binding.intervalRecyclerView.setVisibility(View.GONE);
                binding.tabLayout.setVisibility(View.GONE);

                binding.btnResize.setImageResource(R.drawable.ic_minimize_48dp_white);

            } else {
                isExpanded = false;
                checkDesTouch = 0;
                runSmallDescriptionView.setVisibility(View.GONE);
                runDescriptionView.setVisibility(View.VISIBLE);

                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.tablayoutBelowView.setVisibility(View.VISIBLE);
                if(binding.tabLayout.getTabAt(1).isSelected()){
                    binding.intervalRecyclerView.setVisibility(View.VISIBLE);
                }
                mMap.getUiSettings().setAllGesturesEnabled(false);
                binding.btnResize.setImageResource(R.drawable.ic_maximize_48dp_white);
            }
        });


        // Past 95 the thumb changes to the lock icon; on release below 70 the slider snaps back to
        // 5, at 70 or more it snaps to 100 and unlocks. Example: release at 69 stays locked, at 70
        // unlocks.
        binding.lockLayout.myseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(progress>95) seekBar.setThumb(getResources().getDrawable(R.drawable.ic_lock_56dp_blue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.lockLayout.sliderText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (seekBar.getProgress() < 70) {
                    seekBar.setProgress(5);
                    binding.lockLayout.sliderText.setVisibility(View.VISIBLE);

                    binding.lockLayout.sliderText.setText(getResources().getString(R.string.slide_to_unlock));
                } else {
                    seekBar.setProgress(100);
                    binding.lockLayout.sliderText.setVisibility(View.VISIBLE);
                    isLockScreen = false;

                    // The interval list comes back only when its tab is selected and the map is
                    // not expanded.
                    if (binding.tabLayout.getTabAt(1).isSelected() && checkDesTouch == 0) {
                        binding.intervalRecyclerView.setVisibility(View.VISIBLE);
                    }

                    binding.lockLayout.lockView.setVisibility(View.GONE);
                    binding.btnStart.setVisibility(View.VISIBLE);
                    binding.btnStop.setVisibility(View.VISIBLE);
                    binding.viewStop.setVisibility(View.VISIBLE);
                    binding.btnLockOn.setClickable(true);

                    // Clears the keep-screen-on flag that lock mode added.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

            }
        });

        // Moves the marker and camera to the last fix; does nothing before the first fix.
        binding.btnMyLocation.setOnClickListener(view -> {
            if(currenLatLng != null){
                currentMarker.setPosition(currenLatLng);
                mMap.moveCamera(CameraUpdateFactory.newLatLng(currenLatLng));
            }
        });
    }

    /**
     * Each LiveData observer is tied to this activity's lifecycle and copies its value to the
     * description views and the lock overlay.
     */
    public void valuesObserver() {
        //시간
        binding.getViewModel().mStringTime.observe(this, val -> {
            runSmallDescriptionView.setTimeText(val);
            runDescriptionView.setTimeText(val);
            binding.lockLayout.tvTotalTime.setText(val);
        });

        //distance
        binding.getViewModel().mDistance.observe(this, val -> {
            // Truncates to four decimal places with RoundingMode.DOWN and prints without exponent
            // notation; a value of 1.23456 shows as 1.2345.
            BigDecimal b = new BigDecimal(val).setScale(4, RoundingMode.DOWN);
            String mDistanceStringValue = b.toPlainString();

                runSmallDescriptionView.setDistanceText(mDistanceStringValue);
                runDescriptionView.setDistanceText(mDistanceStringValue);
                binding.lockLayout.tvTotalDistances.setText(mDistanceStringValue);

        });

        //pace
        binding.getViewModel().mAvgPace.observe(this, val -> {
            runSmallDescriptionView.setPaceText(val);
            runDescriptionView.setPaceText(val);

            binding.lockLayout.tvAvgPace.setText(val);
        });

        //calorie
        binding.getViewModel().mCalorie.observe(this, val -> binding.lockLayout.tvKcal.setText(val));

        //speed
        binding.getViewModel().mSpeed.observe(this, val -> binding.lockLayout.tvSpeed.setText(val));

        //accuracy gps
        binding.getViewModel().mAccuracy.observe(this, val -> {
            // Icon bands by accuracy in metres: below 11 full signal, below 31 three bars, below
            // 51 two, below 101 one, otherwise no signal; a value of 0 fails the first test but
            // passes the second, so it also shows full signal.
            accuracy = val;

            if (val < 6f && val > 0) { //6미터 미만
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
            } else if (val < 11f) { //4단계 11미터 미만
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
            } else if (val < 31f) { //3단계 31미터 미만
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal03);
            } else if (val < 51f) { //2단계 51미터 미만
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal02);
            } else if (val < 101f) {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal01);
            }else {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal_no01);
            }

        });

        // On resume: sleeps 500 ms, sets RUNNING, starts the next segment from the location the
        // view model captured at resume, restores the pause icon, and restarts the service timer
        // and the countdown.
        binding.getViewModel().pauseToRunningYN.observe(this, val -> { //resume

            if (val) {

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                binding.getViewModel().STATUS =  RunningStatus.RUNNING;

                beforeLoc = binding.getViewModel().currentLocWhenReRuuning;

                binding.btnStart.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_pause_wrap_96dp_blue));


                mMapTrackingService.resumeTimer();
                binding.getViewModel().resumeCountdown();

            }
        });

        // On stop: speaks the end message, puts final, idx and STATUS=STOP on the current intent,
        // then finishes and restarts this activity without animation so the new instance's
        // onCreate opens the save screen.
        binding.getViewModel().toStopYN.observe(this, val -> { //stop
            if (val) {

                String ment = getResources().getString(R.string.appointed_race_end);
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), ment);

                Intent intent = getIntent();
                intent.putExtra("final", "final");
                intent.putExtra("idx", binding.getViewModel().fidx);
                intent.putExtra("STATUS",RunningStatus.STOP.getValue());
                finish(); //현재 액티비티 종료 실시
                overridePendingTransition(0, 0); //effect 없애기
                startActivity(intent); //현재 액티비티 재실행 실시
                overridePendingTransition(0, 0); //effect 없애기

            }
        });


        // On abort the restart is the same, but STATUS carries the current status, such as
        // ABORT_SPEED or ABORT_MOCK, which the save screen receives as the violation value.
        binding.getViewModel().toAboartYN.observe(this, val -> { //abort

            if (val) {

                String ment = getResources().getString(R.string.appointed_race_end);
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), ment);

                Intent intent = getIntent();
                intent.putExtra("final", "final");
                intent.putExtra("idx", binding.getViewModel().fidx);
                intent.putExtra("STATUS", binding.getViewModel().STATUS.getValue());
                finish(); //현재 액티비티 종료 실시
                overridePendingTransition(0, 0); //effect 없애기
                startActivity(intent); //현재 액티비티 재실행 실시
                overridePendingTransition(0, 0); //effect 없애기

            }
        });


        // The 2.7-degree threshold keeps small changes in bearing from rotating the marker; the
        // stored value is updated on every emission.
        binding.getViewModel().mBearing.observe(this, val -> {
            if (currentMarker != null) {
                if( val < (bearingValue - 2.7)  || ( bearingValue + 2.7 < val ) ){
                    currentMarker.setRotation(val);
                }
            }
            bearingValue = val;
        });

        //데이터 등록 후 카운트다운
        binding.getViewModel().insertYN.observe(this,val -> {
            // Every insertYN emission, whatever its value, goes on to the countdown and file
            // setup.
            checkCountdownSettingValue();
        });


        // Only a true value speaks the fixed pause message.
        binding.getViewModel().runningToPauseYN.observe(this, val -> {

            if (val) {

                TtsUtil.ttsProgress(getApplication().getApplicationContext(), "레이스를 일시정지하였습니다." );

            }
        });

    }

    public void validationObserver() {
        // A speed abort is applied only while RUNNING: stop the service timer and countdown, set
        // ABORT_SPEED, then end the run with the last two locations.
        binding.getViewModel().abort_speed.observe(this, aboart -> {
            if (aboart && binding.getViewModel().STATUS ==  RunningStatus.RUNNING) {

                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                binding.getViewModel().STATUS =  RunningStatus.ABORT_SPEED;
                binding.getViewModel().setRunningToStop(beforeLoc,currentLoc);
            }
        });


        // Same steps for a mock-location abort, with ABORT_MOCK as the status.
        binding.getViewModel().aboart_mock.observe(this, aboart -> {
            if (aboart && binding.getViewModel().STATUS ==  RunningStatus.RUNNING) {

                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                binding.getViewModel().STATUS =  RunningStatus.ABORT_MOCK;
                binding.getViewModel().setRunningToStop(beforeLoc,currentLoc);
            }
        });
    }


    public void etcObserve() {
        //3,2,1,0
        binding.getViewModel().counter.observe(this, val -> {
            if (val != 0) {
                String text = String.valueOf(val);
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), text   );
                binding.countdownLayout.textView5.setText(val + " ");

            } else {
                binding.getViewModel().Count.cancel();
                binding.countdownLayout.countdownView.setVisibility(View.GONE);

                startRunning();

            }
        });

        //error
        binding.getViewModel().error.observe(this, error -> {
                    Toast.makeText(getApplicationContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    isEnd = true;
                    mMapTrackingService.stopTimer();
                    createErrorFile(error);

                    finish();
                }
        );
    }



    //Safety
    private void showSafetyMessage() {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View scrollViewContent = li.inflate(R.layout.scroll_safety_content, null, false);

        TextView scrollText = scrollViewContent.findViewById(R.id.textViewWithScroll);
        scrollText.setText(getResources().getString(R.string.alert_safety_warning_content));

        TextView customTitle = new TextView(this);
        customTitle.setPadding(16, 8, 16, 8);
        customTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customTitle.setText(R.string.alert_safety_warning_title);

        customTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customTitle.setTextSize(16);
        customTitle.setTextColor(Color.BLACK);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(customTitle);


        builder.setView(scrollViewContent);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_agree, (dialog, id) -> {


            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGPSSignalWarningMessage();
            } else {
                Toast.makeText(this, getResources().getString(R.string.location_services_disabled), Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton(R.string.btn_cancel, (dialog, id) -> {
        });
        builder.show();
    }

    //GPS Signal Warning
    private void showGPSSignalWarningMessage() {
        if (accuracy < 50) {
            if (accuracy < 13) {
                // currentTime is 0 before any fix, so the difference is huge and the toast asks
                // the user to wait for a location; a fix 12 seconds old gives the same toast.
                if (System.currentTimeMillis() - currentTime < 10000) {
                    binding.getViewModel().insertFreeCourseData(fdistidx,fmeetidx, DataUtils.stringToFloat(fgoaldist));
                } else {
                    Toast.makeText(this, getResources().getString(R.string.location_values_get), Toast.LENGTH_SHORT).show();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.alert_low_gps_title_notice);
                builder.setMessage(R.string.alert_low_gps_content);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.btn_continue, (dialog, id) -> {

                    if (System.currentTimeMillis() - currentTime < 10000) {
                        binding.getViewModel().insertFreeCourseData(fdistidx,fmeetidx, DataUtils.stringToFloat(fgoaldist));
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.location_values_get), Toast.LENGTH_SHORT).show();
                    }

                });
                builder.setNegativeButton(R.string.btn_cancel, (dialog, id) -> {
                });
                builder.show();
            }
        } else if (accuracy == 0 || accuracy > 100) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.alert_danger_gps_title_notice);
            builder.setMessage(R.string.alert_danger_gps_content);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_ok, (dialog, id) -> {
            });
            builder.show();

        }
    }

    /**
     * Creates a year/month/day folder under the external cache dir and three empty files, track,
     * cadence and interval, named fidx_userid_starttime with a _0 suffix, and stores the start
     * time, path and name in the view model. When all four steps succeed the countdown begins;
     * otherwise the files that were written are deleted and the folder is left.
     */
    private void createFile(int time) {
        try {
            String filePath = "/" + DateUtils.year(new Date()) + "/" + DateUtils.month(new Date()) + "/" + DateUtils.day(new Date()) + "/";
            boolean pathResult = new FileUtil().createPath(getApplicationContext().getExternalCacheDir() + filePath);
            // The start time includes the countdown offset: with setting 1 the offset is 6000, so
            // a click at time T stores T + 6000.
            long starttime = System.currentTimeMillis() + time;
            String fileName = binding.getViewModel().fidx + "_" + binding.getViewModel().getUserid() + "_" + starttime;

            binding.getViewModel().fstarttime = (starttime);
            binding.getViewModel().filePath = filePath;
            binding.getViewModel().fileName = fileName;

            String fileNameTrack = fileName + "_track_0.txt";
            boolean writeFileResult = new FileUtil().writeFile(getApplicationContext().getExternalCacheDir()+ filePath, fileNameTrack, "");

                    String fileNameCadence = fileName + "_cadence_0.txt";
                    boolean writeFileResult2 = new FileUtil().writeFile(getApplicationContext().getExternalCacheDir()+ filePath, fileNameCadence, "");

                    String fileNameInterval = fileName + "_interval_0.txt";
                    boolean writeFileResult3 = new FileUtil().writeFile(getApplicationContext().getExternalCacheDir()+ filePath, fileNameInterval, "");



            if (pathResult && writeFileResult && writeFileResult2 && writeFileResult3) {

                binding.btnStart.setVisibility(View.GONE);
                // Setting 3 means no countdown, matching the countdownValue of 0, so the run
                // starts at once.
                if(binding.getViewModel().getCountdownSettingValue()!=3){
                    binding.countdownLayout.countdownView.setVisibility(View.VISIBLE);
                    binding.getViewModel().startCountdown(countdownValue);
                }else{
                    binding.countdownLayout.countdownView.setVisibility(View.GONE);
                    startRunning();
                }

            }else{
                // Only files whose write reported success are deleted.
                if (writeFileResult) {
                    new FileUtil().deleteFile(getApplicationContext().getExternalCacheDir() + filePath, fileNameTrack);
                }
                if (writeFileResult2) {
                    new FileUtil().deleteFile(getApplicationContext().getExternalCacheDir() + filePath, fileNameCadence);
                }
                if (writeFileResult3) {
                    new FileUtil().deleteFile(getApplicationContext().getExternalCacheDir() + filePath, fileNameInterval);
                }
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the toolbar and signal icon during the countdown; setRunningUI shows them again. Each
     * setting gives a countdown one second longer than the start-time offset, for example setting
     * 0 gives 4000 and 3000.
     */
    private void checkCountdownSettingValue() {

        binding.toolbar.setVisibility(View.INVISIBLE);
        binding.gpsSignal.setVisibility(View.INVISIBLE);

        // This local hides the field of the same name, so the field is written through this.
        int countdownValue = binding.getViewModel().getCountdownSettingValue();
        switch (countdownValue) {
            case 0:
                this.countdownValue = 4000;
                createFile(3000);
                break;
            case 1:
                this.countdownValue = 7000;
                createFile(6000);
                break;
            case 2:
                this.countdownValue = 10000;
                createFile(9000);
                break;
            case 3:
                this.countdownValue = 0;
                createFile(0);
                break;
        }
    }

    private LongPressChecker mLongPressChecker;

    /**
     * Asks the view model for the first track update, then acts on the first isFirstUpdt emission
     * only; it uses currentLoc for the start marker and the first path point, so a fix must
     * already exist.
     */
    private void startRunning() {

        binding.getViewModel().apTrackFirstUpdate("fc",currentLoc);

        binding.getViewModel().isFirstUpdt.observe(this,val->{
            oneStartRunning++;
            if(oneStartRunning==1) {

                if (binding.getViewModel().getVibrateValue()) {
                    // VibrationEffect needs API 26; older versions use the plain duration call,
                    // both for 150 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(150);
                    }
                }

                setRunningUI();

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                // beforeLoc starts at the run's first position so the first pause or stop has a
                // segment start.
                beforeLoc = currentLoc;

                binding.getViewModel().STATUS = RunningStatus.RUNNING;

                // The countdown timer is rebuilt before it is started; pause and stop later cancel
                // this same object.
                binding.getViewModel().countDownTimer();
                binding.getViewModel().countDownTimer.start();

                mMapTrackingService.startTimer();
                 startMarker = mMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(currentLoc.getLatitude(), currentLoc.getLongitude()))
                                // 마커 설정.
                                .anchor(0.3f, 0.3f)
                                .icon(vectorToBitmap(R.drawable.ic_my_start_point))
                );

                drawPath(currentLoc);

                String ment = getResources().getString(R.string.appointed_race_start);
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), ment);
            }
        });

    }

    /**
     * Shows the running controls, disables map gestures and selects the map tab; if the lock
     * setting is on it enters lock mode at once.
     */
    private void setRunningUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        binding.btnSetting.setVisibility(View.GONE);
        binding.viewRunDescriptionBackground.setVisibility(View.VISIBLE);
        binding.gpsSignal.setVisibility(View.VISIBLE);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.btnStart.setVisibility(View.VISIBLE);
        binding.btnStart.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_pause_wrap_96dp_blue));
        binding.btnStop.setVisibility(View.VISIBLE);
        binding.viewStop.setVisibility(View.VISIBLE);
        binding.btnLockOn.setVisibility(View.VISIBLE);

        mMap.getUiSettings().setAllGesturesEnabled(false);

        // If tab 0 is already selected, TabLayout calls onTabReselected, which does nothing here,
        // so the icons stay as they are.
        binding.tabLayout.getTabAt(0).select();

        binding.tablayoutBelowView.setVisibility(View.VISIBLE);

        mMap.getUiSettings().setAllGesturesEnabled(false);
        binding.btnResize.setVisibility(View.VISIBLE);

        if(binding.getViewModel().getLockValue()){
            isLockScreen = true;

            binding.btnStart.setVisibility(View.GONE);
            binding.btnStop.setVisibility(View.GONE);
            binding.viewStop.setVisibility(View.GONE);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            binding.toolbar.setNavigationOnClickListener(null);

            binding.btnLockOn.setClickable(false);

            if (binding.tabLayout.getTabAt(1).isSelected()) binding.intervalRecyclerView.setVisibility(View.GONE);

            binding.lockLayout.lockView.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setProgress(5);
        }
    }

    /**
     * Opens the save screen for the recorded run; a normal stop is sent as violation -1, any other
     * status value is sent unchanged.
     */
    private void startEventCourseSaveActivity(long idx,int status){

        Intent intent = new Intent(this, MyRunningContentsSaveActivity.class);
        intent.putExtra("idx",idx);
        intent.putExtra("type",TYPE);
        intent.putExtra("db",6);
        if (status == RunningStatus.STOP.getValue()) {
            intent.putExtra("violation", -1);
        } else {
            intent.putExtra("violation", status);
        }

        startActivityForResult(intent,565); //result_Course_save_Activity
    }


    /**
     * Places the location marker at DAEGU at zoom 19, adds the meeting point marker when one was
     * given, asks for location permission if needed, and only then starts observing fixes, so no
     * fix is shown before the map is ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        MarkerOptions markerOptions = new MarkerOptions();

        // 최초 지도 실행시, 나타날 위치 이동
        currentMarker = googleMap.addMarker(
                markerOptions.position(DAEGU).draggable(true).anchor(0.5f, 0.75f)
                        .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("ic_location_circle", 120, 120)))
                        .zIndex(100.0f)

        );

        currentMarker.showInfoWindow();

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DAEGU, 19));


        currentMarker.setPosition(new LatLng(DAEGU.latitude, DAEGU.longitude));


        if(fmeetlatfm != null){
            startLocation = new Location("");
            startLocation.setLatitude(fmeetlatfm);
            startLocation.setLongitude(fmeetlonfm);
            mMap.addMarker(new MarkerOptions().position(new LatLng(fmeetlatfm,fmeetlonfm)).icon(vectorToBitmap(R.drawable.ic_my_start_point)));

        }

        // Permission is requested only when neither location permission is granted; either one is
        // enough to skip the prompt.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
        }

        // The map's own location layer is off; this activity moves its own marker instead.
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);


        // Each fix moves the marker and camera and updates currentLoc, currenLatLng and
        // currentTime; only while RUNNING does it also fill a missing beforeLoc and extend the
        // path.
        binding.getViewModel().curLocation.observe(this, val -> {
            MoveMapLocation(val.getLatitude(), val.getLongitude());
            currentLoc = val;
            currenLatLng = new LatLng(currentLoc.getLatitude(),currentLoc.getLongitude());
            currentTime = System.currentTimeMillis();
            if (currentLoc != null ) {
                switch (binding.getViewModel().STATUS) {

                    case RUNNING:
                        if(beforeLoc == null) beforeLoc = val;
                        drawPath(val);
                        break;
                }
            }
        });

    }

    /**
     * Draws nothing while the activity is paused. Otherwise it marks every recorded track point as
     * drawn by setting lastDrawnIndex to the last index, then adds a new polyline for the current
     * segment. When the segment holds 30 points it restarts from its last point: 30 points plus a
     * new fix give a segment of just those two points.
     */
    private void drawPath(Location location) {
        if(!isDrawingPath){
            binding.getViewModel().lastDrawnIndex =(binding.getViewModel().getTrackItemList().size() -1);


            double lat = location.getLatitude();
            double lon = location.getLongitude();

            if(ii.size() == 30) {
                double lat2 = ii.get(ii.size()-1).latitude;
                double lon2 = ii.get(ii.size()-1).longitude;

                ii.clear();
                ii.add(new LatLng(lat2, lon2));
            }

            ii.add(new LatLng(lat, lon));
             polylineOptions = new PolylineOptions();
             int color = Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.endRouteColor)));
             polylineOptions.color(color);
             polylineOptions.width(16f);
             polylineOptions.geodesic(true);

             polylineOptions.addAll(ii);
             mMap.addPolyline(polylineOptions);


        }
    }

    /**
     * Same segment logic without the pause check or index update; onResume uses it to replay
     * stored track points.
     */
    private void drawPath2(Location location) {

        double lat = location.getLatitude();
        double lon = location.getLongitude();

        if(ii.size() == 30) {
            double lat2 = ii.get(ii.size()-1).latitude;
            double lon2 = ii.get(ii.size()-1).longitude;

            ii.clear();
            ii.add(new LatLng(lat2, lon2));
        }

        ii.add(new LatLng(lat, lon));
        polylineOptions = new PolylineOptions();
        int color = Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.endRouteColor)));
        polylineOptions.color(color);
        polylineOptions.width(16f);
        polylineOptions.geodesic(true);

        polylineOptions.addAll(ii);
        mMap.addPolyline(polylineOptions);

    }

    // 맵 카메라 설정
    private void MoveMapLocation(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        currentMarker.setPosition(new LatLng(latLng.latitude, latLng.longitude));
        if (!isCameraMove) {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            isCameraMove = true;
        }
        if (binding.getViewModel().STATUS == RunningStatus.RUNNING || binding.getViewModel().STATUS == RunningStatus.PAUSE || binding.getViewModel().STATUS == RunningStatus.NOTSTARTED) {
            if (!isExpanded)
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }

    // GPS Enable
    private void requestGPS() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.location_services_disabled);
        builder.setMessage(R.string.enable_location_service);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_continue, (dialog, id) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        builder.show();


    }

    /**
     * Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
     */
    public void goRunSettings(View view) { //clickevent

        Intent intent = new Intent(getApplication(), RunSettingsActivity.class);
        getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private View mLayout;

    /**
     * Shows a rationale dialog first when the platform says one should be shown, otherwise
     * requests directly; both paths use PERMISSIONS_REQUEST_CODE so the result reaches
     * onRequestPermissionsResult.
     */
    private void requestPermissions () {
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.alert_low_gps_title_notice);
            builder.setMessage("");
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_continue, (dialog, id) -> ActivityCompat.requestPermissions(FreeCourseActivity.this,REQUIRED_PERMISSIONS,PERMISSIONS_REQUEST_CODE));
            builder.show();

        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(FreeCourseActivity.this, REQUIRED_PERMISSIONS,
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        // Only the first result, fine location, is checked; when granted and the service is
        // connected, location updates start and the binding is marked.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                if (mMapTrackingService != null) {
                    mMapTrackingService.requestLocationUpdates();
                    isBound = true;
                }
            } else {
                // Permission denied.
                Snackbar.make(binding.getRoot(), " ", Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.setting_title, view -> {
                            // Build intent that displays the App settings screen.
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    "com.pridavia.daegu", null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                        .show();
            }
        }
    }

    /**
     * The binder is cast to the service's LocalBinder to get the service object directly; updates
     * start at once when permissions are held, otherwise the permission flow starts them later.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MapTrackingService.LocalBinder binder = (MapTrackingService.LocalBinder) service;
            mMapTrackingService = binder.getService();


            if (!mMapTrackingService.checkPermissions()) {
                requestPermissions();
            } else {
                mMapTrackingService.requestLocationUpdates();
                isBound = true;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected()");
                mMapTrackingService = null;
                isBound = false;
        }
    };


    @Override
    public void onStart() {
        Log.d(TAG, "onStart()");

        super.onStart();

    }

    /**
     * While RUNNING, refreshes the interval list if its tab is showing items, then replays track
     * points stored since the last draw. Completable.fromAction without a scheduler runs the
     * action on this thread during subscribe, so the replay, index update and abort check finish
     * before dispose is called.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume()");
        super.onResume();

        if (binding.getViewModel() != null) {
            binding.getViewModel().isBackground = true;

            if(binding.getViewModel().STATUS == RunningStatus.RUNNING ) {
                if(binding.tabLayout.getSelectedTabPosition()==1 && intervalAdapter.getItemCount()>0){
                    intervalAdapter.notifyDataSetChanged();
                    binding.recylerviewNotify.setVisibility(View.GONE);
                }

                // lastDrawnIndex holds the last drawn index, so the replay starts from that point
                // again to join the segments. Example: 10 points with index 7 replays points 7 to
                // 9 and stores 9; with index 9 only point 9 is replayed.
                if( (binding.getViewModel().getTrackItemList().size() ) > binding.getViewModel().lastDrawnIndex){

                    Completable.fromAction(() -> {

                        for (int i = binding.getViewModel().lastDrawnIndex; i < binding.getViewModel().getTrackItemList().size(); i++) {
                            double lat = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLatitude());
                            double lon = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLongitude());
                            Location location = new Location("1");
                            location.setLatitude(lat);
                            location.setLongitude(lon);
                            drawPath2(location);
                        }
                    }).doOnComplete(
                            () -> {
                                binding.getViewModel().lastDrawnIndex = (binding.getViewModel().getTrackItemList().size() -1);

                                isDrawingPath = false;
                                checkAboart();

                            })
                            .subscribe()
                            .dispose();



                }else{
                    // Every branch clears isDrawingPath so live fixes draw again.
                    isDrawingPath = false;
                    checkAboart();
                }


            }else{
                isDrawingPath = false;
            }

        }else{
            isDrawingPath = false;
        }
    }

    /**
     * Applies abort flags held in the view model, then clears each flag so it is handled only
     * once; called after the onResume replay.
     */
    public void checkAboart() {
        if(binding.getViewModel().isAboartSpeed){


            mMapTrackingService.stopTimer();
            binding.getViewModel().countDownTimer.cancel();
            binding.getViewModel().STATUS =  RunningStatus.ABORT_SPEED;
            binding.getViewModel().setRunningToStop(beforeLoc,currentLoc);
            binding.getViewModel().isAboartSpeed = false;
        }

        if(binding.getViewModel().isAboartMock){

            mMapTrackingService.stopTimer();
            binding.getViewModel().countDownTimer.cancel();
            binding.getViewModel().STATUS =  RunningStatus.ABORT_MOCK;
            binding.getViewModel().setRunningToStop(beforeLoc,currentLoc);
            binding.getViewModel().isAboartMock = false;
        }
    }

    /**
     * Looks up the drawable by name at runtime and scales it to exact pixels without filtering; if
     * no drawable has that name, getIdentifier returns 0 and no bitmap is decoded.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    /**
     * Map markers take bitmaps, so the drawable is painted into an ARGB_8888 bitmap of its
     * intrinsic size.
     */
    private BitmapDescriptor vectorToBitmap(@DrawableRes int id) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onPause() {

        Log.d(TAG, "onPause()");
        // Stops live drawing while the activity is hidden; onResume replays what was missed.
        isDrawingPath = true;
        super.onPause();



    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop()");

        super.onStop();
    }

    /**
     * Cleanup order: map fragment, exception handler, countdown, service timer and binding,
     * location updates if the run ended, the shared TTS engine, and last the running flag in
     * preferences.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");

        super.onDestroy();
        mapFragment.onDestroy();

        // Restores the previous handler only if this activity's handler is still the default.
        if (Thread.getDefaultUncaughtExceptionHandler() == mUncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(mDefaultUncaughtExceptionHandler);
        }

        if (binding.getViewModel() != null && binding.getViewModel().countDownTimer!=null) {
            binding.getViewModel().countDownTimer.cancel();
        }

        if (isBound) {
            mMapTrackingService.stopTimer();


            unbindService(connection);
            isBound = false;
        }

        // Uses the service reference, which unbinding does not clear, to stop location updates
        // once the run has ended.
        if(isEnd) mMapTrackingService.removeLocationUpdates();

        if (TtsUtil.tts != null) {
            TtsUtil.tts.stop();
            TtsUtil.tts.shutdown();
            TtsUtil.tts = null;
        }

        mAppData.pref.putBoolean("PREF_KEY_IS_RUNNING",false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * isEnd is set even when the press is ignored; with the screen locked nothing else happens,
     * and only a run that has not started closes the screen.
     */
    @Override
    public void onBackPressed() {
        isEnd = true;
        if (isLockScreen) {
            return;
        } else {
            if (binding.getViewModel().STATUS == RunningStatus.NOTSTARTED) {
                finish();
            }
        }
    }

    /**
     * Writes the full stack trace to a file in an error folder under the external cache dir, named
     * by a date-time pattern plus _error.txt; any failure is only logged.
     */
    public void createErrorFile(Throwable t){
        try{
            //save log
            boolean pathResult = new FileUtil().createPath(mAppData.getApplicationContext().getExternalCacheDir() + "/error/");

            String dateFileName = new SimpleDateFormat("yy년MM월dd일HH:mm:ss").format(new Date());
            String fileName = dateFileName + "_error.txt";
            StringWriter  sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            String exceptionAsString =sw.toString();
            boolean writeFileResult = new FileUtil().writeFile(mAppData.getApplicationContext().getExternalCacheDir() + "/error/", fileName, exceptionAsString);

        }catch (Exception e){
            Log.d("ErrorFileCreateFail",e.getLocalizedMessage());
        }
    }

    /**
     * Inner class, so it reads the activity's fields; getPreviousHandler lets setValues unwrap a
     * handler left by an earlier instance.
     */
    public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler getPreviousHandler() {
        return mDefaultUncaughtExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        isEnd = true;
        if(isBound) {
            mMapTrackingService.stopTimer();
            unbindService(connection);
            mMapTrackingService.stopSelf();
            isBound = false;
        }
        if(isEnd && mMapTrackingService != null) mMapTrackingService.removeLocationUpdates();

        mAppData.pref.putString("PREF_ERROR",e.getLocalizedMessage()+e.getCause()+e.getMessage()+e.toString()+ Arrays.toString(e.getStackTrace()));
        Log.d("에러옵저버,에러파일생성",e.getLocalizedMessage()+e.getCause()+e.getMessage()+e.toString()+ Arrays.toString(e.getStackTrace()));

        createErrorFile(e);

        // The report key joins the class name of the second stack frame with the line number of
        // the first, so it indexes the first two frames.
        errorUtil.sendError(e.getStackTrace()[1].getClassName()+e.getStackTrace()[0].getLineNumber(),e.toString(),
                binding.getViewModel().getUserid());

        mDefaultUncaughtExceptionHandler.uncaughtException(thread, e);

        }
    }

    /**
     * Layout resource for this screen; its generated data binding class is
     * ActivityFreeCourseBinding.
     */
    @Override
    protected int getLayoutId() { return R.layout.activity_free_course; }
}
