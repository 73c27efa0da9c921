/*
 * Drives MyRunningContentsSaveActivity end to end under Robolectric. Each test inserts a finished
 * run into Room, writes its track, interval and cadence files to the external cache under PATH,
 * and opens the save screen with the extras a run screen passes. It then pumps the main looper
 * until a toast appears. It checks what reached Redis in the database given by the db extra, what
 * StandInServer recorded in its records data, and that the Room row got back its Redis key and
 * upload time. The Room tables are cleared both before and after each test.
 */
package com.pridavia.daegu.ui.commoncourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import redis.clients.jedis.Jedis;

@RunWith(RobolectricTestRunner.class)
public class MyRunningContentsSaveActivityTest {
    /**
     * Fixed start time in epoch milliseconds. It is the run's fstarttime, the first timestamp in
     * TRACK and part of every file name writeFiles builds.
     */
    private static final long START = 1765000000000L;
    /**
     * Folder under the external cache dir, stored in ffilepath. It starts and ends with a slash
     * because it is appended straight after getExternalCacheDir() and a file name follows it.
     */
    private static final String PATH = "/2025/12/06/";
    /**
     * Two track rows ten seconds apart, whose last value 33.0 matches the row's ftotdist. The test
     * expects this whole string back as the single element of the Redis _track list.
     */
    private static final String TRACK = "[1765000000000,\"40.0\",\"35.8714\",\"128.6017\",0.0,0,0,0.0],"
            + "[1765000010000,\"40.0\",\"35.8717\",\"128.6017\",3.3,0,10000,33.0]";
    /**
     * One interval row stamped with the last track row's time. It is expected verbatim as the only
     * entry of the _interval list.
     */
    private static final String INTERVAL = "[1765000010000,40.0,35.8717,128.6017,10000,33.0,10000,33.0]";
    /**
     * Cadence rows written so the run has all three kinds of file; no assertion reads them back.
     */
    private static final String CADENCE = "[1765000010000,170]";

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        // The user id set here must match the runner01 used in file names, Room rows, expected
        // Redis keys and the server's records map.
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putString("PREF_KEY_USER_GRPCD", "00100");
        // The @After cleanup runs here too, so a test starts with no pending runs whatever ran
        // before it.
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



    /** The files a finished run leaves in the cache, under fidx_user_start_kind_0.txt. */
    private void writeFiles(long fidx) {
        // Example: with fidx 1 the track file is 1_runner01_1765000000000_track_0.txt. The
        // generated id, the user id and START must all agree with the row inserted for the run.
        String name = fidx + "_runner01_" + START;
        String dir = app.getExternalCacheDir() + PATH;
        // The dated folder has to exist before writeFile can put files in it.
        new FileUtil().createPath(dir);
        new FileUtil().writeFile(dir, name + "_track_0.txt", TRACK);
        new FileUtil().writeFile(dir, name + "_interval_0.txt", INTERVAL);
        new FileUtil().writeFile(dir, name + "_cadence_0.txt", CADENCE);
    }

    /**
     * Inserts a contest run with fstatus 3 and no Redis key yet, writes its files, and returns the
     * Room id that save passes as idx.
     */
    private long finishedContestRun() throws Exception {
        ContestCourseHistory run = new ContestCourseHistory();
        run.fuserid = "runner01";
        // 301 is the prefix the test expects on the row's Redis key.
        run.fpayidx = 301;
        run.fpartidx = 12;
        run.fstatus = 3;
        run.fstarttime = START;
        run.fgoaldist = "5000.0";
        run.ftotdist = "33.0";
        run.ftottime = 10000L;
        run.ffilepath = PATH;
        // Room queries run off the main thread through ScreenDriver.offMain, and the generated id
        // comes back as the result.
        long fidx = ScreenDriver.offMain(() -> ContestCourseHistoryRepository.getInstance(app).insert(run));
        // File names carry the generated id, so the files can only be written after the insert.
        writeFiles(fidx);
        return fidx;
    }

    /** Opens the save screen the way a run screen does and lets its upload chain run out. */
    private void save(long fidx, String type, int db) throws InterruptedException {
        Intent intent = new Intent(app, MyRunningContentsSaveActivity.class);
        // type names the kind of run, db the Redis database index it goes to, and violation -1 is
        // what the contest screen passes for a run that ended normally.
        intent.putExtra("idx", fidx);
        intent.putExtra("type", type);
        intent.putExtra("db", db);
        intent.putExtra("violation", -1);
        // setup() takes the screen through create, start and resume with this intent.
        Robolectric.buildActivity(MyRunningContentsSaveActivity.class, intent).setup();
        // The screen signals the end of its work with a toast. The loop sleeps 50 ms and drains
        // the main looper until one appears, giving up after 100 rounds (about 5 s); the sleeps
        // let background work post back to the main thread.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Looks up the run stored under this key in the server's runner01 array and fails the test if
     * none matches. A missing array counts as no runs.
     */
    private JsonObject recordedRun(String key) throws Exception {
        JsonArray runs = StandInServer.data("records").getAsJsonObject().getAsJsonArray("runner01");
        for (int i = 0; runs != null && i < runs.size(); i++) {
            if (runs.get(i).getAsJsonObject().get("frediskey").getAsString().equals(key)) {
                return runs.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("the server recorded no run under " + key);
    }

    @Test
    public void contestRunGoesToRedisDb5AndTheRowKeepsItsKeyAndUploadTime() throws Exception {
        long fidx = finishedContestRun();

        save(fidx, "cc", 5);

        // Reads the row again off the main thread, because the screen changed it after the upload.
        ContestCourseHistory row = ScreenDriver.offMain(() -> ContestCourseHistoryRepository.getInstance(app).get((int) fidx));
        assertTrue(row.frediskey.startsWith("301:runner01:"));
        try (Jedis redis = StandInServer.redis()) {
            // select(5) matches the db extra given to save; try-with-resources closes the Jedis
            // connection.
            redis.select(5);
            Map<String, String> hash = redis.hgetAll(row.frediskey);
            assertEquals("runner01", hash.get("fuserid"));
            assertEquals("33.0", hash.get("ftotdist"));
            // lrange from 0 to -1 returns the whole list, expected to be the file's full text as
            // one element.
            assertEquals(Collections.singletonList(TRACK), redis.lrange(row.frediskey + "_track", 0, -1));
            assertEquals(Collections.singletonList(INTERVAL), redis.lrange(row.frediskey + "_interval", 0, -1));
        }
        JsonObject recorded = recordedRun(row.frediskey);
        assertEquals("contest", recorded.get("type").getAsString());
        assertNotEquals("", row.fsvruptime);
        // The row's upload time must be the exact one the server recorded, not just any non-empty
        // value.
        assertEquals(recorded.get("fsvruptime").getAsString(), row.fsvruptime);
        assertEquals("", row.ferrcode);
        assertEquals(app.getString(R.string.complete_message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An appointed run has no fpayidx. Both the key prefix and the hash's fpayidx field are
     * expected to carry frouteidx 12, and the run goes to db 4 with type fixrace.
     */
    @Test
    public void appointedRunGoesToDb4AndItsOwnRowKeepsTheKeyAndUploadTime() throws Exception {
        AppointedCourseHistory run = new AppointedCourseHistory();
        run.fuserid = "runner01";
        run.frouteidx = 12;
        run.fstatus = 3;
        run.fstarttime = START;
        run.fgoaldist = "3000";
        run.ftotdist = "33.0";
        run.ftottime = 10000L;
        run.ffilepath = PATH;
        // The id comes from the appointed table, so it is read back through the same repository.
        long fidx = ScreenDriver.offMain(() -> AppointedCourseHistoryRepository.getInstance(app).insert(run));
        writeFiles(fidx);

        save(fidx, "ac", 4);

        AppointedCourseHistory row = ScreenDriver.offMain(() -> AppointedCourseHistoryRepository.getInstance(app).get((int) fidx));
        assertTrue(row.frediskey.startsWith("12:runner01:"));
        try (Jedis redis = StandInServer.redis()) {
            redis.select(4);
            assertEquals("12", redis.hget(row.frediskey, "fpayidx"));
        }
        assertEquals("fixrace", recordedRun(row.frediskey).get("type").getAsString());
        assertNotEquals("", row.fsvruptime);
    }
}
