package com.pridavia.daegu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;


import com.google.gson.JsonObject;
import com.pridavia.daegu.ui.member.login.LoginActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    private void serverVersion(String version) throws Exception {
        JsonObject versions = StandInServer.data("version").getAsJsonObject();
        versions.addProperty("fandroidver", version);
        StandInServer.write("version", versions);
    }

    /** Runs the intro's delays and the server round trip, then returns the screen it opened. */
    private Intent runIntro(ActivityController<IntroActivity> controller) throws InterruptedException {
        controller.setup();
        // At most 50 rounds, each moving the main looper on by the intro's delay and sleeping 20
        // ms so a reply from another thread can be posted; the loop ends early once a screen is
        // started or a dialog is up, and getNextStartedActivity returns null if neither happened.
        for (int i = 0; i < 50 && shadowOf(controller.get()).peekNextStartedActivity() == null
                && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IntroActivity.MAIN_DELAY));
            Thread.sleep(20);
        }
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void sameVersionOpensLoginWithoutStoredUser() throws Exception {
        Intent next = runIntro(Robolectric.buildActivity(IntroActivity.class));

        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedUserAndSessionOpenCheckAll() throws Exception {
        AppData app = (AppData) RuntimeEnvironment.getApplication();
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");

        Intent next = runIntro(Robolectric.buildActivity(IntroActivity.class));

        assertEquals(CheckAllActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() throws Exception {
        serverVersion("3.1.10");

        Intent next = runIntro(Robolectric.buildActivity(IntroActivity.class));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull(next);
    }

    @Test
    public void offlineGoesOnWithoutAskingTheServer() throws Exception {
        serverVersion("9.0.0");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the intro must go on to login; 9.0.0 is set so that, had the
        // server been asked, an update dialog would show and the null dialog assertion would fail.
        shadowOf(manager).setActiveNetworkInfo(null);

        Intent next = runIntro(Robolectric.buildActivity(IntroActivity.class));

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
