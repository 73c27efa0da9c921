/*
 * Tests narrowing the appointed-course list through the search screen. The list's search button
 * starts the search screen, which loads cities and districts from StandInServer. Two districts are
 * picked and a distance range is set. Searching must produce a list intent with the start distance
 * and the chosen district ids, and a list opened from that intent must show only the matching
 * course and the two chosen districts.
 */
package com.pridavia.daegu.ui.appointedcourse.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppointedCourseSearchActivityTest {
    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "runner01");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static void tap(RecyclerView list, int position) {
        // Drains the looper first so the RecyclerView has bound its rows;
        // findViewHolderForAdapterPosition returns null for a row that is not bound, and the click
        // would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void districtsAndADistanceRangeNarrowTheList() throws Exception {
        AppointedCourseListActivity all = open(AppointedCourseListActivity.class, new Intent(app, AppointedCourseListActivity.class));
        ScreenDriver.awaitReply(all);
        all.findViewById(R.id.search_button).performClick();
        // The search screen is opened from the intent the list just started, so it gets whatever
        // extras the list passes.
        AppointedCourseSearchActivity search = open(AppointedCourseSearchActivity.class, shadowOf(all).getNextStartedActivity());
        RecyclerView cities = search.findViewById(R.id.cityRecyclerView);
        // Cities arrive asynchronously, so this polls up to 100 rounds of 20 ms until the adapter
        // has items.
        for (int i = 0; i < 100 && cities.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two cities are loaded, and nine districts are listed for the city shown.
        assertEquals(2, cities.getAdapter().getItemCount());
        RecyclerView districts = search.findViewById(R.id.districtRecyclerView);
        assertEquals(9, districts.getAdapter().getItemCount());

        // Jung-gu and Suseong-gu of Daegu, 1 to 20 km.
        tap(districts, 0);
        tap(districts, 5);
        // The counter shows how many districts are picked: here 2.
        assertEquals("2", ((TextView) search.findViewById(R.id.tv_selected_district_num)).getText().toString());
        ((RangeSlider) search.findViewById(R.id.rangeSlider)).setValues(1f, 20f);
        search.findViewById(R.id.search_button).performClick();
        Intent narrowed = shadowOf(search).getNextStartedActivity();
        assertEquals("1000", narrowed.getStringExtra("fstdistance"));
        // The two picked rows, at positions 0 and 5, come back as district ids 1 and 6, in that
        // order.
        assertEquals(Arrays.asList(1, 6), narrowed.getIntegerArrayListExtra("routeFidx"));

        AppointedCourseListActivity list = open(AppointedCourseListActivity.class, narrowed);
        ScreenDriver.awaitReply(list);
        RecyclerView rows = list.findViewById(R.id.appoint_save_list);
        // Only one course passes both the district filter and the distance filter.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Drains the looper so row 0 is bound before its title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Suseong Lake loop",
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_course_title)).getText().toString());
        // The narrowed list shows the two chosen districts as its own rows.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.citydisRecyclerView)).getAdapter().getItemCount());
    }
}
