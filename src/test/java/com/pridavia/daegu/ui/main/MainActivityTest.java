/*
 * Exercises MainActivity end to end under Robolectric. It covers the first-start flow through the
 * permission dialog, the system permission request and the push-consent view. It also checks the
 * header and drawer filled from server data, an offline start, push-token registration and opening
 * contests from a notification. Every test starts the server, resets view models, stores a
 * signed-in user and clears Room. It then either builds MainActivity bare, leaving the permission
 * and consent flags unset, or goes through startMain, which sets both flags first; settle()
 * follows each step that waits on the server or Room.
 */
package com.pridavia.daegu.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridavia.daegu.DialogRequestPermissionActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.fcm.RegistrationIntentService;
import com.pridavia.daegu.sensor.MissionSensorListener;
import com.pridavia.daegu.ui.event.EventFragment;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.PermissionSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application cast to AppData, so tests can read and write its pref store directly.
     */
    private AppData app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = (AppData) RuntimeEnvironment.getApplication();
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_IDX", "1");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");
        // Room's database outlives each test, so the "seen" counts another test stored are cleared.
        ScreenDriver.clearRoom(app);
    }

    /** Starts main as CheckAll does for a user who has been through the permission screen and push consent. */
    private MainActivity startMain(Intent intent) throws InterruptedException {
        app.pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        app.pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
        // setup() runs create, start and resume; settle then lets the first loads land before the
        // activity is returned.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the server round trips, the Room hops and the layout passes that follow them. */
    private static void settle() throws InterruptedException {
        // Each round advances the main looper 20 ms and sleeps 20 ms of real time, about 600 ms of
        // each, so work finished on other threads is posted and then run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void firstStartAsksForPermissionsThenForPushConsent() throws Exception {
        // Built without startMain, so neither flag is set and main opens
        // DialogRequestPermissionActivity for a result.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DialogRequestPermissionActivity.class.getName(), dialog.intent.getComponent().getClassName());

        // Returning RESULT_OK makes main request the runtime permissions with MULTIPLE_PERMISSIONS
        // and store the popup flag. The consent view is not shown yet, so btn_confirm is still
        // absent.
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionSupport.MULTIPLE_PERMISSIONS, request.requestCode);
        assertTrue(app.pref.getBoolean("PREF_KEY_PERMISSION_POPUP", false));
        assertNull(activity.findViewById(R.id.btn_confirm));

        // Answering the permission request is what brings up the consent view. Ticking cb_ab_night
        // before confirm is why PREF_KEY_PUSH_NIGHT ends up true.
        activity.onRequestPermissionsResult(request.requestCode, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        activity.findViewById(R.id.cb_ab_night).performClick();
        activity.findViewById(R.id.btn_confirm).performClick();

        // After confirm the consent view is gone and both consent prefs are stored.
        assertNull(activity.findViewById(R.id.btn_confirm));
        assertTrue(app.pref.getBoolean("PREF_KEY_PUSH_AGREEMENT", false));
        assertTrue(app.pref.getBoolean("PREF_KEY_PUSH_NIGHT", false));
    }

    @Test
    public void permissionsAlreadyGrantedStartTheStepMissionAndAskForPushConsent() throws Exception {
        MissionSensorListener.serviceIntent = null; // the step mission is not running yet
        // With all three permissions already granted, main skips the runtime request and shows the
        // consent view as soon as the dialog returns.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();

        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent());

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNotNull(activity.findViewById(R.id.btn_confirm));
        boolean missionStarted = false;
        // Drains every started service, so the test passes whatever the number or order of
        // services main starts alongside the step mission.
        for (Intent service; (service = shadowOf(activity).getNextStartedService()) != null; ) {
            missionStarted |= MissionSensorListener.class.getName().equals(service.getComponent().getClassName());
        }
        assertTrue(missionStarted);
    }

    @Test
    public void headerShowsTheServersNamePointsAndRank() throws Exception {
        MainActivity activity = startMain(new Intent());

        // These values come from the server's user data for the signed-in user; the rank text is
        // the number followed by R.string.st_txt.
        assertEquals("달리기왕", ((TextView) activity.findViewById(R.id.name_label)).getText().toString());
        assertEquals("1.2 km", ((TextView) activity.findViewById(R.id.tv_points)).getText().toString());
        assertEquals("15 " + activity.getString(R.string.st_txt),
                ((TextView) activity.findViewById(R.id.tv_ranking)).getText().toString());
    }

    @Test
    public void drawerMarksMenusWithNewServerCountsAndOpeningOneClearsIt() throws Exception {
        MainActivity activity = startMain(new Intent());
        // Before any menu is opened, notice has a new count from the server and hall has none;
        // because Room was cleared, no count is marked as seen yet.
        assertEquals(View.VISIBLE, badge(activity, "notice"));
        assertEquals(View.GONE, badge(activity, "hall"));

        menuItem(activity.findViewById(R.id.list), "notice").performClick();
        settle();
        // Opening notice switches to menu 21, and going back returns to menu 2. The drawer there
        // no longer badges notice, but contest keeps its badge, so clearing applies per menu.
        assertEquals(21, activity.currentMenu);
        activity.onBackPressed();
        settle();

        assertEquals(2, activity.currentMenu);
        assertEquals(View.GONE, badge(activity, "notice"));
        assertEquals(View.VISIBLE, badge(activity, "contest"));
    }

    @Test
    public void offlineStartListsTheMenuWithoutBadgesAndShowsBundledBanners() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes main treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        MainActivity activity = startMain(new Intent());

        assertEquals(View.GONE, badge(activity, "notice"));
        // Offline, both pagers fall back to a single bundled banner and no badge is shown.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager2)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.topBannerViewPager)).getAdapter().getCount());
    }

    @Test
    public void pushTokenReachesTheServerOnce() throws Exception {
        // The token row must carry fuseridx "1", the PREF_KEY_USER_IDX set in setUp, and a
        // non-empty token.
        runRegistration(startMain(new Intent()));
        JsonArray tokens = StandInServer.data("fcm").getAsJsonArray();
        assertEquals(1, tokens.size());
        JsonObject token = tokens.get(0).getAsJsonObject();
        assertEquals("1", token.get("fuseridx").getAsString());
        assertFalse(token.get("ftoken").getAsString().isEmpty());

        // A later start registers the same token again; the app does not send it a second time.
        StandInServer.write("fcm", new JsonArray());
        // The fcm list was emptied first, so any post from this second start would leave an entry
        // here.
        runRegistration(startMain(new Intent()));
        assertEquals(0, StandInServer.data("fcm").getAsJsonArray().size());
    }

    /**
     * Skips other started services until RegistrationIntentService turns up. It then runs that
     * intent on the test thread through buildIntentService and handleIntent; the trailing settle
     * lets the token request reach the server.
     */
    private static void runRegistration(MainActivity activity) throws InterruptedException {
        Intent service = shadowOf(activity).getNextStartedService();
        while (service != null && !service.getComponent().getClassName().equals(RegistrationIntentService.class.getName())) {
            service = shadowOf(activity).getNextStartedService();
        }
        assertEquals(RegistrationIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(RegistrationIntentService.class, service).create().handleIntent();
        settle();
    }

    @Test
    public void contestNotificationTapOpensTheContests() throws Exception {
        // Starting with noti_type 3 makes main open menu 60, which hosts EventFragment, instead of
        // home.
        MainActivity activity = startMain(new Intent().putExtra("noti_type", 3));

        assertEquals(60, activity.currentMenu);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof EventFragment);
    }

    /**
     * Returns the visibility of new_icon in the drawer row for menuId, failing with menuId as the
     * message when no such row exists.
     */
    private static int badge(MainActivity activity, String menuId) {
        View item = menuItem(activity.findViewById(R.id.list), menuId);
        assertNotNull(menuId, item);
        return item.findViewById(R.id.new_icon).getVisibility();
    }

    /** The drawer row whose hidden id text is menuId. */
    public static View menuItem(View view, String menuId) {
        // findViewById also searches descendants, so the parent check keeps the row's ancestors
        // from matching; only the view that directly holds menu_id_text is returned. Children are
        // then searched depth first, and null means no row in this subtree.
        TextView id = view.findViewById(R.id.menu_id_text);
        if (id != null && id.getParent() == view && menuId.contentEquals(id.getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), menuId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
