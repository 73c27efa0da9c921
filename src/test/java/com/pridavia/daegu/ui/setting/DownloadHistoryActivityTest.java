package com.pridavia.daegu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.data.repository.AppointedCourseRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.data.repository.MeetingRepository;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DownloadHistoryActivityTest {
    private AppData app;
    private DownloadHistoryActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = (AppData) RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        // runner01 has free runs on March 10 and 20 and May 2, a fixrace on March 15 and a contest
        // on March 18. runner02's April free run must never show up, which is why meeting 43 is
        // checked as absent.
        JsonArray runs = new JsonArray();
        runs.add(run("free", "free-0310", 3, 10, "3", "fmeetidx", "41"));
        runs.add(run("free", "free-0320", 3, 20, "5", "fmeetidx", "42"));
        runs.add(run("free", "free-0502", 5, 2, "3", "fmeetidx", "41"));
        runs.add(run("fixrace", "fix-0315", 3, 15, "7", "flandidx", "0"));
        runs.add(run("contest", "contest-0318", 3, 18, "12", "fpartidx", "5"));
        JsonArray others = new JsonArray();
        others.add(run("free", "free-other", 4, 11, "3", "fmeetidx", "43"));
        JsonObject records = new JsonObject();
        records.add("runner01", runs);
        records.add("runner02", others);
        StandInServer.write("records", records);
        activity = Robolectric.buildActivity(DownloadHistoryActivity.class,
                new Intent(app, DownloadHistoryActivity.class)).setup().get();
    }

    /** A run of 2022 as the stand-in keeps it once uploaded (fpayidx: course, pay or distance index). */
    private static JsonObject run(String type, String key, int month, int day, String payidx, String name, String value) {
        // fstarttime is the epoch millis of noon on that 2022 day in the system zone, stored as a
        // string. fsvruptime puts "0" before the month, so month 3 and day 10 give 2022-03-10
        // 13:00:00.
        JsonObject run = new JsonObject();
        run.addProperty("type", type);
        run.addProperty("frediskey", key);
        run.addProperty("fstarttime", String.valueOf(LocalDateTime.of(2022, month, day, 12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        run.addProperty("ftottime", "1800000");
        run.addProperty("ftotdist", "5000");
        run.addProperty("fgoaldist", "5000");
        run.addProperty("fsvruptime", "2022-0" + month + "-" + day + " 13:00:00");
        run.addProperty("fpayidx", payidx);
        // The extra field links the run to something else: free runs carry fmeetidx with a meeting
        // number, and the fixrace carries flandidx, while its fpayidx 7 is the course checked
        // later.
        run.addProperty(name, value);
        return run;
    }

    /** Runs the server round trip (answered on OkHttp's thread) and what it posts back. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of a 20 ms sleep and a 20 ms clock advance cover roughly 300 ms; there is
        // no condition, so a slower reply would not be seen.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void click(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void choose(int position) throws InterruptedException {
        // Clicks a row of the showing list dialog directly, with no row view and the position also
        // used as the item id.
        dialog().getListView().performItemClick(null, position, position);
        settle();
    }

    /** The entries the list dialog that is showing offers. */
    private String entries() {
        // Joins every adapter item with "|" and no separator before the first, so a whole list can
        // be checked with one assertEquals.
        ListAdapter adapter = dialog().getListView().getAdapter();
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            entries.append(i == 0 ? "" : "|").append(adapter.getItem(i));
        }
        return entries.toString();
    }

    /** Downloads a month on mobile data (accepting the warning) and waits for the screen's answer. */
    private void download(int button) throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network makes the screen ask before downloading; the positive button
        // of that platform AlertDialog accepts.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        click(button);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 100 rounds, about two seconds, for any toast, since the download ends with
        // one.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static <T> T inBackground(Callable<T> query) throws Exception {
        // Runs the query on a new single-thread executor and blocks on its Future, so the
        // repository is never queried from the test's main thread.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    @Test
    public void freeRunMonthOffersTheMonthsWithRunsAndStoresThatMonthWithItsMeetings() throws Exception {
        click(R.id.btn_free_year);
        choose(2);
        click(R.id.btn_free_month);
        String select = app.getString(R.string.select_txt);
        String count = app.getString(R.string.case_text);
        // Position 0 of each list is the select entry. The month list counts only free runs, so
        // March shows 2 (the fixrace and contest are not counted) and May shows 1.
        assertEquals(select + "|03 ( 2" + count + " )|05 ( 1" + count + " )", entries());
        choose(1);

        download(R.id.btn_free_download);

        assertEquals(app.getString(R.string.file_download_success_txt), ShadowToast.getTextOfLatestToast());
        FreeCourseHistoryRepository history = FreeCourseHistoryRepository.getInstance(app);
        assertTrue(inBackground(() -> history.isExist("free-0310", "runner01")));
        assertTrue(inBackground(() -> history.isExist("free-0320", "runner01")));
        // Only the chosen month, March, is stored; the May run is not.
        assertFalse(inBackground(() -> history.isExist("free-0502", "runner01")));
        MeetingRepository meetings = MeetingRepository.getInstance(app);
        // The titles are not in the runs; they come from the server's meeting records for meetings
        // 41 and 42.
        assertEquals("Suseong Lake evening run", inBackground(() -> meetings.get(41).ftitle));
        assertEquals("Geumho river half", inBackground(() -> meetings.get(42).ftitle));
        assertFalse(inBackground(() -> meetings.isExist(43)));
    }

    @Test
    public void fixedCourseMonthStoresItsRunsWithTheirCourses() throws Exception {
        click(R.id.btn_fix_year);
        choose(2);
        click(R.id.btn_fix_month);
        choose(1);

        download(R.id.btn_fix_download);

        assertEquals(app.getString(R.string.file_download_success_txt), ShadowToast.getTextOfLatestToast());
        AppointedCourseHistoryRepository history = AppointedCourseHistoryRepository.getInstance(app);
        assertTrue(inBackground(() -> history.isExist("fix-0315", "runner01")));
        // Course 7 is the fixrace's fpayidx, so downloading the run also stores its course; course
        // 9 appears in no run.
        assertTrue(inBackground(() -> AppointedCourseRepository.getInstance(app).isExist(7)));
        assertFalse(inBackground(() -> AppointedCourseRepository.getInstance(app).isExist(9)));
    }

    @Test
    public void anotherYearDropsTheChosenMonthSoDownloadAsksForOne() throws Exception {
        click(R.id.btn_free_year);
        choose(2);
        click(R.id.btn_free_month);
        choose(1);
        // Choosing another year clears the chosen month; that year offers no months, so only the
        // select entry is left.
        click(R.id.btn_free_year);
        choose(3);

        click(R.id.btn_free_month);
        assertEquals(app.getString(R.string.select_txt), entries());
        dialog().dismiss();
        click(R.id.btn_free_download);

        assertEquals(app.getString(R.string.select_txt), ((TextView) activity.findViewById(R.id.tv_free_month_value)).getText().toString());
        // With no month chosen, the download shows the select-month toast instead of asking about
        // mobile data.
        assertEquals(app.getString(R.string.select_month_message), ShadowToast.getTextOfLatestToast());
    }
}
