/*
 * Drives the free-run screens end to end under Robolectric. The path runs from the main screen's
 * drawer to FreeCourseSetActivity, which builds the run intent, and on to FreeCourseActivity.
 * There, simulated GPS fixes advance the run until it stops, aborts or hands over to the save
 * screen. setUp grants location, enables the GPS provider and binds a real MapTrackingService for
 * the run screen. Every screen is opened through open so tearDown can destroy it, and lat and
 * fixTime carry across calls within one test so each fix continues from the last. Checks read the
 * view model's STATUS, the run's Room row and the files the run writes.
 */
package com.pridavia.daegu.ui.freecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.slider.Slider;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;
import com.pridavia.daegu.ui.commoncourse.MapTrackingService;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsSaveActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.ui.setting.RunSettingsActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.LongPressChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class FreeCourseActivityTest {
    private Application app;
    private LocationManager locationManager;
    /**
     * Every controller opened in a test, so tearDown can destroy the ones still alive.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Latitude of the last fix; runFor adds each step to it, so the runner keeps moving across
     * runFor calls within a test. JUnit builds a new instance per test, so every test starts from
     * this value.
     */
    private double lat = 35.8714;
    /**
     * Time of the last fix; each fix adds 1000 ms, so fix times always increase and stay one
     * second apart.
     */
    private long fixTime = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        // Granted up front so the run screen gets fixes without a prompt; the permission test
        // denies them again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A service built by Robolectric, whose binder is handed to any bindService call aimed at
        // MapTrackingService.
        MapTrackingService service = Robolectric.buildService(MapTrackingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MapTrackingService.class), service.onBind(null));
    }

    /**
     * Sets the screen up and has it destroyed after the test, so its view model stops listening to
     * the run data that all screens share.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        controllers.add(controller);
        return controller.setup().get();
    }

    @After
    public void tearDown() {
        // A screen the code under test already finished and destroyed is skipped.
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Runs callbacks that the destroys posted, before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer row whose hidden id text is menuId. */
    private static View menuItem(View view, String menuId) {
        TextView id = view.findViewById(R.id.menu_id_text);
        // findViewById also searches descendants, so an ancestor of the row would match as well.
        // Requiring the id text to be a direct child returns the row itself. contentEquals
        // compares characters whatever CharSequence getText returns.
        if (id != null && id.getParent() == view && menuId.contentEquals(id.getText())) {
            return view;
        }
        // Depth first through the children; the result is null when no row in the tree matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), menuId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The set screen as the main screen's free-run menu opens it. */
    private Intent freeRunMenu() throws InterruptedException {
        ((AppData) app).pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        ((AppData) app).pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        idle();
        menuItem(main.findViewById(R.id.list), "free_run").performClick();
        idle();
        Intent set = null;
        // Drains every intent the main screen started and keeps the last one for
        // FreeCourseSetActivity, so other screens started along the way are passed over.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (FreeCourseSetActivity.class.getName().equals(started.getComponent().getClassName())) {
                set = started;
            }
        }
        assertNotNull(set);
        return set;
    }

    /** The intent the set screen's start button builds with the slider on 20 km. */
    private Intent goalOf20Km(Intent setScreen) {
        FreeCourseSetActivity set = open(Robolectric.buildActivity(FreeCourseSetActivity.class, setScreen));
        ((Slider) set.findViewById(R.id.rangeSlider)).setValue(20f);
        set.findViewById(R.id.race_button).performClick();
        // Reads the intent without launching its screen; the tests open FreeCourseActivity with it
        // themselves.
        return shadowOf(set).getNextStartedActivity();
    }

    /** The intent the set screen's start button builds after its half-marathon button. */
    private Intent halfMarathonGoal(Intent setScreen) {
        FreeCourseSetActivity set = open(Robolectric.buildActivity(FreeCourseSetActivity.class, setScreen));
        set.findViewById(R.id.btn_half).performClick();
        set.findViewById(R.id.race_button).performClick();
        return shadowOf(set).getNextStartedActivity();
    }

    /**
     * The sleeps let other threads post their results. idle runs what is due on the main looper
     * without moving its clock. Three rounds take about 90 ms of real time.
     */
    private void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * One GPS fix a second, each step degrees of latitude further north (0.0001 is about 11 m),
     * with the speed that gives, then the second passes.
     */
    private void runFor(int seconds, double step, boolean mock) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Worked examples: a step of 0.0001 moves about 11 m north and sets the speed to
            // 0.0001 × 111000 = 11.1 m/s, about 40 km/h. A step of 0.00003 gives 3.33 m/s, about
            // 12 km/h. A step of 0 stands still at speed 0.
            fix.setLatitude(lat += step);
            fix.setLongitude(128.6017);
            fix.setAccuracy(5f);
            fix.setSpeed((float) (step * 111000));
            fix.setTime(fixTime += 1000);
            // Stamped with Robolectric's clock, which the idleFor below moves on one second per
            // fix.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            fix.setMock(mock);
            shadowOf(locationManager).simulateLocation(fix);
            idle();
            // The one-second advance lets work scheduled on the looper clock run once per fix; the
            // idle calls around it let results from other threads land.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
        }
    }

    private CommonCourseViewModel viewModel(FreeCourseActivity activity) {
        // Scoped to the activity, so this returns the view model the screen itself uses.
        return new ViewModelProvider(activity).get(CommonCourseViewModel.class);
    }

    /** Accepts the safety notice after the start button, then lets the countdown run out. */
    private FreeCourseActivity startRun(Intent intent) throws InterruptedException {
        FreeCourseActivity activity = open(Robolectric.buildActivity(FreeCourseActivity.class, intent));
        idle();
        // One slow fix first, so the screen has a location before start is pressed.
        runFor(1, 0.00003, false);
        activity.findViewById(R.id.btn_start).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.countdownLayout).getVisibility());
        // The countdown moves only with the looper clock, so each step-0 second advances it while
        // the runner stays put. Ten seconds is the most allowed before the assert fails.
        for (int i = 0; i < 10 && viewModel(activity).STATUS != RunningStatus.RUNNING; i++) {
            runFor(1, 0, false);
        }
        assertEquals(RunningStatus.RUNNING, viewModel(activity).STATUS);
        return activity;
    }

    private Intent waitForNextScreen(FreeCourseActivity activity) throws InterruptedException {
        // Up to 50 rounds of idle, about 4.5 s of real time, for the screen to start another
        // activity. peek leaves the intent in place so get can take it.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The run's Room row, read off the main thread as Room wants. */
    private FreeCourseHistory row(long fidx) throws Exception {
        // submit().get() blocks until the read is done and rethrows any failure wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> FreeCourseHistoryRepository.getInstance(app).get((int) fidx)).get();
    }

    /** The screen the relaunched run screen opens. */
    private Intent saveScreenAfter(Intent relaunch) {
        FreeCourseActivity relaunched = open(Robolectric.buildActivity(FreeCourseActivity.class, relaunch));
        // The relaunched screen starts the next screen during its own setup, so the intent is
        // ready as soon as open returns.
        return shadowOf(relaunched).getNextStartedActivity();
    }

    @Test
    public void freeRunRecordsEverySecondPausesAndLongPressStopOpensTheSaveScreen() throws Exception {
        Intent intent = halfMarathonGoal(freeRunMenu());
        // 21097.5 is the half marathon in metres, carried as a string extra.
        assertEquals("21097.5", intent.getStringExtra("fgoaldist"));
        FreeCourseActivity activity = startRun(intent);
        long fidx = viewModel(activity).fidx;

        // Two reads three seconds apart: both time and distance must grow, so the row is written
        // while the run goes on.
        runFor(3, 0.00003, false);
        FreeCourseHistory early = row(fidx);
        runFor(3, 0.00003, false);
        FreeCourseHistory later = row(fidx);
        assertEquals(RunningStatus.RUNNING.getValue(), later.fstatus);
        assertEquals("21097.5", later.fgoaldist);
        assertTrue(later.ftottime > early.ftottime);
        assertTrue(Float.parseFloat(later.ftotdist) > Float.parseFloat(early.ftotdist));
        // Each file name joins the external cache dir, the row's ffilepath, the run index, the
        // user id and the start time.
        String prefix = app.getExternalCacheDir() + later.ffilepath + fidx + "_runner01_" + later.fstarttime;
        assertTrue(new File(prefix + "_track_0.txt").length() > 0);
        assertTrue(new File(prefix + "_cadence_0.txt").length() > 0);
        // Only existence is checked for the interval file, since it may still be empty.
        assertTrue(new File(prefix + "_interval_0.txt").exists());

        // The same button pauses a running run and resumes a paused one.
        activity.findViewById(R.id.btn_start).performClick();
        idle();
        assertEquals(RunningStatus.PAUSE, viewModel(activity).STATUS);
        float paused = Float.parseFloat(row(fidx).ftotdist);
        runFor(3, 0.00003, false);
        // While paused, three seconds of moving fixes must leave the saved distance within 0.01 of
        // its value at the pause.
        assertEquals(paused, Float.parseFloat(row(fidx).ftotdist), 0.01f);
        activity.findViewById(R.id.btn_start).performClick();
        idle();
        assertEquals(RunningStatus.RUNNING, viewModel(activity).STATUS);
        runFor(2, 0.00003, false);

        Intent relaunch = longPressStop(activity);

        assertEquals(FreeCourseActivity.class.getName(), relaunch.getComponent().getClassName());
        FreeCourseHistory row = row(relaunch.getLongExtra("idx", 0));
        assertEquals(RunningStatus.STOP.getValue(), row.fstatus);
        Intent save = saveScreenAfter(relaunch);
        assertEquals(MyRunningContentsSaveActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("fc", save.getStringExtra("type"));
        assertEquals(6, save.getIntExtra("db", 0));
        assertEquals(-1, save.getIntExtra("violation", 0));
    }

    @Test
    public void runOver30KmhAbortsForSpeedAndAMockFixAbortsForMock() throws Exception {
        FreeCourseActivity fast = startRun(goalOf20Km(new Intent(app, FreeCourseSetActivity.class)));
        // 0.0001 per second is 11.1 m/s, about 40 km/h, above the 30 km/h in the test's name. Six
        // such seconds are allowed for the screen to react.
        runFor(6, 0.0001, false);
        Intent relaunch = waitForNextScreen(fast);
        assertEquals(RunningStatus.ABORT_SPEED.getValue(), row(relaunch.getLongExtra("idx", 0)).fstatus);
        assertEquals(RunningStatus.ABORT_SPEED.getValue(), saveScreenAfter(relaunch).getIntExtra("violation", 0));

        FreeCourseActivity mocked = startRun(goalOf20Km(new Intent(app, FreeCourseSetActivity.class)));
        // One fix at an ordinary 12 km/h with the mock flag set, so only that flag can cause this
        // abort.
        runFor(1, 0.00003, true);
        relaunch = waitForNextScreen(mocked);
        assertEquals(RunningStatus.ABORT_MOCK.getValue(), row(relaunch.getLongExtra("idx", 0)).fstatus);
        assertEquals(RunningStatus.ABORT_MOCK.getValue(), saveScreenAfter(relaunch).getIntExtra("violation", 0));
    }

    @Test
    public void meetingRunStartsOnlyNearTheMeetingPoint() throws Exception {
        // The meetings list hands the point as strings; the runner stands about 100 m south of it.
        Intent intent = new Intent(app, FreeCourseActivity.class);
        intent.putExtra("fmeetidx", 12);
        // 0.0009 degrees north is about 0.0009 × 111000 ≈ 100 m, and the longitude matches the
        // fixes exactly.
        intent.putExtra("fmeetlatfm", String.valueOf(lat + 0.0009));
        intent.putExtra("fmeetlonfm", "128.6017");
        intent.putExtra("fgoaldist", "5000.0");
        intent.putExtra("fdistidx", "5.0");
        FreeCourseActivity activity = open(Robolectric.buildActivity(FreeCourseActivity.class, intent));
        idle();
        // A step of 0 keeps the runner at the starting latitude, still about 100 m short of the
        // point.
        runFor(1, 0, false);

        activity.findViewById(R.id.btn_start).performClick();
        // With no dialog and only a toast, the start is refused this far from the point.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(app.getString(R.string.location_appoint_get), ShadowToast.getTextOfLatestToast());

        // Two steps of 0.0004 move about 89 m north, leaving about 0.0001, some 11 m, so start now
        // brings up the dialog. The allowed distance therefore lies between 11 m and 100 m.
        runFor(2, 0.0004, false);
        activity.findViewById(R.id.btn_start).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void meetingRunWithoutAGoalDistanceStartsAndItsStopIsSavedAsNoSuccess() throws Exception {
        // A meeting that has no goal distance hands it over as an empty string; the runner stands at the point.
        Intent intent = new Intent(app, FreeCourseActivity.class);
        intent.putExtra("fmeetidx", 12);
        intent.putExtra("fmeetlatfm", String.valueOf(lat));
        intent.putExtra("fmeetlonfm", "128.6017");
        intent.putExtra("fgoaldist", "");
        intent.putExtra("fdistidx", "5.0");
        // startRun's first fix moves only 0.00003 north, about 3 m, so the runner is still at the
        // point when start is pressed.
        FreeCourseActivity activity = startRun(intent);
        runFor(3, 0.00003, false);

        Intent relaunch = longPressStop(activity);

        assertEquals(FreeCourseActivity.class.getName(), relaunch.getComponent().getClassName());
        FreeCourseHistory row = row(relaunch.getLongExtra("idx", 0));
        assertEquals(RunningStatus.STOP.getValue(), row.fstatus);
        assertEquals(0, row.fsuccess);
    }

    /** Holds the stop button down for a long press and returns the screen that comes next. */
    private Intent longPressStop(FreeCourseActivity activity) throws InterruptedException {
        // The down event is stamped with the current uptime, so the delay below counts from the
        // press.
        long down = SystemClock.uptimeMillis();
        activity.findViewById(R.id.view_stop).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // No ACTION_UP follows, so the press stays held. Moving the looper clock by
        // LONG_PRESS_TIMEOUT runs what was scheduled for that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LongPressChecker.LONG_PRESS_TIMEOUT));
        return waitForNextScreen(activity);
    }

    @Test
    public void locationGrantedOnTheRunScreenStartsTheFixes() throws Exception {
        // Undoes setUp's grant, so the screen opens without location.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FreeCourseActivity activity = open(Robolectric.buildActivity(FreeCourseActivity.class,
                goalOf20Km(new Intent(app, FreeCourseSetActivity.class))));
        idle();
        runFor(1, 0, false);
        // Without permission, the fix fed in above must not reach the view model.
        assertNull(viewModel(activity).curLocation.getValue());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Called directly, as the system would after the prompt. The shadow grant comes first so
        // the permission state agrees with the granted results passed here.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        runFor(1, 0, false);
        assertNotNull(viewModel(activity).curLocation.getValue());
    }

    @Test
    public void countdownTurnedOffInTheRunSettingsStartsTheRunAtOnce() throws Exception {
        FreeCourseActivity activity = open(Robolectric.buildActivity(FreeCourseActivity.class,
                goalOf20Km(new Intent(app, FreeCourseSetActivity.class))));
        idle();
        activity.findViewById(R.id.btn_setting).performClick();
        // The application's shadow sees activities started from any context, so the settings
        // intent is read from it.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(RunSettingsActivity.class.getName(), settings.getComponent().getClassName());
        RunSettingsActivity runSettings = open(Robolectric.buildActivity(RunSettingsActivity.class, settings));
        runSettings.findViewById(R.id.tv_countdown).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // Finishing leaves the run screen, which is still open, to pick up the new setting by the
        // time start is pressed.
        runSettings.finish();

        // Two moving fixes give the screen a location before start.
        runFor(2, 0.00003, false);
        activity.findViewById(R.id.btn_start).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() runs what is due without moving the clock, so no countdown can run out here.
        for (int i = 0; i < 20 && viewModel(activity).STATUS != RunningStatus.RUNNING; i++) {
            idle();
        }
        assertEquals(RunningStatus.RUNNING, viewModel(activity).STATUS);
    }
}
