/*
 * Robolectric tests of the step history screen and of the counting service that feeds it.
 * storedDays writes past days into the app database for a fresh user. A test may then start
 * SensorListener, directly or through the main screen, and send counter readings before it opens
 * PedometerActivity. Its ViewPager2 pages are day, week and month charts plus the accumulated
 * total, and the page helpers switch the pager and idle so each fragment exists before its binding
 * is read. One case moves between periods by swiping and by returning results from the date
 * pickers.
 */
package com.pridavia.daegu.ui.pedometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.databinding.FragmentAccumulationBinding;
import com.pridavia.daegu.databinding.FragmentPeriodicBinding;
import com.pridavia.daegu.sensor.SensorListener;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.DatePickerActivity;
import com.pridavia.daegu.utils.MonthAndYearPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PedometerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set to DateUtils.getToday() in setUp; daysAgo works on clones, so this value never moves.
     */
    private final Calendar today = Calendar.getInstance();
    /** The 15th two months back, so its month is the fourth of the six monthly bars. */
    private final Calendar twoMonthsAgo = Calendar.getInstance();
    private String user;
    private PedometerActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // View models are to get this test's application, not the one the factory kept from an earlier test.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        today.setTimeInMillis(DateUtils.getToday());
        twoMonthsAgo.setTimeInMillis(DateUtils.getToday());
        // Shifting two months and then setting the 15th makes the day independent of month-end
        // clamping: after the shift, day 15 exists in every month.
        twoMonthsAgo.add(Calendar.MONTH, -2);
        twoMonthsAgo.set(Calendar.DAY_OF_MONTH, 15);
    }

    /** Stores past days for a new user: yesterday 4000 (at 8 o'clock), a week ago 1500, twoMonthsAgo 2000. */
    private void storedDays(String name) {
        // The first case reads user back when it queries today's hourly record.
        user = name;
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", user);
        Database db = Database.getInstance(app);
        db.saveSteps(user, daysAgo(1), 4000, "3.2", "0");
        // Yesterday gets both a day total and an hour-8 bucket, so the daily chart can show 4000
        // in bar 8 after a swipe back.
        db.saveStepsWithHours(user, daysAgo(1), 4000, 8);
        db.saveSteps(user, daysAgo(7), 1500, "1.1", "0");
        db.saveSteps(user, twoMonthsAgo.getTimeInMillis(), 2000, "1.5", "0");
        db.close();
    }

    private long daysAgo(int days) {
        // Cloned so that subtracting days never changes today.
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DATE, -days);
        return day.getTimeInMillis();
    }

    private void idle() {
        // Advances the looper clock by 100 ms and runs what is due by then, including delayed
        // posts that a plain idle() would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Fragment page(int position) {
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        idle();
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which is the
        // position unless the adapter overrides item ids.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private FragmentPeriodicBinding periodic(int position) {
        return DataBindingUtil.getBinding(page(position).requireView());
    }

    private static float bar(FragmentPeriodicBinding page, int index) {
        // Reads the y value of one bar from the first data set, where index is the bar's position
        // from the left.
        return page.chart.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getY();
    }

    /**
     * Sends a down, a midpoint move and an up event along y = 50, 20 ms apart. Going from a low x
     * to a high x is a left-to-right swipe, which the test below uses to step back one period.
     */
    private void swipe(View view, float fromX, float toX) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, toX, 50, 0));
        idle();
    }

    /** The picker the page started returns this choice to the history screen. */
    private void pick(Intent picker, Intent result) {
        // Delivers the result to the screen's onActivityResult as though the picker had finished
        // with RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void countedStepsShowByHourWeekMonthAndInTheAccumulatedTotal() {
        storedDays("history01");
        // Location permission and the two preference flags let the main screen start its services
        // without stopping at permission or agreement prompts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        ((AppData) app).pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        ((AppData) app).pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
        // The main screen starts the step service along with the mission one.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Pops started services until the step service appears, skipping the mission service and
        // any others. If the queue ends first, getNextStartedService returns null and the loop
        // throws a NullPointerException.
        Intent service = shadowOf(app).getNextStartedService();
        while (!service.getComponent().getClassName().equals(SensorListener.class.getName())) {
            service = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(SensorListener.class, service).create().startCommand(0, 1);

        // The counter's first reading is the baseline: no steps yet, in the day or in the hour.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1000}).build());
        // Today's record is a map from hour to steps, so after the baseline it holds only the
        // current hour, set to 0.
        int hour = (int) DateUtils.getHours();
        Database db = Database.getInstance(app);
        assertEquals(Collections.singletonMap(hour, 0), db.getRecordData_Today(user, DateUtils.getToday()));
        db.close();
        // 1300 minus the 1000 baseline gives 300 steps, counted in the current hour.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1300}).build());

        // Opens the history screen with the intent saved in the service notification's content
        // PendingIntent, the same one a tap on the notification would send.
        Intent tap = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(SensorListener.NOTIFICATION_ID).contentIntent).getSavedIntent();
        activity = Robolectric.buildActivity(PedometerActivity.class, tap).setup().get();
        idle();

        FragmentPeriodicBinding daily = periodic(0);
        assertEquals("300", daily.steps.getText().toString());
        assertEquals(300f, bar(daily, hour), 0);
        FragmentPeriodicBinding weekly = periodic(1);
        // The weekly bar index is DAY_OF_WEEK - 1, so Sunday (1) is bar 0 and Saturday (7) is bar
        // 6.
        assertEquals(300f, bar(weekly, today.get(Calendar.DAY_OF_WEEK) - 1), 0);
        FragmentPeriodicBinding monthly = periodic(2);
        // The monthly chart has six bars with the current month last, at index 5, so the month two
        // back is index 3 and holds the 2000 stored there.
        assertEquals(2000f, bar(monthly, 3), 0);
        FragmentAccumulationBinding accumulation = DataBindingUtil.getBinding(page(3).requireView());
        // The total is 4000 + 1500 + 2000 from storedDays plus today's 300, which is 7800.
        assertEquals("7800", accumulation.textView50.getText().toString());
    }

    /**
     * The service's saved counter is static and outlives a case here; JUnit runs this one after
     * countedSteps..., so its readings go on above that case's 1300.
     */
    @Test
    public void withoutAnyLocationPermissionStepsAreStillCounted() {
        storedDays("history03");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        // Built without an intent, so this case counts with no permission granted and without the
        // main screen.
        Robolectric.buildService(SensorListener.class).create().startCommand(0, 1);

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{2000}).build());
        // The gap between the two readings, 2300 - 2000, is the 300 the day page must show;
        // history03 has no stored day for today.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{2300}).build());
        activity = Robolectric.buildActivity(PedometerActivity.class).setup().get();
        idle();

        assertEquals("300", periodic(0).steps.getText().toString());
    }

    @Test
    public void swipesAndPickersMoveBetweenDaysWeeksAndMonths() {
        storedDays("history02");
        activity = Robolectric.buildActivity(PedometerActivity.class).setup().get();
        idle();

        FragmentPeriodicBinding daily = periodic(0);
        // A left-to-right swipe moves back to yesterday: its total is 4000 and its hour-8 bar is
        // 4000.
        swipe(daily.view9, 100, 600);
        assertEquals("4000", daily.steps.getText().toString());
        assertEquals(4000f, bar(daily, 8), 0);
        swipe(daily.view9, 600, 100);
        // Two forward swipes from yesterday still end on today, so the day page does not move past
        // today.
        swipe(daily.view9, 600, 100);
        assertEquals(DateUtils.timestampToFormatString_(DateUtils.getToday()), daily.date.getText().toString());
        daily.date.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DatePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker extras are strings, and Calendar.MONTH is zero-based, so a March date is sent
        // as mMonth "2".
        pick(picker, new Intent().putExtra("mYear", "" + twoMonthsAgo.get(Calendar.YEAR))
                .putExtra("mMonth", "" + twoMonthsAgo.get(Calendar.MONTH)).putExtra("mDay", "15"));
        assertEquals("2000", daily.steps.getText().toString());

        FragmentPeriodicBinding weekly = periodic(1);
        // One swipe back shows last week, and the day seven days ago falls on today's weekday, so
        // its 1500 lands in bar DAY_OF_WEEK - 1.
        swipe(weekly.view9, 100, 600);
        assertEquals(1500f, bar(weekly, today.get(Calendar.DAY_OF_WEEK) - 1), 0);

        FragmentPeriodicBinding monthly = periodic(2);
        monthly.date.performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MonthAndYearPickerActivity.class.getName(), picker.getComponent().getClassName());
        pick(picker, new Intent().putExtra("mYear", "" + twoMonthsAgo.get(Calendar.YEAR))
                .putExtra("mMonth", "" + twoMonthsAgo.get(Calendar.MONTH)));
        // After the picked month is chosen it is shown as the last bar, index 5, and the page
        // total matches its single stored day.
        assertEquals(2000f, bar(monthly, 5), 0);
        assertEquals("2000", monthly.steps.getText().toString());
    }
}
