/*
 * Robolectric tests for WatchDataListActivity, which lists one month's watch workouts, marks their
 * days on a calendar and imports a chosen workout as a run record. setUp links Garmin for runner01
 * in the preferences and on StandInServer. It moves the first two stored workouts to 07:00 on the
 * 1st and 2nd of the current month. The intent extras choose the mode: "fc" with db 6 imports free
 * runs, and "cc" with db 5 plus the contest extras imports contest runs inside a time window. The
 * Samsung tests switch the watch type to 3 and put their workout in a platform file that a system
 * property names. Every import goes through importRow, and runs() reads the resulting records back
 * from the server.
 */
package com.pridavia.daegu.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.utils.AppData;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchDataListActivityTest {
    private static final String TOKEN = "garmin-access-1";
    private AppData app;
    private long firstRun, secondRun;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // AndroidViewModelFactory keeps the first Application it is given in a static field, and
        // each test has a new one: the view models must get this test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        app = (AppData) RuntimeEnvironment.getApplication();
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");
        // Watch type 1 together with this token makes the screen read workouts through the Garmin
        // path.
        app.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 1);
        app.pref.putString("PREF_KEY_GARMIN_OAUTH_TOKEN", TOKEN);

        // runner01's Garmin is linked, and two of its workouts fall on the 1st and 2nd of this month.
        Calendar day = Calendar.getInstance();
        // Only day and hour are set, so minutes, seconds and milliseconds keep the current time's
        // values; on the 15th at 14:32:10, firstRun is the 1st at 07:32:10, and secondRun is the
        // 2nd at the same time.
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 7);
        firstRun = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        secondRun = day.getTimeInMillis();
        // The token record must exist on the server, or the workout request is not tied to
        // runner01; the stored workout list must already hold at least two entries.
        JsonObject watch = StandInServer.data("watch").getAsJsonObject();
        JsonObject held = new JsonObject();
        held.addProperty("fusersecrettoken", "garmin-secret-1");
        held.addProperty("fuserid", "runner01");
        held.addProperty("fregdt", "2021-04-01 09:00:00");
        watch.getAsJsonObject("garmin_tokens").add(TOKEN, held);
        JsonArray workouts = watch.getAsJsonObject("workouts").getAsJsonArray("runner01");
        workouts.get(0).getAsJsonObject().addProperty("fracedt", String.valueOf(firstRun));
        workouts.get(1).getAsJsonObject().addProperty("fracedt", String.valueOf(secondRun));
        // Writes the changed object back so that the app's requests see the new token and times.
        StandInServer.write("watch", watch);
    }

    @Test
    public void listsTheMonthsWorkoutsAndImportsOneAsAFreeRunOnlyOnce() throws Exception {
        Intent intent = new Intent(app, WatchDataListActivity.class).putExtra("type", "fc").putExtra("db", 6);
        Activity screen = Robolectric.buildActivity(WatchDataListActivity.class, intent).setup().get();
        idle();

        RecyclerView list = screen.findViewById(R.id.rv_save_list2);
        // One row for each of the two workouts in this month.
        assertEquals(2, list.getAdapter().getItemCount());
        MaterialCalendarView calendar = screen.findViewById(R.id.cv_calendar);
        assertTrue(marked(calendar, firstRun));
        assertTrue(marked(calendar, secondRun));
        // The 3rd, one day after secondRun, holds no workout and must not be marked.
        assertFalse(marked(calendar, secondRun + 24 * 3600 * 1000L));

        // The newest workout comes first.
        importRow(list, 0);
        // The success toast joins two strings with ", ".
        assertEquals(app.getString(R.string.submit_btn) + ", " + app.getString(R.string.success_save_data_text),
                ShadowToast.getTextOfLatestToast());
        List<JsonObject> runs = runs("free");
        assertEquals(1, runs.size());
        assertEquals("g-5502", runs.get(0).get("fdataid").getAsString());
        // Row 0 is the newer workout, so its start time is secondRun and its data id is g-5502.
        assertEquals(String.valueOf(secondRun), runs.get(0).get("fstarttime").getAsString());
        assertEquals(1, runs.get(0).getAsJsonObject("lists").getAsJsonArray("track").size());

        // Importing the same row again must show the already-exists message and add no record.
        importRow(list, 0);
        assertEquals(app.getString(R.string.exist_smartwatch_data_message), ShadowToast.getTextOfLatestToast());
        assertEquals(1, runs("free").size());
    }

    @Test
    public void importsAWorkoutInsideTheContestWindowAsAContestRun() throws Exception {
        // The window opens one hour after firstRun, so only the workout on the 2nd falls inside
        // it; fgoaldist 10f must be stored as "10".
        Intent intent = new Intent(app, WatchDataListActivity.class).putExtra("type", "cc").putExtra("db", 5)
                .putExtra("fpayidx", 301).putExtra("fpartidx", 12).putExtra("fgoaldist", 10f)
                .putExtra("fstartdt", firstRun + 3600 * 1000L).putExtra("fenddt", 4102444799000L);
        Activity screen = Robolectric.buildActivity(WatchDataListActivity.class, intent).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.rv_save_list2);

        // The earlier workout started before the contest window opened.
        importRow(list, 1);
        // Row 1 is the workout on the 1st, an hour before the window, so an alert with the period
        // message replaces the import.
        assertEquals(app.getString(R.string.available_between_contest_period_message), message(ShadowAlertDialog.getLatestAlertDialog()));
        importRow(list, 0);

        List<JsonObject> runs = runs("contest");
        assertEquals(1, runs.size());
        assertEquals("g-5502", runs.get(0).get("fdataid").getAsString());
        assertEquals("301", runs.get(0).get("fpayidx").getAsString());
        assertEquals("10", runs.get(0).get("fgoaldist").getAsString());
    }

    @Test
    public void readsSamsungHealthWorkoutsAndUploadsOneLikeAPhoneRun() throws Exception {
        // The watch recorded a 1 km run on the 1st; Samsung Health holds it with its samples.
        String live = "[{\"start_time\":" + firstRun + ",\"distance\":0,\"heart_rate\":120,\"cadence\":160,\"speed\":0},"
                + "{\"start_time\":" + (firstRun + 150000) + ",\"distance\":500,\"heart_rate\":140,\"cadence\":170,\"speed\":3.3},"
                + "{\"start_time\":" + (firstRun + 300000) + ",\"distance\":500,\"heart_rate\":150,\"cadence\":172,\"speed\":3.3}]";
        String location = "[{\"start_time\":" + firstRun + ",\"latitude\":35.87,\"longitude\":128.6,\"altitude\":40},"
                + "{\"start_time\":" + (firstRun + 300000) + ",\"latitude\":35.878,\"longitude\":128.6,\"altitude\":41}]";
        // The three live samples add up to 0 + 500 + 500 = 1000 m over 300000 ms, matching the
        // record's distance and duration.
        importSamsungWorkout("sh-77", live, location);
        List<JsonObject> runs = runs("free");
        assertEquals(1, runs.size());
        assertEquals("sh-77", runs.get(0).get("fdataid").getAsString());
        // The data type stored for the run is 3, the same number as the connected watch type.
        assertEquals("3", runs.get(0).get("fdatatype").getAsString());
        assertFalse(runs.get(0).getAsJsonObject("lists").getAsJsonArray("track").isEmpty());
        JsonObject upload = StandInServer.data("watch").getAsJsonObject().getAsJsonArray("uploads").get(0).getAsJsonObject();
        // The uploaded file is named from the user id and the workout's uuid.
        assertEquals("runner01_sh-77.json", upload.get("ffilenm").getAsString());
    }

    @Test
    public void aSamsungWorkoutWhoseFirstSampleHasADistanceUploadsAFiniteTrack() throws Exception {
        // The watch's first sample already counts 20 m, taken at the workout's start.
        String live = "[{\"start_time\":" + firstRun + ",\"distance\":20,\"heart_rate\":120,\"cadence\":160,\"speed\":3.1},"
                + "{\"start_time\":" + (firstRun + 150000) + ",\"distance\":480,\"heart_rate\":140,\"cadence\":170,\"speed\":3.3},"
                + "{\"start_time\":" + (firstRun + 300000) + ",\"distance\":500,\"heart_rate\":150,\"cadence\":172,\"speed\":3.3}]";
        // Here 20 + 480 + 500 also add up to 1000 m, but the first sample already carries distance
        // at elapsed time 0.
        importSamsungWorkout("sh-78", live, "[]");
        List<JsonObject> runs = runs("free");
        assertEquals(1, runs.size());
        String track = runs.get(0).getAsJsonObject("lists").getAsJsonArray("track").toString();
        // The track must end with 300000 ms elapsed and 1000.0 m, and no value may come out
        // infinite or NaN.
        assertTrue(track, track.contains(",300000,1000.0]"));
        assertFalse(track, track.contains("Infinity") || track.contains("NaN"));
    }

    /** Opens the list over a Samsung Health that holds this one workout of 1 km, and imports it. */
    private void importSamsungWorkout(String uuid, String live, String location) throws Exception {
        app.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 3);
        app.pref.putString("PREF_KEY_WATCH_CONNECT_DATE", String.valueOf(firstRun - 24 * 3600 * 1000L));
        Path platform = Files.createTempFile("samsung-health", ".json");
        // The file grants the exercise read permission and lists one device and one exercise
        // record on it, with start and end matching the samples.
        Files.write(platform, ("{\"granted\":[\"com.samsung.health.exercise:READ\"],\"devices\":[{\"uuid\":\"gear-1\",\"group\":360003}],"
                + "\"com.samsung.health.exercise\":[{\"datauuid\":\"" + uuid + "\",\"deviceuuid\":\"gear-1\",\"exercise_type\":1002,"
                + "\"start_time\":" + firstRun + ",\"end_time\":" + (firstRun + 300000) + ",\"time_offset\":0,\"update_time\":" + (firstRun + 400000)
                + ",\"duration\":300000,\"distance\":1000,\"mean_speed\":3.3,\"count\":860,\"mean_cadence\":171,\"mean_heart_rate\":145,"
                + "\"live_data\":" + live + ",\"location_data\":" + location + "}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("daegu.samsung.health", platform.toString());
        try {
            Intent intent = new Intent(app, WatchDataListActivity.class).putExtra("type", "fc").putExtra("db", 6);
            Activity screen = Robolectric.buildActivity(WatchDataListActivity.class, intent).setup().get();
            idle();
            RecyclerView list = screen.findViewById(R.id.rv_save_list2);
            // Exactly one row shows the Samsung workout.
            assertEquals(1, list.getAdapter().getItemCount());

            importRow(list, 0);
        } finally {
            // Cleared in finally so later tests never read this file.
            System.clearProperty("daegu.samsung.health");
        }
    }

    /** Presses "get" on a row and continues in the warning. */
    private void importRow(RecyclerView list, int position) throws InterruptedException {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_get).performClick();
        // The positive button of the warning that "get" opens is what starts the import.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Reads the view's private decorators list by reflection; a day counts as marked when any
     * decorator would decorate it.
     */
    private static boolean marked(MaterialCalendarView calendar, long time) throws Exception {
        Field field = MaterialCalendarView.class.getDeclaredField("decorators");
        field.setAccessible(true);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        // Calendar.MONTH counts from 0 while the month passed here counts from 1.
        CalendarDay calendarDay = CalendarDay.from(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        for (Object decorator : (List<?>) field.get(calendar)) {
            if (((DayViewDecorator) decorator).shouldDecorate(calendarDay)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> runs(String type) throws Exception {
        List<JsonObject> runs = new ArrayList<>();
        JsonElement held = StandInServer.data("records").getAsJsonObject().get("runner01");
        // A user with no records yet yields an empty list instead of a null error.
        for (JsonElement run : held == null ? new JsonArray() : held.getAsJsonArray()) {
            if (type.equals(run.getAsJsonObject().get("type").getAsString())) {
                runs.add(run.getAsJsonObject());
            }
        }
        return runs;
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Forty rounds of 50 ms give the screen about two seconds for its chained server calls to
     * finish.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
