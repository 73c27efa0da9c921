/*
 * Drives the contests screen through the real home screen under Robolectric. Each test starts
 * StandInServer, resets view models, stores a user id and two preference flags, and empties Room.
 * openContests then builds MainActivity, taps home's view-all button and reads the fragment back
 * from the nav_host_fragment container. The first test checks which contests offer racing. The
 * second checks that a run left in Room brings up a dialog leading to that run's record list.
 */
package com.pridavia.daegu.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.ui.contestcourse.list.ContestCourseHistoryListAcitivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class EventFragmentTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        ((AppData) app).pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
        // Room's database outlives each test, so runs left by another test are cleared first.
        ScreenDriver.clearRoom(app);
    }

    /**
     * Thirty rounds each move the main looper's clock 20 ms and sleep 20 ms of real time, about
     * 600 ms of each in all. This lets results that other threads post arrive, and the posted
     * callbacks then run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Opens the contests from home's "view all", as the user does. */
    private EventFragment openContests() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return openContests(activity);
    }

    private EventFragment openContests(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btn_view_all).performClick();
        settle();
        return (EventFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @Test
    public void contestsAreListedAndRacingIsOfferedOnlyInsideTheirWindow() throws Exception {
        RecyclerView contests = openContests().requireView().findViewById(R.id.recyclerView2);
        assertEquals(2, contests.getAdapter().getItemCount());
        View open = contests.getChildAt(0);
        View ended = contests.getChildAt(1);
        assertEquals("Daegu Untact Marathon", ((TextView) open.findViewById(R.id.tv_event_title)).getText().toString());
        assertEquals(View.VISIBLE, open.findViewById(R.id.raceButton).getVisibility());
        assertEquals("Daegu Spring Marathon", ((TextView) ended.findViewById(R.id.tv_event_title)).getText().toString());
        // Checked as not VISIBLE, so the test passes whether the button is hidden or gone.
        assertTrue(ended.findViewById(R.id.raceButton).getVisibility() != View.VISIBLE);
        // setUp emptied Room, so no leftover run can raise the dialog that the next test expects.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void unsubmittedRunOfAnOpenContestOffersItsRecordList() throws Exception {
        // The run is left after a first visit to the contests, which showed no dialog.
        MainActivity main = (MainActivity) openContests().requireActivity();
        // Leaves the contests through this button, so the second visit below goes through view all
        // again on the same activity.
        main.findViewById(R.id.main_salvi_button).performClick();
        settle();
        ContestCourseHistory run = new ContestCourseHistory();
        run.fuserid = "runner01";
        run.fpayidx = 301;
        run.fpartidx = 12;
        run.fstatus = 3;
        // The run started an hour ago (3600000 ms) and has half an hour (1800000 ms) on it. Its
        // fpayidx of 301 must come back in the list intent.
        run.fstarttime = System.currentTimeMillis() - 3600000;
        run.ftottime = 1800000L;
        run.ftotdist = "5000";
        run.fgoaldist = "10";
        // Room refuses main-thread queries by default, so the insert runs on another thread. get()
        // blocks until the insert is done, so the row exists before the contests reopen.
        Executors.newSingleThreadExecutor().submit(() -> ContestCourseHistoryRepository.getInstance(app).insert(run)).get();

        EventFragment contests = openContests(main);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's click start the record list before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(contests.requireActivity()).getNextStartedActivity();
        assertEquals(ContestCourseHistoryListAcitivity.class.getName(), list.getComponent().getClassName());
        assertEquals(301, list.getIntExtra("fpayidx", 0));
        assertEquals(2, list.getIntExtra("selCategory", 0));
    }
}
