/*
 * Runs ContestCourseActivity through whole contest runs under Robolectric. setUp grants location
 * permissions, enables GPS, and binds a real MapTrackingService, so the screen's bind call
 * receives that service's binder. startRun opens the screen for a contest window, feeds a fix,
 * taps start, confirms the notice and waits until CommonCourseViewModel reports RUNNING; runFor
 * then feeds one GPS fix per second. When a run ends, the screen relaunches itself with the Room
 * row's id as idx, and the relaunched screen starts MyRunningContentsSaveActivity with type cc, db
 * 5 and a violation code. Every screen opened is kept so tearDown can destroy it before Room is
 * cleared.
 */
package com.pridavia.daegu.ui.contestcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;
import com.pridavia.daegu.ui.commoncourse.MapTrackingService;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsSaveActivity;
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

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ContestCourseActivityTest {
    private Application app;
    private LocationManager locationManager;
    /**
     * Latitude of the last simulated fix. JUnit builds a new instance per test, so each test's
     * route starts here and moves north.
     */
    private double lat = 35.8714;
    /**
     * Every controller open builds, kept for tearDown.
     */
    private final List<ActivityController<ContestCourseActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        AppData data = (AppData) app;
        data.pref.putString("PREF_KEY_USER_ID", "runner01");
        data.pref.putString("PREF_KEY_USER_GRPCD", "00100");
        // Countdown preference of 3; startRun still expects the run to be recording at once.
        data.pref.putInt("PREF_KEY_RUNSETTINGS_COUNTDOWN", 3);
        // Permissions are granted and the GPS provider enabled before any screen opens, so the
        // fixes runFor simulates on this LocationManager can reach the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A real MapTrackingService is created, and binding to its component name hands back its
        // own onBind binder. Without this registration the screen's bindService would never
        // connect to it.
        MapTrackingService service = Robolectric.buildService(MapTrackingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MapTrackingService.class), service.onBind(null));
        // Starts clean even if an earlier test class left rows behind.
        clearRuns();
    }

    /**
     * Room's database outlives each test (the repositories keep it), so the runs a test leaves
     * would be pending runs for the next one.
     */
    private void clearRuns() throws Exception {
        ScreenDriver.clearRoom(app);
    }

    /**
     * Screens are destroyed after each test: their view models listen to the run's shared
     * repositories, which outlive the test.
     */
    @After
    public void tearDown() throws Exception {
        for (ActivityController<ContestCourseActivity> screen : screens) {
            // pause, stop and destroy in lifecycle order; a controller left resumed by setup must
            // be paused before it can stop.
            screen.pause().stop().destroy();
        }
        // Drains work the destroy calls posted before Room is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        clearRuns();
    }

    private ContestCourseActivity open(Intent intent) {
        ActivityController<ContestCourseActivity> screen = Robolectric.buildActivity(ContestCourseActivity.class, intent).setup();
        // Relaunched screens are added too, so every screen a test opened gets destroyed.
        screens.add(screen);
        return screen.get();
    }

    /** The intent home's race button builds for a contest whose window is [from, to]. */
    private Intent raceIntent(long from, long to) {
        // fcontestdt and fcontestendt carry the window in epoch milliseconds. The string form of
        // the end is fixed text and does not follow to.
        Intent intent = new Intent(app, ContestCourseActivity.class);
        intent.putExtra("fpayidx", 301);
        intent.putExtra("fpartidx", 12);
        intent.putExtra("fgoaldist", 5000f);
        intent.putExtra("fcontestdt", from);
        intent.putExtra("fcontestendt", to);
        intent.putExtra("fcontestendt_str", "2099-12-31 00:00:00.000");
        return intent;
    }

    /** One GPS fix a second, each about 3.3 m further north (12 km/h). */
    private void runFor(int seconds) throws InterruptedException {
        // Each round feeds one fix and advances the main looper by a simulated second. It then
        // sleeps 100 ms of real time and drains again, so work on other threads can post back.
        for (int i = 0; i < seconds; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // lat += 0.00003 also updates the field, so later calls go on from the last fix.
            // 0.00003 degrees of latitude is about 3.3 m, matching setSpeed(3.3f) m/s at one fix a
            // second.
            fix.setLatitude(lat += 0.00003);
            fix.setLongitude(128.6017);
            // An accuracy of 5 m is what lets startRun record at once after the notice.
            fix.setAccuracy(5f);
            fix.setSpeed(3.3f);
            // Wall time and elapsed realtime come from the current clocks, so each fix is as fresh
            // as the moment it is sent.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ContestCourseActivity startRun(Intent intent) throws InterruptedException {
        ContestCourseActivity activity = open(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // One fix before tapping start, so the screen already has a position.
        runFor(1);
        activity.findViewById(R.id.btn_start).performClick();
        // The safety notice; with a fresh fix of 5 m the run is recorded at once (no countdown).
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The same CommonCourseViewModel the activity uses. Its STATUS is polled up to 30 times at
        // 50 ms, and the assertion fails the test if it never reaches RUNNING.
        CommonCourseViewModel run = new ViewModelProvider(activity).get(CommonCourseViewModel.class);
        for (int i = 0; i < 30 && run.STATUS != RunningStatus.RUNNING; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(RunningStatus.RUNNING, run.STATUS);
        return activity;
    }

    private Intent waitForNextScreen(ContestCourseActivity activity) throws InterruptedException {
        // peek leaves the intent in place until one appears or about 2.5 s pass;
        // getNextStartedActivity then takes it, giving null if nothing started.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The run's Room row, read off the main thread as Room wants. */
    private ContestCourseHistory row(int fidx) throws Exception {
        // Blocks on get() until the read on the new single-thread executor finishes.
        return Executors.newSingleThreadExecutor().submit(() -> ContestCourseHistoryRepository.getInstance(app).get(fidx)).get();
    }

    @Test
    public void runInsideTheWindowRecordsItsRowAndFilesAndStoppedOpensTheSaveScreen() throws Exception {
        long now = System.currentTimeMillis();
        ContestCourseActivity activity = startRun(raceIntent(now - 60000, now + 3600000));
        runFor(5);

        // A lone ACTION_DOWN with no ACTION_UP is dispatched, then looper time moves on by
        // LongPressChecker.LONG_PRESS_TIMEOUT, so the press on view_stop counts as a long press.
        long down = SystemClock.uptimeMillis();
        activity.findViewById(R.id.view_stop).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LongPressChecker.LONG_PRESS_TIMEOUT));
        Intent relaunch = waitForNextScreen(activity);

        // Stopping relaunches ContestCourseActivity itself, with the row id as the long extra idx,
        // instead of going straight to the save screen.
        assertEquals(ContestCourseActivity.class.getName(), relaunch.getComponent().getClassName());
        ContestCourseHistory row = row((int) relaunch.getLongExtra("idx", 0));
        assertEquals(RunningStatus.STOP.getValue(), row.fstatus);
        assertEquals(301, row.fpayidx);
        // Five fixes a second apart give at least 4 s and about 16.5 m, well above the 10 checked.
        assertTrue(row.ftottime >= 4000);
        assertTrue(Float.parseFloat(row.ftotdist) > 10);
        // Same fidx_runner01_fstarttime_track_0.txt naming the save test uses, under the cache dir
        // plus ffilepath.
        File track = new File(app.getExternalCacheDir() + row.ffilepath, row.fidx + "_runner01_" + row.fstarttime + "_track_0.txt");
        assertTrue(track.length() > 0);

        // The relaunched screen moves on to the save screen during setup, so its next started
        // activity is read at once without polling.
        ContestCourseActivity relaunched = open(relaunch);
        Intent save = shadowOf(relaunched).getNextStartedActivity();
        assertEquals(MyRunningContentsSaveActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("cc", save.getStringExtra("type"));
        assertEquals(5, save.getIntExtra("db", 0));
        // -1 marks a run with no violation.
        assertEquals(-1, save.getIntExtra("violation", 0));
    }

    @Test
    public void windowClosingDuringTheRunAbortsItWithExpirationDate() throws Exception {
        long now = System.currentTimeMillis();
        ContestCourseActivity activity = startRun(raceIntent(now - 60000, now + 3600000));
        runFor(2);
        // The contest's window ends while the run goes on.
        activity.fcontestendt = System.currentTimeMillis() - 1;
        runFor(1);
        Intent relaunch = waitForNextScreen(activity);

        assertEquals(RunningStatus.ABORT_EXPIRATION_DATE.getValue(), row((int) relaunch.getLongExtra("idx", 0)).fstatus);
        ContestCourseActivity relaunched = open(relaunch);
        Intent save = shadowOf(relaunched).getNextStartedActivity();
        // The relaunched screen passes the abort status on as the violation extra, so the save
        // screen gets the reason the run ended.
        assertEquals(RunningStatus.ABORT_EXPIRATION_DATE.getValue(), save.getIntExtra("violation", 0));
    }

    @Test
    public void startOutsideTheWindowRecordsNothingAndClosesTheScreen() throws Exception {
        long now = System.currentTimeMillis();
        ContestCourseActivity activity = open(raceIntent(now - 7200000, now - 3600000));
        runFor(1);

        activity.findViewById(R.id.btn_start).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.show_ended_contest_text), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(RunningStatus.NOTSTARTED, new ViewModelProvider(activity).get(CommonCourseViewModel.class).STATUS);
    }
}
