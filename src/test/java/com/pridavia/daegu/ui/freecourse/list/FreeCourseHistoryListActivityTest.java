/*
 * Robolectric tests of the free-run history list. They check which runs it lists for the last week
 * and for a custom one-day range, and how tapping a run downloads its files from StandInServer and
 * opens the detail screen, or ends in an error when the staged data is gone. Rows go into Room off
 * the main thread. Each screen's controller is kept so tearDown can destroy it, and Room is
 * cleared around every test.
 */
package com.pridavia.daegu.ui.freecourse.list;

import static com.pridavia.daegu.ui.commoncourse.RunFixture.START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import redis.clients.jedis.Jedis;

@RunWith(RobolectricTestRunner.class)
public class FreeCourseHistoryListActivityTest {
    /**
     * The middle part 3 matches the rows' fdistidx and the "3" given to serverRun as payidx.
     */
    private static final String KEY = "3:runner01:" + START;

    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        // runner01 is the user of RunFixture's server run; rows of runner02 must not be listed.
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putString("PREF_KEY_USER_GRPCD", "00100");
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
    private long run(String user, long start, int status) throws Exception {
        // Every row shares KEY, so tapping any of them asks the server for the same run.
        FreeCourseHistory run = new FreeCourseHistory();
        run.fuserid = user;
        run.fdistidx = "3";
        run.fstatus = status;
        run.fstarttime = start;
        run.fgoaldist = "5000";
        run.ftotdist = "300.0";
        run.ftottime = 120000L;
        run.frediskey = KEY;
        run.fsvruptime = "2025-12-06 15:00:00";
        // Returns Room's id for the row, which is later compared with the detail intent's idx
        // extra.
        return ScreenDriver.offMain(() -> FreeCourseHistoryRepository.getInstance(app).insert(run));
    }

    /**
     * Builds, creates and resumes the screen, and records its controller for tearDown.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private FreeCourseHistoryListActivity openList() throws InterruptedException {
        FreeCourseHistoryListActivity list = open(FreeCourseHistoryListActivity.class,
                new Intent(app, FreeCourseHistoryListActivity.class));
        // Waits until the list's first query has answered.
        ScreenDriver.awaitReply(list);
        return list;
    }

    /** Finished runs of the last week; a run still going (status 1) is not history yet. */
    @Test
    public void listShowsTheUsersFinishedRunsOfTheLastWeek() throws Exception {
        // START is two days ago. The rows at START and an hour later (statuses 3 and 4) count. The
        // status 1 row, the row eight days back and runner02's row stay out, which leaves 2.
        run("runner01", START, 3);
        run("runner01", START + 3600000L, 4);
        run("runner01", START + 7200000L, 1);
        run("runner01", START - 6 * 86400000L, 3);
        run("runner02", START, 3);

        FreeCourseHistoryListActivity list = openList();

        assertEquals(2, ((RecyclerView) list.findViewById(R.id.running_list)).getAdapter().getItemCount());
    }

    /** A custom range of one day holds the runs of its first and of its last minute. */
    @Test
    public void customRangeHoldsTheWholeOfItsFirstAndLastDay() throws Exception {
        // The seconds stay at 30 when hour and minute change, so the runs fall 30 s into the day
        // and 30 s into its last minute.
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.JUNE, 11, 0, 0, 30);
        day.set(Calendar.MILLISECOND, 0);
        run("runner01", day.getTimeInMillis(), 3);
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        run("runner01", day.getTimeInMillis(), 3);
        FreeCourseHistoryListActivity list = openList();

        // These two clicks bring up the custom range's start and end fields.
        list.findViewById(R.id.btn_searchquiry).performClick();
        list.findViewById(R.id.btn_userinsert).performClick();
        // Both date pickers answer with that day.
        for (int field : new int[]{R.id.txt_start, R.id.txt_end}) {
            list.findViewById(field).performClick();
            // Each field opens a picker for a result; its month "5" is zero-based, like
            // Calendar.JUNE above.
            Intent picker = shadowOf(list).getNextStartedActivityForResult().intent;
            shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent()
                    .putExtra("mYear", "2025").putExtra("mMonth", "5").putExtra("mDay", "11"));
        }
        list.findViewById(R.id.btn_search).performClick();
        ScreenDriver.awaitReply(list);

        assertEquals(2, ((RecyclerView) list.findViewById(R.id.running_list)).getAdapter().getItemCount());
    }

    @Test
    public void runTheServerHoldsIsDownloadedAndOpensWithItsHeartRate() throws Exception {
        // The server's copy of the run is of type free, filed under KEY.
        StandInServer.write("records", RunFixture.records(RunFixture.serverRun("free", KEY, "3")));
        long fidx = run("runner01", START, 3);
        FreeCourseHistoryListActivity list = openList();

        // This list has no header, so the run is row 0.
        RunFixture.clickRow(list.findViewById(R.id.running_list), 0);
        Intent detail = RunFixture.awaitNextScreen(list);

        assertEquals(fidx, detail.getLongExtra("idx", 0));
        // The detail screen is told the run is of type fc.
        assertEquals("fc", detail.getStringExtra("type"));
        FreeCourseHistory row = ScreenDriver.offMain(() -> FreeCourseHistoryRepository.getInstance(app).get((int) fidx));
        // The single heart entry gives heart file index "0", held as a string on this entity.
        assertEquals("0", row.fheartfileindex);
        try (Jedis redis = StandInServer.redis()) {
            redis.select(11);
            assertTrue(redis.keys("dwn:*").isEmpty());
        }
        MyRunningContentsActivity contents = open(MyRunningContentsActivity.class, detail);
        RunFixture.awaitDetail(contents);
        // Three track points feed altitude and speed, and two samples each feed cadence and heart.
        assertEquals("3,3,2,2", RunFixture.chartPoints(contents));
    }

    @Test
    public void aRunWhoseStagedDataIsGoneEndsItsDownloadWithAnError() throws Exception {
        StandInServer.write("records", RunFixture.records(RunFixture.serverRun("free", KEY, "3")));
        run("runner01", START, 3);
        FreeCourseHistoryListActivity list = openList();

        RunFixture.clickRow(list.findViewById(R.id.running_list), 0);
        // Deletes the staged hash the moment it exists, so the app's read finds nothing.
        RunFixture.expireStaged("dwn:freerace:" + KEY);
        ScreenDriver.awaitReply(list);

        // The download ends with the dialog closed, no detail screen and the general error toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(app.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
    }
}
