/*
 * Robolectric tests that link and unlink each watch service from the smartwatch section of
 * SettingActivity, checking the app's preferences and the records kept by StandInServer. setUp
 * logs runner01 in and opens the section. Each test then flips a switch, and click returns the
 * screen the app started. start builds that screen, and page or the platform file plays the
 * outside service. Next the test reopens settings to see the switch state kept, then answers the
 * confirm dialog to unlink. idle is called after every step so that server calls made off the main
 * thread can post their results before anything is asserted.
 */
package com.pridavia.daegu.ui.setting.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.ui.setting.SettingActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class SmartwatchFragmentTest {
    private AppData app;
    private ActivityController<SettingActivity> settings;

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built, because the tests read and seed its data and page
        // sends requests to it.
        StandInServer.start();
        // AndroidViewModelFactory keeps the first Application it is given in a static field, and
        // each test has a new one: the view models must get this test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private, so access must be opened before it can be written.
        factory.setAccessible(true);
        // Clearing the static makes the next factory request create a new factory bound to the
        // current test's Application.
        factory.set(null, null);
        app = (AppData) RuntimeEnvironment.getApplication();
        // A stored user id and session make the screens act as a logged-in user; runner01 is the
        // id the server records are later checked against.
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        // Opens the smartwatch section; idle lets the fragment come up and load its link state
        // before the first switch is clicked.
        settings.get().findViewById(R.id.tv_smartwatch).performClick();
        idle();
    }

    @Test
    public void garminLinksSurvivesTheCheckBlocksASecondWatchAndUnlinks() throws Exception {
        // With no watch linked, clicking the switch must start GarminOauthActivity; start fails
        // the test otherwise.
        Activity oauth = start(click(R.id.garmin_switch), GarminOauthActivity.class);
        WebView web = oauth.findViewById(R.id.garmin_webview);
        // The user agrees on the confirm page, which leads the WebView to the callback address.
        String callback = page(shadowOf(web).getLastLoadedUrl(), "https://connect.garmin.com/", "/garmin/connect/");
        // Robolectric's WebView loads nothing, so the client's onPageStarted is called by hand;
        // that is where this screen catches the callback.
        shadowOf(web).getWebViewClient().onPageStarted(web, callback, null);
        idle();

        // Finishing the OAuth screen marks a completed link; the token pair it saved must be the
        // one the server holds for runner01.
        assertTrue(oauth.isFinishing());
        String token = app.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN", "");
        JsonObject held = StandInServer.data("watch").getAsJsonObject().getAsJsonObject("garmin_tokens").getAsJsonObject(token);
        assertEquals("runner01", held.get("fuserid").getAsString());
        assertEquals(app.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN_SECRET", ""), held.get("fusersecrettoken").getAsString());

        // Pausing and resuming makes the section read the link state again, so a checked switch
        // shows the state survived.
        settings.pause().resume();
        idle();
        assertTrue(((CompoundButton) settings.get().findViewById(R.id.garmin_switch)).isChecked());

        // With Garmin linked, clicking Suunto asks the user to disconnect first; the negative
        // answer must leave Suunto off and the watch type at 1.
        click(R.id.suunto_switch);
        assertEquals(app.getString(R.string.request_disconnect_smartwatch_message), answer(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(((CompoundButton) settings.get().findViewById(R.id.suunto_switch)).isChecked());
        assertEquals(1, app.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0));

        // Unlinking resets the watch type to 0 and removes both the Garmin registration and the
        // app server's token.
        click(R.id.garmin_switch);
        answer(DialogInterface.BUTTON_POSITIVE);
        idle();
        assertEquals(0, app.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", -1));
        assertEquals(0, StandInServer.data("garmin").getAsJsonObject().getAsJsonObject("registrations").size());
        assertEquals(0, StandInServer.data("watch").getAsJsonObject().getAsJsonObject("garmin_tokens").size());
    }

    @Test
    public void suuntoLinksAndUnlinkingDeauthorizesAndDropsTheToken() throws Exception {
        Activity oauth = start(click(R.id.suunto_switch), SuuntoOauthActivity.class);
        WebView web = oauth.findViewById(R.id.suunto_webview);
        String redirect = page(shadowOf(web).getLastLoadedUrl(), "https://cloudapi-oauth.suunto.com/", "/suunto/");
        // Unlike the Garmin screen, this client catches the redirect in shouldOverrideUrlLoading.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        idle();

        assertTrue(oauth.isFinishing());
        assertEquals(2, app.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0));
        // The server stores the Suunto token under a key made from the user id.
        JsonObject held = StandInServer.data("watch").getAsJsonObject().getAsJsonObject("suunto_tokens").getAsJsonObject("daegu-runner01");
        assertEquals("runner01", held.get("fuserid").getAsString());

        settings.pause().resume();
        idle();
        assertTrue(((CompoundButton) settings.get().findViewById(R.id.suunto_switch)).isChecked());

        click(R.id.suunto_switch);
        answer(DialogInterface.BUTTON_POSITIVE);
        idle();
        assertEquals(0, app.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", -1));
        // The access token was revoked at Suunto, then dropped by the app server.
        assertEquals(0, StandInServer.data("suunto").getAsJsonObject().getAsJsonObject("tokens").size());
        assertEquals(0, StandInServer.data("watch").getAsJsonObject().getAsJsonObject("suunto_tokens").size());
    }

    @Test
    public void samsungHealthLinksOnceReadingIsAllowed() throws Exception {
        // The property points the app at a JSON file that plays the health platform; "{}" holds no
        // granted permissions, and linking must add the exercise read grant.
        Path platform = Files.createTempFile("samsung-health", ".json");
        Files.write(platform, "{}".getBytes());
        System.setProperty("daegu.samsung.health", platform.toString());
        try {
            Activity samsung = start(click(R.id.samsung_switch), SamsungwatchActivity.class);
            idle();

            assertTrue(samsung.isFinishing());
            assertEquals(3, app.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0));
            assertTrue(new String(Files.readAllBytes(platform)).contains("com.samsung.health.exercise:READ"));
        } finally {
            // Cleared in finally so a failed assertion cannot leave the property set for later
            // tests.
            System.clearProperty("daegu.samsung.health");
        }
    }

    /** Clicks a switch of the screen and returns the screen the app starts, if any. */
    private Intent click(int id) throws InterruptedException {
        settings.get().findViewById(id).performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity start(Intent intent, Class<? extends Activity> screen) throws InterruptedException {
        assertNotNull(intent);
        // Compares class names because the intent holds only a component, not a class object.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen begins its work before idle pumps
        // the looper.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Presses a button of the dialog on top and returns its message. */
    private String answer(int button) throws InterruptedException {
        // The message is read before the button is pressed because pressing dismisses the dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(button).performClick();
        idle();
        return message;
    }

    /** Loads the outside service's page that the WebView would show, from its stand-in. */
    private static String page(String url, String host, String prefix) throws Exception {
        assertTrue(url, url.startsWith(host));
        String local = System.getProperty("daegu.server") + prefix + url.substring(host.length());
        // try-with-resources closes the response and its body stream once the body has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(local).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /**
     * Ten rounds of running queued main-thread tasks and sleeping 30 ms give background requests
     * about 300 ms to post results; the final idle runs whatever the last sleep let through.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
