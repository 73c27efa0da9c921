/*
 * Runs one timed run along a fixed course on a map, from the start check through countdown,
 * tracking and stop or abort, and then hands off to a save screen. onCreate copies the route and
 * landmark extras into the shared CommonCourseViewModel, binds MapTrackingService and registers
 * the button listeners and LiveData observers; onMapReady draws the user marker and starts
 * following curLocation. Starting goes through a chain of steps: start button, safety dialog, GPS
 * check, insertAppointedCourse, the insertYN observer, checkCountdownSettingValue, createFile,
 * countdown and startRunning. The view model's STATUS field is the state that every handler reads
 * and writes. To stop or abort, the activity restarts itself with a "final" extra, and the new
 * instance opens MyRunningContentsSaveActivity.
 */
package com.pridavia.daegu.ui.appointedcourse;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import android.view.Display;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.databinding.ActivityAppointedCourseBinding;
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
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Completable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements OnMapReadyCallback so that onMapReady receives the map requested in setValues, and
 * the permission callback so that location permission results come back to
 * onRequestPermissionsResult.
 */
@SuppressLint("MissingPermission")
public class AppointedCourseActivity extends BaseActivity<ActivityAppointedCourseBinding> implements OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback {
	public static final String TAG = "AppointedCourseActivity";
	/**
	 * Request code used by both permission requests and matched in onRequestPermissionsResult.
	 */
	private static final int PERMISSIONS_REQUEST_CODE = 100;
	private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
	/**
	 * Course type code: written to the view model's type, passed to apTrackFirstUpdate and sent as
	 * "type" to the save activity.
	 */
	public static final String TYPE = "ac";
	/**
	 * Starting camera and marker position, used until the first location fix arrives through
	 * curLocation.
	 */
	public static final LatLng DAEGU = new LatLng(35.871410, 128.601750);

	/**
	 * Both description views are built in setValues and stacked in viewRunDescriptionBackground;
	 * btnResize shows the small one while the map is expanded and the large one otherwise.
	 */
	private RunDescriptionView runDescriptionView = null;
	private RunSmallDescriptionView runSmallDescriptionView = null;
	private LongPressGuideView longPressGuideView = null; //롱프레스 가이드 뷰

	public DisplayMetrics displaymetrics = null;
	public Point size = new Point();

	/**
	 * Indices 0 and 1 are the map and interval icons when unselected, and 2 and 3 the same icons
	 * when selected; the tab listener shows 2 with 1 for the map tab, or 0 with 3 for the interval
	 * tab.
	 */
	private final int[] tabIcons = {
		R.drawable.ic_map_40dp_gray,
		R.drawable.ic_interval_graph_40dp_gray,
		R.drawable.ic_map_40dp_blue,
		R.drawable.ic_interval_graph_40dp_blue
	};

	/**
	 * Goal distance as display text: route distance divided by 1000 and formatted, so "5230"
	 * becomes 5.23 before DataUtils.decimalModule.
	 */
	private String distance;

	/**
	 * Last checkpoint marker image from GetBitmapMarker, overwritten on each use.
	 */
	Bitmap bitmap;
	SupportMapFragment mapFragment;
	/**
	 * Both location permissions are requested together, but the rationale check and the result
	 * handler only look at index 0, the fine permission.
	 */
	String[] REQUIRED_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};	// 요청할 권한 목록을 설정
	private GoogleMap mMap;
	private LocationManager locationManager = null;
	private View mLayout;
	/**
	 * Rebuilt on every drawPath and drawPath2 call, so each call adds a new polyline to the map.
	 */
	private PolylineOptions polylineOptions;

	/**
	 * Points of the current path segment. drawPath and drawPath2 redraw the whole list each time;
	 * once it holds 30 new points it is cut back to its last point, so a segment never grows past
	 * 31 points.
	 */
	private List<LatLng> ii = new ArrayList<>();
	private Marker currentMarker = null;
	private LatLng currenLatLng = null;
	/**
	 * Latest fix from curLocation. The start-distance check, pausing, stopping and startRunning
	 * all read it.
	 */
	private Location currentLoc = null;
	private Location currentLoc2 = null;
	/**
	 * Earlier location, passed with currentLoc to setRunningToPause and setRunningToStop; set when
	 * running starts, on the first RUNNING fix if still null, and when resuming from pause.
	 */
	private Location beforeLoc = null;
	/**
	 * Wall-clock time of the last fix; showGPSSignalWarningMessage only starts the run if this is
	 * under 10 seconds old.
	 */
	private long currentTime = 0;
	/**
	 * Countdown length in milliseconds given to startCountdown: 4000, 7000, 10000 or 0 depending
	 * on the setting.
	 */
	public long countdownValue = 0;
	Location subCourseCheckPt;
	/**
	 * Last accuracy from mAccuracy; it sets the GPS icon and decides which start dialog appears.
	 */
	private Float accuracy = 0f;
	private int weight = 0;

	/**
	 * Set in onServiceConnected and cleared on disconnect. Handlers that call it directly expect
	 * the service to be connected.
	 */
	private MapTrackingService mMapTrackingService;
	public AppData mAppData;
	/**
	 * Becomes true only once location updates have been requested, either at connect time or after
	 * permission is granted; onDestroy and the crash handler unbind only when it is set.
	 */
	public boolean isBound = false;
	/**
	 * When true, onDestroy and the crash handler remove the service's location updates.
	 */
	public boolean isEnd = false;

	/**
	 * While true, onBackPressed returns at once and the control buttons stay hidden until the
	 * slider unlocks.
	 */
	private boolean isLockScreen = false;
	/**
	 * True while the map is enlarged; map gestures are enabled and MoveMapLocation stops moving
	 * the camera.
	 */
	private boolean isExpanded = false;
	/**
	 * Lets the first MoveMapLocation call center the camera even when it would not otherwise
	 * follow.
	 */
	private boolean isCameraMove = false;
	/**
	 * Set in onPause and cleared after onResume has drawn the missed points; drawPath skips
	 * drawing while it is true.
	 */
	private boolean isDrawingPath = false;
	private boolean receiveLocation = false;

	private LongPressChecker mLongPressChecker;
	/**
	 * Time of the last start-button tap, used to ignore taps within one second.
	 */
	private Long mLastClickTime = 0L;

	private int oneStartRunning = 0;
	/**
	 * 1 while the map is expanded, 0 otherwise; on unlock, the interval list is shown again only
	 * when this is 0.
	 */
	private int checkDesTouch = 0;

	/**
	 * Number of points added to ii since the last segment cut; it reaches 30 before a cut.
	 */
	private int pathCnt = 0;
	private LatLng courseLocation = null;

	/**
	 * Course line options, filled once in the loadACYN observer.
	 */
	private PolylineOptions polylineCourse = new PolylineOptions();
	/**
	 * One options object shared by every checkpoint marker; icon and position are reset before
	 * each addMarker.
	 */
	private MarkerOptions checkpointMarker = new MarkerOptions();

	public Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
	private UncaughtExceptionHandler mUncaughtExceptionHandler;
	public IntervalAdapter intervalAdapter;
	/**
	 * Activity-level counter; the checkpoint colour check in valuesObserver reads the view model's
	 * field of the same name instead.
	 */
	public int ftotcheckpoint = 0;

	private Circle circleStartPoint = null;
	private CircleOptions circleStartPointOption = new CircleOptions();

	private Circle circleEndPoint = null;
	private CircleOptions circleEndPointOption = new CircleOptions();
	/**
	 * Shared circle options for every checkpoint circle. loadACYN sets them to grey and arrival
	 * handlers set them to red, so each addCircle uses whatever was set last.
	 */
	private CircleOptions  circle10m = new CircleOptions();

	/**
	 * Last bearing seen; the user marker is rotated only when a new bearing differs from it by
	 * more than 2.7 degrees.
	 */
	public float bearingValue = 0;

	/**
	 * On connect it stops the service timer, then either asks for location permission or starts
	 * location updates and marks the service bound.
	 */
	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			MapTrackingService.LocalBinder binder = (MapTrackingService.LocalBinder) service;
			mMapTrackingService = binder.getService();

			mMapTrackingService.stopTimer();
			// Without permission, isBound stays false until onRequestPermissionsResult grants it
			// and requests updates.
			if (!mMapTrackingService.checkPermissions()) {
				requestPermissions();
			} else {
				mMapTrackingService.requestLocationUpdates();
				isBound = true;
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			Log.d(TAG, "onServiceDisconnected()");
			// Clearing the reference makes later handlers that call the service fail rather than
			// use a dead binder.
			mMapTrackingService = null;
			isBound = false;
		}
	};

	/**
	 * Gives the handler that was the default before this activity installed its own, so callers
	 * can restore or delegate to it.
	 */
	public Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
		return mDefaultUncaughtExceptionHandler;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Set by the toStopYN and toAboartYN observers before the activity restarts itself; the
		// save screen opens, but the rest of onCreate still runs for the new instance.
		if (intent.getStringExtra("final") != null)
			startEventCourseSaveActivity(intent.getLongExtra("idx", 0), intent.getIntExtra("STATUS", 0));
        // The extras must carry "data" and the landmark fields, because bundle is read below
        // without a null check.
        Bundle bundle = intent.getExtras();
		mAppData = (AppData)getApplicationContext();

		mLongPressChecker = new LongPressChecker(this);

		binding.btnStop.setVisibility(View.GONE);
		binding.btnLockOn.setVisibility(View.GONE);

		// The view model must exist before route and the landmark fields are set, and setValues
		// reads route right after.
		initViewModel();
		binding.getViewModel().route = bundle.getParcelable("data");
		binding.getViewModel().flandidx = bundle.getInt("flandidx");
		binding.getViewModel().flandnm = bundle.getString("flandnm");
		binding.getViewModel().flandimg = bundle.getString("flandimg");
		binding.getViewModel().fcontent = bundle.getString("fcontent");

		// setValues must come before setUnit, because setUnit calls setUnitValue on the
		// description views that setValues creates.
		initToolbar();
		setValues();
		doBindService();
		setUnit();
		buttonEvent();
		valuesObserver();
		validationObserver();
		etcObserve();

		// The tab listener registered in setValues reads intervalAdapter, which is safe because
		// tab selection only happens after this point.
		intervalAdapter = new IntervalAdapter(this, binding.getViewModel().intervalList);
		binding.intervalRecyclerView.setAdapter(intervalAdapter);
		binding.intervalRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

	/**
	 * ViewModelProvider keeps the same view model across configuration changes; type and a
	 * back-reference to this activity are set on it on every create.
	 */
	private void initViewModel() {
		binding.setViewModel(new ViewModelProvider(this).get(CommonCourseViewModel.class));
		binding.getViewModel().type = TYPE;									// 지정코스 : ac
		binding.getViewModel().activity = this;
	}

	private void initToolbar() {
		StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
		// Back on the toolbar goes through onBackPressed, so it does nothing during a run or while
		// the screen is locked.
		binding.toolbar.setNavigationOnClickListener((v) -> onBackPressed());
	}

	/**
	 * Treats the TabLayout's first child as the strip that holds the tab views and sets each tab's
	 * left and right margin to marginOffset pixels; if that child is not a ViewGroup, nothing
	 * changes.
	 */
	public static void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {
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

	public void doBindService() {
		Log.d(TAG, "doBindService()");
		// BIND_AUTO_CREATE creates the service if needed; the binder arrives later in
		// connection.onServiceConnected, so mMapTrackingService is null until then.
		bindService(new Intent(getApplicationContext(), MapTrackingService.class), connection, Context.BIND_AUTO_CREATE);
	}


	public void setValues() {
		mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		// The map arrives later in onMapReady; mMap stays null until then, and the resize button
		// and observers that draw on the map rely on it being ready.
		mapFragment.getMapAsync(this);

		binding.getViewModel().fgoaldist = binding.getViewModel().route.getFroutedistance();

		// The route distance string is parsed as a float, so a non-numeric value throws here
		// during onCreate.
		distance = DataUtils.decimalModule(getApplicationContext(), false, Float.parseFloat(binding.getViewModel().route.getFroutedistance()) / 1000.0f, false);

		binding.distanceAchive.setText(distance);
		weight = binding.getViewModel().getWeightValue();

		binding.gpsSignal.bringToFront();
		binding.btnStart.bringToFront();

		runDescriptionView = new RunDescriptionView(getApplicationContext());
		runSmallDescriptionView = new RunSmallDescriptionView(getApplicationContext());

		// If the current default handler is already one of these inner handlers from an earlier
		// instance, its previous handler is taken, so handlers do not chain through old
		// activities.
		mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		if (mDefaultUncaughtExceptionHandler instanceof UncaughtExceptionHandler)
			mDefaultUncaughtExceptionHandler = ((UncaughtExceptionHandler) mDefaultUncaughtExceptionHandler).getPreviousHandler();
		mUncaughtExceptionHandler = new UncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler);

		// Converts dp to pixels with rounding: at density 2.0, 218 dp becomes 436 px and 150 dp
		// becomes 300 px.
		float scale = getApplicationContext().getResources().getDisplayMetrics().density;
		int pxcount = (int) (218 * scale + 0.5f);
		int pxcount2 = (int) (150 * scale + 0.5f);

		// -1 is MATCH_PARENT for the width.
		runDescriptionView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, pxcount));
		runSmallDescriptionView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, pxcount2));

		binding.viewRunDescriptionBackground.addView(runSmallDescriptionView);
		binding.viewRunDescriptionBackground.addView(runDescriptionView);

		// Starts with the map tab shown as selected (blue) and the interval tab unselected (grey).
		binding.tabLayout.getTabAt(0).setIcon(tabIcons[2]);
		binding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);

		// Sets each tab's side margins to 27 dp, for example 81 px at density 3.0.
		reduceMarginsInTabs(binding.tabLayout, (int) (27 * scale + 0.5f));

		binding.tabLayout.addOnTabSelectedListener (new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected (TabLayout.Tab tab){
				if (tab.getPosition() == 0) {

					binding.tabLayout.getTabAt(0).setIcon(tabIcons[2]);
					binding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);

					binding.intervalRecyclerView.setVisibility(View.INVISIBLE);
					binding.btnMyLocation.setVisibility(View.VISIBLE);
					binding.btnResize.setVisibility(View.VISIBLE);
					binding.appointCheckBox.setVisibility(View.VISIBLE);
					binding.recylerviewNotify.setVisibility(View.GONE);

				} else if (tab.getPosition() == 1) {

					binding.tabLayout.getTabAt(0).setIcon(tabIcons[0]);
					binding.tabLayout.getTabAt(1).setIcon(tabIcons[3]);

					binding.intervalRecyclerView.setVisibility(View.VISIBLE);
					binding.btnMyLocation.setVisibility(View.GONE);
					binding.btnResize.setVisibility(View.GONE);
					binding.appointCheckBox.setVisibility(View.GONE);

					// The "empty" notice appears only when the interval list has no items;
					// selecting the map tab hides it again.
					if (intervalAdapter.getItemCount() == 0)
						binding.recylerviewNotify.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onTabUnselected (TabLayout.Tab tab){
			}
			@Override
			public void onTabReselected (TabLayout.Tab tab){
			}
		});
	}

	/**
	 * Builds unit-aware titles from the units setting. title1 and title3 go to the large view, and
	 * separate labels and units go to the small view and the lock screen.
	 */
	public void setUnit() {

		String title1 = String.format(getResources().getString(R.string.running_distances_title2), DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
		String title2 = DataUtils.getUnitsFullText(getApplicationContext(), binding.getViewModel().getUnitsValue());
		binding.lockLayout.tvDistanceUnit.setText(title2);

		String title3 = String.format(getResources().getString(R.string.avg_running_pace_title), DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
		binding.lockLayout.tvAvgPaceTitle.setText(title3);

		String title4 = String.format(getResources().getString(R.string.running_speed_title), DataUtils.getSpeedUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
		binding.lockLayout.tvSpeedTitle.setText(title4);

		runDescriptionView.setUnitValue(title1, title3);
		runSmallDescriptionView.setUnitValue(getResources().getString(R.string.running_distances_title1), DataUtils.getUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()),
			getResources().getString(R.string.running_pace_title), DataUtils.getPaceUnitsText(getApplicationContext(), binding.getViewModel().getUnitsValue()));
	}

	public void buttonEvent() {

		binding.btnStart.setOnClickListener(v -> {
			// A tap counts only if more than 1000 ms have passed since the previous tap;
			// mLastClickTime is updated even for ignored taps, so a burst of taps under one second
			// apart triggers nothing after the first.
			if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
				switch (binding.getViewModel().STATUS) {
					case NOTSTARTED:
						locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
						if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

							// Start is allowed only near the course start: with ferrorrange "30",
							// a fix 25 m from startLocOfAC opens the safety dialog, while 40 m or
							// no fix yet shows a toast.
							if (currentLoc != null && currentLoc.distanceTo(binding.getViewModel().startLocOfAC) < Float.parseFloat(binding.getViewModel().route.ferrorrange)) {
								showSafetyMessage();
							} else
								Toast.makeText(this, getResources().getString(R.string.location_appoint_get), Toast.LENGTH_SHORT).show();
						} else {
							requestGPS();
						}
						break;
					case RUNNING:
						// Pausing stops both the service timer and the view model's timer, and
						// sets PAUSE before calling setRunningToPause.
						mMapTrackingService.pauseTimer();
						binding.getViewModel().countDownTimer.cancel();
						binding.getViewModel().STATUS = RunningStatus.PAUSE;

						binding.btnStart.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_play_wrap_96dp_blue__1_));

						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						binding.getViewModel().setRunningToPause(beforeLoc, currentLoc);
						break;
					case PAUSE:
						// Only asks the view model to resume; STATUS becomes RUNNING later in the
						// pauseToRunningYN observer.
						binding.getViewModel().setPauseToRunning(currentLoc);
						break;
					default:
						break;
				}
			}
			mLastClickTime = SystemClock.elapsedRealtime();
		});

		// Consumes every touch. Events reach the long-press checker only while RUNNING or PAUSE,
		// and the long-press guide stays visible until the checker reports isStop.
		binding.btnStop.setOnTouchListener((v, event) -> {
			// long touch - 이벤트 제어
			if (binding.getViewModel().STATUS == RunningStatus.RUNNING || binding.getViewModel().STATUS == RunningStatus.PAUSE) {
				mLongPressChecker.isClicked = true;
				mLongPressChecker.deliverMotionEvent(v, event);

				if (mLongPressChecker.isStop)
					binding.longPressLayout.layout.setVisibility(View.GONE);
				else
					binding.longPressLayout.layout.setVisibility(View.VISIBLE);
			}
			return true;
		});

		// A new checker replaces the one made in onCreate; the listener is attached to this
		// instance, which the btnStop touch listener reads through the field.
		mLongPressChecker = new LongPressChecker(this);
		mLongPressChecker.setOnLongPressListener(longpress -> {
			// long touch action
			mLongPressChecker.isClicked = false;
			if (longpress) {
				mMapTrackingService.stopTimer();
				binding.getViewModel().countDownTimer.cancel();

				// The previous status is kept before STATUS becomes NOTSTARTED, so the right stop
				// path runs: setRunningToStop from RUNNING, or setPauseToStop from PAUSE.
				RunningStatus temp = binding.getViewModel().STATUS;

				binding.getViewModel().STATUS = RunningStatus.NOTSTARTED;
				binding.getViewModel().isIntervalLast = true;
				// The end time and the final interval are recorded before either stop path is
				// called.
				binding.getViewModel().fendtime = System.currentTimeMillis();
				binding.getViewModel().addRunningInterval(currentLoc);

				if (temp == RunningStatus.RUNNING)
					binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
				else if (temp == RunningStatus.PAUSE)
					binding.getViewModel().setPauseToStop();
			}
		});

		// Locking hides the controls, keeps the screen on, removes the toolbar back action and
		// shows the slider at 5 so the user has to drag it to unlock.
		binding.btnLockOn.setOnClickListener(v -> {

			isLockScreen = true;
			binding.btnStart.setVisibility(View.GONE);
			binding.btnStop.setVisibility(View.GONE);
			binding.viewStop.setVisibility(View.GONE);
			binding.btnMyLocation.setVisibility(View.GONE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			binding.toolbar.setNavigationOnClickListener(null);
			binding.btnLockOn.setClickable(false);
			binding.recylerviewNotify.setVisibility(View.GONE);
			binding.appointCheckBox.setVisibility(View.GONE);

			if (binding.tabLayout.getTabAt(1).isSelected())
				binding.intervalRecyclerView.setVisibility(View.INVISIBLE);

			binding.lockLayout.lockView.setVisibility(View.VISIBLE);
			binding.lockLayout.myseek.setVisibility(View.VISIBLE);
			binding.lockLayout.myseek.setProgress(5);

		});

		// Expanding enables map gestures and swaps to the small description; collapsing restores
		// the large view, the tabs and the interval list if that tab is selected, then disables
		// gestures again.
		binding.btnResize.setOnClickListener(v -> {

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

				if (binding.tabLayout.getTabAt(1).isSelected()) {
					binding.intervalRecyclerView.setVisibility(View.VISIBLE);
				}
				mMap.getUiSettings().setAllGesturesEnabled(false);
				binding.btnResize.setImageResource(R.drawable.ic_maximize_48dp_white);
			}
		});

		binding.lockLayout.myseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean touched) {
				// Past 95 the thumb changes to the lock icon as a cue that release will unlock.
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
				// Released below 70, the slider snaps back to 5 and stays locked; at 70 or above
				// it jumps to 100 and the screen unlocks.
				if (seekBar.getProgress() < 70) {
					seekBar.setProgress(5);
					binding.lockLayout.sliderText.setVisibility(View.VISIBLE);
					binding.lockLayout.sliderText.setText(getResources().getString(R.string.slide_to_unlock));
				} else {
					seekBar.setProgress(100);
					binding.lockLayout.sliderText.setVisibility(View.VISIBLE);

					isLockScreen = false;
					// The interval list is restored only if its tab is selected and the map is not
					// expanded.
					if (binding.tabLayout.getTabAt(1).isSelected()) {
						if(checkDesTouch == 0) {
							binding.intervalRecyclerView.setVisibility(View.VISIBLE);
							if (intervalAdapter.getItemCount() == 0)
								binding.recylerviewNotify.setVisibility(View.VISIBLE);
						}
					}
					binding.lockLayout.lockView.setVisibility(View.GONE);

					binding.btnStart.setVisibility(View.VISIBLE);
					binding.btnStop.setVisibility(View.VISIBLE);
					binding.viewStop.setVisibility(View.VISIBLE);
					binding.btnLockOn.setClickable(true);
					binding.appointCheckBox.setVisibility(View.VISIBLE);
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
			}
		});

		binding.btnMyLocation.setOnClickListener(v -> {
			// Needs currentMarker from onMapReady; only the currentLoc null check guards the call.
			if (currentLoc != null) {
				currentMarker.setPosition(currenLatLng);
				mMap.moveCamera(CameraUpdateFactory.newLatLng(currenLatLng));
			}
		});

		// Confirming hides the landmark panel and records the displayed landmark as the mission
		// landmark.
		binding.layoutLandmark.btnLandmarkConfirm.setOnClickListener(v -> {
			binding.layoutLandmark.layout111.setVisibility(View.INVISIBLE);
			binding.getViewModel().fmissionlandidx = binding.getViewModel().flandidx;
		});
	}


	public void valuesObserver() {

		// Each time update also refreshes the checkpoint count, which turns bold blue once
		// fcheckpoint reaches the view model's ftotcheckpoint.
		binding.getViewModel().mStringTime.observe(this, value -> {
			runSmallDescriptionView.setTimeText(value);
			runDescriptionView.setTimeText(value);
			binding.lockLayout.tvTotalTime.setText(value);
			binding.checkText.setText(String.valueOf(binding.getViewModel().fcheckpoint));
			if(binding.getViewModel().fcheckpoint >= binding.getViewModel().ftotcheckpoint) {
				Typeface type = ResourcesCompat.getFont(this, R.font.montserratbold);
				binding.checkText.setTypeface(type);
				binding.checkText.setTextColor(getResources().getColor(R.color.Blue01));
			} else {
				binding.checkText.setTextColor(getResources().getColor(R.color.Gray03));
			}
		});

		binding.getViewModel().mDistance.observe(this, value -> {

			// Cuts to four decimals without rounding, so 1.23456789 shows as "1.2345";
			// toPlainString avoids exponent notation for small values.
			String val = new BigDecimal(value).setScale(4, RoundingMode.DOWN).toPlainString();

			runSmallDescriptionView.setDistanceText(val);
			runDescriptionView.setDistanceText(val);
			binding.lockLayout.tvTotalDistances.setText(val);
			binding.distanceText.setText(DataUtils.decimalModule(this, false, Float.valueOf(Float.parseFloat(val)), false));
			// The distance turns bold blue at 70% of the goal; with fgoaldist "5000", that happens
			// once currentDistances reaches 3500.
			if(binding.getViewModel().currentDistances >= 0.7 * Float.parseFloat(binding.getViewModel().fgoaldist)) {
				Typeface type = ResourcesCompat.getFont(this, R.font.montserratbold);
				binding.distanceText.setTypeface(type);
				binding.distanceText.setTextColor(getResources().getColor(R.color.Blue01));
			} else {
				binding.distanceText.setTextColor(getResources().getColor(R.color.Gray03));
			}
		});

		binding.getViewModel().mAvgPace.observe(this, value -> {
			runSmallDescriptionView.setPaceText(value);
			runDescriptionView.setPaceText(value);
			binding.lockLayout.tvAvgPace.setText(value);
		});

		binding.getViewModel().mCalorie.observe(this, value -> binding.lockLayout.tvKcal.setText(value));
		binding.getViewModel().mSpeed.observe(this, value -> binding.lockLayout.tvSpeed.setText(value));

		// Maps accuracy to an icon: below 11 (including 0 or negative) signal04, 11 to under 31
		// signal03, 31 to under 51 signal02, 51 to under 101 signal01, anything else no signal.
		binding.getViewModel().mAccuracy.observe(this, value -> {
			accuracy = value;

			if (value < 6 && value > 0)
				binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
			else if (value < 11)
				binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal04);
			else if (value < 31 && value >= 11)
				binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal03);
			else if (value < 51 && value >= 31)
				binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal02);
			else if (value < 101 && value >= 51)
				binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal01);

			else
				binding.gpsSignal.setImageResource(R.drawable.ic_gps_signal_no01);
		});

		// Any emission, whatever its value, starts the countdown and file setup.
		binding.getViewModel().insertYN.observe(this, value -> checkCountdownSettingValue());

		binding.getViewModel().pauseToRunningYN.observe(this, values -> {
			if (values == true) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// Resuming takes the view model's location at resume as beforeLoc, then switches
				// STATUS, the icon, the service timer and the countdown back to running.
				beforeLoc = binding.getViewModel().currentLocWhenReRuuning;
				binding.getViewModel().STATUS = RunningStatus.RUNNING;
				binding.btnStart.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_pause_wrap_96dp_blue));

				mMapTrackingService.resumeTimer();
				binding.getViewModel().resumeCountdown();

			}
		});

		binding.getViewModel().toStopYN.observe(this, values -> {
			if (values == true) {
				// Reuses this activity's own intent with the "final" extras and restarts without
				// animation; the new instance's onCreate then opens the save screen with STOP
				// status.
				Intent intent = getIntent();
				intent.putExtra("final", "final");
				intent.putExtra("idx", binding.getViewModel().fidx);
				intent.putExtra("STATUS", RunningStatus.STOP.getValue());

				finish();
				overridePendingTransition(0, 0);
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		});

		binding.getViewModel().toAboartYN.observe(this, values -> {
			if (values == true) {
				Intent intent = getIntent();
				intent.putExtra("final", "final");
				intent.putExtra("idx", binding.getViewModel().fidx);
				// Same restart as the stop case, but passes the current STATUS, such as an abort
				// status, which the save screen receives as "violation".
				intent.putExtra("STATUS", binding.getViewModel().STATUS.getValue());
				finish();
				overridePendingTransition(0, 0);
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		});

		binding.getViewModel().loadACYN.observe(this, values -> {
			// 지정 코스를 그리기 위한 설정 값
			// 1. 색감, 색깔 투명도, Goal 반경
			// 2. 시작점 : Goal 반경  + 시작 좌표 + 사진
			// 3. 도착점 : Goal 반경  + 도착 좌표 + 사진
			// 4. 중간 체크 포인트 : 체크포인트 반경 + 좌표 + 사진(사이 넘버링)
			// 5. 지정 코스를 선으로 그리는 것.
			if (values == true) {

				// Start and end each get a marker plus a circle whose radius in metres is parsed
				// from ferrorrange.
				mMap.addMarker(new MarkerOptions().position(binding.getViewModel().startLatLngOfAC)
					.icon(vectorToBitmap(R.drawable.ic_start_point)));

				circleStartPointOption
					.fillColor(Color.parseColor("#80DEC5C5"))
					.clickable(false)
					.center(binding.getViewModel().startLatLngOfAC)
					.radius(Double.parseDouble(binding.getViewModel().route.ferrorrange))
					.strokeWidth(2)
					.strokeColor(Color.parseColor("#DEC5C5"));
				circleStartPoint = mMap.addCircle(circleStartPointOption);

				mMap.addMarker(new MarkerOptions().position(binding.getViewModel().endLatLngOfAC)
					.icon(vectorToBitmap(R.drawable.ic_end_point)));

				circleEndPointOption
					.fillColor(Color.parseColor("#80DEC5C5"))
					.clickable(false)
					.center(binding.getViewModel().endLatLngOfAC)
					.radius(Double.parseDouble(binding.getViewModel().route.ferrorrange))
					.strokeWidth(2)
					.strokeColor(Color.parseColor("#DEC5C5"));
				circleEndPoint = mMap.addCircle(circleEndPointOption);

				// Shows the total number of checkpoints next to the achieved count.
				binding.checkGoal.setText(""+binding.getViewModel().ftotcheckpoint);

				for(int i=0; i<binding.getViewModel().jsonCheckpoint.length(); i++) {

						// The first and last entries are skipped because start and end are already
						// drawn. Each entry is an index into jsonLatLong, whose element is [lat,
						// lng], and the marker is labelled i+1, so entry 1 shows "2".
						if (i != 0 && i != binding.getViewModel().jsonCheckpoint.length() - 1) {
						try {
							JSONArray jb = binding.getViewModel().jsonLatLong.getJSONArray(binding.getViewModel().jsonCheckpoint.getInt(i));
							LatLng latLng = new LatLng(jb.getDouble(0), jb.getDouble(1));

							String sR = (i+1) + "";

							bitmap = GetBitmapMarker(sR, "interval_point");

							mMap.addCircle(circle10m
								.fillColor(Color.parseColor("#80DEC5C5"))
								.clickable(false)
								.center(latLng)
								.radius(Double.parseDouble(binding.getViewModel().route.ferrorrange))
								.strokeWidth(2)
								.strokeColor(Color.parseColor("#DEC5C5")));

							mMap.addMarker(checkpointMarker.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(latLng));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				// The route colour resource is turned into hex text and parsed back into an int
				// colour for the polyline.
				String mColor = Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.RouteColor));
				int color = Color.parseColor("#" + mColor);

				polylineCourse.color(color)
					.jointType(JointType.ROUND)
					.width(15)
					.addAll(binding.getViewModel().appointedCourse);

				mMap.addPolyline(polylineCourse);
			}
		});

		// A reached checkpoint is redrawn in red. Its marker is stored in markerArrays at
		// value.next and labelled next+1, and circle10m stays red for later arrivals.
		binding.getViewModel().arriveLatLng.observe(this, value -> {
			if(value != null) {
				circle10m.fillColor(Color.parseColor("#80FF1C1C"))
					.center(value.latLng)
					.radius(Double.parseDouble(binding.getViewModel().route.ferrorrange))
					.strokeWidth(2)
					.strokeColor(Color.parseColor("#FF1C1C"));

				bitmap = GetBitmapMarker(String.valueOf(value.next + 1), "interval_point_red");
				binding.getViewModel().markerArrays[value.next] = mMap.addMarker(checkpointMarker.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(value.latLng));

				mMap.addCircle(circle10m);
			}
		});

		binding.getViewModel().isArriveEndPointLive.observe(this, value -> {
			// The grey end circle is removed before the red one is added, so only one end circle
			// remains on the map.
			if(value) {
				if(circleEndPoint != null)
					circleEndPoint.remove();

				circleEndPointOption.fillColor(Color.parseColor("#80FF1C1C"))
					.center(binding.getViewModel().endLatLngOfAC)
					.radius(Double.parseDouble(binding.getViewModel().route.ferrorrange))
					.strokeWidth(2)
					.strokeColor(Color.parseColor("#FF1C1C"));
				circleEndPoint = mMap.addCircle(circleEndPointOption);
			}
		});

		binding.getViewModel().mBearing.observe(this, bearingsValue -> {
			if(currentMarker != null) {
				// Ignores small bearing changes: with a last value of 90, a new value of 92 leaves
				// the marker as it is, while 93 rotates it. The stored value is updated either
				// way.
				if (bearingsValue < bearingValue - 2.7 || bearingValue + 2.7 < bearingsValue) {
					currentMarker.setRotation(bearingsValue);
				}
			}
			bearingValue = bearingsValue;
		});

		binding.getViewModel().runningToPauseYN.observe(this, values -> {
			if (values == true)
				TtsUtil.ttsProgress(getApplication().getApplicationContext(),getString(R.string.appointed_race_pause));
		});
	}

	public void validationObserver() {

		// Both abort signals act only while RUNNING: they stop both timers, set the matching abort
		// status, then run setRunningToStop.
		binding.getViewModel().abort_speed.observe(this, value -> {
			if (value == true) {
				if (binding.getViewModel().STATUS == RunningStatus.RUNNING) {
					mMapTrackingService.stopTimer();
					binding.getViewModel().countDownTimer.cancel();
					binding.getViewModel().STATUS = RunningStatus.ABORT_SPEED;
					binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
				}
			}
		});

		binding.getViewModel().aboart_mock.observe(this, value -> {
			if (value == true) {
				if (binding.getViewModel().STATUS == RunningStatus.RUNNING) {
					mMapTrackingService.stopTimer();
					binding.getViewModel().countDownTimer.cancel();
					binding.getViewModel().STATUS = RunningStatus.ABORT_MOCK;
					binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);
				}
			}
		});
		// Loads the landmark image by appending flandimg to a fixed base address, with 25 px
		// rounded corners and both Glide caches bypassed.
		binding.getViewModel().showLandmarkDetail.observe(this, value -> {
			if(value.booleanValue() == true) {
				String imgPath = "https://landmark.example/files/land/" + binding.getViewModel().flandimg;
				Glide.with(this).load(imgPath)
					.apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.into(binding.layoutLandmark.imvLandmark);

				ConstraintLayout landmarkLayout = binding.layoutLandmark.layout111;
				binding.layoutLandmark.tvLandmarkNm.setText(binding.getViewModel().flandnm);
				binding.layoutLandmark.tvLandmarkContent.setText(binding.getViewModel().fcontent);

				ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)landmarkLayout.getLayoutParams();
				Display display = getWindowManager().getDefaultDisplay();
				int height = display.getHeight();
				int width = display.getWidth();

				// The panel takes a third of the display height, for example 800 px on a 2400 px
				// screen.
				params.height = (height / 3);
				landmarkLayout.setLayoutParams(params);
				landmarkLayout.setVisibility(View.VISIBLE);
			}
		});
	}

	public void etcObserve() {

		// Shows each remaining count; when it reaches 0, the countdown is cancelled, its view
		// hidden and startRunning called.
		binding.getViewModel().counter.observe(this, value -> {
			if (value != 0)
				binding.countdownLayout.textView5.setText(value + " ");
			else {
				binding.getViewModel().Count.cancel();
				binding.countdownLayout.countdownView.setVisibility(View.GONE);

				startRunning();
			}
		});

		// Any error reported by the view model is written to an error file, and the activity ends;
		// isEnd makes onDestroy remove location updates.
		binding.getViewModel().error.observe(this, value -> {
			binding.getViewModel().createErrorFile(value);
			value.printStackTrace();

			Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();

			isEnd = true;
			mMapTrackingService.stopTimer();
			finish();
		});
	}

	/**
	 * Non-cancelable safety notice with a scrolling body. Agreeing rechecks the GPS provider,
	 * using the locationManager set in the NOTSTARTED branch, before the signal check.
	 */
	private void showSafetyMessage() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View scrollView = inflater.inflate(R.layout.scroll_safety_content, null,false);
		TextView textView = scrollView.findViewById(R.id.textViewWithScroll);
		textView.setText(getResources().getString(R.string.alert_safety_warning_content));

		TextView title = new TextView(this);
		title.setPadding(16, 8, 16, 8);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.setText(R.string.alert_safety_warning_title);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.setTextSize(16);
		title.setTextColor(Color.BLACK);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCustomTitle(title);
		builder.setView(scrollView);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.btn_agree, (dialog, which) -> {
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				showGPSSignalWarningMessage();
			} else
				Toast.makeText(this, getResources().getString(R.string.location_services_disabled), Toast.LENGTH_SHORT).show();
		});
		builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> { });
		builder.show();
	}

	/**
	 * Accuracy below 13 starts at once, and 13 to under 50 asks first. Either way the run starts
	 * only if the last fix is under 10 seconds old. Values from 50 to 100 reach neither branch and
	 * nothing is shown.
	 */
	private void showGPSSignalWarningMessage() {
		if (accuracy < 50) {
			if (accuracy < 13) {
				if (System.currentTimeMillis() - currentTime < 10000)
					binding.getViewModel().insertAppointedCourse(binding.getViewModel().route.fidx);
				else
					Toast.makeText(this, getResources().getString(R.string.location_values_get), Toast.LENGTH_SHORT).show();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.alert_low_gps_title_notice);
				builder.setMessage(R.string.alert_low_gps_content);
				builder.setCancelable(false);
				builder.setPositiveButton(R.string.btn_continue, (dialog, which) -> {
					if (System.currentTimeMillis() - currentTime < 10000)
						binding.getViewModel().insertAppointedCourse(binding.getViewModel().route.fidx);
					else
						Toast.makeText(this, getResources().getString(R.string.location_values_get), Toast.LENGTH_SHORT).show();
				});
				builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {});
				builder.show();
			}
		} else if (accuracy == 0 || accuracy > 100){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.alert_danger_gps_title_notice);
			builder.setMessage(R.string.alert_danger_gps_content);
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.btn_ok, (dialog, which) -> {});
			builder.show();
		}
	}

	/**
	 * Creates empty track, cadence, interval and checkpoint files under
	 * externalCacheDir/year/month/day/. If all four and the folder succeed, the countdown or the
	 * run begins; otherwise the files that were written are deleted.
	 */
	private void createFile(int second) {
		FileUtil file = new FileUtil();

		try {
			String path = "/" + DateUtils.year(new Date()) + "/" + DateUtils.month(new Date()) + "/" + DateUtils.day(new Date()) + "/";
			boolean makeFolderState = file.createPath(getApplicationContext().getExternalCacheDir() + path);

			// The start time is set ahead by second milliseconds, for example 3000 for the 4000 ms
			// countdown; it is also part of the file name, after fidx and the user id.
			long fstarttime = System.currentTimeMillis() + second;
			String filename = binding.getViewModel().fidx + "_" + binding.getViewModel().getUserid() + "_" + fstarttime;

			binding.getViewModel().fstarttime = fstarttime;
			binding.getViewModel().filePath = path;
			binding.getViewModel().fileName = filename;

			String filenameTrack = filename + "_track_0.txt";
			boolean writeTrackState = file.writeFile(getApplicationContext().getExternalCacheDir() + path, filenameTrack, "");

			String filenameCadence = filename + "_cadence_0.txt";
			boolean writeCadenceState = file.writeFile(getApplicationContext().getExternalCacheDir() + path, filenameCadence, "");

			String filenameInterval = filename + "_interval_0.txt";
			boolean writeIntervalState = file.writeFile(getApplicationContext().getExternalCacheDir() + path, filenameInterval, "");

			String filenameCheckpoint = filename+ "_checkpoint.txt";
			boolean writeCheckpointState = file.writeFile(getApplicationContext().getExternalCacheDir() + path, filenameCheckpoint, "");

			if (makeFolderState && writeTrackState && writeCadenceState && writeCheckpointState && writeIntervalState) {
				binding.btnStart.setVisibility(View.GONE);
				binding.btnSetting.setVisibility(View.INVISIBLE);

				// Setting value 3 means no countdown, so the run starts straight away.
				if (binding.getViewModel().getCountdownSettingValue() != 3) {

					binding.countdownLayout.countdownView.setVisibility(View.VISIBLE);
					binding.getViewModel().startCountdown(countdownValue);

				} else {
					binding.countdownLayout.countdownView.setVisibility(View.GONE);
					startRunning();
				}
			} else {
				if (writeTrackState)
					file.deleteFile(getApplicationContext().getExternalCacheDir() + path, filenameTrack);
				if (writeCadenceState)
					file.deleteFile(getApplicationContext().getExternalCacheDir() + path, filenameCadence);
				if (writeCheckpointState)
					file.deleteFile(getApplicationContext().getExternalCacheDir() + path, filenameCheckpoint);
				if (writeIntervalState)
					file.deleteFile(getApplicationContext().getExternalCacheDir() + path, filenameInterval);
			}
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Hides the toolbar and GPS icon for the countdown. Only setting values 0 to 3 are handled;
	 * any other value creates no files and starts nothing.
	 */
	private void checkCountdownSettingValue() {
		binding.toolbar.setVisibility(View.INVISIBLE);
		binding.gpsSignal.setVisibility(View.INVISIBLE);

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
				countdownValue = 0;
				createFile(0);
				break;
		}
	}

	/**
	 * Sends the first track point, then waits for isFirstUpdt. A new observer is added on each
	 * call, and currentLoc must be set by then because the start marker reads it.
	 */
	private void startRunning() {
		// 카운트 다운 끝났을 떄의 Observe ( 위치 업데이트 )

		binding.getViewModel().apTrackFirstUpdate(TYPE, currentLoc);
		binding.getViewModel().isFirstUpdt.observe(this, value -> {
			if (value == true) {
				if (binding.getViewModel().getVibrateValue()) {
					// VibrationEffect needs API 26; older devices use the deprecated duration-only
					// call, both for 150 ms.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
						((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
					else
						((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
				}

				setRunningUI();

				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// The start location becomes beforeLoc, so the first distance is measured from
				// where the run began.
				beforeLoc = currentLoc;

				binding.getViewModel().STATUS = RunningStatus.RUNNING;
				// The view model timer is created and started before the service timer, and only
				// then is STATUS used by location updates to draw the path.
				binding.getViewModel().countDownTimer();
				binding.getViewModel().countDownTimer.start();

				mMapTrackingService.startTimer();

				mMap.addMarker(new MarkerOptions()
					.position(new LatLng(currentLoc.getLatitude(), currentLoc.getLongitude()))
					.anchor(0.3f, 0.3f)
					.icon(vectorToBitmap(R.drawable.ic_my_start_point)));

				drawPath(currentLoc);

				TtsUtil.ttsProgress(getApplication().getApplicationContext(),getResources().getString(R.string.appointed_race_start));
			}
		});
	}

	/**
	 * Switches to running controls, selects the map tab, disables map gestures and removes the
	 * start circle. If the lock setting is on, it locks right away, the same way btnLockOn does.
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
		binding.appointCheckBox.setVisibility(View.VISIBLE);

		binding.btnStop.setVisibility(View.VISIBLE);
		binding.viewStop.setVisibility(View.VISIBLE);
		binding.btnLockOn.setVisibility(View.VISIBLE);

		mMap.getUiSettings().setAllGesturesEnabled(false);
		binding.tabLayout.getTabAt(0).select();
		binding.tablayoutBelowView.setVisibility(View.VISIBLE);

		mMap.getUiSettings().setAllGesturesEnabled(false);
		binding.btnResize.setVisibility(View.VISIBLE);

		if(circleStartPoint != null)
			circleStartPoint.remove();

		if(binding.getViewModel().getLockValue() == true) {

			isLockScreen = true;
			binding.btnStart.setVisibility(View.GONE);
			binding.btnStop.setVisibility(View.GONE);
			binding.viewStop.setVisibility(View.GONE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			binding.toolbar.setNavigationOnClickListener(null);
			binding.btnLockOn.setClickable(false);

			if (binding.tabLayout.getTabAt(1).isSelected())
				binding.intervalRecyclerView.setVisibility(View.GONE);

			binding.lockLayout.lockView.setVisibility(View.VISIBLE);
			binding.lockLayout.myseek.setVisibility(View.VISIBLE);
			binding.lockLayout.myseek.setProgress(5);
		}
	}

	/**
	 * A normal stop passes -1 as violation; any other status value, such as an abort, is passed as
	 * it is. Request code 565 and db 4 go to the save screen.
	 */
	private void startEventCourseSaveActivity(long idx, int STATUS) {
		Intent intent = new Intent(this, MyRunningContentsSaveActivity.class);
		intent.putExtra("idx", idx);
		intent.putExtra("type", TYPE);
		intent.putExtra("db", 4);

		if (STATUS == RunningStatus.STOP.getValue())
			intent.putExtra("violation", -1);
		else
			intent.putExtra("violation", STATUS);

		startActivityForResult(intent, 565);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;

		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(DAEGU);
		markerOptions.draggable(true);
		markerOptions.anchor(0.5f, 0.75f);
		// Loads the drawable named "ic_location_circle" scaled to 120x120 px; zIndex 100 keeps it
		// above course markers with lower z.
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("ic_location_circle", 120, 120)));
		markerOptions.zIndex(100);

		currentMarker = mMap.addMarker(markerOptions);
		currentMarker.showInfoWindow();

		// Zooms to 19 at DAEGU first; MoveMapLocation then moves the marker and sets isCameraMove.
		mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DAEGU, 19));
		MoveMapLocation(DAEGU.latitude, DAEGU.longitude);

		try {
			binding.getViewModel().drawAppointCourse();
		} catch (JSONException e) {
			e.printStackTrace();
		}


		// Permission is requested only when both fine and coarse are missing; the result goes to
		// onRequestPermissionsResult.
		if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
			!= PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
		}

		mMap.setMyLocationEnabled(false);
		mMap.getUiSettings().setMapToolbarEnabled(false);

		// Each fix moves the marker, stores currentLoc, its LatLng and its arrival time, and while
		// RUNNING extends the drawn path; in PAUSE the path is left as it is.
		binding.getViewModel().curLocation.observe(this, value -> {
			MoveMapLocation(value.getLatitude(), value.getLongitude());
			currentLoc = value;
			currenLatLng = new LatLng(currentLoc.getLatitude(), currentLoc.getLongitude());
			currentTime = System.currentTimeMillis();

			if (currentLoc != null) {
				switch (binding.getViewModel().STATUS) {
					case RUNNING:
						if (beforeLoc == null)
							beforeLoc = value;

						drawPath(value);
						break;
					case PAUSE:
						break;
				}
			}
		});
	}



	/**
	 * Records the last track index as drawn so onResume knows where to start catching up, then
	 * adds the point to the current segment and draws it. Calls made while isDrawingPath is true
	 * are skipped.
	 */
	private void drawPath(Location location) {

		Log.d("kjhkj8888888", "" + isDrawingPath);
		if (!isDrawingPath) {

			binding.getViewModel().lastDrawnIndex = binding.getViewModel().getTrackItemList().size() - 1;
			Log.d("kjhkj8888888-draw", "" + binding.getViewModel().lastDrawnIndex);

			double lat = location.getLatitude();
			double lon = location.getLongitude();

			// Cuts the segment after 30 points: with 30 points, the list is cleared to its last
			// point, then the new point gives a two-point line that joins the old one.
			if (pathCnt == 30) {
				double ld = ii.get(ii.size() - 1).latitude;
				double ld2 = ii.get(ii.size() - 1).longitude;

				ii.clear();
				ii.add(new LatLng(ld, ld2));
				pathCnt = 0;
			}

			ii.add(new LatLng(lat, lon));
			pathCnt++;

			polylineOptions = new PolylineOptions();

			String mColor = Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.endRouteColor));
			int color = Color.parseColor("#" + mColor);

			polylineOptions.color(color);
			polylineOptions.width(16);
			polylineOptions.geodesic(true);

			polylineOptions.addAll(ii);
			mMap.addPolyline(polylineOptions);
		}
	}

	/**
	 * Same segment drawing as drawPath but with no isDrawingPath check and no lastDrawnIndex
	 * update, so onResume can redraw missed points.
	 */
	private void drawPath2(Location location) {

		double lat = location.getLatitude();
		double lon = location.getLongitude();

		if (pathCnt == 30) {
			double ld = ii.get(ii.size() - 1).latitude;
			double ld2 = ii.get(ii.size() - 1).longitude;

			ii.clear();
			ii.add(new LatLng(ld, ld2));
			pathCnt = 0;
		}

		ii.add(new LatLng(lat, lon));
		pathCnt++;

		polylineOptions = new PolylineOptions();

		String mColor = Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.endRouteColor));
		int color = Color.parseColor("#" + mColor);

		polylineOptions.color(color);
		polylineOptions.width(16);
		polylineOptions.geodesic(true);

		polylineOptions.addAll(ii);
		mMap.addPolyline(polylineOptions);
	}

	// 마커 설정
	private void MoveMapLocation(double lat, double lng) {

		// The marker always moves to the new position; the camera follows in RUNNING, PAUSE or
		// NOTSTARTED unless the map is expanded, and the very first call always centers it.
		LatLng m = new LatLng(lat, lng);
		currentMarker.setPosition(new LatLng(m.latitude, m.longitude));

		if (isCameraMove == false) {
			mMap.moveCamera(CameraUpdateFactory.newLatLng(m));
			isCameraMove = true;
		}

		// 런닝 중에 카메라 이동 허용
		if (binding.getViewModel().STATUS == RunningStatus.RUNNING || binding.getViewModel().STATUS == RunningStatus.PAUSE || binding.getViewModel().STATUS == RunningStatus.NOTSTARTED) {
			if (!isExpanded) {
				mMap.moveCamera(CameraUpdateFactory.newLatLng(m));
			}
		}
	}

	private void requestGPS() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.location_services_disabled);
		builder.setMessage(R.string.enable_location_service);
		builder.setCancelable(false);
		// Sends the user to the system location settings; the run does not start until they come
		// back and tap start again.
		builder.setPositiveButton(R.string.btn_continue, (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
		builder.show();
	}

	public void goRunSettings(View view) {
		Intent intent = new Intent(getApplication(), RunSettingsActivity.class);
		// Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, because that context
		// is not an activity.
		getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}


	/**
	 * GPS
	 */
	private void requestPermissions() {
		// The rationale check looks only at fine location. The dialog's Continue button makes the
		// same request as the direct path.
		boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, REQUIRED_PERMISSIONS[0]);

		if (shouldProvideRationale) {
			// 요청 코드는 임의로 설정할 수 있습니다.
			Log.i(TAG, "Displaying permission rationale to provide additional context.");
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.alert_low_gps_title_notice);
			builder.setMessage("");
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.btn_continue, (dialog, which) -> ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE));
			builder.show();

		} else {
			Log.i(TAG, "Requesting permission");
			ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSIONS_REQUEST_CODE) {
			// An empty result means the request was interrupted, and nothing happens.
			if (grantResults.length <= 0) {
				return;
			} else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (mMapTrackingService != null) {
					mMapTrackingService.requestLocationUpdates();
					isBound = true;
				}
			} else {
				// On denial, an indefinite snackbar offers a shortcut to this package's
				// app-details settings page.
				Snackbar.make(binding.getRoot(), " ",Snackbar.LENGTH_INDEFINITE)
					.setAction(R.string.setting_title, view -> {
						Intent intent = new Intent();
						intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						Uri uri = Uri.fromParts("package", "com.pridavia.daegu", null);
						intent.setData(uri);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}).show();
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

		// While RUNNING, this marks the activity as in the foreground and then catches up drawing
		// for points recorded while it was paused.
		if (binding.getViewModel() != null) {
			if (binding.getViewModel().STATUS == RunningStatus.RUNNING) {
				binding.getViewModel().isBackground = false;

				if (binding.tabLayout.getSelectedTabPosition() == 1 && intervalAdapter.getItemCount() > 0) {
					intervalAdapter.notifyDataSetChanged();
					binding.recylerviewNotify.setVisibility(View.GONE);
				}

				// With no scheduler set, subscribe runs the action and its completion on this
				// thread before returning, so dispose only releases a finished subscription.
				Completable.fromAction(() -> {
					// Redraws track items from lastDrawnIndex onward through drawPath2, which
					// ignores isDrawingPath.
					if (binding.getViewModel().getTrackItemList().size() > binding.getViewModel().lastDrawnIndex) {
					// 마지막으로 그려진 인덱스 부터 마지막 트랙 아이템까지 그린다.
						for (int i = binding.getViewModel().lastDrawnIndex; i < binding.getViewModel().getTrackItemList().size(); i++) {

							double lat = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLatitude());
							double lng = Double.parseDouble(binding.getViewModel().getTrackItemList().get(i).getLongitude());

							Location loc = new Location("1");
							loc.setLatitude(lat);
							loc.setLongitude(lng);
							drawPath2(loc);
						}
					}

					// Checkpoints reached while away are drawn red, the same way the arriveLatLng
					// observer draws them, and their markers are stored in markerArrays.
					if(binding.getViewModel().arriveCheckPointList.size() > 0 ) {
						for(int i=0; i<binding.getViewModel().arriveCheckPointList.size(); i++) {
							circle10m.fillColor(Color.parseColor("#80FF1C1C"))
								.center(binding.getViewModel().arriveCheckPointList.get(i).latLng)
								.radius(Double.parseDouble(binding.getViewModel().route.ferrorrange))
								.strokeWidth(2)
								.strokeColor(Color.parseColor("#FF1C1C"));

							bitmap = GetBitmapMarker("" + (binding.getViewModel().arriveCheckPointList.get(i).next + 1), "interval_point_red");
							binding.getViewModel().markerArrays[binding.getViewModel().arriveCheckPointList.get(i).next] = mMap.addMarker(checkpointMarker.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(binding.getViewModel().arriveCheckPointList.get(i).latLng));

							mMap.addCircle(circle10m);
						}
					}

					if(binding.getViewModel().isArriveEndPoint) {
						if(circleEndPoint != null)
							circleEndPoint.remove();

						circleEndPointOption.fillColor(Color.parseColor("#80FF1C1C"))
							.center(binding.getViewModel().endLatLngOfAC)
							.radius(Double.parseDouble(binding.getViewModel().route.ferrorrange))
							.strokeWidth(2)
							.strokeColor(Color.parseColor("#FF1C1C"));
						circleEndPoint = mMap.addCircle(circleEndPointOption);

						// The end-point flag is cleared so the red end circle is not added again
						// on the next resume.
						binding.getViewModel().isArriveEndPoint = false;
					}

				}).doOnComplete(() -> {
						// Only after catching up is the drawn index reset and drawPath allowed
						// again, then the stored arrivals are cleared so they are not redrawn.
						binding.getViewModel().lastDrawnIndex = binding.getViewModel().getTrackItemList().size() - 1;
						isDrawingPath = false;
					binding.getViewModel().arriveCheckPointList.clear();

					checkAboart();
					// A landmark view that was pending is triggered once, and its flag is cleared.
					if(binding.getViewModel().gonnaShowLandmarkView == true){
						binding.getViewModel().gonnaShowLandmarkView = false;
						binding.getViewModel().changeLandmarkFlag();
					}
				}).subscribe().dispose();
			} else
				isDrawingPath = false;
		} else
			isDrawingPath = false;
	}

	/**
	 * Acts on abort flags stored in the view model: stops both timers, sets the matching abort
	 * status, runs setRunningToStop and clears the flag so it fires only once.
	 */
	public void checkAboart() {
		if(binding.getViewModel().isAboartSpeed) {
			mMapTrackingService.stopTimer();
			binding.getViewModel().countDownTimer.cancel();

			binding.getViewModel().STATUS = RunningStatus.ABORT_SPEED;
			binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);

			binding.getViewModel().isAboartSpeed = false;
		}

		if(binding.getViewModel().isAboartMock){
			mMapTrackingService.stopTimer();
			binding.getViewModel().countDownTimer.cancel();

			binding.getViewModel().STATUS = RunningStatus.ABORT_MOCK;
			binding.getViewModel().setRunningToStop(beforeLoc, currentLoc);

			binding.getViewModel().isAboartMock = false;
		}
	}

	public Bitmap resizeMapIcons(String iconName, int width, int height) {
		// Looks up the drawable by name; the scale uses no filtering.
		Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
		return resizedBitmap;
	}

	/**
	 * Draws a drawable at its intrinsic size into an ARGB_8888 bitmap, because
	 * BitmapDescriptorFactory accepts bitmaps, not vector drawables.
	 */
	private BitmapDescriptor vectorToBitmap(int id) {
		Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
		Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		vectorDrawable.draw(canvas);
		return BitmapDescriptorFactory.fromBitmap(bitmap);
	}

	/**
	 * Installed as the process-wide default handler in setValues. On a crash it releases the
	 * service, stores the error text under "PREF_ERROR", then passes the exception to the previous
	 * handler.
	 */
	public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
		/**
		 * Lets setValues in a later instance skip past this handler to the one it wrapped.
		 */
		private Thread.UncaughtExceptionHandler getPreviousHandler() {
			return mDefaultUncaughtExceptionHandler;
		}

		@Override
		public void uncaughtException(Thread thread, Throwable e) {
			isEnd = true;

			if (isBound) {
				mMapTrackingService.stopTimer();
				unbindService(connection);

				mMapTrackingService.stopSelf();
				isBound = false;
			}

			// isEnd was just set, so this removes updates whenever the service reference is still
			// held.
			if (isEnd && mMapTrackingService != null)
				mMapTrackingService.removeLocationUpdates();

			mAppData.pref.putString("PREF_ERROR", e.getLocalizedMessage() + e.getCause() + e.getMessage() + e.toString() + Arrays.toString(e.getStackTrace()));

			// Delegates to the handler that was installed before, so normal crash handling
			// continues after cleanup.
			mDefaultUncaughtExceptionHandler.uncaughtException(thread, e);
		}
	}

	@Override
	public void onPause() {
		Log.d(TAG, "onPause()");
		// Stops drawPath from drawing until onResume catches up from the track list.
		isDrawingPath = true;
		super.onPause();
	}

	@Override
	public void onStop() {
		Log.d(TAG, "onStop()");
		super.onStop();

		if (binding.getViewModel() != null) {
			// The view model is told the activity is in the background; onResume clears this only
			// while RUNNING.
			binding.getViewModel().isBackground = true;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "onDestroy()");

		// Restores the earlier handler only if this instance's handler is still the default, so a
		// newer instance's handler is not replaced.
		if (Thread.getDefaultUncaughtExceptionHandler() == mUncaughtExceptionHandler)
			Thread.setDefaultUncaughtExceptionHandler(mDefaultUncaughtExceptionHandler);

		// Resets STATUS so a later run starts from NOTSTARTED.
		binding.getViewModel().STATUS = RunningStatus.NOTSTARTED;

		if (isBound) {
			mMapTrackingService.stopTimer();
			unbindService(connection);
			isBound = false;
			isEnd = true;
		}

		if (isEnd)
			mMapTrackingService.removeLocationUpdates();

		// The shared TTS engine is stopped and released, and the static reference cleared.
		if (TtsUtil.tts != null) {
			TtsUtil.tts.stop();
			TtsUtil.tts.shutdown();
			TtsUtil.tts = null;
		}

		// Marks in preferences that no run is active.
		mAppData.pref.putBoolean("PREF_KEY_IS_RUNNING", false);
	}


    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}


	@Override
	public void onBackPressed() {
		// Back is ignored while locked, and finishes the activity only before a run has started;
		// super is not called, so during a run back does nothing.
		if (isLockScreen)
			return;
		if (binding.getViewModel().STATUS == RunningStatus.NOTSTARTED) {
			isEnd = true;
			finish();
		}
	}

	/**
	 * Scales the named drawable to 75x110 px, copies it as mutable and draws the label in white
	 * bold text centered horizontally. Any failure is logged and returns null.
	 */
	Bitmap GetBitmapMarker(String msg, String imgName) {
		try {

			float scale = getApplicationContext().getResources().getDisplayMetrics().density;
			Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(imgName, "drawable", getPackageName()));
			Bitmap bitmap = Bitmap.createScaledBitmap(originBitmap, 75, 110, false);
			Bitmap.Config config = bitmap.getConfig();

			if (config == null) {
				config = Bitmap.Config.ARGB_8888;
			}

			bitmap = bitmap.copy(config, true);
			Canvas canvas = new Canvas(bitmap);

			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			// Text size is 13 times the density in pixels, for example 39 px at density 3.0.
			paint.setTextSize((int) (13 * scale));
			paint.setTypeface(ResourcesCompat.getFont(this, R.font.montserratbold));

			Rect bounds = new Rect();

			// draw text horizontally centered
			paint.getTextBounds(msg, 0, msg.length(), bounds);
			// Centers the label: with a 75 px width and a 15 px label, x is 30; y is (110 + text
			// height) / 2.5, so a 20 px high label sits on a baseline at 52 px.
			int x = (bitmap.getWidth() - bounds.width()) / 2;
			int y = bitmap.getHeight() + bounds.height();
			canvas.drawText(msg, x, y/2.5f, paint);

			return bitmap;

		} catch (Exception e) {
			Log.d("에러 로그", e.getLocalizedMessage());
			return null;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_appointed_course;
	}
}
