/*
 * Robolectric tests of the event history list screen, opened with the extras the contests screen
 * would send. Each test inserts ContestCourseHistory rows into Room off the main thread, opens the
 * list for event 301 and part 12, and drives the main looper by hand until replies from other
 * threads land. The download tests also put a matching run into StandInServer's records, tap its
 * row, then check the Room row's file indexes, the staging keys in Redis db 11 and the detail
 * screen's chart points. One test deletes the staged hash so that the download fails.
 */
package com.pridavia.daegu.ui.contestcourse.list;

import static com.pridavia.daegu.ui.commoncourse.RunFixture.START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.databinding.ActivityContestCourseHistoryListBinding;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsActivity;
import com.pridavia.daegu.ui.commoncourse.RunFixture;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import redis.clients.jedis.Jedis;

@RunWith(RobolectricTestRunner.class)
public class ContestCourseHistoryListAcitivityTest {
    /**
     * Shaped payidx:user:start, so it matches the frediskey of RunFixture's server run and the key
     * that run() stores on the local row.
     */
    private static final String KEY = "301:runner01:" + START;
    /**
     * The event window and the run times are set around this instant, one second in the past.
     */
    private static final long NOW = System.currentTimeMillis() - 1000;

    private Application app;
    /**
     * Every controller a test opens, so tearDown can take each one through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        // The signed-in user is runner01, the user of RunFixture's server run; rows of runner02
        // must stay out of every list.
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
        // Room is cleared both before and after each test, so rows from one test never reach
        // another.
        ScreenDriver.clearRoom(app);
    }

    /** A finished run of an event; with a key and upload time it was submitted. */
    private long run(String user, int partidx, long start, String key, String svruptime) throws Exception {
        // Every row is a finished run (status 3) of event 301, 300 m in 120000 ms; an empty key
        // and an empty upload time leave it unsubmitted.
        ContestCourseHistory run = new ContestCourseHistory();
        run.fuserid = user;
        run.fpayidx = 301;
        run.fpartidx = partidx;
        run.fstatus = 3;
        run.fstarttime = start;
        run.fgoaldist = "5000";
        run.ftotdist = "300.0";
        run.ftottime = 120000L;
        run.frediskey = key;
        run.fsvruptime = svruptime;
        // Returns the id Room gave the row, which the detail screen later receives as its idx
        // extra.
        return ScreenDriver.offMain(() -> ContestCourseHistoryRepository.getInstance(app).insert(run));
    }

    /** The event's history as the contests screen opens it, on one category. */
    private ContestCourseHistoryListAcitivity openList(int category) throws InterruptedException {
        Intent intent = new Intent(app, ContestCourseHistoryListAcitivity.class);
        intent.putExtra("fpayidx", 301);
        intent.putExtra("fpartidx", 12);
        intent.putExtra("fgoaldist", 5000f);
        // The event runs from 30 days before NOW to 30 days after it, so every run stamped NOW
        // falls inside it.
        intent.putExtra("fcontestdt", NOW - 30 * 86400000L);
        intent.putExtra("fcontestendt", NOW + 30 * 86400000L);
        intent.putExtra("fcontestnm", "Spring 5K");
        intent.putExtra("selCategory", category);
        ActivityController<ContestCourseHistoryListAcitivity> controller =
                Robolectric.buildActivity(ContestCourseHistoryListAcitivity.class, intent).setup();
        screens.add(controller);
        // The list takes no tap within 1.5 s of the clock's start (Robolectric's starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Real sleeps with idles, about 2 s in all, let work finished on other threads post its
        // results back.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller.get();
    }

    @Test
    public void monthListShowsTheEventsUnsubmittedRunsOfThisMonth() throws Exception {
        // Only this first row qualifies: the second is submitted, the third is part 13, the fourth
        // starts a day before this month and the fifth belongs to runner02.
        run("runner01", 12, NOW, "", "");
        run("runner01", 12, NOW, "301:runner01:1", "2025-12-06 15:00:00");
        run("runner01", 13, NOW, "", "");
        run("runner01", 12, DateUtils.getFirstDayOfMonth(NOW) - 86400000L, "", "");
        run("runner02", 12, NOW, "", "");

        // Category 2 is the unsubmitted filter, as the label asserted below confirms.
        ContestCourseHistoryListAcitivity list = openList(2);

        assertEquals(app.getString(R.string.unsubmitted_txt), ((TextView) list.findViewById(R.id.tv_category_value)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.search_count)).getText().toString());
    }

    @Test
    public void monthTotalsAddUpRunsOnDifferentDays() throws Exception {
        long firstDay = DateUtils.getFirstDayOfMonth(NOW);
        // 12 h and 36 h after the start of the month put the runs on two different days; together
        // they total 2 × 120000 = 240000 ms.
        run("runner01", 12, firstDay + 12 * 3600000L, "", "");
        run("runner01", 12, firstDay + 36 * 3600000L, "", "");

        ContestCourseHistoryListAcitivity list = openList(0);

        // The screen's binding is found through one of its views, here the toolbar.
        ActivityContestCourseHistoryListBinding screen = DataBindingUtil.findBinding(list.findViewById(R.id.toolbar));
        assertEquals(DataUtils.toTimeFormat(240000L), screen.tvListTotalTime.getText().toString());
    }

    @Test
    public void runTheServerHoldsIsDownloadedAndOpensWithItsCharts() throws Exception {
        // The server holds the same run under KEY: two track entries, one entry each of cadence,
        // heart and interval.
        StandInServer.write("records", RunFixture.records(RunFixture.serverRun("contest", KEY, "301")));
        // With KEY and an upload time the local row is submitted, so tapping it downloads its
        // files.
        long fidx = run("runner01", 12, NOW, KEY, "2025-12-06 15:00:00");
        ContestCourseHistoryListAcitivity list = openList(0);

        // row 0 of the list is its header
        RunFixture.clickRow(list.findViewById(R.id.rv_save_list), 1);
        Intent detail = RunFixture.awaitNextScreen(list);

        assertEquals(fidx, detail.getLongExtra("idx", 0));
        ContestCourseHistory row = ScreenDriver.offMain(() -> ContestCourseHistoryRepository.getInstance(app).get((int) fidx));
        // Two track entries leave the track file index at 1, and the single interval entry leaves
        // that index at 0.
        assertEquals(1, row.ftrackfileindex);
        assertEquals(0, row.fintervalfileindex);
        try (Jedis redis = StandInServer.redis()) {
            redis.select(11);
            // No dwn: hash is left behind in db 11 once the download has finished.
            assertTrue(redis.keys("dwn:*").isEmpty());
        }
        ActivityController<MyRunningContentsActivity> contents = Robolectric.buildActivity(MyRunningContentsActivity.class, detail).setup();
        screens.add(contents);
        RunFixture.awaitDetail(contents.get());
        // Three track points feed the altitude and speed charts, and two samples each feed cadence
        // and heart.
        assertEquals("3,3,2,2", RunFixture.chartPoints(contents.get()));
    }

    @Test
    public void aRunWhoseStagedDataIsGoneEndsItsDownloadWithAnError() throws Exception {
        StandInServer.write("records", RunFixture.records(RunFixture.serverRun("contest", KEY, "301")));
        run("runner01", 12, NOW, KEY, "2025-12-06 15:00:00");
        ContestCourseHistoryListAcitivity list = openList(0);

        RunFixture.clickRow(list.findViewById(R.id.rv_save_list), 1);
        // The staged hash is deleted as soon as it appears, so the app finds it gone when it reads
        // it.
        RunFixture.expireStaged("dwn:contestrace:" + KEY);
        ScreenDriver.awaitReply(list);

        // The progress dialog is closed, no detail screen starts and a toast shows the general
        // error text.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(app.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
    }
}
