/*
 * Tests how appointed courses reach the list screen and how the list opens a course. The first
 * test goes from the main drawer to the list. There, the first tap on a course only caches its
 * route file, and a second tap keeps that file, stores the course in Room and starts the detail
 * screen. The second test opens the list with an idx extra, as a web page would, and expects the
 * list to fetch, store and show that course without any tap. Room and the cached route files are
 * wiped before and after each test.
 */
package com.pridavia.daegu.ui.appointedcourse.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.data.repository.AppointedCourseRepository;
import com.pridavia.daegu.ui.appointedcourse.detail.AppointedDetailActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppointedCourseListActivityTest {
    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
        ((AppData) app).pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        ((AppData) app).pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
        clearCourses();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            // A screen that has already been destroyed is skipped, because it cannot be paused and
            // stopped again.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        clearCourses();
    }

    private void clearCourses() throws Exception {
        ScreenDriver.clearRoom(app);
        // listFiles returns null when the route folder does not exist yet; the loop condition then
        // ends the loop before it runs.
        File[] cached = new File(app.getExternalCacheDir(), "route").listFiles();
        for (int i = 0; cached != null && i < cached.length; i++) {
            cached[i].delete();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The drawer row whose hidden id text is menuId. */
    private static View menuItem(View view, String menuId) {
        // A row matches only if its menu_id_text view is a direct child whose text equals menuId;
        // the parent check stops an ancestor from matching through findViewById, which searches
        // all descendants.
        TextView id = view.findViewById(R.id.menu_id_text);
        if (id != null && id.getParent() == view && menuId.contentEquals(id.getText())) {
            return view;
        }
        // Depth-first search over the children; it returns the first match and null if no row in
        // the tree matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = menuItem(((ViewGroup) view).getChildAt(i), menuId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the looper until the screen starts another one, which may wait for Room or the server. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // Peeks without consuming for up to 100 rounds of 20 ms, so the get that follows still
        // returns the intent, or null if none was started.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean stored(int fidx) throws Exception {
        // The Room lookup runs on a separate thread, and get() blocks until it finishes.
        return Executors.newSingleThreadExecutor().submit(() -> AppointedCourseRepository.getInstance(app).isExist(fidx)).get();
    }

    private static String text(String path) throws Exception {
        // Reads the whole file as UTF-8 so the cached copy can be compared with the stub file
        // character for character.
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    @Test
    public void drawerListsTheCoursesAndAnOpenedCourseIsDownloadedOnceStoredAndShown() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        ScreenDriver.awaitReply(main);
        menuItem(main.findViewById(R.id.list), "appointed_course").performClick();
        Intent listIntent = null;
        // Drains every intent the main screen started and keeps the last one aimed at
        // AppointedCourseListActivity; other screens it started are ignored.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (AppointedCourseListActivity.class.getName().equals(started.getComponent().getClassName())) {
                listIntent = started;
            }
        }
        assertNotNull(listIntent);
        AppointedCourseListActivity list = open(AppointedCourseListActivity.class, listIntent);
        ScreenDriver.awaitReply(list);
        RecyclerView rows = list.findViewById(R.id.appoint_save_list);
        // Three courses from the server fill the list, and the count label shows the same number.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("3", ((TextView) list.findViewById(R.id.search_count)).getText().toString());

        // The first tap only fetches the course file into the cache.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ScreenDriver.awaitReply(list);
        File cached = new File(app.getExternalCacheDir(), "route/route_7.json");
        // The cached copy of course 7 must match the stub server file exactly.
        assertEquals(text("stubs/server/data/files/route/7/route_7.json"), text(cached.getPath()));
        // No screen is started after the first tap.
        assertNull(shadowOf(list).peekNextStartedActivity());

        // The next tap keeps the file, stores the course and opens its detail.
        assertTrue(cached.setLastModified(1000));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextScreen(list);
        assertEquals(AppointedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, ((Route) detail.getParcelableExtra("data")).fidx);
        assertTrue(stored(7));
        assertEquals(1000, cached.lastModified());
    }

    @Test
    public void aCourseNamedByTheWebPageIsFetchedStoredAndShownAtOnce() throws Exception {
        Intent bridge = new Intent(app, AppointedCourseListActivity.class);
        // The course index comes in as the string "9", not as an int.
        bridge.putExtra("idx", "9");
        AppointedCourseListActivity list = open(AppointedCourseListActivity.class, bridge);
        // No tap happens: the list starts the detail screen by itself once the course has been
        // fetched.
        Intent detail = nextScreen(list);
        assertEquals(AppointedDetailActivity.class.getName(), detail.getComponent().getClassName());
        Route route = detail.getParcelableExtra("data");
        assertEquals("Geumho riverside 10K", route.froutenm);
        assertTrue(stored(9));
        // Opening course 9 this way also leaves its route file in the cache.
        assertTrue(new File(app.getExternalCacheDir(), "route/route_9.json").exists());
    }
}
