/*
 * Walks from the drawer to the user's own meetings and checks that MyMeetingFragment lists the two
 * meetings the server returns, with the first row's title and distance formatted. Tapping that row
 * must start FreeCourseActivity with the meeting's index, start coordinates, goal distance and
 * distance index as extras. The tap must also leave the meeting recorded in MeetingRepository.
 * setUp sets the user and both first-start flags so main opens straight to home, and clears Room
 * so no meeting stored by another test is already present.
 */
package com.pridavia.daegu.ui.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.repository.MeetingRepository;
import com.pridavia.daegu.ui.freecourse.FreeCourseActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.ui.main.MainActivityTest;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class MyMeetingFragmentTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        ((AppData) app).pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
        ScreenDriver.clearRoom(app);
    }

    /**
     * Thirty rounds of 20 ms main-looper idling and 20 ms real sleep, letting server replies and
     * Room work from other threads run on the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void joinedMeetingsAreListedAndATapRunsTheMeeting() throws Exception {
        // Drawer "meeting" opens the meetings page, whose race button opens the user's meetings.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        MainActivityTest.menuItem(activity.findViewById(R.id.list), "meeting").performClick();
        settle();
        activity.findViewById(R.id.race_button).performClick();
        settle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The race button on the meetings page replaces the nav host's fragment with
        // MyMeetingFragment.
        assertTrue(fragment instanceof MyMeetingFragment);

        RecyclerView meetings = fragment.requireView().findViewById(R.id.meeting_list);
        assertEquals(2, meetings.getAdapter().getItemCount());
        View first = meetings.getChildAt(0);
        assertEquals("Suseong Lake evening run", ((TextView) first.findViewById(R.id.meeting_title)).getText().toString());
        // The row shows the distance with one decimal and a Km suffix, while the extra below sends
        // it as the string 10000.
        assertEquals("10.0 Km", ((TextView) first.findViewById(R.id.running_distance_text)).getText().toString());
        first.performClick();
        settle();

        Intent run = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeCourseActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(41, run.getIntExtra("fmeetidx", 0));
        assertEquals("35.8283", run.getStringExtra("fmeetlatfm"));
        assertEquals("128.6182", run.getStringExtra("fmeetlonfm"));
        assertEquals("10000", run.getStringExtra("fgoaldist"));
        assertEquals("3", run.getStringExtra("fdistidx"));
        // isExist runs on a separate single thread and get() blocks for its answer, keeping the
        // repository lookup off the main thread. A true result shows the tap stored meeting 41.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> MeetingRepository.getInstance(app).isExist(41)).get());
    }
}
