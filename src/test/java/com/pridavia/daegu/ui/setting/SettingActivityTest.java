/*
 * Robolectric tests of the settings screen. They cover body-unit conversion of the stored height
 * and weight, notification switches and the pedometer notification, the version row against the
 * server's store version, back navigation between the list and its pages, and logout. setUp stores
 * a signed-in user and builds the screen. It then settles, because the screen checks the version
 * on another thread and posts the result back. click and choose idle the main looper after each
 * tap, so the assertions see its effects.
 */
package com.pridavia.daegu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.sensor.MissionSensorListener;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private AppData app;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = (AppData) RuntimeEnvironment.getApplication();
        // Clears the cached view-model factory, so view models are made afresh for this test's
        // application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // A signed-in user, so logout has these four keys to clear.
        app.pref.putString("PREF_KEY_USER_IDX", "1");
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");
        app.pref.putString("PREF_KEY_USER_PASS", "run1234!");
        activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        settle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the version check's round trip (answered on OkHttp's thread) and what it posts back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Picks an entry of the list dialog that is showing. */
    private void choose(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bodyUnitsConvertTheStoredSizeOnceAndBodySizeShowsItInThatUnit() {
        // 170 cm and 65 kg stored while the unit is still 0, shown to be metric by the values
        // restored below.
        app.pref.putInt("PREF_KEY_HEIGHT1", 170);
        app.pref.putInt("PREF_KEY_WEIGHT", 65);
        click(R.id.tv_runsetting);

        // Choosing unit 1 a second time must not convert the already converted values again.
        click(R.id.tv_body_unit);
        choose(1);
        click(R.id.tv_body_unit);
        choose(1);
        click(R.id.tv_countdown);
        choose(2);
        // The vibrate option is found by its label text, not by an id.
        ArrayList<View> vibrate = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(vibrate, app.getString(R.string.label_vibrate), View.FIND_VIEWS_WITH_TEXT);
        vibrate.get(0).performClick();

        assertEquals(1, app.pref.getInt("PREF_KEY_RUNSETTINGS_BODY_UNITS", 0));
        // 170 cm is about 66.9 in, which rounds to 67 in, or 5 ft 7 in; 65 kg is about 143.3 lb,
        // stored as 143.
        assertEquals(5, app.pref.getInt("PREF_KEY_HEIGHT1", 0));
        assertEquals(7, app.pref.getInt("PREF_KEY_HEIGHT2", 0));
        assertEquals(143, app.pref.getInt("PREF_KEY_WEIGHT", 0));
        assertEquals(2, app.pref.getInt("PREF_KEY_RUNSETTINGS_COUNTDOWN", 0));
        assertTrue(app.pref.getBoolean("PREF_KEY_RUNSETTINGS_VIBRATE", false));

        activity.onBackPressed();
        idle();
        click(R.id.tv_bodysize);
        // The body size page shows the stored feet and inches in this format.
        assertEquals("5 '7 \"", text(R.id.et_height));
        assertEquals("143", text(R.id.et_weight));

        activity.onBackPressed();
        idle();
        click(R.id.tv_runsetting);
        click(R.id.tv_body_unit);
        choose(0);
        // Back to metric: 67 in × 2.54 = 170.18, stored as 170; 143 lb is about 64.9 kg, stored as
        // 65; HEIGHT2 goes back to 0.
        assertEquals(170, app.pref.getInt("PREF_KEY_HEIGHT1", 0));
        assertEquals(0, app.pref.getInt("PREF_KEY_HEIGHT2", -1));
        assertEquals(65, app.pref.getInt("PREF_KEY_WEIGHT", 0));
    }

    @Test
    public void aHeightOfWholeFeetConvertsBackToCentimetres() {
        // 183 cm is about 72.05 in, so 6 ft 0 in; back again, 72 × 2.54 = 182.88 is stored as 183.
        app.pref.putInt("PREF_KEY_HEIGHT1", 183);
        click(R.id.tv_runsetting);
        click(R.id.tv_body_unit);
        choose(1);
        assertEquals(6, app.pref.getInt("PREF_KEY_HEIGHT1", 0));
        assertEquals(0, app.pref.getInt("PREF_KEY_HEIGHT2", -1));

        click(R.id.tv_body_unit);
        choose(0);
        assertEquals(183, app.pref.getInt("PREF_KEY_HEIGHT1", 0));
    }

    @Test
    public void notificationSwitchesShowAndStoreTheirChoiceAndThePedometerNotificationComesAndGoes() {
        // Only push is stored; with night and pedometer unset, the switches show off and on.
        app.pref.putBoolean("PREF_KEY_PUSH", true);
        click(R.id.tv_notifications);
        Switch push = activity.findViewById(R.id.push_switch);
        Switch night = activity.findViewById(R.id.push_night_switch);
        Switch pedometer = activity.findViewById(R.id.push_pedometer_switch);
        assertTrue(push.isChecked());
        assertFalse(night.isChecked());
        assertTrue(pedometer.isChecked());

        click(R.id.push_night_switch);
        assertTrue(app.pref.getBoolean("PREF_KEY_PUSH_NIGHT", false));

        // Turning push off shows a dialog and turns night off with it, on screen and in
        // preferences.
        click(R.id.push_switch);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(push.isChecked());
        assertFalse(night.isChecked());
        assertFalse(app.pref.getBoolean("PREF_KEY_PUSH", true));
        assertFalse(app.pref.getBoolean("PREF_KEY_PUSH_NIGHT", true));
        click(R.id.push_switch);
        assertTrue(app.pref.getBoolean("PREF_KEY_PUSH", false));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 80 is the pedometer notification; switching the pedometer off removes it
        // and switching it on posts it again.
        click(R.id.push_pedometer_switch);
        assertNull(shadowOf(manager).getNotification(80));
        assertFalse(app.pref.getBoolean("PREF_KEY_PUSH_PEDOMETER", true));
        click(R.id.push_pedometer_switch);
        assertNotNull(shadowOf(manager).getNotification(80));
        assertTrue(app.pref.getBoolean("PREF_KEY_PUSH_PEDOMETER", false));
    }

    @Test
    public void versionRowTellsWhetherAStoreVersionIsNewer() throws Exception {
        assertEquals(app.getString(R.string.setting_latest_version, "3.1.9"), text(R.id.tv_version_text));

        // Raises the Android version that StandInServer reports, then opens a new screen that
        // reads it.
        JsonObject versions = StandInServer.data("version").getAsJsonObject();
        versions.addProperty("fandroidver", "3.2.0");
        StandInServer.write("version", versions);
        activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        settle();

        assertEquals(app.getString(R.string.setting_old_version, "3.1.9"), text(R.id.tv_version_text));
    }

    @Test
    public void downloadRecordsOpensItsScreenAndOneBackStillLeavesSettings() {
        click(R.id.tv_donwload_record);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadHistoryActivity.class.getName(), next.getComponent().getClassName());
        // A single back finishes settings instead of first returning to a list.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterThePageIsRecreatedReturnsToTheListAndThenLeaves() {
        // Its own controller, so the screen can be recreated while the body size page is open.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        activity = controller.get();
        click(R.id.tv_bodysize);

        // After recreation the screen still shows the page, so the first back returns to the list
        // and only the second finishes.
        activity = controller.recreate().get();
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.tv_bodysize));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutStopsTheStepServiceForgetsTheUserAndOpensLogin() {
        Intent steps = new Intent(app, MissionSensorListener.class);
        // The step service is running and its intent is kept in the static field, the state logout
        // is expected to undo.
        MissionSensorListener.serviceIntent = steps;
        app.startService(steps);

        click(R.id.tv_logout);

        // Logout stops exactly that intent and clears the static field.
        assertEquals(steps, shadowOf(app).getNextStoppedService());
        assertNull(MissionSensorListener.serviceIntent);
        for (String key : new String[]{"PREF_KEY_USER_IDX", "PREF_KEY_USER_ID", "PREF_KEY_USER_SESSION", "PREF_KEY_USER_PASS"}) {
            // The "unset" default tells a missing key from one rewritten as empty; each key must
            // read "".
            assertEquals(key, "", app.pref.getString(key, "unset"));
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK leaves login as the only screen in the task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
