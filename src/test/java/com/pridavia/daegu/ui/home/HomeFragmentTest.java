/*
 * Drives the home screen inside MainActivity against the test server. After start, it checks that
 * the home fragment fills two banner pagers, a count label and the contest list. It then taps the
 * race button on the first contest and reads the extras of the intent that starts
 * ContestCourseActivity. A second test recreates MainActivity and checks that the same fragment
 * and list come back. Each test first starts the server, resets view models and stores a user id
 * with the permission and push-consent flags already set, so MainActivity goes straight to home
 * without the permission dialog or the consent view.
 */
package com.pridavia.daegu.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.ui.contestcourse.ContestCourseActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Fresh view models keep data loaded by an earlier test from leaking into this test's
        // assertions.
        ScreenDriver.freshViewModels();
        AppData app = (AppData) RuntimeEnvironment.getApplication();
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        app.pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
    }

    @Test
    public void homeShowsBannersAndRacesTodaysOpenContest() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Same as settle(): 30 rounds of 20 ms looper idling plus a 20 ms real sleep, about 600 ms
        // of each. Server replies finished on other threads get posted and are then run on the
        // main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.topBannerViewPager)).getAdapter().getCount());
        // textView is expected to read "2", the same number as the top pager's page count.
        assertEquals("2", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.middleBannerViewPager)).getAdapter().getCount());

        RecyclerView contests = activity.findViewById(R.id.recyclerView2);
        assertEquals(2, contests.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which only exists once settling has run the
        // layout passes; it is the open contest whose race button is pressed.
        View open = contests.getChildAt(0);
        assertEquals("Daegu Untact Marathon", ((TextView) open.findViewById(R.id.tv_contest_name)).getText().toString());
        open.findViewById(R.id.btn_main_race).performClick();

        Intent race = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContestCourseActivity.class.getName(), race.getComponent().getClassName());
        assertEquals(301, race.getIntExtra("fpayidx", 0));
        assertEquals(12, race.getIntExtra("fpartidx", 0));
        assertEquals(10f, race.getFloatExtra("fgoaldist", 0f), 0f);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        // The SimpleDateFormat has no zone set, so the expected value and the extra both go
        // through the default time zone and the check holds in any zone. The intent must carry the
        // start of the contest's first day and the end of its last day in milliseconds.
        assertEquals(DateUtils.getStartOfDate(format.parse("2020-03-01 00:00:00.000").getTime()), race.getLongExtra("fcontestdt", 0));
        assertEquals(DateUtils.getEndOfDate(format.parse("2099-12-31 23:59:59.000").getTime()), race.getLongExtra("fcontestendt", 0));
        // The string extra keeps the raw end timestamp rather than the end-of-day value.
        assertEquals("2099-12-31 23:59:59.000", race.getStringExtra("fcontestendt_str"));
    }

    @Test
    public void homeShowsItsContestsAgainAfterTheMainScreenIsRecreated() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the first load finish before recreating, so the restore starts from a filled
        // screen.
        settle();
        // A rotation: the fragment manager restores home from saved state.
        main.recreate();
        settle();
        MainActivity activity = main.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
        // Two rows after recreation means the restored fragment shows the contests again instead
        // of an empty list.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }

    /**
     * Identical to the inline loop in the first test.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
