/*
 * Runs one timed contest race on screen. It binds to MapTrackingService for location updates and
 * observes CommonCourseViewModel LiveData for location, time, distance, pace, accuracy and status
 * signals. It mirrors those values into a map view, two description panels, a lock overlay and an
 * interval list. The start button moves the ViewModel STATUS from NOTSTARTED through a safety
 * dialog, a GPS accuracy check, a data insert, file creation and a countdown into RUNNING. Pause,
 * resume, a long-press stop and abort signals move it on from there. On stop or abort the activity
 * finishes and relaunches itself with a "final" extra, and that instance opens the save screen
 * instead of the map.
 */
package com.pridavia.daegu.ui.contestcourse;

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

import androidx.annotation.NonNull;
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

import static com.pridavia.daegu.data.model.RunningStatus.ABORT_EXPIRATION_DATE;
import static com.pridavia.daegu.data.model.RunningStatus.ABORT_MOCK;
import static com.pridavia.daegu.data.model.RunningStatus.ABORT_SPEED;
import static com.pridavia.daegu.data.model.RunningStatus.NOTSTARTED;
import static com.pridavia.daegu.data.model.RunningStatus.PAUSE;
import static com.pridavia.daegu.data.model.RunningStatus.RUNNING;

/**
 * Implements the permission-result callback so onRequestPermissionsResult receives the answer to
 * the location request made with PERMISSIONS_REQUEST_CODE.
 */
public class ContestCourseActivity2 extends BaseActivity<ActivityContestCourseBinding>
        implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String TAG = "ContestCourseActivity";
    /**
     * Written into the ViewModel's type in initViewModel and sent as the "type" extra to the save
     * screen, so the saved record is tagged as this race kind.
     */
    public final static String TYPE = "cc";
    private static final int PERMISSIONS_REQUEST_CODE = 100;
    /**
     * Indices 0 and 1 are the gray, unselected map and interval icons; 2 and 3 are the blue,
     * selected ones. Selecting tab 0 shows [2] and [1], and selecting tab 1 shows [0] and [3].
     */
    private final int[] tabIcons = {
            R.drawable.ic_map_40dp_gray,
            R.drawable.ic_interval_graph_40dp_gray,
            R.drawable.ic_map_40dp_blue,
            R.drawable.ic_interval_graph_40dp_blue};
    /**
     * Obtained by casting the application context; its pref holds the user group code, the last
     * crash text and the running flag cleared in onDestroy.
     */
    public AppData mAppData;
    private View mLayout;  // Snackbar 사용하기 위해서는 View가 필요합니다.
    // (참고로 Toast에서는 Context가 필요했습니다.)
    private RunningMapView runningMapView = null;
    private RunDescriptionView runDescriptionView = null;
    private RunSmallDescriptionView runSmallDescriptionView = null;
    private LongPressGuideView longPressGuideView = null;
    public DisplayMetrics displaymetrics = null;
    private IntervalAdapter intervalAdapter;
    private LocationManager locationManager = null;
    /**
     * Holds the latest location pushed by the ViewModel's curLocation observer, and is passed to
     * the ViewModel on pause, stop, interval and first-update calls.
     */
    private Location currentLoc = null;
    private Location currentLoc2 = null;
    /**
     * The segment start handed to the ViewModel on pause and stop; it is seeded when running
     * starts and reset from the ViewModel's stored location on resume.
     */
    private Location beforeLoc = null;
    private ErrorUtil errorUtil;
    /**
     * Cached copy of the last mAccuracy value, read by showGPSSignalWarningMessage; it stays 0.0
     * until the first accuracy value arrives.
     */
    private Float accuracy = 0.0f;
    /**
     * Becomes true only after location updates have been requested with permission granted, not
     * when the bind itself succeeds; onDestroy and the crash handler unbind only while it is true.
     */
    public boolean isBound = false;

    private MapTrackingService mMapTrackingService;

    /**
     * Set by back press, by the crash handler and by a ViewModel error; onDestroy removes location
     * updates only when it is set.
     */
    public boolean isEnd = false;
    /**
     * True while the lock overlay is shown; onBackPressed returns immediately in that state.
     */
    private boolean isLockScreen = false;
    private boolean receiveLocation = false;


    /**
     * Elapsed-realtime stamp of the last start-button tap, used for the 1000 ms debounce in
     * buttonEvent.
     */
    private Long mLastClickTime = 0L;
    /**
     * Counts emissions of isFirstUpdt, so the start-of-run block in startRunning executes on the
     * first emission (count 1) and is skipped afterwards.
     */
    private int oneStartRunning = 0;
    /**
     * 1 while the map is expanded by the resize button and 0 otherwise; unlocking checks it before
     * showing the interval list again.
     */
    private int checkDesTouch = 0;
    private int pathCnt = 0;


    /**
     * User group code read from prefs in onCreate. When it differs from "00200", kMapView is
     * removed from the map container before finishing.
     */
    String fgrpcd = "00100";
    /**
     * Contest parameters read from intent extras in setValues. fcontestdt and fcontestendt bound
     * the window tested by checkContestEndDate, and the rest feed insertContestCourseData.
     */
    public int fpayidx = 0;
    public int fpartidx = 0;
    public Float fgoaldist = 0f;
    public Long fcontestdt = 0L;
    public Long fcontestendt = 0L;
    public String fcontestendt_str = "";

    /**
     * Receives the service through its LocalBinder. Location updates are requested only if the
     * service reports permissions granted; otherwise the runtime permission flow starts, and
     * onRequestPermissionsResult finishes the job.
     */
    private ServiceConnection connection =
            new ServiceConnection() {
                @Override
                public void onServiceConnected(
                        ComponentName className, IBinder service) {
                    MapTrackingService.LocalBinder binder = (MapTrackingService.LocalBinder) service;
                    mMapTrackingService = binder.getService();
                    // 권한 수락이 되지 않았다면 로케이션 업데이트 요청 안함.
                    if (mMapTrackingService.checkPermissions()) {
                        mMapTrackingService.requestLocationUpdates();
                        isBound = true;
                    } else {
                        requestPermissions();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName className) {
                    Log.d(TAG, "onServiceDisconnected()");
                    // Clearing the reference here means later calls that dereference
                    // mMapTrackingService need the service to be connected again.
                    mMapTrackingService = null;
                    isBound = false;
                }
            };
    /**
     * The process-wide handler that was installed before this activity replaced it. It is
     * delegated to after crash handling and restored in onDestroy.
     */
    public Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    private Thread.UncaughtExceptionHandler mUncaughtExceptionHandler;

    public Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return mDefaultUncaughtExceptionHandler;
    }

    /**
     * Crash hook installed in setValues. getPreviousHandler lets a later instance of this activity
     * unwrap a handler left by an earlier one, so the saved default points past it instead of
     * chaining through it.
     */
    public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        private Thread.UncaughtExceptionHandler getPreviousHandler() {
            return mDefaultUncaughtExceptionHandler;
        }

        @Override
        public void uncaughtException(@NonNull final Thread t, @NonNull final Throwable e) {
            // Set first so the removeLocationUpdates check below passes whenever the service
            // reference is still held.
            isEnd = true;
            if (isBound) {
                mMapTrackingService.stopTimer();
                unbindService(connection);
                mMapTrackingService.stopSelf();
                isBound = false;
            }
            if (isEnd && mMapTrackingService != null) {
                mMapTrackingService.removeLocationUpdates();
            }
            // Persists the full exception text in prefs and the log before the error file is
            // written and the report is sent.
            mAppData.pref.putString("contest_ERRoR", e.getLocalizedMessage() + e.getCause() + e.getMessage() + e.toString() + Arrays.toString(e.getStackTrace()));
            Log.d("에러옵저버,에러파일생성", e.getLocalizedMessage() + e.getCause() + e.getMessage() + e.toString() + Arrays.toString(e.getStackTrace()));
            createErrorFile(e);
            // The report key joins the class name of stack frame 1 with the line number of frame
            // 0, and is sent with the ViewModel's user id.
            errorUtil.sendError(e.getStackTrace()[1].getClassName() + e.getStackTrace()[0].getLineNumber(), e.toString(), binding.getViewModel().getUserid());

            // Passes the exception to the handler saved in setValues, so whatever handling was
            // installed before still runs after this cleanup.
            mDefaultUncaughtExceptionHandler.uncaughtException(t, e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contest_course;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A "final" extra marks the relaunch done by the stop and abort observers, which skips the
        // map and goes straight to the save screen.
        Intent intent = getIntent();
        mAppData = (AppData) getApplicationContext();
        fgrpcd = mAppData.pref.getString("PREF_KEY_USER_GRPCD", "00100");

        binding.btnStop.setVisibility(View.GONE);
        binding.btnLockOn.setVisibility(View.GONE);
        binding.btnResize.setVisibility(View.GONE);

        if (intent.getStringExtra("final") != null) {
            // Forwards the run index and the stored STATUS value so the save screen can tell a
            // normal stop from an abort.
            startEventCourseSaveActivity(intent.getLongExtra("idx", 0L), intent.getIntExtra("STATUS", 0));
        } else {
            // Map setup for a live race: fgrpcd is read above and passed in because the map
            // behaviour depends on the group code.
            runningMapView = binding.layoutMapBackground;
            runningMapView.initMapItem(this, getSupportFragmentManager(), fgrpcd);
            runningMapView.setMyMarker();
        }
        errorUtil = new ErrorUtil(getApplication());

        // Order matters here. initViewModel must run before anything calls binding.getViewModel(),
        // and setValues creates the description views that setUnit fills. Observers are registered
        // after the buttons, so every LiveData path has its UI ready.
        initViewModel();
        initToolbar();
        doBindService();
        setValues();
        setUnit();
        buttonEvent();
        actionObserver();
        valuesObserver();
        validationObserver();
        etcObserve();


        // The adapter is built on the ViewModel's own intervalList, so intervals added by the
        // ViewModel appear once the adapter is notified, as onResume does.
        intervalAdapter = new IntervalAdapter(this, binding.getViewModel().intervalList);
        binding.intervalRecyclerView.setAdapter(intervalAdapter);
        binding.intervalRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));


        // mMapTrackingService is assigned only in onServiceConnected, which bindService triggers
        // asynchronously, so this flag is set here only if the connection has already arrived.
        if (mMapTrackingService != null) {
            mMapTrackingService.isGetKalmanLoc = false;
        }
    }

    private void initViewModel() {
        // The ViewModel is scoped to this activity through ViewModelProvider and tagged with TYPE
        // before any observer reads it.
        binding.setViewModel(new ViewModelProvider(this).get(CommonCourseViewModel.class));
        binding.getViewModel().type = TYPE;
    }

    /**
     * The up arrow is routed to onBackPressed, which finishes only before the race starts;
     * setRunningUI and the lock path hide or detach it later.
     */
    private void initToolbar() {
        //status bar 하얀색으로 바꾸고, 하얀색 배경 만들기
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Drawable myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_chevron_left_24dp_black);
            getSupportActionBar().setHomeAsUpIndicator(myIcon);
        }

        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    //탭 간격 조절하기 위해
    public static void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {

        // The TabLayout's first child is the strip that holds the tab views. Each tab's left and
        // right margins are set to marginOffset pixels, then a relayout is requested; any other
        // child type leaves the layout untouched.
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            for (int i = 0; i < tabStripGroup.getChildCount(); i++) {
                View tabView = tabStripGroup.getChildAt(i);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginOffset;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginOffset;
                }
            }

            tabLayout.requestLayout();
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. The result arrives in
     * connection.onServiceConnected, not here.
     */
    public void doBindService() {
        Log.d(TAG, "doBindService()");

        // 현재 엑티비티와 서비스를 연결
        // AUTO_CREATE : 클라이언트가 바인딩되기 위해 서비스 자동으로 시작
        bindService(new Intent(getApplicationContext(), MapTrackingService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void setValues() {
        Intent intent = getIntent();
        // Absent extras fall back to 0 or 0f, and fcontestendt_str becomes null when not supplied.
        fpayidx = intent.getIntExtra("fpayidx", 0);
        fpartidx = intent.getIntExtra("fpartidx", 0);
        fgoaldist = intent.getFloatExtra("fgoaldist", 0f);
        fcontestdt = intent.getLongExtra("fcontestdt", 0L);
        fcontestendt = intent.getLongExtra("fcontestendt", 0L);
        fcontestendt_str = intent.getStringExtra("fcontestendt_str");

        weight = binding.getViewModel().getWeightValue();

        // Raised above the map so the GPS indicator and start button stay visible and tappable.
        binding.gpsSignal.bringToFront();
        binding.btnStart.bringToFront();


        //RunningDescription 동적 등록
        runDescriptionView = new RunDescriptionView(getApplicationContext());
        runSmallDescriptionView = new RunSmallDescriptionView(getApplicationContext());


        // Saves the current default handler, and unwraps it if it is this class's handler left by
        // an earlier instance. For example, the relaunched "final" instance finds the first
        // instance's handler installed and keeps that handler's predecessor instead.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (mDefaultUncaughtExceptionHandler instanceof ContestCourseActivity2.UncaughtExceptionHandler) {
            mDefaultUncaughtExceptionHandler = ((ContestCourseActivity2.UncaughtExceptionHandler) mDefaultUncaughtExceptionHandler).getPreviousHandler();
        }
        mUncaughtExceptionHandler = new ContestCourseActivity2.UncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler);


        // Converts dp heights to pixels as dp × density + 0.5, truncated. At density 3.0, 218 dp
        // gives 654.5, stored as 654 px, and 150 dp gives 450 px. The variables named width carry
        // these heights.
        float dp = getApplicationContext().getResources().getDisplayMetrics().density;
        int height = 218;
        int width = (int) ((dp * height) + 0.5);

        height = 150;
        int width2 = (int) ((dp * height) + 0.5);


        runDescriptionView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width));
        runSmallDescriptionView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width2));

        // Both panels share one parent: the small one is added first, so the large one sits above
        // it, and the resize button toggles which one is visible.
        binding.viewRunDescriptionBackground.addView(runSmallDescriptionView);
        binding.viewRunDescriptionBackground.addView(runDescriptionView);

        //탭 선택 이벤트 등록
        binding.tabLayout.getTabAt(0).setIcon(tabIcons[2]);
        // Tab 0 (map) starts selected, so it gets the blue icon and tab 1 the gray one.
        binding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);


        // Tab margin of 27 dp, for example 54 px at density 2.0 (54.5 truncated).
        height = 27;
        width = (int) ((dp * height) + 0.5);

        reduceMarginsInTabs(binding.tabLayout, width);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Switching to the map tab brings back the map controls and hides both list views;
                // switching to the interval tab hides the map controls.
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
                    // The empty-list notice is shown only when the adapter has no items at the
                    // moment of switching; onResume hides it again once items exist.
                    if (intervalAdapter.getItemCount() == 0) {
                        binding.recylerviewNotify.setVisibility(View.VISIBLE);
                    }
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


    public void setUnit() {
        // Each title string formats a resource with the unit text for the user's unit setting, so
        // the labels follow the chosen distance units.
        String distanceTitleString = String.format(getResources().getString(R.string.running_distances_title2), DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        String distanceTitleString2 = DataUtils.getUnitsFullText(getApplicationContext(), binding.getViewModel().getUnitsValue());
        String avgTitleString = String.format(getResources().getString(R.string.avg_running_pace_title), DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
        String speedTitleString = String.format(getResources().getString(R.string.running_speed_title), DataUtils.getSpeedUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));

        binding.lockLayout.tvDistanceUnit.setText(distanceTitleString2);
        binding.lockLayout.tvAvgPaceTitle.setText(avgTitleString);
        binding.lockLayout.tvSpeedTitle.setText(speedTitleString);
        runDescriptionView.setUnitValue(distanceTitleString, avgTitleString);
        // The small panel takes its titles and unit texts as separate strings, unlike the large
        // panel, which takes the preformatted titles.
        runSmallDescriptionView.setUnitValue(getResources().getString(R.string.running_distances_title1), DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue())
                , getResources().getString(R.string.running_pace_title), DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
    }


    public void buttonEvent() {
        binding.btnStart.setOnClickListener(v -> {
            // A tap counts only if more than 1000 ms passed since the previous tap, and the stamp
            // is updated even for ignored taps. Taps at 0, 800 and 1600 ms therefore act only on
            // the first, since each later tap is 800 ms after the one before it.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) > 1000) {
                switch (binding.getViewModel().STATUS) {
                    case NOTSTARTED:
                        // locationManager is assigned here and reused by the safety dialog's agree
                        // button, so that dialog depends on this path running first.
                        locationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

                        // An expired or not-yet-open contest window stops the flow with a dialog
                        // before GPS is checked.
                        if (checkContestEndDate() == true) {
                            processEndContest();
                            return;
                        }

                        // With the GPS provider off, the user is sent to location settings and
                        // STATUS stays NOTSTARTED.
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                            //GPS 설정화면으로 이동
                            requestGPS();
                            return;
                        }
                        showSafetyMessage();
                        break;

                    case RUNNING:
                        // Pausing stops both the service timer and the ViewModel's countdown timer
                        // before STATUS changes, so no tick lands after the switch.
                        mMapTrackingService.pauseTimer();
                        binding.getViewModel().countDownTimer.cancel();
                        binding.getViewModel().STATUS = PAUSE;
                        binding.btnStart.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_play_wrap_96dp_blue__1_));

                        try {
                            // Blocks the main thread for 500 ms before handing beforeLoc and
                            // currentLoc to the ViewModel.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        binding.getViewModel().setRunningToPause(beforeLoc, currentLoc);
                        break;

                    case PAUSE:
                        // Only asks the ViewModel to resume. STATUS returns to RUNNING in the
                        // pauseToRunningYN observer.
                        binding.getViewModel().setPauseToRunning(currentLoc);
                        break;

                    default:
                        break;
                }
            }
            mLastClickTime = SystemClock.elapsedRealtime();
        });


        // Touches on the stop area reach the long-press checker only while RUNNING or PAUSE. The
        // press guide is visible during the press and hidden once isStop is reported, and the
        // touch is consumed in every status.
        binding.viewStop.setOnTouchListener((v, event) -> {
            if (binding.getViewModel().STATUS == RUNNING || binding.getViewModel().STATUS == PAUSE) {
                mLongPressChecker.isClicked = true;
                mLongPressChecker.deliverMotionEvent(v, event);
                if (mLongPressChecker.isStop) {
                    binding.longPressLayout.layout.setVisibility(View.GONE);
                } else {
                    binding.longPressLayout.layout.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        // Created after the touch listener is registered; the listener reads the field only when a
        // touch happens, by which point it exists.
        mLongPressChecker = new LongPressChecker(this);
        mLongPressChecker.setOnLongPressListener(isStop -> {
            mLongPressChecker.isClicked = false;
            // Timers stop and STATUS drops to NOTSTARTED first. Then the final interval is flagged
            // and added with the end time, and the prior status kept in temp picks the ViewModel
            // stop transition, which needs the locations only when coming from RUNNING.
            if (isStop) {
                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                RunningStatus temp = binding.getViewModel().STATUS;
                binding.getViewModel().STATUS = NOTSTARTED;
                binding.getViewModel().isIntervalLast = true;
                binding.getViewModel().fendtime = System.currentTimeMillis();
                binding.getViewModel().addRunningInterval(currentLoc);


                if (temp == RUNNING) {
                    binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
                } else if (temp == PAUSE) {
                    binding.getViewModel().setPauseToStop();
                }
            }
        });

        // Locking hides the run controls, keeps the screen on, detaches the toolbar navigation and
        // resets the unlock slider to 5.
        binding.btnLockOn.setOnClickListener(v -> {
            isLockScreen = true;
            binding.btnStart.setVisibility(View.GONE);
            binding.btnStop.setVisibility(View.GONE);
            binding.viewStop.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.toolbar.setNavigationOnClickListener(null);
            binding.btnLockOn.setClickable(false);

            if (binding.tabLayout.getTabAt(1).isSelected()) {
                binding.intervalRecyclerView.setVisibility(View.GONE);
            }
            binding.lockLayout.lockView.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setProgress(5);
        });

        binding.btnResize.setOnClickListener(v -> {

            // Expanding hands gestures to the map and swaps in the small panel. Collapsing
            // restores the large panel and tabs, and shows the interval list again only if that
            // tab is selected.
            if (runningMapView.isExpanded == false) {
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

                if (binding.tabLayout.getTabAt(1).isSelected()) {
                    binding.intervalRecyclerView.setVisibility(View.VISIBLE);
                }
                runningMapView.setGesture(false);
                binding.btnResize.setImageResource(R.drawable.ic_maximize_48dp_white);
            }
        });

        binding.lockLayout.myseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Above 95 the thumb switches to the lock icon to signal the unlock point.
                if (progress > 95) {

                    seekBar.setThumb(getResources().getDrawable(R.drawable.ic_lock_56dp_blue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.lockLayout.sliderText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, progress below 70 snaps back to 5 and stays locked, while 70 or more
                // snaps to 100 and unlocks. A release at 69 stays locked; one at 70 unlocks and
                // clears the keep-screen-on flag.
                if (seekBar.getProgress() < 70) {
                    seekBar.setProgress(5);
                    binding.lockLayout.sliderText.setVisibility(View.VISIBLE);
                    binding.lockLayout.sliderText.setText(getResources().getString(R.string.slide_to_unlock));
                } else {
                    seekBar.setProgress(100);
                    binding.lockLayout.sliderText.setVisibility(View.VISIBLE);
                    isLockScreen = false;
                    if (binding.tabLayout.getTabAt(1).isSelected() && checkDesTouch == 0) {
                        binding.intervalRecyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.lockLayout.lockView.setVisibility(View.GONE);
                    binding.btnStart.setVisibility(View.VISIBLE);
                    binding.btnStop.setVisibility(View.VISIBLE);
                    binding.viewStop.setVisibility(View.VISIBLE);
                    binding.btnLockOn.setClickable(true);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

            }
        });
        // Recenters the map on the last stored location; it does nothing when the map is not set
        // up.
        binding.btnMyLocation.setOnClickListener(v -> {
            if (runningMapView != null) {
                runningMapView.moveMyLocation(currentLoc);
            }
        });

    }

    /**
     * True when the current time is not within fcontestdt..fcontestendt as judged by
     * DateUtils.isBetween; it is used both before start and on every time tick.
     */
    private Boolean checkContestEndDate() {
        return !DateUtils.isBetween(System.currentTimeMillis(), fcontestdt, fcontestendt);
    }

    private void processEndContest() {
        // Not cancelable, so the only way out is OK, which finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification_text);
        builder.setMessage(R.string.show_ended_contest_text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_ok,
                (dialog, id) -> {
                    finish();
                });
        builder.show();
    }

    public void actionObserver() {
        // Each insertYN emission, whatever its value, starts the countdown and file setup; the
        // ViewModel's insert drives this after showGPSSignalWarningMessage.
        binding.getViewModel().insertYN.observe(this, result -> checkCountdownSettingValue());

        binding.getViewModel().runningToPauseYN.observe(this, result -> {
            if (result) {
                // Spoken only for a true pause signal.
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), "레이스를 일시정지하였습니다.");
            }
        });
    }

    //View Model에서 값을 받아왔을시 적용될 UI에 대한 이벤트 처리
    public void valuesObserver() {

        // Each location moves the map marker, stores currentLoc and stamps currentTime, which the
        // 10-second freshness check before starting reads. Path drawing happens only while
        // RUNNING, and the first running fix seeds beforeLoc if it is still null.
        binding.getViewModel().curLocation.observe(this, locationNow -> {
            if (runningMapView != null) {
                runningMapView.move(binding.getViewModel().STATUS, locationNow);
            }
            currentLoc = locationNow;

            currentTime = System.currentTimeMillis();
            //시작하면 바로 경로 표시
            if (currentLoc != null) {
                switch (binding.getViewModel().STATUS) {
                    case RUNNING:
                        if (beforeLoc == null) {
                            beforeLoc = locationNow;
                        }
                        drawPath(locationNow);

                        break;
                }
            }
        });

        binding.getViewModel().mStringTime.observe(this, stringTime -> {      //러닝 시간 관찰

            // Checked on every time tick regardless of STATUS. Once the window has passed, timers
            // stop and the run ends as ABORT_EXPIRATION_DATE through the running-to-stop
            // transition.
            if (checkContestEndDate() == true) {
                //종료날짜가 넘었을때
                mMapTrackingService.stopTimer();
                binding.getViewModel().countDownTimer.cancel();
                binding.getViewModel().STATUS = ABORT_EXPIRATION_DATE;
                binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            }

            runSmallDescriptionView.setTimeText(stringTime);
            runDescriptionView.setTimeText(stringTime);
            binding.lockLayout.tvTotalTime.setText(stringTime);
        });

        binding.getViewModel().mDistance.observe(this, distance2 -> {         //총 누적거리 관찰

            // The double is truncated, not rounded, to four decimals, and toPlainString avoids
            // exponent notation. For example, 1.23456 shows as "1.2345".
            BigDecimal b = new BigDecimal(distance2);
            String distance = b.setScale(4, RoundingMode.DOWN).toPlainString();

            runSmallDescriptionView.setDistanceText(distance);
            runDescriptionView.setDistanceText(distance);
            binding.lockLayout.tvTotalDistances.setText(distance);
        });

        binding.getViewModel().mAvgPace.observe(this, avgPace -> {  //평균페이스 관찰
            runSmallDescriptionView.setPaceText(avgPace);
            runDescriptionView.setPaceText(avgPace);
            binding.lockLayout.tvAvgPace.setText(avgPace);
        });

        binding.getViewModel().mCalorie.observe(this, calorie -> binding.lockLayout.tvKcal.setText(calorie));

        binding.getViewModel().mSpeed.observe(this, speed -> binding.lockLayout.tvSpeed.setText(speed));

        // Maps accuracy to a signal icon. Values below 11 (including 0 or less, which fail the
        // first test) show signal04; below 31 signal03; below 51 signal02; below 101 signal01;
        // anything else the no-signal icon. For example, 25 gives signal03.
        binding.getViewModel().mAccuracy.observe(this, accuracy2 -> {
            accuracy = accuracy2;
            if (accuracy2 < 6 && accuracy2 > 0) {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
            } else if (accuracy2 < 11) {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
            } else if (accuracy2 < 31) {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal03);
            } else if (accuracy2 < 51) {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal02);
            } else if (accuracy2 < 101) {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal01);
            } else {
                binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal_no01);
            }
        });

        // The bearing from the ViewModel rotates the user marker.
        binding.getViewModel().mBearing.observe(this, bearing -> {
            if (runningMapView != null) {
                runningMapView.setMarkerRotate(bearing);
            }
        });

        // On a true resume signal: after a 500 ms block, STATUS becomes RUNNING and beforeLoc
        // takes the location the ViewModel stored at resume, so the next segment starts there.
        // Then the service timer and the countdown resume.
        binding.getViewModel().pauseToRunningYN.observe(this, result -> {
            if (result) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                binding.getViewModel().STATUS = RUNNING;
                beforeLoc = binding.getViewModel().currentLocWhenReRuuning;
                binding.btnStart.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_pause_wrap_96dp_blue));
                mMapTrackingService.resumeTimer();
                binding.getViewModel().resumeCountdown();
            }
        });

        binding.getViewModel().toStopYN.observe(this, result -> {
            if (result) {

                // kMapView is removed from its container before finishing unless the group code is
                // "00200", matching the back-press and abort paths.
                if (!fgrpcd.equals("00200")) {
                    runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reuses this activity's own intent with the "final" extra, the run index and the
                // STOP value, finishes, and starts it again with transitions suppressed. The new
                // instance then goes straight to the save screen.
                Intent intent = getIntent();
                intent.putExtra("final", "final");
                intent.putExtra("idx", binding.getViewModel().fidx);
                intent.putExtra("STATUS", RunningStatus.STOP.getValue());
                this.finish();
                overridePendingTransition(0, 0);
                this.startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        // Works like the stop observer, but it announces the race end and passes the current
        // STATUS value (an abort reason) instead of STOP, so the save screen receives it as the
        // violation.
        binding.getViewModel().toAboartYN.observe(this, result -> {
            if (result) {
                if (!fgrpcd.equals("00200")) {
                    runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                TtsUtil.ttsProgress(getApplication().getApplicationContext(), getResources().getString(R.string.appointed_race_end));
                Intent intent = getIntent();
                intent.putExtra("final", "final");
                intent.putExtra("idx", binding.getViewModel().fidx);
                intent.putExtra("STATUS", binding.getViewModel().STATUS.getValue());
                this.finish();
                overridePendingTransition(0, 0);
                this.startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    public void validationObserver() {
        //부정행위 - 속도
        binding.getViewModel().abort_speed.observe(this, result -> {
            if (result) {
                if (binding.getViewModel().STATUS == RUNNING) {
                    mMapTrackingService.stopTimer();
                    binding.getViewModel().countDownTimer.cancel();
                    binding.getViewModel().STATUS = ABORT_SPEED;
                    binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
                }
            }
        });
        //부정행위 - 조작
        binding.getViewModel().aboart_mock.observe(this, result -> {
            // Same handling for the mock signal, with ABORT_MOCK as the reason.
            if (result) {
                if (binding.getViewModel().STATUS == RUNNING) {
                    mMapTrackingService.stopTimer();
                    binding.getViewModel().countDownTimer.cancel();
                    binding.getViewModel().STATUS = ABORT_MOCK;
                    binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
                }
            }
        });
    }

    public void etcObserve() {

        // Each positive count is spoken and shown. At 0 or below, the ViewModel's Count timer is
        // cancelled, the overlay is hidden and startRunning begins the race.
        binding.getViewModel().counter.observe(this, counter2 -> {
            if (counter2 > 0) {
                TtsUtil.ttsProgress(getApplication().getApplicationContext(), String.valueOf(counter2));
                binding.countdownLayout.textView5.setText(counter2 + " ");
            } else {
                binding.getViewModel().Count.cancel();
                binding.countdownLayout.countdownView.setVisibility(View.GONE);
                startRunning();
            }
        });

        // A ViewModel error shows a toast, marks the end so onDestroy drops location updates,
        // stops the service timer, writes the error file and closes the screen.
        binding.getViewModel().error.observe(this, e -> {
            Toast.makeText(getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            isEnd = true;
            mMapTrackingService.stopTimer();
            //에러파일 생성
            createErrorFile(e);
            finish();
        });
    }

    private void showSafetyMessage() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The warning body is inflated from a scrolling layout; a separate centered TextView
        // serves as the dialog title.
        View container = inflater.inflate(R.layout.scroll_safety_content, null, false);
        TextView textView = container.findViewById(R.id.textViewWithScroll);
        textView.setText(getResources().getString(R.string.alert_safety_warning_content));

        TextView textView2 = new TextView(this);
        textView2.setPadding(16, 8, 16, 8);
        textView2.setGravity(Gravity.CENTER_HORIZONTAL);
        textView2.setText(R.string.alert_safety_warning_title);
        textView2.setGravity(Gravity.CENTER_HORIZONTAL);
        textView2.setTextSize(16);
        textView2.setTextColor(Color.BLACK);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(textView2);
        builder.setView(container);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_agree,
                (dialog, id) -> {
                    // Agreeing checks the GPS provider again, because it could have been switched
                    // off while the dialog was open, before checking accuracy.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        showGPSSignalWarningMessage();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.location_services_disabled), Toast.LENGTH_SHORT).show();
                    }
                });
        // Cancel only closes the dialog, so STATUS stays NOTSTARTED.
        builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
        });
        builder.show();
    }

    private void showGPSSignalWarningMessage() {
        // Below 13 m the race starts directly. From 13 up to below 50 a low-signal warning lets
        // the user continue. Above 100 a danger notice blocks the start, and from 50 to 100
        // nothing is shown. Both start paths need a fix within the last 10 s; for example,
        // accuracy 20 with a fix 4 s ago shows the warning, and continuing inserts the race data.
        if (accuracy < 50) {
            if (accuracy < 13) {
                if(System.currentTimeMillis() - currentTime < 10000){
                    //화면 들어오자마자 바로 시작 --> 카운트다운
                    binding.getViewModel().insertContestCourseData(fpayidx, fpartidx, fgoaldist, fcontestendt_str);
                }else{
                    Toast.makeText(this,getResources().getString(R.string.location_values_get),Toast.LENGTH_SHORT).show();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.alert_low_gps_title_notice);
                builder.setMessage(R.string.alert_low_gps_content);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.btn_continue,
                        (dialog, id) -> {
                            if(System.currentTimeMillis() - currentTime < 10000){
                                //화면 들어오자마자 바로 시작 --> 카운트다운
                                binding.getViewModel().insertContestCourseData(fpayidx, fpartidx, fgoaldist, fcontestendt_str);
                            }else{
                                Toast.makeText(this,getResources().getString(R.string.location_values_get),Toast.LENGTH_SHORT).show();
                            }
                        });
                builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                });
                builder.show();
            }
        } else if (accuracy == 0 || accuracy > 100) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.alert_danger_gps_title_notice);
            builder.setMessage(R.string.alert_danger_gps_content);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_ok,
                    (dialog, id) -> {
                    });
            builder.show();
        }
    }

    /**
     * Builds a year/month/day folder under the external cache. The start time is now plus the
     * countdown delay, and the base name is fidx_userid_start. Three empty track, cadence and
     * interval files with a _0 suffix are created, and the names are stored on the ViewModel. With
     * delay 6000, fstarttime is 6 s after this call.
     */
    private void createFile(int delayTime) {
        try {
            String filePath = "/" + DateUtils.year(new Date()) + "/" + DateUtils.month(new Date()) + "/" + DateUtils.day(new Date()) + "/";
            boolean pathResult = new FileUtil().createPath(getApplicationContext().getExternalCacheDir() + filePath);
            long starttime = System.currentTimeMillis() + delayTime;
            String fileName = binding.getViewModel().fidx + "_" + binding.getViewModel().getUserid() + "_" + starttime;

            binding.getViewModel().fstarttime = starttime;
            binding.getViewModel().filePath = filePath;
            binding.getViewModel().fileName = fileName;

            String filename = fileName + "_track_0.txt";
            boolean fileResult = new FileUtil().writeFile(getApplicationContext().getExternalCacheDir() + filePath, filename, "");

            String filename2 = fileName + "_cadence_0.txt";
            boolean fileResult2 = new FileUtil().writeFile(getApplicationContext().getExternalCacheDir() + filePath, filename2, "");

            String filename3 = fileName + "_interval_0.txt";
            boolean fileResult3 = new FileUtil().writeFile(getApplicationContext().getExternalCacheDir() + filePath, filename3, "");

            // Every step must succeed before the race proceeds. Otherwise the files that were
            // written are deleted, so no partial set remains, and the start button stays as it
            // was.
            if (pathResult && fileResult && fileResult2 && fileResult3) {
                binding.btnStart.setVisibility(View.GONE);

                // Settings 0–2 run the visible countdown; setting 3 skips it and starts at once.
                if (binding.getViewModel().getCountdownSettingValue() < 3) {
                    binding.countdownLayout.countdownView.setVisibility(View.VISIBLE);
                    binding.getViewModel().startCountdown(countdownValue);
                } else {
                    binding.countdownLayout.countdownView.setVisibility(View.GONE);
                    startRunning();
                }

            } else {
                if (fileResult) {
                    new FileUtil().deleteFile(getApplicationContext().getExternalCacheDir() + filePath, filename);
                }
                if (fileResult2) {
                    new FileUtil().deleteFile(getApplicationContext().getExternalCacheDir() + filePath, filename2);
                }
                if (fileResult3) {
                    new FileUtil().deleteFile(getApplicationContext().getExternalCacheDir() + filePath, filename3);
                }
            }
        } catch (Exception e) {
            // Any exception while preparing files is logged and shown as a generic error; the race
            // does not start.
            Log.d("iie8ee", e.getLocalizedMessage());
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * currentTime is the stamp of the last location update, and countdownValue is the countdown
     * length in ms passed to startCountdown.
     */
    private long currentTime = 0L;
    public long countdownValue = 0;
    private int weight = 0;

    /**
     * Hides the toolbar and GPS icon for the countdown; setRunningUI shows them again. Settings 0,
     * 1 and 2 give countdowns of 4000, 7000 and 10000 ms with file delays 1000 ms shorter, and
     * setting 3 gives no countdown. Any other value does nothing and leaves both views hidden.
     */
    private void checkCountdownSettingValue() {

        binding.toolbar.setVisibility(View.INVISIBLE);
        binding.gpsSignal.setVisibility(View.INVISIBLE);

        //카운트다운 설정 OFF이면 바로 실행.
        //countdown설정값이 0이면 3초 카운트다운.
        switch (binding.getViewModel().getCountdownSettingValue()) {
            case 0: {
                countdownValue = 4000;
                createFile(3000);
                break;
            }
            case 1: {
                countdownValue = 7000;
                createFile(6000);
                break;
            }
            case 2: {
                countdownValue = 10000;
                createFile(9000);
                break;
            }
            case 3: {
                countdownValue = 0;
                createFile(0);
                break;
            }
            default:
                break;

        }
    }

    /**
     * Requests the ViewModel's first track update with currentLoc, then observes isFirstUpdt. A
     * new observer is added per call, and the oneStartRunning counter lets the start block run
     * once across all of them.
     */
    private void startRunning() {
        binding.getViewModel().apTrackFirstUpdate("cc", currentLoc);
        binding.getViewModel().isFirstUpdt.observe(this, isFirst -> {
                    oneStartRunning++;
                    if (oneStartRunning == 1) {
                        //진동켜져있으면 진동.
                        if (binding.getViewModel().getVibrateValue()) {
                            // VibrationEffect exists from API 26; older devices use the
                            // duration-only call, both for 150 ms.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                //deprecated in API 26
                                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
                            }
                        }

                        //러닝 시작시, view setting
                        setRunningUI();
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // Order matters: beforeLoc is seeded and STATUS set to RUNNING before the
                        // timers start, so the curLocation observer begins drawing. The ViewModel
                        // countdown timer is built before it is started, and the start marker and
                        // first path point use the same location.
                        beforeLoc = currentLoc;
                        binding.getViewModel().STATUS = RUNNING;
                        binding.getViewModel().countDownTimer();
                        binding.getViewModel().countDownTimer.start();
                        mMapTrackingService.startTimer();
                        runningMapView.setStartMarker(currentLoc);
                        drawPath(currentLoc);

                        TtsUtil.ttsProgress(getApplication().getApplicationContext(), getResources().getString(R.string.appointed_race_start));
                    }
                }
        );
    }

    private void setRunningUI() {

        // Hides the up arrow and settings button for the race, and restores the toolbar and GPS
        // icon hidden during the countdown.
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

        // Forces the map tab, so the tab listener sets the map-mode icons and controls.
        binding.tabLayout.getTabAt(0).select();

        binding.tablayoutBelowView.setVisibility(View.VISIBLE);

        //맵 제스처 false
        runningMapView.setGesture(false);
        binding.btnResize.setVisibility(View.VISIBLE);

        // With the lock setting on, the run starts in the same locked state that the lock button
        // produces.
        if ((binding.getViewModel().getLockValue())) {
            isLockScreen = true;
            binding.btnStart.setVisibility(View.GONE);
            binding.btnStop.setVisibility(View.GONE);
            binding.viewStop.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.toolbar.setNavigationOnClickListener(null);
            binding.btnLockOn.setClickable(false);

            if (binding.tabLayout.getTabAt(1).isSelected()) {
                binding.intervalRecyclerView.setVisibility(View.GONE);
            }
            binding.lockLayout.lockView.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setVisibility(View.VISIBLE);
            binding.lockLayout.myseek.setProgress(5);
        }
    }

    /**
     * A normal stop is sent as violation -1, and any other status value is sent as the violation
     * code. Request code 6001 is matched in onActivityResult, which rebuilds the map on return.
     */
    private void startEventCourseSaveActivity(long idx, int status) {

        Intent intent = new Intent(this, MyRunningContentsSaveActivity.class);
        intent.putExtra("idx", idx);
        intent.putExtra("type", TYPE);
        intent.putExtra("db", 5);
        if (status == RunningStatus.STOP.getValue()) {
            intent.putExtra("violation", -1);
        } else {
            intent.putExtra("violation", status);
        }

        startActivityForResult(intent, 6001);
    }

    private LongPressChecker mLongPressChecker;


    /**
     * True between onPause and onResume. While it is set, live drawing is skipped and points
     * recorded meanwhile are replayed from the track list in onResume.
     */
    private boolean isDrawingPath = false;


    /**
     * Records the index of the last track item before drawing; for example, 10 stored items give
     * lastDrawnIndex 9. This marks where the onResume replay begins.
     */
    private void drawPath(Location location) {
        if (isDrawingPath == false) {
            binding.getViewModel().lastDrawnIndex = binding.getViewModel().getTrackItemList().size() - 1;
            runningMapView.drawPath(location);
        }

    }

    /**
     * Draws without checking or updating the pause flag; used only by the onResume replay.
     */
    private void drawPath2(Location location) {
        runningMapView.drawPath(location);
    }


    /**
     * Request GPS SETTIG
     */
    private void requestGPS() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.location_services_disabled);
        builder.setMessage(R.string.enable_location_service);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_continue,
                (dialog, id) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                });
        builder.show();
    }

    /**
     * Starts the run settings screen from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
     */
    public void goRunSettings(View view) {
        Intent intent = new Intent(getApplication(), RunSettingsActivity.class);
        getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // 위치 권한 관련 코드

    String[] REQUIRED_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};


    /**
     * Shows a rationale dialog before asking again when the system says one is warranted,
     * otherwise asks directly. Both paths use PERMISSIONS_REQUEST_CODE so the result handler
     * recognises them.
     */
    private void requestPermissions() {

        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);


        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.alert_low_gps_title_notice);
            builder.setMessage("");
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_continue,
                    (dialog, id) -> ActivityCompat.requestPermissions(ContestCourseActivity2.this, REQUIRED_PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE));
            builder.show();
        } else {
            Log.i(TAG, "Requesting permission");
            ActivityCompat.requestPermissions(ContestCourseActivity2.this, REQUIRED_PERMISSIONS,
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        // Only the result for code 100 is handled. An empty result means the request was
        // interrupted, and only the first entry (fine location) decides the grant.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // 권한 거절 (User 인터랙션에 의해 취소된 경우)
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 권한 획득
                mMapTrackingService.requestLocationUpdates();
                isBound = true;
            } else {
                // 권한 거절
                Snackbar.make(
                        mLayout,
                        " ",
                        Snackbar.LENGTH_INDEFINITE).setAction(R.string.setting_title, view -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Points the settings screen at this app's details page by its package
                            // name, so the user can grant the permission there.
                            Uri uri = Uri.fromParts("package", "com.pridavia.daegu", null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                        .show();
            }
        }
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart()");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume()");
        super.onResume();
        // While RUNNING, this refreshes the interval list if that tab is showing and replays track
        // points stored while the screen was away. Live drawing is switched back on and abort
        // flags are applied only after that.
        if (binding.getViewModel() != null) {
            binding.getViewModel().isBackground = true;
            if (binding.getViewModel().STATUS == RUNNING) {
                if (binding.tabLayout.getSelectedTabPosition() == 1 && intervalAdapter.getItemCount() > 0) {
                    intervalAdapter.notifyDataSetChanged();
                    binding.recylerviewNotify.setVisibility(View.GONE);
                }

                // Redraw the track points recorded while the screen was in the background
                if (binding.getViewModel().getTrackItemList().size() > binding.getViewModel().lastDrawnIndex) {
                    // Without a scheduler the Completable runs on the subscribing main thread, so
                    // the replay and doOnComplete finish inside subscribe() before dispose. The
                    // loop starts at lastDrawnIndex, so that point is drawn again: with
                    // lastDrawnIndex 9 and 15 items, indices 9 through 14 are drawn and the index
                    // becomes 14.
                    Completable.fromAction(() -> {
                        for (int i = binding.getViewModel().lastDrawnIndex; i < binding.getViewModel().getTrackItemList().size(); i++) {
                            double lat = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLatitude());
                            double lon = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLongitude());

                            Location location = new Location("1");  // provider name is unecessary
                            location.setLatitude(lat);
                            location.setLongitude(lon);
                            drawPath2(location);
                        }
                    })
                            .doOnComplete(() -> {
                                binding.getViewModel().lastDrawnIndex = binding.getViewModel().getTrackItemList().size() - 1;
                                isDrawingPath = false;
                                checkAboart();
                            }).subscribe().dispose();
                } else {
                    isDrawingPath = false;
                    checkAboart();
                }
            } else {
                isDrawingPath = false;
            }
        } else {
            isDrawingPath = false;
        }
    }

    /**
     * Applies abort flags set on the ViewModel: each one stops the timers, sets its reason and
     * runs the stop transition, and is then cleared so it acts once. If both are set, the mock
     * branch runs second and its ABORT_MOCK status is the last one assigned.
     */
    public void checkAboart() {
        if (binding.getViewModel().isAboartSpeed) {
            mMapTrackingService.stopTimer();
            binding.getViewModel().countDownTimer.cancel();
            binding.getViewModel().STATUS = ABORT_SPEED;
            binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            binding.getViewModel().isAboartSpeed = false;
        }
        if (binding.getViewModel().isAboartMock) {
            mMapTrackingService.stopTimer();
            binding.getViewModel().countDownTimer.cancel();
            binding.getViewModel().STATUS = ABORT_MOCK;
            binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
            binding.getViewModel().isAboartMock = false;
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        // Set before super.onPause so no live drawPath runs while the activity is not in the
        // foreground.
        isDrawingPath = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop()");
        super.onStop();
        // Flags the ViewModel as backgrounded only while a run is RUNNING.
        if (binding.getViewModel() != null) {
            if (binding.getViewModel().STATUS == RUNNING) {
                binding.getViewModel().isBackground = true;
            }
        }

    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();

        // Cleanup order: the map is removed, the ViewModel timer cancelled, the service unbound if
        // location updates were set up, and updates removed if the run ended. Then the shared TTS
        // engine is shut down and reset to null, and the running flag is cleared.
        if (runningMapView != null) {
            runningMapView.remove();
        }

        if (binding.getViewModel() != null) {
            if (binding.getViewModel().countDownTimer != null) {
                binding.getViewModel().countDownTimer.cancel();
            }
        }

        if (isBound) {

            mMapTrackingService.stopTimer();
            unbindService(connection);
            isBound = false;
        }

        if (isEnd) {
            mMapTrackingService.removeLocationUpdates();
        }

        if (TtsUtil.tts != null) {
            TtsUtil.tts.stop();
            TtsUtil.tts.shutdown();
            TtsUtil.tts = null;
        }
        // Restores the saved handler only if this instance's handler is still installed. During a
        // "final" relaunch the new instance may already have installed its own, and that one is
        // left alone.
        if (Thread.getDefaultUncaughtExceptionHandler() == mUncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(mDefaultUncaughtExceptionHandler);
        }
        mAppData.pref.putBoolean("PREF_KEY_IS_RUNNING", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Writes the full stack trace to a timestamp-named file in an error folder under the external
     * cache. Any failure is only logged so error reporting cannot throw.
     */
    public void createErrorFile(Throwable e) {
        try {
            String filePath = "/error/";
            boolean result = new FileUtil().createPath(mAppData.getApplicationContext().getExternalCacheDir() + filePath);
            SimpleDateFormat sdf = new SimpleDateFormat("yy년MM월dd일HH:mm:ss");
            String time = sdf.format(new Date());

            String fileName = time + "_error_contest.txt";

            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));

            boolean fileResult = new FileUtil().writeFile(mAppData.getApplicationContext().getExternalCacheDir() + filePath, fileName, errors.toString());

        } catch (Exception e2) {

            Log.d("ErrorFileCreateFail", e2.getLocalizedMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // isEnd is set before the checks, so even an ignored back press makes onDestroy remove
        // location updates. Locked screens ignore the press, and only a not-yet-started race
        // actually closes.
        isEnd = true;
        if (isLockScreen) {
            return;
        } else {

            if (binding.getViewModel().STATUS == NOTSTARTED) {
                if (!fgrpcd.equals("00200")) {
                    runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
                }
                finish();

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // When the save screen returns, the map is rebuilt on this instance and centered on
            // whatever location the curLocation observer last stored.
            case 6001:
                runningMapView = binding.layoutMapBackground;
                runningMapView.clear();
                runningMapView.initMapItem(this, getSupportFragmentManager(), fgrpcd);
                runningMapView.setMyMarker();
                runningMapView.moveMyLocation(currentLoc);
                break;
            default:
                break;
        }
    }
}
