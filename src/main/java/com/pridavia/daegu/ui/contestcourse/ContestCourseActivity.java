/*
 * Runs one contest run on a live map, from the pre-start checks to the hand-off to the save
 * screen. Contest details come from the launching intent, location and timing come from a bound
 * MapTrackingService, and CommonCourseViewModel LiveData is mirrored into the map, the two
 * description panels and the lock overlay. The start button leads from NOTSTARTED through the
 * contest-window, GPS, safety and accuracy checks, a record insert, file creation and a countdown
 * to RUNNING, and after that it toggles PAUSE. A long press, a speed or mock violation, or contest
 * expiry sets STATUS and stops the run; the stop or abort observer then relaunches this activity
 * with a "final" extra, and onCreate opens the save screen instead of the map. A process-wide
 * crash handler installed in setValues stops tracking and writes an error file, and onDestroy
 * removes it again.
 */
package com.pridavia.daegu.ui.contestcourse;

import static com.pridavia.daegu.data.model.RunningStatus.ABORT_MOCK;
import static com.pridavia.daegu.data.model.RunningStatus.ABORT_SPEED;
import static com.pridavia.daegu.data.model.RunningStatus.NOTSTARTED;
import static com.pridavia.daegu.data.model.RunningStatus.PAUSE;
import static com.pridavia.daegu.data.model.RunningStatus.RUNNING;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.databinding.ActivityContestCourseBinding;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;
import com.pridavia.daegu.ui.commoncourse.IntervalAdapter;
import com.pridavia.daegu.ui.commoncourse.LongPressGuideView;
import com.pridavia.daegu.ui.commoncourse.MapTrackingService;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsSaveActivity;
import com.pridavia.daegu.ui.commoncourse.RunDescriptionView;
import com.pridavia.daegu.ui.commoncourse.RunSmallDescriptionView;
import com.pridavia.daegu.ui.commoncourse.RunningMapView;
import com.pridavia.daegu.ui.setting.RunSettingsActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.ErrorUtil;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.LongPressChecker;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.pridavia.daegu.utils.TtsUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Completable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Implements the permission-result callback so that the location permission request made from the
 * service connection is answered in onRequestPermissionsResult.
 */
public class ContestCourseActivity extends BaseActivity<ActivityContestCourseBinding> implements ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * Backs the interval list with the view model's intervalList; its item count decides whether
     * the empty notice shows on tab 1 and whether onResume refreshes the list.
     */
    private IntervalAdapter intervalAdapter;
    /**
     * Full panel, shown while the map is collapsed; the resize button swaps it with the small
     * panel, and both receive the same time, distance and pace text.
     */
    private RunDescriptionView runDescriptionView = null;
    private RunSmallDescriptionView runSmallDescriptionView = null;
    private ErrorUtil errorUtil;
    private View mLayout;
    private LongPressGuideView longPressGuideView = null;
    public DisplayMetrics displaymetrics = null;
    /**
     * Stays null when the activity opens in final mode, because onCreate skips map setup then;
     * onActivityResult builds the map later.
     */
    private RunningMapView runningMapView = null;
    /**
     * Indices 0 and 1 are the unselected map and interval icons, and 2 and 3 the selected ones;
     * tab 0 selected uses [2] with [1], tab 1 selected uses [0] with [3].
     */
    private final int[] tabIcons = {
            R.drawable.ic_map_40dp_gray,
            R.drawable.ic_interval_graph_40dp_gray,
            R.drawable.ic_map_40dp_blue,
            R.drawable.ic_interval_graph_40dp_blue,
    };

    /**
     * Requested together with PERMISSIONS_REQUEST_CODE; the result handler checks only the first
     * entry, fine location.
     */
    String[] REQUIRED_PERMISSIONS  = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationManager locationManager = null;
    /**
     * Latest fix from the curLocation observer; used as the start marker, the "my location" target
     * and the end of a segment on pause or stop.
     */
    private Location currentLoc = null;
    private Location currentLoc2 = null;
    /**
     * Start of the current running segment; set at start, by the first RUNNING fix when still
     * null, and on resume from currentLocWhenReRuuning. It is passed with currentLoc to
     * setRunningToPause and setRunningToStop.
     */
    private Location beforeLoc = null;
    /**
     * Wall-clock time of the last location update; the pre-start check only inserts the contest
     * record if this is less than 10000 ms old.
     */
    private long currentTime = 0L;
    /**
     * Countdown length in ms handed to startCountdown; checkCountdownSettingValue sets it from the
     * user's countdown setting.
     */
    public long countdownValue = 0L;
    /**
     * Last reported accuracy, 0 until the first report; it drives the GPS icon and the pre-start
     * accuracy dialogs.
     */
    private Float accuracy = 0.f;
    private int weight = 0;

    /**
     * True only once location updates have been requested with permission granted; onDestroy and
     * the crash handler stop the timer and unbind only when it is set.
     */
    public boolean isBound = false;
    /**
     * Set by back press, the error observer and the crash handler; onDestroy removes location
     * updates only when it is true.
     */
    public boolean isEnd = false;

    /**
     * True while the lock overlay is up; onBackPressed returns early so back cannot leave the run.
     */
    private boolean isLockScreen = false;

    /**
     * Set in onPause and cleared in onResume; while set, drawPath skips live drawing, and onResume
     * replays the missed points from the track list.
     */
    private boolean isDrawingPath = false;
    private boolean receiveLocation = false;
    /**
     * Time of the last start-button click, in elapsedRealtime ms, for the 1000 ms debounce.
     */
    private Long mLastClickTime = 0L;
    /**
     * Counts isFirstUpdt emissions so that only the first one runs the start sequence.
     */
    private int oneStartRunning = 0;

    /**
     * 1 while the map is expanded; unlocking then leaves the interval list hidden.
     */
    private int checkDesTouch = 0;
    private int pathCnt = 0;


    public AppData mAppData;
    /**
     * Group code read from preferences and passed to map init; when it equals "00200", the map
     * view is not removed from its container before finishing.
     */
    String fgrpcd = "00100";
    public final static String TAG = "ContestCourseActivity";
    public static final String TYPE = "cc";
    /**
     * Contest entry values from the launching intent; fcontestdt and fcontestendt bound the
     * allowed time window, and the others go to insertContestCourseData.
     */
    public int fpayidx = 0;
    public int fpartidx = 0;
    public Float fgoaldist = 0.0f; //달리기 주로별 거리값
    public Long fcontestdt = 0L;
    public Long fcontestendt = 0L;
    public String fcontestendt_str = "";

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    private static final int PERMISSIONS_REQUEST_CODE = 100;

    public Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return mDefaultUncaughtExceptionHandler;
    }

    /**
     * Default handler in place before this activity installed its own; uncaughtException chains to
     * it and onDestroy restores it.
     */
    public Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    private UncaughtExceptionHandler mUncaughtExceptionHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contest_course;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // The rest of onCreate depends on binding, which is set up by super.onCreate.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mAppData = (AppData) getApplicationContext();
        fgrpcd = mAppData.pref.getString("PREF_KEY_USER_GRPCD", "00100");

        {
            // The stop, lock and resize controls stay hidden until setRunningUI shows them.
            binding.btnStop.setVisibility(View.GONE);
            binding.btnLockOn.setVisibility(View.GONE);
            binding.btnResize.setVisibility(View.GONE);

            // The "final" extra is added by the stop and abort observers when they relaunch this
            // activity; this instance then goes straight to the save screen and never builds the
            // map, so runningMapView stays null.
            if(intent.getStringExtra("final") != null) {
                startEventCourseSaveActivity(intent.getLongExtra("idx", 0), intent.getIntExtra("STATUS",0));
            } else {
                runningMapView = binding.layoutMapBackground;
                runningMapView.initMapItem(ContestCourseActivity.this, getSupportFragmentManager(), fgrpcd);
                runningMapView.setMyMarker();
            }
        }

        errorUtil = new ErrorUtil(getApplication());
        // Must run first: every later setup step reads binding.getViewModel().
        initViewModel();
        initToolbar(); // change UI of app bar
        // Binding is asynchronous, so mMapTrackingService is filled in only later, when
        // onServiceConnected runs on the main thread.
        doBindService();
        // setValues creates the description panels that setUnit writes into next, so their order
        // matters.
        setValues();
        setUnit();
        buttonEvent();
        actionObserver();
        valuesObserver();
        validationObserver();
        etcObserve();
        // Created after initViewModel because it wraps the view model's intervalList.
        intervalAdapter = new IntervalAdapter(this, binding.getViewModel().intervalList);
        binding.intervalRecyclerView.setAdapter(intervalAdapter);
        binding.intervalRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        if( mMapTrackingService != null )
        {
            mMapTrackingService.isGetKalmanLoc = false;
        }
    }

    private void initViewModel(){
        // Scoped to this activity, so the view model lives through configuration changes but not
        // past finish; type "cc" tags the data as contest course.
        binding.setViewModel(new ViewModelProvider(this).get(CommonCourseViewModel.class));
        binding.getViewModel().type = TYPE;
    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_chevron_left_24dp_black);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        // Up navigation goes through onBackPressed, so the lock and running rules apply to it as
        // well.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Sets the left and right margins of each tab view to marginOffset pixels; the tab strip is
     * taken as TabLayout's first child, and nothing happens if that child is not a ViewGroup.
     * Example: 27 dp at density 2 gives 54.5, which is cast down to 54 px.
     */
    public static void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {
        View tabStrip = tabLayout.getChildAt(0);
        if(tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            for(int i = 0; i<tabStripGroup.getChildCount(); i++) {
                View tabView = tabStripGroup.getChildAt(i);
                if(tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginOffset;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginOffset;
                }
            }
            tabLayout.requestLayout();
        }
    }

    public void doBindService(){
        Log.d(TAG, "doBindService()");
        // BIND_AUTO_CREATE creates the service if it is not running; the connection field handles
        // the connect and disconnect callbacks.
        bindService(new Intent(getApplicationContext(), MapTrackingService.class), connection, BIND_AUTO_CREATE);
    }


    public void setValues() {
        Intent intent = getIntent();
        // Missing numeric extras default to 0, and a missing fcontestendt_str is null.
        fpayidx = intent.getIntExtra("fpayidx",0);
        fpartidx = intent.getIntExtra("fpartidx",0);
        fgoaldist = intent.getFloatExtra("fgoaldist", 0.0f);
        fcontestdt = intent.getLongExtra("fcontestdt", 0);
        fcontestendt = intent.getLongExtra("fcontestendt", 0);
        fcontestendt_str = intent.getStringExtra("fcontestendt_str");
        weight = binding.getViewModel().getWeightValue();
        binding.gpsSignal.bringToFront();
        binding.btnStart.bringToFront();
        runDescriptionView = new RunDescriptionView(getApplicationContext());
        runSmallDescriptionView = new RunSmallDescriptionView(getApplicationContext());
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // If the current default is already this inner handler type (left by an earlier instance
        // of this activity), it is unwrapped to that handler's own previous one, so crash handling
        // does not chain through a stale activity.
        if(mDefaultUncaughtExceptionHandler instanceof UncaughtExceptionHandler) mDefaultUncaughtExceptionHandler = ((UncaughtExceptionHandler) mDefaultUncaughtExceptionHandler).getPreviousHandler();
        mUncaughtExceptionHandler = new UncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler);
        ConstraintLayout.LayoutParams params1;
        ConstraintLayout.LayoutParams params2;
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        // dp-to-pixel conversion with +0.5 before truncation; at density 3, 218 dp gives 654.5, so
        // 654 px, and 150 dp gives 450 px.
        params1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) (218*density + 0.5f));
        params2 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) (150*density + 0.5f));
        runDescriptionView.setLayoutParams(params1);
        runSmallDescriptionView.setLayoutParams(params2);

        // The small panel is added first and the full one second, so the full panel sits on top.
        binding.viewRunDescriptionBackground.addView(runSmallDescriptionView);
        binding.viewRunDescriptionBackground.addView(runDescriptionView);

        // Initial state matches tab 0 selected: blue map icon, gray interval icon.
        binding.tabLayout.getTabAt(0).setIcon(tabIcons[2]);
        binding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);

        int convertDP = (int) (27*density + 0.5f);
        reduceMarginsInTabs(binding.tabLayout, convertDP);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the map controls and hides the list; tab 1 hides them, shows the
                // list, and shows the empty notice only when the adapter has no items.
                if(tab.getPosition() == 0){
                    binding.tabLayout.getTabAt(0).setIcon(tabIcons[2]);
                    binding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);
                    binding.btnMyLocation.setVisibility(View.VISIBLE);
                    binding.btnResize.setVisibility(View.VISIBLE);
                    binding.recylerviewNotify.setVisibility(View.GONE);
                    binding.intervalRecyclerView.setVisibility(View.GONE);
                }else if(tab.getPosition() == 1){
                    binding.tabLayout.getTabAt(0).setIcon(tabIcons[0]);
                    binding.tabLayout.getTabAt(1).setIcon(tabIcons[3]);
                    binding.btnMyLocation.setVisibility(View.GONE);
                    binding.btnResize.setVisibility(View.GONE);
                    binding.intervalRecyclerView.setVisibility(View.VISIBLE);
                    if(intervalAdapter.getItemCount() == 0) binding.recylerviewNotify.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setUnit(){
        // Unit labels all come from getUnitsValue; a is the full panel's distance title, c its
        // pace title, and the small panel gets its titles and units as separate strings.
        String a = String.format(getResources().getString(R.string.running_distances_title2), DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        String b = DataUtils.getUnitsFullText(getApplicationContext(), binding.getViewModel().getUnitsValue());
        binding.lockLayout.tvDistanceUnit.setText(b);
        String c = String.format(getResources().getString(R.string.avg_running_pace_title), DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        binding.lockLayout.tvAvgPaceTitle.setText(c);
        String d = String.format(getResources().getString(R.string.running_speed_title), DataUtils.getSpeedUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        binding.lockLayout.tvSpeedTitle.setText(d);

        runDescriptionView.setUnitValue(a,c);
        runSmallDescriptionView.setUnitValue(getResources().getString(R.string.running_distances_title1), DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()),
                getResources().getString(R.string.running_pace_title), DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
    }

    public void buttonEvent(){
        binding.btnStart.setOnClickListener(v -> {
            // A click within 1000 ms of the previous one is ignored. Every click that reaches the
            // end, ignored or not, updates mLastClickTime, but the early returns in the NOTSTARTED
            // branch leave it unchanged.
            if(SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                switch (binding.getViewModel().STATUS) {
                    // Not started does not start running directly: the chain is safety dialog,
                    // accuracy check, insertContestCourseData, then insertYN triggers the
                    // countdown.
                    case NOTSTARTED:
                        // Kept in a field because the safety dialog's agree button checks the GPS
                        // provider again.
                        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);

                        // Outside the contest window, the run cannot start, and the dialog
                        // finishes the activity.
                        if(checkContestEndDate()){
                            processEndContest();
                            return;
                        }
                        if (!locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
                            requestGPS();
                            return;
                        }
                        showSafetyMessage();
                        break;
                    case RUNNING:
                        // Pauses the service timer and cancels the view model timer, then marks
                        // PAUSE and shows the play icon before closing the segment from beforeLoc
                        // to currentLoc.
                        mMapTrackingService.pauseTimer();
                        binding.getViewModel().countDownTimer.cancel();
                        binding.getViewModel().STATUS = RunningStatus.PAUSE;
                        binding.btnStart.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_play_wrap_96dp_blue__1_));
                        try { Thread.sleep(500); } catch( InterruptedException e ) { e.printStackTrace(); }
                        binding.getViewModel().setRunningToPause(beforeLoc, currentLoc);
                        break;
                    case PAUSE:
                        // Only asks the view model to resume; the pauseToRunningYN observer sets
                        // RUNNING, resets beforeLoc and restarts both timers.
                        binding.getViewModel().setPauseToRunning(currentLoc);
                        break;
                }
            }
            mLastClickTime = SystemClock.elapsedRealtime();
        });

        binding.viewStop.setOnTouchListener((view, event) -> {
            // Touches count only while running or paused; each event goes to LongPressChecker, and
            // the guide overlay shows while pressing and hides once isStop is set. Returning true
            // consumes every touch.
            if( binding.getViewModel().STATUS == RUNNING || binding.getViewModel().STATUS == PAUSE ) {
                mLongPressChecker.isClicked = true;
                mLongPressChecker.deliverMotionEvent(view, event);
                if (mLongPressChecker.isStop) {
                    binding.longPressLayout.layout.setVisibility(View.GONE);
                } else {
                    binding.longPressLayout.layout.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        // The touch lambda reads this field when a touch happens, so creating the checker after
        // registering that lambda still works.
        mLongPressChecker = new LongPressChecker(this);
        mLongPressChecker.setOnLongPressListener(isLongPressed -> {
            mLongPressChecker.isClicked = false;
            if( isLongPressed ) {
                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                // The previous status is captured before STATUS is overwritten, so the matching
                // stop call can be chosen; isIntervalLast and fendtime are set before
                // addRunningInterval so the final interval is recorded as the last one.
                RunningStatus STATUS = binding.getViewModel().STATUS;
                binding.getViewModel().STATUS = NOTSTARTED;
                binding.getViewModel().isIntervalLast = true;
                binding.getViewModel().fendtime = System.currentTimeMillis();
                binding.getViewModel().addRunningInterval(currentLoc);
                if( STATUS == RUNNING) binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
                else if(STATUS == PAUSE ) binding.getViewModel().setPauseToStop();
            }
        });

        binding.btnLockOn.setOnClickListener(v -> {
            // Hides the run controls, keeps the screen on and drops toolbar navigation; the seek
            // bar starts at 5 so the user must slide it to unlock.
            isLockScreen = true;

            binding.btnStart.setVisibility(View.GONE);
            binding.btnStop.setVisibility(View.GONE);
            binding.viewStop.setVisibility(View.GONE);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.toolbar.setNavigationOnClickListener(null);

            binding.btnLockOn.setClickable(false);
            if(binding.tabLayout.getTabAt(1).isSelected()) binding.intervalRecyclerView.setVisibility(View.GONE);
            binding.lockLayout.lockView.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setProgress(5);
        });

        binding.btnResize.setOnClickListener(v -> {
            // Toggles the expanded map: expanding enables map gestures, swaps in the small panel
            // and hides the tabs and list; collapsing reverses this and shows the list only if tab
            // 1 is selected.
            if(!runningMapView.isExpanded) {
                checkDesTouch = 1;
                runningMapView.isExpanded = true;
                runningMapView.setGesture(true);
                runDescriptionView.setVisibility(View.GONE);
                runSmallDescriptionView.setVisibility(View.VISIBLE);
                binding.intervalRecyclerView.setVisibility(View.GONE);
                binding.tabLayout.setVisibility(View.GONE);
                binding.btnResize.setImageResource(R.drawable.ic_minimize_48dp_white);
            } else {

                runningMapView.isExpanded = false;
                checkDesTouch = 0;
                runSmallDescriptionView.setVisibility(View.GONE);
                runDescriptionView.setVisibility(View.VISIBLE);
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.tablayoutBelowView.setVisibility(View.VISIBLE);
                if(binding.tabLayout.getTabAt(1).isSelected()) binding.intervalRecyclerView.setVisibility(View.VISIBLE);

                runningMapView.setGesture(false);
                binding.btnResize.setImageResource(R.drawable.ic_maximize_48dp_white);
            }
        });

        binding.lockLayout.myseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The thumb switches to the lock icon once progress passes 95.
                if(progress > 95) {
                    seekBar.setThumb(getResources().getDrawable(R.drawable.ic_lock_56dp_blue));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.lockLayout.sliderText.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing below 70 snaps back to 5 and the overlay stays; 70 or above snaps to
                // 100 and undoes the lock. For example, a release at 69 stays locked and a release
                // at 70 unlocks.
                if(seekBar.getProgress()<70) {
                    seekBar.setProgress(5);
                    binding.lockLayout.sliderText.setVisibility(View.VISIBLE);
                    binding.lockLayout.sliderText.setText(getResources().getString(R.string.slide_to_unlock));
                } else {
                    seekBar.setProgress(100);
                    binding.lockLayout.sliderText.setVisibility(View.VISIBLE);
                    isLockScreen = false;
                    if(binding.tabLayout.getTabAt(1).isSelected() && checkDesTouch == 0) binding.intervalRecyclerView.setVisibility(View.VISIBLE);
                    binding.lockLayout.lockView.setVisibility(View.GONE);

                    binding.btnStart.setVisibility(View.VISIBLE);
                    binding.btnStop.setVisibility(View.VISIBLE);
                    binding.viewStop.setVisibility(View.VISIBLE);

                    binding.btnLockOn.setClickable(true);

                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

            }
        });

        binding.btnMyLocation.setOnClickListener(
                v -> {
                    if(runningMapView != null){
                        // Recenters the map on the latest fix; it does nothing in final mode,
                        // where there is no map.
                        runningMapView.moveMyLocation(currentLoc);
                    }
                }
        );

    }

    private Boolean checkContestEndDate(){
        // 현재 시간이 대회 기간 밖이면 true
        Boolean datecheck = DateUtils.isBetween(System.currentTimeMillis(), fcontestdt, fcontestendt);
        return !datecheck;

    }

    private void processEndContest(){
        // The dialog cannot be cancelled; its only button closes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(ContestCourseActivity.this);
        builder.setTitle(R.string.notification_text);
        builder.setMessage(R.string.show_ended_contest_text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_ok,
                (dialog, which) -> {
                    finish();
                });
        builder.show();
    }


    public void actionObserver(){
        // insertYN fires once the contest record is inserted and moves the start sequence on to
        // the countdown setting and file creation.
        binding.getViewModel().insertYN.observe(this, insertYN -> checkCountdownSettingValue());
        binding.getViewModel().runningToPauseYN.observe(this, runningToPauseYN -> {
            if(runningToPauseYN){
                TtsUtil.ttsProgress(getApplication().getApplicationContext(),"레이스를 일시정지하였습니다.");
            }
        });
    }

    public void valuesObserver(){
        // The map moves before currentLoc is replaced; currentTime is stamped for the 10-second
        // freshness check, and while RUNNING, the first fix fills a null beforeLoc and each fix
        // extends the path.
        binding.getViewModel().curLocation.observe(this, location -> {
            if(runningMapView != null){
                runningMapView.move( binding.getViewModel().STATUS, location);
            }

            currentLoc = location;
            currentTime = System.currentTimeMillis();
            if(currentLoc != null){
                switch (binding.getViewModel().STATUS) {
                    case RUNNING:
                        if( beforeLoc == null ) beforeLoc = location;
                        drawPath(location);
                        break;
                }
            }
        });

        binding.getViewModel().mStringTime.observe(this, time -> {
            // Checked on each time tick: past the contest window, both timers stop and STATUS
            // becomes ABORT_EXPIRATION_DATE before setRunningToStop, and the toAboartYN handler
            // later reads that value for the relaunch.
            if(checkContestEndDate()){
                // 대회 기간이 지나면 종료 처리
                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                binding.getViewModel().STATUS = RunningStatus.ABORT_EXPIRATION_DATE;
                binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            }
            runSmallDescriptionView.setTimeText(time);
            runDescriptionView.setTimeText(time);
            binding.lockLayout.tvTotalTime.setText(time);
        });

        binding.getViewModel().mDistance.observe(this, distance -> {
            // Truncates toward zero to four decimals and prints without exponent notation; for
            // example, 3.14159 shows as "3.1415".
            BigDecimal dBigDecimal = new BigDecimal(distance);
            dBigDecimal = dBigDecimal.setScale(4, RoundingMode.DOWN);
            String dString = dBigDecimal.toPlainString();
            runSmallDescriptionView.setDistanceText(dString);
            runDescriptionView.setDistanceText(dString);
            binding.lockLayout.tvTotalDistances.setText(dString);
        });

        binding.getViewModel().mAvgPace.observe(this, avgpace -> {
            runSmallDescriptionView.setPaceText(avgpace);
            runDescriptionView.setPaceText(avgpace);
            binding.lockLayout.tvAvgPace.setText(avgpace);
        });

        binding.getViewModel().mCalorie.observe(this, calorie -> binding.lockLayout.tvKcal.setText(calorie));
        binding.getViewModel().mSpeed.observe(this, speed -> binding.lockLayout.tvSpeed.setText(speed));
        binding.getViewModel().mAccuracy.observe(this, accuracy -> {
            this.accuracy = accuracy;
            // Higher accuracy values mean a weaker signal. Values below 11 show four bars, below
            // 31 three, below 51 two and below 101 one; anything else shows no signal. For
            // example, 25 gives three bars and 101 gives the no-signal icon.
            if(accuracy < 6 && accuracy > 0){
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
            } else if(accuracy < 11){
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
            } else if(accuracy < 31){
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal03);
            } else if(accuracy < 51){
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal02);
            } else if(accuracy < 101){
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal01);
            } else {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal_no01);
            }
        });

        binding.getViewModel().mBearing.observe(this, bearing -> {
            if(runningMapView != null)
            {
                runningMapView.setMarkerRotate(bearing);
            }
        });
        binding.getViewModel().pauseToRunningYN.observe(this, pauseToRunningYN -> {
            if(pauseToRunningYN){
                // After resuming, the new segment starts from the location the view model recorded
                // at resume, and the pause icon returns.
                try { Thread.sleep(500); } catch( InterruptedException e ) { e.printStackTrace(); }
                binding.getViewModel().STATUS = RUNNING;
                beforeLoc = binding.getViewModel().currentLocWhenReRuuning;
                binding.btnStart.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_pause_wrap_96dp_blue));
                mMapTrackingService.resumeTimer();
                binding.getViewModel().resumeCountdown();
            }
        });
        // Reuses the launching intent, so the contest extras are kept, and adds "final", the
        // record idx and STOP; the activity finishes and restarts itself without animation, so the
        // new instance opens the save screen from onCreate.
        binding.getViewModel().toStopYN.observe(this, toStopYN -> {
            //대회 러닝 끝났을 경우. [러닝종료]
            if(toStopYN){
                // map kill
                if(!fgrpcd.equals("00200")) {
                    runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
                }
                try { Thread.sleep(500); } catch( InterruptedException e ) { e.printStackTrace(); }
                Intent intent = getIntent();
                intent.putExtra("final",  "final");
                intent.putExtra("idx", binding.getViewModel().fidx);
                intent.putExtra("STATUS", RunningStatus.STOP.getValue());
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        // Same relaunch as a normal stop, except that STATUS carries the abort reason to the save
        // screen and the race-end message is spoken.
        binding.getViewModel().toAboartYN.observe(this, toAboartYN -> {
            //대회 러닝 끝났을 경우. [비정상종료]
            if(toAboartYN){
                // map kill
                if(!fgrpcd.equals("00200")) {
                    runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
                }
                try { Thread.sleep(500); } catch( InterruptedException e ) { e.printStackTrace(); }
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), getResources().getString(R.string.appointed_race_end));
                Intent intent = getIntent();
                intent.putExtra("final",  "final");
                intent.putExtra("idx", binding.getViewModel().fidx);
                intent.putExtra("STATUS", binding.getViewModel().STATUS.getValue());
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    public void validationObserver(){
        // The speed and mock flags act only while RUNNING: both timers stop, STATUS takes the
        // matching abort value, and setRunningToStop closes the run.
        binding.getViewModel().abort_speed.observe(this, aboartSpeed -> {
            if(aboartSpeed == true && binding.getViewModel().STATUS == RUNNING){
                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                binding.getViewModel().STATUS = ABORT_SPEED;
                binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            }
        });
        binding.getViewModel().aboart_mock.observe(this, aboartMock -> {
            if(aboartMock == true && binding.getViewModel().STATUS == RUNNING){
                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                binding.getViewModel().STATUS = ABORT_MOCK;
                binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            }
        });
    }

    public void etcObserve() {
        // Each positive counter value is spoken and shown; at zero or below, the countdown timer
        // is cancelled, its view hidden, and the run starts.
        binding.getViewModel().counter.observe(this, counter -> {
            if(counter > 0){
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), String.valueOf(counter));
                binding.countdownLayout.textView5.setText(counter + " ");
            }else{
                binding.getViewModel().Count.cancel();
                binding.countdownLayout.countdownView.setVisibility(View.GONE);
                startRunning();
            }
        });

        // Any view model error ends the screen: isEnd makes onDestroy remove location updates,
        // tracking stops, and the stack trace is written to a file before finish.
        binding.getViewModel().error.observe(this, error -> {
            Toast.makeText(getApplicationContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            isEnd = true;
            mMapTrackingService.stopTimer();
            createErrorFile(error);
            finish();
        });
    }

    /**
     * Agreeing rechecks the GPS provider, since it may have been switched off meanwhile, before
     * the accuracy check; cancelling leaves the run not started.
     */
    private void showSafetyMessage(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.scroll_safety_content, null, false);
        TextView tv = layout.findViewById(R.id.textViewWithScroll);
        tv.setText(getResources().getString(R.string.alert_safety_warning_content));
        TextView title = new TextView(this);
        title.setPadding(16,8,16,8);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(R.string.alert_safety_warning_title);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        AlertDialog.Builder builder = new AlertDialog.Builder(ContestCourseActivity.this);
        builder.setCustomTitle(title);
        builder.setView(layout);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_agree,
                (dialog, which) -> {
                    if ( locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
                    {
                        showGPSSignalWarningMessage();
                    }
                    else {
                        Toast.makeText(this, getResources().getString(R.string.location_services_disabled), Toast.LENGTH_SHORT).show();
                    }
                });
        builder.setNegativeButton(R.string.btn_cancel,
                (dialog, which) -> {
                });
        builder.show();
    }


    private void showGPSSignalWarningMessage(){
        // Below 13 m with a fix under 10 s old, the record is inserted at once; from 13 to under
        // 50, a low-GPS dialog asks first and applies the same freshness check. Above 100, only a
        // warning shows and nothing is inserted. For example, accuracy 8 with a fix 12 s old only
        // shows a toast.
        if( accuracy < 50 ) {
            if( accuracy < 13 ) {
                if (System.currentTimeMillis() - currentTime < 10000) {
                    binding.getViewModel().insertContestCourseData(fpayidx, fpartidx, fgoaldist, fcontestendt_str);
                } else Toast.makeText(this, getResources().getString(R.string.location_values_get), Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(ContestCourseActivity.this);
                builder.setTitle(R.string.alert_low_gps_title_notice);
                builder.setMessage(R.string.alert_low_gps_content);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.btn_continue,
                        (dialog, which) -> {
                            if (System.currentTimeMillis() - currentTime < 10000)
                                binding.getViewModel().insertContestCourseData(fpayidx, fpartidx, fgoaldist, fcontestendt_str);
                            else
                                Toast.makeText(this, getResources().getString(R.string.location_values_get), Toast.LENGTH_SHORT).show();
                        });
                builder.setNegativeButton(R.string.btn_cancel,
                        (dialog, which) -> {
                        });
                builder.show();
            }
        }else if(accuracy == 0f ||accuracy > 100){
            AlertDialog.Builder builder = new AlertDialog.Builder(ContestCourseActivity.this);
            builder.setTitle(R.string.alert_danger_gps_title_notice);
            builder.setMessage(R.string.alert_danger_gps_content);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_ok, (dialog, which) -> {});
            builder.show();
        }
    }

    private void createFile(int delay){
        try{
            // Files go under the external cache in a year/month/day directory.
            String filePath = "/" + DateUtils.year(new Date()) + "/" + DateUtils.month(new Date()) + "/" + DateUtils.day(new Date()) + "/";
            boolean pathCheck = (new FileUtil()).createPath(getApplicationContext().getExternalCacheDir() + filePath);
            // The start time is set to the moment the countdown ends; with delay 3000 at time T it
            // is T+3000, and it also forms part of the base file name.
            long startTime = System.currentTimeMillis()+delay;
            String fileName = binding.getViewModel().fidx + "_" + binding.getViewModel().getUserid() + "_" + startTime;
            // The view model keeps the start time, path and base name so later writes reach the
            // same files.
            binding.getViewModel().fstarttime = startTime;
            binding.getViewModel().filePath = filePath;
            binding.getViewModel().fileName = fileName;

            // Three empty files with suffix _0 are created for track, cadence and interval data.
            String fileName1 = fileName + "_track_" + 0 + ".txt";
            boolean fileCheck1 = (new FileUtil()).writeFile(getApplicationContext().getExternalCacheDir() + filePath, fileName1, "");

            String fileName2 = fileName + "_cadence_" + 0 + ".txt";
            boolean fileCheck2 = (new FileUtil()).writeFile(getApplicationContext().getExternalCacheDir() + filePath, fileName2, "");

            String fileName3 = fileName + "_interval_" + 0 + ".txt";
            boolean fileCheck3 = (new FileUtil()).writeFile(getApplicationContext().getExternalCacheDir() + filePath, fileName3, "");

            if(pathCheck && fileCheck1 && fileCheck2 && fileCheck3){
                binding.btnStart.setVisibility(View.GONE);
                // Settings 0 to 2 show the countdown, and setting 3 starts immediately.
                if(binding.getViewModel().getCountdownSettingValue() < 3){
                    binding.countdownLayout.countdownView.setVisibility(View.VISIBLE);
                    binding.getViewModel().startCountdown(countdownValue);
                }
                else{
                    binding.countdownLayout.countdownView.setVisibility(View.GONE);
                    startRunning();
                }
            }else{
                if(fileCheck1) (new FileUtil()).deleteFile(getApplicationContext().getExternalCacheDir() + filePath, fileName1);
                if(fileCheck2) (new FileUtil()).deleteFile(getApplicationContext().getExternalCacheDir() + filePath, fileName2);
                if(fileCheck3) (new FileUtil()).deleteFile(getApplicationContext().getExternalCacheDir() + filePath, fileName3);
            }
        }catch (Exception e){
            // Any exception leaves the run unstarted and shows a generic error toast.
            Log.d("iie8ee", e.getLocalizedMessage());
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
        }
    }


    private void checkCountdownSettingValue() {
        binding.toolbar.setVisibility(View.INVISIBLE);
        binding.gpsSignal.setVisibility(View.INVISIBLE);
        // Settings 0, 1 and 2 give countdowns of 4000, 7000 and 10000 ms with file start delays of
        // 3000, 6000 and 9000 ms, each delay 1000 ms shorter; setting 3 gives 0 and 0. Any other
        // value only hides the toolbar and GPS icon.
        switch (binding.getViewModel().getCountdownSettingValue()) {
            case 0:
                countdownValue = 4000;
                createFile(3000);
                break;
            case 1:
                countdownValue = 7000;
                createFile(6000);
                break;
            case 2:
                countdownValue = 10000;
                createFile(9000);
                break;
            case 3:
                countdownValue = 0L;
                createFile(0);
                break;
        }
    }

    private void startRunning() {
        // Requests the first track update at the current fix; the isFirstUpdt observer then
        // finishes the start, and oneStartRunning keeps that work to the first emission only.
        binding.getViewModel().apTrackFirstUpdate("cc",currentLoc);
        binding.getViewModel().isFirstUpdt.observe(this, first -> {
            ++oneStartRunning;
            if(oneStartRunning == 1){
                if(binding.getViewModel().getVibrateValue()){
                    // VibrationEffect exists only from API 26 (O); older devices use the plain
                    // duration call, 150 ms in both cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        ((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(150);
                    }
                }
                setRunningUI();
                try { Thread.sleep(500); } catch( InterruptedException e ) { e.printStackTrace(); }
                // beforeLoc is set before STATUS becomes RUNNING so the first segment starts at
                // the start marker.
                beforeLoc = currentLoc;
                binding.getViewModel().STATUS = RUNNING;
                // The view model timer is created before it is started, and the service timer
                // starts afterward.
                binding.getViewModel().countDownTimer();
                binding.getViewModel().countDownTimer.start();
                mMapTrackingService.startTimer();

                runningMapView.setStartMarker(currentLoc);
                drawPath(currentLoc);

                TtsUtil.ttsProgress(getApplication().getApplicationContext(), getResources().getString(R.string.appointed_race_start));

            }
        });
    }

    /**
     * Shows the running controls and selects the map tab; if the lock setting is on, it repeats
     * what the lock button does.
     */
    private void setRunningUI(){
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
        binding.tabLayout.getTabAt(0).select();
        binding.tablayoutBelowView.setVisibility(View.VISIBLE);

        runningMapView.setGesture(false);
        binding.btnResize.setVisibility(View.VISIBLE);
        if(binding.getViewModel().getLockValue()){
            isLockScreen = true;
            binding.btnStart.setVisibility(View.GONE);
            binding.btnStop.setVisibility(View.GONE);
            binding.viewStop.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.toolbar.setNavigationOnClickListener(null);
            binding.btnLockOn.setClickable(false);
            if(binding.tabLayout.getTabAt(1).isSelected()) binding.intervalRecyclerView.setVisibility(View.GONE);
            binding.lockLayout.lockView.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setProgress(5);
        }
    }

    private LongPressChecker mLongPressChecker;

    private MapTrackingService mMapTrackingService;

    private ServiceConnection connection = new ServiceConnection() {
        // The service is reached through its LocalBinder. With permission granted, location
        // updates start and isBound is set; otherwise a permission request is made, and
        // onRequestPermissionsResult finishes the job.
        public void onServiceConnected(ComponentName className, IBinder iBinder) {
            MapTrackingService.LocalBinder mb = (MapTrackingService.LocalBinder) iBinder;
            mMapTrackingService = mb.getService();
            if (mMapTrackingService.checkPermissions()) {

                mMapTrackingService.requestLocationUpdates();

                isBound = true;
            } else {
                requestPermissions();
            }
        }
        public void onServiceDisconnected(ComponentName className) {
            Log.d(TAG, "onServiceDisconnected()");
            // Once disconnected, the service reference is null and isBound false, so onDestroy
            // skips stopping and unbinding.
            mMapTrackingService = null;
            isBound = false;
        }
    };


    /**
     * Opens the save screen with the record idx, type "cc" and db 5; violation is -1 for a normal
     * stop and otherwise the abort status value. Its result, code 6001, brings the map back in
     * onActivityResult.
     */
    private void startEventCourseSaveActivity(long fidx, int status) {
        Intent intent = new Intent(ContestCourseActivity.this, MyRunningContentsSaveActivity.class);
        intent.putExtra("idx", fidx);
        intent.putExtra("type", TYPE);
        intent.putExtra("db", 5);

        if(status == RunningStatus.STOP.getValue()) intent.putExtra("violation", -1);
        else intent.putExtra("violation", status);

        startActivityForResult(intent, 6001);
    }

    private void drawPath(final Location location) {
        // Skipped while backgrounded; lastDrawnIndex is set to the last track index, which is
        // where onResume's replay begins.
        if( !isDrawingPath ) {
            binding.getViewModel().lastDrawnIndex = binding.getViewModel().getTrackItemList().size() - 1;
            runningMapView.drawPath(location);
        }
    }
    private void drawPath2(final Location location) {
        // Draws with no background check; used only by the onResume replay.
        runningMapView.drawPath(location);
    }


    private void requestGPS(){
        AlertDialog.Builder builder = new AlertDialog.Builder(ContestCourseActivity.this);
        builder.setTitle(R.string.location_services_disabled);
        builder.setMessage(R.string.enable_location_service);
        builder.setCancelable(false);
        // The only button opens the system location settings; the user must tap start again
        // afterward.
        builder.setPositiveButton(R.string.btn_continue,
                (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                });
        builder.show();
    }

    public void goRunSettings(View view) {
        Intent intent = new Intent(getApplication(), RunSettingsActivity.class);
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK.
        getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    private void requestPermissions() {
        // If a rationale should be shown, a dialog comes first and its continue button makes the
        // request; otherwise the request is made at once.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            AlertDialog.Builder builder = new AlertDialog.Builder(ContestCourseActivity.this);
            builder.setTitle(R.string.alert_low_gps_title_notice);
            builder.setMessage("");
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_continue,
                    (dialog, which) -> ActivityCompat.requestPermissions( ContestCourseActivity.this, REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE ));
            builder.show();


        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(ContestCourseActivity.this, REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
        }
    }
    // Callback received when a permissions request has been completed.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only PERMISSIONS_REQUEST_CODE, and only the first result, fine location, is
        // checked.
        Log.i(TAG, "onRequestPermissionResult");
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The same step the service connection takes when permission is already held.
                mMapTrackingService.requestLocationUpdates();
                isBound = true;
            } else {
                // Permission denied.
                // Notify the user via a SnackBar that they have rejected a core permission for the
                // app, which makes the Activity useless.
                Snackbar.make(
                        binding.getRoot(),
                        " ",
                        Snackbar.LENGTH_INDEFINITE
                ).setAction(R.string.setting_title, v -> {
                    // Build intent that displays the App settings screen.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package",
                            "com.pridavia.daegu", null);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }).show();
            }
        }
    }

    @Override
    public void onStart(){
        Log.d(TAG, "onStart()");
        super.onStart();
    }

    @Override
    public void onResume(){
        Log.d(TAG, "onResume()");
        super.onResume();
        if(binding.getViewModel() != null){
            // While RUNNING, the visible interval list is refreshed, then the track points missed
            // while paused are drawn.
            binding.getViewModel().isBackground = true;
            if(binding.getViewModel().STATUS == RUNNING){
                if(binding.tabLayout.getSelectedTabPosition() == 1 && intervalAdapter.getItemCount() > 0){
                    intervalAdapter.notifyDataSetChanged();
                    binding.recylerviewNotify.setVisibility(View.GONE);
                }
                if(binding.getViewModel().getTrackItemList().size() > binding.getViewModel().lastDrawnIndex){
                    // Completable.fromAction without a scheduler runs on the calling thread during
                    // subscribe, so the replay and doOnComplete finish before dispose. The loop
                    // starts at lastDrawnIndex itself: with 10 points and lastDrawnIndex 6, points
                    // 6 to 9 are drawn and lastDrawnIndex becomes 9.
                    Completable.fromAction(() -> {
                        for(int i = binding.getViewModel().lastDrawnIndex ; i < binding.getViewModel().getTrackItemList().size(); i++) {
                            double latitude = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLatitude());
                            double longitude = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLongitude());
                            Location tmpLocation = new Location("1");
                            tmpLocation.setLatitude(latitude);
                            tmpLocation.setLongitude(longitude);
                            drawPath2(tmpLocation);
                        }
                    }).doOnComplete(() -> {
                        binding.getViewModel().lastDrawnIndex = binding.getViewModel().getTrackItemList().size() - 1;
                        isDrawingPath = false;
                        // Aborts flagged while the screen was away are applied only after the path
                        // catches up.
                        checkAboart();
                    }).subscribe().dispose();

                } else {
                    isDrawingPath = false;
                    checkAboart();
                }
            } else {
                isDrawingPath = false;
            }
        } else  {
            isDrawingPath = false;
        }
    }

    /**
     * Applies abort flags the view model raised; each flag is cleared after use. If both are set,
     * the mock branch runs second, so STATUS ends as ABORT_MOCK.
     */
    public void checkAboart(){
        if (binding.getViewModel().isAboartSpeed){
            mMapTrackingService.stopTimer();
            binding.getViewModel().countDownTimer.cancel();
            binding.getViewModel().STATUS = ABORT_SPEED;
            binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            binding.getViewModel().isAboartSpeed = false;
        }
        if (binding.getViewModel().isAboartMock){
            mMapTrackingService.stopTimer();
            binding.getViewModel().countDownTimer.cancel();
            binding.getViewModel().STATUS = ABORT_MOCK;
            binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            binding.getViewModel().isAboartMock = false;
        }
    }

    @Override
    public void onPause(){
        Log.d(TAG, "onPause()");
        // Set before super.onPause so that live drawing stops until onResume replays.
        isDrawingPath = true;
        super.onPause();
    }

    @Override
    public void onStop(){
        Log.d(TAG, "onStop()");
        super.onStop();
        if(binding.getViewModel()!= null && binding.getViewModel().STATUS == RUNNING) binding.getViewModel().isBackground = true;
    }

    @Override
    public void onDestroy(){
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
        // Teardown: release the map, cancel the timer, stop and unbind the service if bound, and
        // remove location updates only when isEnd.
        if(runningMapView != null) runningMapView.remove();

        if(binding.getViewModel() != null && binding.getViewModel().countDownTimer != null){
            binding.getViewModel().countDownTimer.cancel();
        }
        if(isBound){
            mMapTrackingService.stopTimer();
            unbindService(connection);
            isBound = false;
        }

        if(isEnd) mMapTrackingService.removeLocationUpdates();
        // TtsUtil holds a static engine; it is shut down and cleared so the next use creates a new
        // one.
        if(TtsUtil.tts != null){
            TtsUtil.tts.stop();
            TtsUtil.tts.shutdown();
            TtsUtil.tts = null;
        }

        mAppData.pref.putBoolean("PREF_KEY_IS_RUNNING", false);
        // The old handler is restored only if this activity's handler is still installed, so one
        // set later by other code is left in place.
        if(Thread.getDefaultUncaughtExceptionHandler() == mUncaughtExceptionHandler) Thread.setDefaultUncaughtExceptionHandler(mDefaultUncaughtExceptionHandler);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * An inner class, so each instance is tied to the activity that created it; getPreviousHandler
     * lets a later activity unwrap it.
     */
    public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        private Thread.UncaughtExceptionHandler getPreviousHandler() {
            return mDefaultUncaughtExceptionHandler;
        }

        @Override
        public void uncaughtException(Thread paramThread, Throwable paramThrowable) {
            // Before passing on, tracking stops, the service is unbound and stopped, and location
            // updates are removed.
            isEnd = true;
            if(isBound){
                mMapTrackingService.stopTimer();
                unbindService(connection);
                mMapTrackingService.stopSelf();
                isBound = false;
            }

            if(isEnd && mMapTrackingService != null) mMapTrackingService.removeLocationUpdates();
            // The full error text is kept in preferences and written to a file; the report uses
            // the class of the second stack frame with the line number of the first.
            mAppData.pref.putString("contest_ERRoR", paramThrowable.getLocalizedMessage() + paramThrowable.getCause() + paramThrowable.getMessage() + paramThrowable.toString() + Arrays.toString(paramThrowable.getStackTrace()));
            Log.d("에러옵저버,에러파일생성", paramThrowable.getLocalizedMessage() + paramThrowable.getCause() + paramThrowable.getMessage() + paramThrowable.toString() + Arrays.toString(paramThrowable.getStackTrace()));

            createErrorFile(paramThrowable);
            errorUtil.sendError((paramThrowable.getStackTrace()[1].getClassName() + paramThrowable.getStackTrace()[0].getLineNumber()), paramThrowable.toString(), binding.getViewModel().getUserid());
            // Chains to the earlier handler so the normal crash handling still runs.
            mDefaultUncaughtExceptionHandler.uncaughtException(paramThread, paramThrowable);
        }
    }
    public void createErrorFile(Throwable error){
        try{
            String filePath = "/error/";
            boolean pathCheck = (new FileUtil()).createPath(mAppData.getApplicationContext().getExternalCacheDir() + filePath);
            // The file name is a timestamp plus "_error_contest.txt" under an error directory in
            // the external cache; failures are only logged.
            String fileName = new SimpleDateFormat("yy년MM월dd일HH:mm:ss").format(new Date()) + "_error_contest" + ".txt";
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            error.printStackTrace(pw);
            boolean fileCheck = (new FileUtil()).writeFile(mAppData.getApplicationContext().getExternalCacheDir() + filePath, fileName, sw.toString());
        }catch (Exception e){
            Log.d("ErrorFileCreateFail", e.getLocalizedMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // isEnd is set on every back press, even one that is then ignored; only a not-started run
        // finishes, and while running or paused, back does nothing because super is not called.
        isEnd = true;
        if(isLockScreen){
            return;
        }
        if( binding.getViewModel().STATUS == RunningStatus.NOTSTARTED) {
            if(!fgrpcd.equals("00200")) {
                runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the save screen, this final-mode instance builds the map it skipped in
        // onCreate and centers it on the latest fix.
        if(requestCode == 6001){
            runningMapView = binding.layoutMapBackground;
            runningMapView.clear();
            runningMapView.initMapItem(ContestCourseActivity.this, getSupportFragmentManager(), fgrpcd);
            runningMapView.setMyMarker();

            runningMapView.moveMyLocation(currentLoc);
        }
    }

}
