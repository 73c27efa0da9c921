/*
 * Tests CheckAllActivity at start-up with a contest run left in Room, together with its track,
 * cadence and interval files. leftRun stores the run and writes the files, and submitAtStart
 * starts CheckAll, confirms its dialog and waits for the next screen. The tests then check the
 * Room row, the records held by StandInServer and its Redis copy. Room is emptied before and after
 * each test, so no run leaks into another test.
 */
package com.pridavia.daegu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.model.GroupCount;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import redis.clients.jedis.Jedis;

/** CheckAll at start with a contest run left unfinished (job 6, the pending path). */
@RunWith(RobolectricTestRunner.class)
public class CheckAllPendingContestRunTest {
    /**
     * Folder under the external cache, relative to it, where the run's files are written; it is
     * also stored as the run's ffilepath.
     */
    private static final String PATH = "/2026/12/14/";
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putString("PREF_KEY_USER_SESSION", "session-1");
        // Also cleared before the test, because a run left by a test in another class would be
        // found as pending as well.
        clearRuns();
    }
    /**
     * Room's database outlives each test (the repositories keep it), so the runs a test leaves
     * would be pending runs for the next one.
     */
    @After
    public void clearRuns() throws Exception {
        ScreenDriver.clearRoom(app);
    }



    private ContestCourseHistory row(long fidx) throws Exception {
        // Room does not allow queries on the main thread by default, so the lookup runs through
        // offMain.
        return ScreenDriver.offMain(() -> ContestCourseHistoryRepository.getInstance(app).get((int) fidx));
    }

    /** A run of runner01's open entry 301 (stand-in data), started 20 s ago and left in this status. */
    private long leftRun(int status, String frediskey) throws Exception {
        // The start lies 20 s in the past; the two track points below are 10 s apart, which
        // matches ftottime 10000 ms.
        long start = System.currentTimeMillis() - 20000;
        ContestCourseHistory run = new ContestCourseHistory();
        run.fuserid = "runner01";
        run.fpayidx = 301;
        run.fpartidx = 12;
        run.fstatus = status;
        run.fstarttime = start;
        // Distances are stored as strings; ftotdist 33.0 matches the distance of the last track
        // point below.
        run.fgoaldist = "10000.0";
        run.ftotdist = "33.0";
        run.ftottime = 10000L;
        run.ffilepath = PATH;
        run.frediskey = frediskey;
        long fidx = ScreenDriver.offMain(() -> ContestCourseHistoryRepository.getInstance(app).insert(run));
        // The files are named from the row id, the user id and the start time, so the row has to
        // be inserted before they can be written.
        String name = fidx + "_runner01_" + start;
        String dir = app.getExternalCacheDir() + PATH;
        new FileUtil().createPath(dir);
        // Two track points: one at the start with distance 0.0, and one 10 s later at 33.0 m, time
        // 10000.
        new FileUtil().writeFile(dir, name + "_track_0.txt", "[" + start + ",\"40.0\",\"35.8714\",\"128.6017\",0.0,0,0,0.0],["
                + (start + 10000) + ",\"40.0\",\"35.8717\",\"128.6017\",3.3,0,10000,33.0]");
        new FileUtil().writeFile(dir, name + "_cadence_0.txt", "[" + (start + 10000) + ",170]");
        // The interval file is empty, so any interval in the submitted run comes from closing the
        // run.
        new FileUtil().writeFile(dir, name + "_interval_0.txt", "");
        return fidx;
    }

    /** Starts CheckAll, confirms its dialog about the pending run and returns the screen it opens. */
    private Intent submitAtStart() throws InterruptedException {
        CheckAllActivity activity = Robolectric.buildActivity(CheckAllActivity.class).setup().get();
        // Waits up to about two seconds for CheckAll's dialog about the pending run.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity leaves the intent in place, so the loop can test for it;
        // getNextStartedActivity below then takes it.
        for (int i = 0; i < 150 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void unfinishedRunIsClosedFromItsFilesAndSubmittedBeforeMain() throws Exception {
        // Status 1 with no Redis key is a run that was never closed.
        long fidx = leftRun(1, "");

        Intent next = submitAtStart();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ContestCourseHistory row = row(fidx);
        // Status 3 is the status the run is left in after closing and submitting.
        assertEquals(3, row.fstatus);
        // The key is built from the entry 301 and the user id, followed by a suffix.
        assertTrue(row.frediskey.startsWith("301:runner01:"));
        JsonArray runs = StandInServer.data("records").getAsJsonObject().getAsJsonArray("runner01");
        JsonObject recorded = runs.get(runs.size() - 1).getAsJsonObject();
        assertEquals(row.frediskey, recorded.get("frediskey").getAsString());
        // The upload time stored in Room must be the one StandInServer recorded.
        assertEquals(recorded.get("fsvruptime").getAsString(), row.fsvruptime);
        // Closing added the last point once more as the run's end and one closing interval.
        assertEquals("33.0", recorded.get("ftotdist").getAsString());
        String interval = recorded.getAsJsonObject("lists").getAsJsonArray("interval").get(0).getAsString();
        // The closing interval repeats the last point's position with its time 10000 and distance
        // 33.0.
        assertTrue(interval, interval.contains(",\"40.0\",\"35.8717\",\"128.6017\",10000,33.0,10000,33.0]"));
        try (Jedis redis = StandInServer.redis()) {
            // The submitted run is expected in Redis database 5, as a hash under its key.
            redis.select(5);
            assertEquals("301", redis.hget(row.frediskey, "fpayidx"));
        }
    }

    @Test
    public void keyTheServerRefusesKeepsNoUploadTimeAndStaysUnsubmitted() throws Exception {
        // Closed and put in Redis before, but that copy is gone and the server never answered.
        long fidx = leftRun(3, "301:runner01:1765000000000");

        Intent next = submitAtStart();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // fsvruptime stays empty because the server never answered.
        assertEquals("", row(fidx).fsvruptime);
        List<GroupCount> unsubmitted = ScreenDriver.offMain(() -> ContestCourseHistoryRepository.getInstance(app)
                .unsubmittedRaceCnt("runner01", Collections.singletonList(301)));
        // The run still counts as unsubmitted for entry 301, so it will be offered again.
        assertEquals(1, unsubmitted.get(0).count);
    }
}
