/*
 * Tests the appointed-course history list against runs inserted straight into Room, using the
 * totals and redis key that a record download leaves behind. The first test checks that the list
 * keeps only the signed-in user's recent runs. The second test puts a matching record on
 * StandInServer and taps the row. It expects the run's files to be downloaded, the row filled in,
 * no dwn: keys left in Redis database 11, and the contents screen to draw charts from those files.
 * Room is cleared before and after each test, so counts and generated ids start fresh.
 */
package com.pridavia.daegu.ui.appointedcourse.history;

import static com.pridavia.daegu.ui.commoncourse.RunFixture.START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsActivity;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel;
import com.pridavia.daegu.ui.commoncourse.RunFixture;
import com.pridavia.daegu.utils.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import redis.clients.jedis.Jedis;

@RunWith(RobolectricTestRunner.class)
public class AppointedCourseHistoryActivityTest {
    /**
     * Key made of route index 12, the user id and START; run() writes it with frouteidx 12, and
     * the server record in the download test is created under the same key.
     */
    private static final String KEY = "12:runner01:" + START;

    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putString("PREF_KEY_USER_GRPCD", "00100");
        // Clearing Room here as well as in tearDown keeps rows from one test out of the next
        // test's list count.
        ScreenDriver.clearRoom(app);
        RunFixture.wifi(app);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        ScreenDriver.clearRoom(app);
    }

    /** A run as the record download leaves it in Room: its totals and key, no files yet. */
    private long run(String user, long start) throws Exception {
        AppointedCourseHistory run = new AppointedCourseHistory();
        run.fuserid = user;
        run.frouteidx = 12;
        run.fstatus = 3;
        run.fstarttime = start;
        run.fgoaldist = "3000";
        run.ftotdist = "300.0";
        run.ftottime = 120000L;
        run.frediskey = KEY;
        run.fsvruptime = "2025-12-06 15:00:00";
        // The insert runs off the main thread, and the row id it returns is the fidx the tests
        // later expect in intents and file names.
        return ScreenDriver.offMain(() -> AppointedCourseHistoryRepository.getInstance(app).insert(run));
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private AppointedCourseHistoryActivity openList() throws InterruptedException {
        AppointedCourseHistoryActivity list = open(AppointedCourseHistoryActivity.class,
                new Intent(app, AppointedCourseHistoryActivity.class));
        ScreenDriver.awaitReply(list);
        return list;
    }

    @Test
    public void listShowsTheUsersRunsOfTheLastWeek() throws Exception {
        // Four rows are stored, but only the runs at START and one hour later are expected in the
        // list: runner02's run belongs to another user, and the run six days earlier is not
        // counted.
        run("runner01", START);
        run("runner01", START + 3600000L);
        run("runner01", START - 6 * 86400000L);
        run("runner02", START);

        AppointedCourseHistoryActivity list = openList();

        assertEquals(2, ((RecyclerView) list.findViewById(R.id.running_list)).getAdapter().getItemCount());
    }

    @Test
    public void runTheServerHoldsIsDownloadedIntoFilesAndOpensWithItsCheckpoint() throws Exception {
        // The server holds a record under KEY, so tapping the row has something to download.
        StandInServer.write("records", RunFixture.records(RunFixture.serverRun("fixrace", KEY, "12")));
        long fidx = run("runner01", START);
        AppointedCourseHistoryActivity list = openList();

        RunFixture.clickRow(list.findViewById(R.id.running_list), 0);
        // Waits for the list to start the next screen once the download has finished.
        Intent detail = RunFixture.awaitNextScreen(list);

        assertEquals(MyRunningContentsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(fidx, detail.getLongExtra("idx", 0));
        // Reads the row back to see what the download wrote into it: the memo, the track file
        // index and the file path.
        AppointedCourseHistory row = ScreenDriver.offMain(() -> AppointedCourseHistoryRepository.getInstance(app).get((int) fidx));
        assertEquals("river loop", row.fmemo);
        assertEquals(1, row.ftrackfileindex);
        // The checkpoint file name is fidx, user and start time joined by underscores, and it sits
        // under the cache directory plus the row's ffilepath.
        assertTrue(new File(app.getExternalCacheDir() + row.ffilepath, fidx + "_runner01_" + START + "_checkpoint.txt").exists());
        try (Jedis redis = StandInServer.redis()) {
            // After the download, no key with the dwn: prefix may remain in Redis database 11.
            redis.select(11);
            assertTrue(redis.keys("dwn:*").isEmpty());
        }
        MyRunningContentsActivity contents = open(MyRunningContentsActivity.class, detail);
        RunFixture.awaitDetail(contents);
        // Here the fourth chart has 0 points, while a free run with its own heart file gives
        // "3,3,2,2".
        assertEquals("3,3,2,0", RunFixture.chartPoints(contents));
        // The contents screen loads the one checkpoint from the downloaded file.
        assertEquals(1, new ViewModelProvider(contents).get(MyRunningContentsViewModel.class).commonRunningCourse.checkPoints.size());
    }
}
