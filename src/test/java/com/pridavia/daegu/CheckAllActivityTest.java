/*
 * Runs CheckAllActivity under Robolectric against StandInServer, with a logged-in user and an
 * empty Room database. The test waits until the activity starts its next screen. It then checks
 * that the screen is MainActivity, that CheckAll is finishing, and which contest entries the view
 * model looked up.
 */
package com.pridavia.daegu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CheckAllActivityTest {
    @Before
    public void setUp() throws Exception {
        // StandInServer and fresh view models are set up before any activity is built, so the
        // screen reads this test's data.
        StandInServer.start();
        ScreenDriver.freshViewModels();
        AppData app = (AppData) RuntimeEnvironment.getApplication();
        // The user id and session stored here are what CheckAll reads as the logged-in user.
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");
        // Room's database outlives each test, so runs left by another test are cleared first.
        ScreenDriver.clearRoom(app);
    }

    @Test
    public void openContestWithoutUnfinishedRunGoesOnToMain() throws Exception {
        // runner01 has an open contest in the stand-in's data, and Room holds no run for it.
        ActivityController<CheckAllActivity> controller = Robolectric.buildActivity(CheckAllActivity.class).setup();
        Intent next = null;
        // Work finishes on background threads, so the loop idles the main looper to deliver the
        // results and retries for up to 100 × 20 ms, about two seconds.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
            Thread.sleep(20);
        }

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CheckAll finishes itself after starting MainActivity, so pressing back does not return
        // to it.
        assertEquals(true, controller.get().isFinishing());
        // Only the entry whose window holds today was looked up among the pending runs.
        CheckAllViewModel model = new ViewModelProvider(controller.get()).get(CheckAllViewModel.class);
        assertEquals(Collections.singleton(301), model.ingMap.keySet());
    }
}
