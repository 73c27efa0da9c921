/*
 * Drives the appointed-course detail screen under Robolectric against StandInServer, with course
 * 3's route file already in the external cache. The test builds the Route the list screen would
 * hand on and opens the detail screen. It follows the map button into AppointedCourseMapView,
 * opens MapView with the same points, then taps start and checks the intent for
 * AppointedCourseActivity. Every controller that open() builds is kept in screens so tearDown can
 * pause, stop and destroy it.
 */
package com.pridavia.daegu.ui.appointedcourse.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.ui.appointedcourse.AppointedCourseActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.AppointedCourseMapView;
import com.pridavia.daegu.utils.MapView;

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
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppointedDetailActivityTest {
    private Application app;
    /**
     * Every controller built by open() is added here, and tearDown walks this list to shut the
     * screens down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        // The cache path route/route_<fidx>.json matches the stub server's file for course 3, so
        // the detail screen finds its course file locally.
        File cached = new File(app.getExternalCacheDir(), "route/route_3.json");
        // Files.copy does not create missing parent directories, so the route folder is made
        // first.
        cached.getParentFile().mkdirs();
        // REPLACE_EXISTING lets a copy left by an earlier test be overwritten instead of failing
        // the copy.
        Files.copy(new File("stubs/server/data/files/route/3/route_3.json").toPath(), cached.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Runs callbacks posted during destroy now, so they cannot leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and sets up the screen, then five times sleeps 30 ms and drains the main looper,
     * about 150 ms in all, so that work finishing on other threads can post its results before the
     * caller asserts.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller.get();
    }

    /**
     * True only when the most recent dialog exists and is still showing; each
     * assertFalse(loading()) checks that a screen did not leave a dialog up after opening.
     */
    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void detailShowsTheCourseOpensItsMapsAndStartsTheRunWithItsLandmark() throws Exception {
        // Course 3 as the list hands it on, its file already cached.
        JsonObject course = StandInServer.data("routes").getAsJsonObject().getAsJsonArray("routes").get(0).getAsJsonObject();
        // Gives the course one landmark; the assertion below that cv_landmark is VISIBLE depends
        // on this count.
        course.addProperty("landCnt", 1);
        Intent intent = new Intent(app, AppointedDetailActivity.class);
        intent.putExtra("data", new Gson().fromJson(course, Route.class));
        AppointedDetailActivity detail = open(AppointedDetailActivity.class, intent);
        assertEquals("Gamyeong Park walk", ((TextView) detail.findViewById(R.id.cause_nm)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_landmark).getVisibility());
        assertFalse(loading());

        detail.findViewById(R.id.btn_show_map).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(AppointedCourseMapView.class.getName(), map.getComponent().getClassName());
        // Course 3 has 13 points, and the checkpoints are expected at indices 0, 4, 8 and 12:
        // every fourth point, including the first and the last.
        ArrayList<LatLng> course3 = map.getParcelableArrayListExtra("ACList");
        assertEquals(13, course3.size());
        assertEquals("[0,4,8,12]", map.getStringExtra("jsonCheckpoint"));
        open(AppointedCourseMapView.class, map);
        assertFalse(loading());

        // The run's own map view takes the same points.
        Intent track = new Intent(app, MapView.class);
        // MapView takes the point list under the "abc" key rather than "ACList".
        track.putParcelableArrayListExtra("abc", course3);
        open(MapView.class, track);
        assertFalse(loading());

        // Moves the main looper clock two seconds ahead, so delayed posts queued while the screens
        // opened have run before start is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        detail.findViewById(R.id.start_button).performClick();
        ScreenDriver.awaitReply(detail);
        Intent race = null;
        // Polls up to 100 times, 20 ms apart (about 2 s), for the started screen; if none comes,
        // race stays null and the next assertion fails with a NullPointerException.
        for (int i = 0; i < 100 && (race = shadowOf(detail).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AppointedCourseActivity.class.getName(), race.getComponent().getClassName());
        // The run screen receives course 3 together with the landmark index 5 and its name.
        assertEquals(3, ((Route) race.getParcelableExtra("data")).fidx);
        assertEquals(5, race.getIntExtra("flandidx", 0));
        assertEquals("Gyeongsang Gamyeong", race.getStringExtra("flandnm"));
    }
}
