/*
 * Plays runs on course 3 through AppointedCourseActivity with simulated GPS fixes and checks
 * checkpoints, speech, the landmark panel and notification, the stored history row and the save
 * screen. setUp wires the screen to an in-process MapTrackingService, grants location and puts the
 * course file where the screen reads it. Each test opens the screen with raceIntent, starts with
 * startAtTheStart, moves north through fix and runNorth, and stops with a long press. A stop
 * relaunches the screen, whose relaunch opens the save screen; the relaunch's idx names the Room
 * row read back.
 */
package com.pridavia.daegu.ui.appointedcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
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
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The run on course 3 of the stand-in: 13 points due north from 35.8714, 128.6017, 0.0002 degrees
 * (22 m) apart, checkpoints at points 0, 4, 8 and 12, start and checkpoint radius 20 m, 267 m long.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointedCourseActivityTest {
    /**
     * Latitude of point 0, the start; the course runs north from here at constant longitude LNG.
     */
    private static final double START = 35.8714;
    private static final double LNG = 128.6017;

    private Application app;
    private LocationManager locationManager;
    /**
     * Every screen opened, so tearDown can destroy those a test left alive.
     */
    private final List<ActivityController<AppointedCourseActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Without this the view model factory would keep an earlier test's application.
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putInt("PREF_KEY_RUNSETTINGS_COUNTDOWN", 3);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled so the screen can request updates from it and receive the
        // simulated fixes.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MapTrackingService service = Robolectric.buildService(MapTrackingService.class).create().get();
        // The service is created here and its binder registered, so the screen's bindService
        // connects to this instance inside the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MapTrackingService.class), service.onBind(null));
        // The list screen leaves the downloaded course file here before the detail opens.
        File cached = new File(app.getExternalCacheDir(), "route/route_3.json");
        cached.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/files/route/3/route_3.json").toPath(), cached.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        clearRuns();
    }

    private void clearRuns() throws Exception {
        ScreenDriver.clearRoom(app);
    }

    @After
    public void tearDown() throws Exception {
        // Screens a test did not destroy are taken down here; the idle then runs work posted while
        // they closed, before Room is emptied.
        for (ActivityController<AppointedCourseActivity> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        clearRuns();
    }

    /** The intent the detail screen's start button builds for course 3 and its landmark. */
    private Intent raceIntent() throws Exception {
        // The first entry of the routes area, course 3, with landCnt set to 1 so the run carries
        // one landmark.
        JsonObject course = StandInServer.data("routes").getAsJsonObject().getAsJsonArray("routes").get(0).getAsJsonObject();
        course.addProperty("landCnt", 1);
        Intent intent = new Intent(app, AppointedCourseActivity.class);
        intent.putExtra("data", new Gson().fromJson(course, Route.class));
        // Landmark 5's index, name, image and text, as the detail screen passes them.
        intent.putExtra("flandidx", 5);
        intent.putExtra("flandnm", "Gyeongsang Gamyeong");
        intent.putExtra("flandimg", "gamyeong.jpg");
        intent.putExtra("fcontent", "The seat of the governor.");
        return intent;
    }

    private AppointedCourseActivity open(Intent intent) {
        ActivityController<AppointedCourseActivity> screen = Robolectric.buildActivity(AppointedCourseActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private void idle() throws InterruptedException {
        // Three rounds of a 30 ms sleep and an idle give replies from other threads time to post
        // and run.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** One GPS fix at lat, lng with the given speed, then a second passes. */
    private void fix(double lat, double lng, float speed) throws InterruptedException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5f);
        fix.setSpeed(speed);
        // Wall and elapsed times are set to now so the fix counts as current.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        // Each fix is followed by a second on the main looper's clock, so successive fixes reach
        // the screen a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    /** Fixes along the course from lat to, 0.00005 degrees (5.6 m) a second. */
    private double runNorth(double from, double to) throws InterruptedException {
        double lat = from;
        // lat is raised before each fix, so the first fix is 0.00005 north of from and the
        // returned lat is at or just past to; START to START + 0.00085 sends 17 fixes, or 18 if
        // the summed steps fall just short.
        while (lat < to) {
            fix(lat += 0.00005, LNG, 5.6f);
        }
        return lat;
    }

    /** What the run's speech engine has said so far. */
    private static List<String> spoken() {
        // Reads the last speech engine Robolectric created, the run's.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    private static CommonCourseViewModel run(AppointedCourseActivity activity) {
        // Gets the view model held in the activity's ViewModelStore.
        return new ViewModelProvider(activity).get(CommonCourseViewModel.class);
    }

    /** A fix at the start, the start button and the safety notice; no countdown is set. */
    private AppointedCourseActivity startAtTheStart() throws Exception {
        AppointedCourseActivity activity = open(raceIntent());
        idle();
        // Speed 0 at point 0, inside the 20 m start radius, so the start button is accepted.
        fix(START, LNG, 0f);
        // The start button shows the safety notice, whose positive button starts the run.
        activity.findViewById(R.id.btn_start).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Up to 20 idle rounds for the run to reach RUNNING, asserted just after.
        for (int i = 0; i < 20 && run(activity).STATUS != RunningStatus.RUNNING; i++) {
            idle();
        }
        assertEquals(RunningStatus.RUNNING, run(activity).STATUS);
        // The start announcement made the speech engine; it tells when it is ready.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return activity;
    }

    private void longPressStop(AppointedCourseActivity activity) {
        long down = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; holding it for LONG_PRESS_TIMEOUT on the looper's clock lets
        // LongPressChecker fire the stop.
        activity.findViewById(R.id.btn_stop).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LongPressChecker.LONG_PRESS_TIMEOUT));
    }

    /** The screen's own relaunch, which opens the save screen. */
    private Intent relaunchOf(AppointedCourseActivity activity) throws InterruptedException {
        // Up to 50 idle rounds for the stop's relaunch to be started.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            idle();
        }
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointedCourseActivity.class.getName(), relaunch.getComponent().getClassName());
        return relaunch;
    }

    private Intent saveScreenAfter(Intent relaunch) {
        // Opening the relaunch makes the screen start the save screen at once, with type ac and db
        // 4.
        Intent save = shadowOf(open(relaunch)).getNextStartedActivity();
        assertEquals(MyRunningContentsSaveActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("ac", save.getStringExtra("type"));
        assertEquals(4, save.getIntExtra("db", 0));
        return save;
    }

    private AppointedCourseHistory row(Intent relaunch) throws Exception {
        long fidx = relaunch.getLongExtra("idx", 0);
        // The relaunch's idx is the history row's key; the read runs on another thread as Room
        // refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(() -> AppointedCourseHistoryRepository.getInstance(app).get((int) fidx)).get();
    }

    @Test
    public void runStartsOnlyAtTheStartReachesEveryCheckpointAndSucceeds() throws Exception {
        AppointedCourseActivity activity = open(raceIntent());
        idle();
        // 0.0009 degrees is about 100 m south of the start, far outside its 20 m radius: no safety
        // notice, only the toast.
        fix(START - 0.0009, LNG, 0f);
        activity.findViewById(R.id.btn_start).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(app.getString(R.string.location_appoint_get), ShadowToast.getTextOfLatestToast());
        // This first screen is closed so the real run starts on a fresh one.
        screens.get(0).pause().stop().destroy();

        activity = startAtTheStart();
        CommonCourseViewModel run = run(activity);
        // Passing point 4 at START + 0.0008 moves next to 1; the following leg passes point 8 at
        // START + 0.0016 and moves it to 2.
        double lat = runNorth(START, START + 0.00085);
        assertEquals(1, run.arriveLatLng.getValue().next);
        assertTrue(spoken().contains(app.getString(R.string.appointed_race_checkpoint)));
        lat = runNorth(lat, START + 0.0017);
        assertEquals(2, run.arriveLatLng.getValue().next);
        // START + 0.0024 is point 12, the goal; a last fix standing there at speed 0 follows.
        runNorth(lat, START + 0.0024);
        assertTrue(run.isArriveEndPointLive.getValue());
        fix(START + 0.0024, LNG, 0f);
        // All four checkpoints, points 0, 4, 8 and 12, are counted.
        assertEquals("4", ((TextView) activity.findViewById(R.id.check_text)).getText().toString());

        // The landmark sits at one of the checkpoints; its panel shows and is confirmed.
        View landmark = activity.findViewById(R.id.layoutLandmark);
        assertEquals(View.VISIBLE, landmark.getVisibility());
        assertEquals("Gyeongsang Gamyeong", ((TextView) landmark.findViewById(R.id.tv_landmark_nm)).getText().toString());
        landmark.findViewById(R.id.btn_landmark_confirm).performClick();

        longPressStop(activity);
        Intent relaunch = relaunchOf(activity);
        AppointedCourseHistory row = row(relaunch);
        // Stopped by the user with success, four checkpoints and landmark 5 stored; violation is
        // -1 for a run that ended by a stop, against the abort status the speed test expects.
        assertEquals(RunningStatus.STOP.getValue(), row.fstatus);
        assertEquals(1, row.fsuccess);
        assertEquals("4", row.fcheckpoint);
        assertEquals(5, row.flandidx);
        assertEquals(-1, saveScreenAfter(relaunch).getIntExtra("violation", 0));
        screens.get(1).pause().stop().destroy();
        // Defaults to true, so only a stored false passes: closing the relaunched screen cleared
        // the running flag.
        assertFalse(((AppData) app).pref.getBoolean("PREF_KEY_IS_RUNNING", true));
    }

    @Test
    public void stopWhilePausedPastEveryCheckpointShortOfTheGoalSucceedsAsARunningStopDoes() throws Exception {
        AppointedCourseActivity activity = startAtTheStart();
        // START + 0.0023 is 0.0001, about 11 m, short of point 12, inside its 20 m radius, so all
        // four checkpoints count while the distance stays below the goal.
        runNorth(START, START + 0.0023);
        assertEquals("4", ((TextView) activity.findViewById(R.id.check_text)).getText().toString());
        // The start button toggles a running run to PAUSE.
        activity.findViewById(R.id.btn_start).performClick();
        idle();
        assertEquals(RunningStatus.PAUSE, run(activity).STATUS);

        longPressStop(activity);
        AppointedCourseHistory row = row(relaunchOf(activity));
        // The distance run, about 0.0023 degrees of latitude or near 255 m, is below the 267 m
        // goal yet above 70% of it, 187 m, and the stop still counts as success.
        assertTrue(row.ftotdist, Float.parseFloat(row.ftotdist) < Float.parseFloat(row.fgoaldist));
        assertTrue(row.ftotdist, Float.parseFloat(row.ftotdist) >= 0.7f * Float.parseFloat(row.fgoaldist));
        assertEquals(1, row.fsuccess);
    }

    @Test
    public void landmarkPassedWithTheAppInTheBackgroundIsNotified() throws Exception {
        // Android starts the manifest's providers with the process; androidx.startup's sets
        // ProcessLifecycleOwner going, which tells AppData when the app is in the background.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.pridavia.daegu.androidx-startup");
        AppointedCourseActivity activity = startAtTheStart();
        // Pausing and stopping the only screen sends the app to the background; the second on the
        // looper lets ProcessLifecycleOwner, which reports it after a short delay, pass that on.
        screens.get(0).pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixes 0.00005 north each until notification 8540 appears or the goal is reached.
        for (double lat = START; shadowOf(notifications).getNotification(8540) == null && lat < START + 0.0024; ) {
            fix(lat += 0.00005, LNG, 5.6f);
        }
        assertNotNull(shadowOf(notifications).getNotification(8540));

        // Back in the run screen, the landmark panel shows.
        screens.get(0).restart().resume();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutLandmark).getVisibility());
    }

    @Test
    public void leavingTheCourseIsWarnedAndAStopShortOfTheGoalIsNoSuccess() throws Exception {
        AppointedCourseActivity activity = startAtTheStart();
        // About 33 m up the course, then five fixes 0.001 degrees east, about 90 m off it, at 3
        // m/s.
        double lat = runNorth(START, START + 0.0003);
        for (int i = 0; i < 5; i++) {
            fix(lat, LNG + 0.001, 3f);
        }
        // The latest utterance must start with the leave-course warning, which may carry more text
        // after it.
        String warning = spoken().get(spoken().size() - 1);
        assertTrue(warning, warning.startsWith(app.getString(R.string.appointed_race_out)));

        longPressStop(activity);
        Intent relaunch = relaunchOf(activity);
        AppointedCourseHistory row = row(relaunch);
        assertEquals(RunningStatus.STOP.getValue(), row.fstatus);
        // Stopped well short of the goal, the run is stored without success, and the save screen
        // again gets violation -1.
        assertEquals(0, row.fsuccess);
        assertEquals(-1, saveScreenAfter(relaunch).getIntExtra("violation", 0));
    }

    @Test
    public void runningTooFastAbortsAndTheSaveScreenGetsTheReason() throws Exception {
        AppointedCourseActivity activity = startAtTheStart();
        double lat = START;
        for (int i = 0; i < 6; i++) {
            // Fixes 0.0001 degrees, about 11 m, apart a second each, reporting 11 m/s; within six
            // of them the screen aborts and relaunches without a stop.
            fix(lat += 0.0001, LNG, 11f);
        }
        Intent relaunch = relaunchOf(activity);
        assertEquals(RunningStatus.ABORT_SPEED.getValue(), row(relaunch).fstatus);
        // The abort status is both stored in the row and passed on as the save screen's violation.
        assertEquals(RunningStatus.ABORT_SPEED.getValue(), saveScreenAfter(relaunch).getIntExtra("violation", 0));
    }
}
