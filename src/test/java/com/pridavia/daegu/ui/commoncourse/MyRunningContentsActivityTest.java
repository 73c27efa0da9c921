/*
 * Tests the run-detail screen MyRunningContentsActivity for runs stored in Room, with their files
 * written by RunFixture. A submitted free run must draw its charts from the files, hide the submit
 * button and open its intervals. Unsubmitted free and appointed runs must upload through the
 * submit button. The tests then read the server's records by redis key to check the type each
 * upload was stored under, and check that the row now has an upload time.
 */
package com.pridavia.daegu.ui.commoncourse;

import static com.pridavia.daegu.ui.commoncourse.RunFixture.START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.RunningInterval;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.utils.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyRunningContentsActivityTest {
    /**
     * Relative folder stored as ffilepath; RunFixture.writeFiles puts the run's files here, so the
     * screen finds them through the row.
     */
    private static final String PATH = "/2025/12/06/";

    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putString("PREF_KEY_USER_GRPCD", "00100");
        ScreenDriver.clearRoom(app);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        ScreenDriver.clearRoom(app);
    }

    /**
     * An empty rediskey and svruptime make an unsubmitted run, and non-empty ones a run already on
     * the server; the two tests rely on this to get opposite submit-button states.
     */
    private long freeRun(int status, String rediskey, String svruptime) throws Exception {
        FreeCourseHistory run = new FreeCourseHistory();
        run.fuserid = "runner01";
        run.fdistidx = "3";
        run.fstatus = status;
        run.fstarttime = START;
        run.fgoaldist = "5000";
        run.ftotdist = "300.0";
        run.ftottime = 120000L;
        run.ffilepath = PATH;
        run.fheartfileindex = "0";
        run.frediskey = rediskey;
        run.fsvruptime = svruptime;
        // The generated fidx is kept because the files written next and the intent opening the
        // screen both use it.
        long fidx = ScreenDriver.offMain(() -> FreeCourseHistoryRepository.getInstance(app).insert(run));
        // The files can only be written after the insert, because writeFiles takes the fidx the
        // insert returned.
        RunFixture.writeFiles(app, PATH, fidx, false);
        return fidx;
    }

    /**
     * Free runs are opened with type "fc" and db 6, appointed runs with "ac" and db 4; the same
     * fidx number means different rows in different tables.
     */
    private MyRunningContentsActivity open(long fidx, String type, int db) throws InterruptedException {
        Intent intent = new Intent(app, MyRunningContentsActivity.class);
        intent.putExtra("idx", fidx);
        intent.putExtra("type", type);
        intent.putExtra("db", db);
        ActivityController<MyRunningContentsActivity> screen = Robolectric.buildActivity(MyRunningContentsActivity.class, intent).setup();
        screens.add(screen);
        // Waits for the screen to finish loading the run before any assertion reads its charts or
        // buttons.
        RunFixture.awaitDetail(screen.get());
        return screen.get();
    }

    /** Clicks submit and runs the upload chain until the screen says how it went. */
    private void submit(MyRunningContentsActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btn_submit).performClick();
        // Polls up to 200 rounds of 25 ms (about 5 s) until any toast appears; it does not check
        // the toast text, so each caller asserts the outcome itself.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String recordedType(String key) throws Exception {
        // Server records are grouped per user id; this returns the type of runner01's record whose
        // frediskey equals key, or null when the array is missing or no record matches.
        JsonArray runs = StandInServer.data("records").getAsJsonObject().getAsJsonArray("runner01");
        for (int i = 0; runs != null && i < runs.size(); i++) {
            if (runs.get(i).getAsJsonObject().get("frediskey").getAsString().equals(key)) {
                return runs.get(i).getAsJsonObject().get("type").getAsString();
            }
        }
        return null;
    }

    @Test
    public void savedRunShowsChartsFromItsFilesAndOpensItsIntervals() throws Exception {
        long fidx = freeRun(3, "3:runner01:" + START, "2025-12-06 15:00:00");

        MyRunningContentsActivity activity = open(fidx, "fc", 6);

        // altitude and speed: one point a minute of the track; cadence and heart: their two rows
        assertEquals("3,3,2,2", RunFixture.chartPoints(activity));
        // A run that already has a key and an upload time shows no submit button.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_submit).getVisibility());
        activity.findViewById(R.id.btn_view_interval_recording).performClick();
        Intent intervals = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyRunningIntervalActivity.class.getName(), intervals.getComponent().getClassName());
        // The intervals go across as one Serializable ArrayList; this run has a single interval
        // covering its whole 120000 ms.
        ArrayList<RunningInterval> list = (ArrayList<RunningInterval>) intervals.getSerializableExtra("list");
        assertEquals(1, list.size());
        assertEquals(120000L, list.get(0).getFtottime());
    }

    @Test
    public void unsubmittedRunSubmitsFromItsDetail() throws Exception {
        long fidx = freeRun(3, "", "");
        MyRunningContentsActivity activity = open(fidx, "fc", 6);
        // With an empty key and upload time, the submit button is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_submit).getVisibility());

        submit(activity);

        FreeCourseHistory row = ScreenDriver.offMain(() -> FreeCourseHistoryRepository.getInstance(app).get((int) fidx));
        // The upload gives the row a redis key that finds a server record typed "free", and it
        // sets an upload time.
        assertEquals("free", recordedType(row.frediskey));
        assertNotEquals("", row.fsvruptime);
        // The completion message is the toast the submit loop stopped on.
        assertEquals(app.getString(R.string.complete_message), ShadowToast.getTextOfLatestToast());
    }

    /** A run left open (status 2) has no contest row to close first: it uploads as it is. */
    @Test
    public void appointedRunLeftOpenSubmitsWithoutAContestRow() throws Exception {
        AppointedCourseHistory run = new AppointedCourseHistory();
        run.fuserid = "runner01";
        run.frouteidx = 12;
        // Status 2 is the open state named above; frediskey and fsvruptime are left unset here, so
        // nothing is stored yet about an upload.
        run.fstatus = 2;
        run.fstarttime = START;
        run.fgoaldist = "3000";
        run.ftotdist = "300.0";
        run.ftottime = 120000L;
        run.ffilepath = PATH;
        long fidx = ScreenDriver.offMain(() -> AppointedCourseHistoryRepository.getInstance(app).insert(run));
        // The last argument is true for this appointed run and false for the free run.
        RunFixture.writeFiles(app, PATH, fidx, true);
        MyRunningContentsActivity activity = open(fidx, "ac", 4);

        submit(activity);

        AppointedCourseHistory row = ScreenDriver.offMain(() -> AppointedCourseHistoryRepository.getInstance(app).get((int) fidx));
        // An appointed upload is recorded on the server with type "fixrace", not "free".
        assertEquals("fixrace", recordedType(row.frediskey));
        assertNotEquals("", row.fsvruptime);
    }
}
