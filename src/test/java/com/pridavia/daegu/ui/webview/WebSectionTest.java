/*
 * Robolectric tests of the web pages that MainActivity and SettingActivity open, covering the URLs
 * loaded, the script bridge and file downloads. setUp logs runner01 in and builds MainActivity.
 * The tests reach a page by the drawer, through menuId and openMenu, or by a bottom item through
 * openBottom, and then read the WebView's last loaded URL or call the object registered as
 * WebViewBridge. The download test sends the bridge's showFile together with the WebView's
 * download event and checks what reaches DownloadManager.
 */
package com.pridavia.daegu.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.ui.pedometer.MissionPedometerActivity;
import com.pridavia.daegu.ui.setting.SettingActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebSectionTest {
    /**
     * Every expected URL starts with this host; pages that need login add fsession and all add
     * language=en.
     */
    private static final String SITE = "https://portal.example";

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        AppData app = (AppData) RuntimeEnvironment.getApplication();
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");
        app.pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void idle() throws InterruptedException {
        // idleFor moves the looper clock 20 ms each round so delayed posts also run, and the real
        // sleep lets background threads finish.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The hidden id text of the drawer item {@code id}. */
    private View menuId(View view, String id) {
        if (view.getId() == R.id.menu_id_text && id.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = menuId(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private WebView openMenu(String id) throws InterruptedException {
        View row = menuId(activity.findViewById(R.id.list), id);
        assertNotNull(id, row);
        // Climbs from the hidden text to the row that is a direct child of the RecyclerView, which
        // is the view that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        // The WebView is looked up after the click because the page is shown only once the item is
        // opened.
        return activity.findViewById(R.id.webview);
    }

    private WebView openBottom(int itemId) throws InterruptedException {
        activity.findViewById(itemId).performClick();
        idle();
        return activity.findViewById(R.id.webview);
    }

    private Object bridge(WebView webView) {
        return shadowOf(webView).getJavascriptInterface("WebViewBridge");
    }

    @Test
    public void webMenuItemsLoadTheirPageWithSessionAndLanguageOnce() throws Exception {
        assertEquals(SITE + "/home/mypage/halloffame/list.ubs?language=en&fsession=session-1",
                shadowOf(openMenu("hall")).getLastLoadedUrl());
        assertEquals(SITE + "/home/mypagecommunity/mycommunity/boardList.ubs?fboardcd=mycommunity&language=en&fsession=session-1",
                shadowOf(openMenu("community")).getLastLoadedUrl());
        assertEquals(SITE + "/home/entry/participate/list.ubs?language=en&fsession=session-1",
                shadowOf(openMenu("apply")).getLastLoadedUrl());
        // The outline page carries no fsession.
        assertEquals(SITE + "/home/guide/outline/pageView.ubs?language=en",
                shadowOf(openMenu("outline")).getLastLoadedUrl());
        assertEquals(SITE + "/home/mypage/friend/list.ubs?language=en&fsession=session-1",
                shadowOf(openBottom(R.id.nav_friends)).getLastLoadedUrl());
    }

    @Test
    public void settingsAccountAndTermsPagesLoad() throws Exception {
        activity.findViewById(R.id.nave_setting).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        idle();

        settings.findViewById(R.id.tv_account).performClick();
        idle();
        assertEquals(SITE + "/home/mypage/memberInfo.ubs?language=en&fsession=session-1",
                shadowOf((WebView) settings.findViewById(R.id.webview)).getLastLoadedUrl());

        // Going back from the account page returns to the settings list, so the terms row can be
        // clicked next.
        settings.onBackPressed();
        idle();
        settings.findViewById(R.id.tv_terms_and_conditions).performClick();
        idle();
        assertEquals(SITE + "/home/policy.ubs?language=en",
                shadowOf((WebView) settings.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void bridgeMessagesStartTheScreensTheyName() throws Exception {
        // The mission tab's page gets the bridge; each message names a screen to start.
        WebAppInterface bridge = (WebAppInterface) bridge(openBottom(R.id.nav_mission));

        bridge.showMessage("freestep");
        idle();
        assertEquals(MissionPedometerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bridge.showMessage("fixrace");
        idle();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointedCourseListActivity.class.getName(), list.getComponent().getClassName());
        // "fixrace" alone opens the course list with no idx, while "fixrace_7" passes "7" as idx.
        assertNull(list.getStringExtra("idx"));

        bridge.showMessage("fixrace_7");
        idle();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointedCourseListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("7", course.getStringExtra("idx"));
    }

    @Test
    public void showFileQueuesTheBoardAttachmentDownload() throws Exception {
        WebView board = openMenu("community");
        // Opening the board post first gives the app the board code and post number that the
        // download URL is built from.
        shadowOf(board).getWebViewClient().shouldOverrideUrlLoading(board,
                SITE + "/home/mypagecommunity/mycommunity/boardView.ubs?fboardcd=mycommunity&fboardnum=12");

        ((WebAppInterface) bridge(board)).showFile("3|a|report.pdf");
        idle();
        shadowOf(board).getDownloadListener().onDownloadStart(
                "https://board.example/download", "agent", "attachment; filename=report.pdf", "application/pdf", 100);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The host comes from the download event's URL and the path is replaced, with the query
        // made from fboardnum 12, fboardcd, ffilenum 3 and the session.
        assertEquals("https://board.example/home/mypagecommunity/mycommunity/boardDownLoad.ubs"
                + "?fboardnum=12&fboardcd=mycommunity&ffilenum=3&fsession=session-1", request.getUri().toString());
        assertEquals("report.pdf", request.getTitle().toString());

        // A second attachment waits for its own download event too.
        ((WebAppInterface) bridge(board)).showFile("4|a|notes.txt");
        idle();
        // The second showFile alone queues nothing, so the count stays at 1 until its own event.
        assertEquals(1, downloads.getRequestCount());
        shadowOf(board).getDownloadListener().onDownloadStart(
                "https://board.example/download", "agent", "attachment; filename=notes.txt", "text/plain", 10);
        assertEquals("notes.txt", shadowOf(downloads.getRequest(1)).getTitle().toString());
    }
}
