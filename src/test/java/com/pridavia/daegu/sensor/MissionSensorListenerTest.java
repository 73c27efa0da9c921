package com.pridavia.daegu.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonElement;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MissionSensorListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "walker01");
        // Registered in setUp, before any test starts the service, so the service's sensor lookup
        // finds it.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
    }

    private void count(float steps) {
        // A step counter reports a running total, not a delta; the idle lets the service handle
        // the event on the main thread.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(counter, new float[]{steps}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: Retrofit answers from its own thread. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s, then it returns without failing; the assertion
        // that follows reports a timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Waits until the service has had the server's answer to its upload of these steps. */
    private void awaitUpload(String steps) throws InterruptedException {
        until(() -> steps.equals(((AppData) app).pref.getString("PREF_KEY_LAST_UPLOAD_STEP", "")));
    }

    private JsonElement uploaded() throws Exception {
        // Path steps, then steps, then walker01, then today's date as DateUtils formats it.
        return StandInServer.data("steps").getAsJsonObject().getAsJsonObject("steps").getAsJsonObject("walker01")
                .get(DateUtils.timestampToFormatInt(System.currentTimeMillis()));
    }

    /** Starts the service and waits until it has made today's mission row. */
    private ServiceController<MissionSensorListener> startWithTodaysMission() throws InterruptedException {
        ServiceController<MissionSensorListener> service = Robolectric.buildService(MissionSensorListener.class).create().startCommand(0, 1);
        String today = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        until(() -> {
            Database db = Database.getInstance(app);
            // Polls the local database, opening and closing it each time, until the service has
            // written today's pedometer mission.
            int missions = db.getTodayMissionPedometerCnt("walker01", today);
            db.close();
            return missions > 0;
        });
        return service;
    }

    @Test
    public void withTheScreenClosedTheServiceCountsAndUploadsEach200Steps() throws Exception {
        startWithTodaysMission();

        // The test expects the first reading to be the baseline: 8250 is 250 steps past it, over
        // 200, so an upload of 250 follows.
        count(8000);
        count(8250);
        awaitUpload("250");
        assertEquals(250, uploaded().getAsInt());
        // 8400 is only 150 past the upload at 250; 8500 is 250 past it, so the test waits for 500.
        count(8400);
        count(8500);
        awaitUpload("500");
        assertEquals(500, uploaded().getAsInt());
        // The notification title starts with the day's count over 5,000.
        assertTrue(shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MissionSensorListener.NOTIFICATION_ID)).getContentTitle().toString().startsWith("500 / 5,000"));
    }

    /** The service is instrumented so that its clock is Robolectric's, which idleFor moves on. */
    @Test
    @Config(instrumentedPackages = "com.pridavia.daegu.sensor.MissionSensorListener")
    public void anHourWithoutStepsUploadsNothingAndTheNextStepsCountFromTheStart() throws Exception {
        // Noon keeps the 61 minutes below within the same day, so the mission row and date key
        // stay today's.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        SystemClock.setCurrentTimeMillis(noon.getTimeInMillis());
        ServiceController<MissionSensorListener> service = startWithTodaysMission();

        count(9000);
        // Moves Robolectric's clock, which the instrumented service reads, past an hour with no
        // new reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        service.startCommand(0, 2);
        // The expected 300 is 9300 minus 9000: the reading before the quiet hour becomes the new
        // start.
        count(9300);
        awaitUpload("300");
        assertEquals(300, uploaded().getAsInt());
    }
}
