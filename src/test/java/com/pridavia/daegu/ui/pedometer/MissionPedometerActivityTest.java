package com.pridavia.daegu.ui.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.databinding.ActivityMissionPedometerBinding;
import com.pridavia.daegu.sensor.MissionSensorListener;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MissionPedometerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One counter instance is shared: setUp adds it to the sensor manager and count() sends events
     * from it, so listeners registered for the step-counter type receive them.
     */
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // View models are to get this test's application, not the one the factory kept from an earlier test.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ((AppData) app).pref.putString("PREF_KEY_USER_ID", "mission01");
        // Added before any activity or service is built in the test, so a lookup of the
        // step-counter sensor already finds it.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
    }

    /**
     * Sends a single cumulative reading to every registered listener, then idles the main looper
     * so the updates they post reach the views before the caller asserts.
     */
    private void count(float steps) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(counter, new float[]{steps}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: Retrofit answers from its own thread. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about five seconds, and returns quietly even if the
        // condition never held; the caller's assertion afterwards is what fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert dialog has been shown yet; String.valueOf turns the dialog's
        // CharSequence message into a String so equals can compare it.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void countedStepsReachTheServersGoalAndTheDayIsUploaded() throws Exception {
        MissionPedometerActivity activity = Robolectric.buildActivity(MissionPedometerActivity.class).setup().get();
        // The screen asks for today's mission twice (from onCreate and onResume): both answers are in after a second.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Robolectric records started services without running them, so the test pops the intent
        // the screen started.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MissionSensorListener.class.getName(), service.getComponent().getClassName());
        // Creates the service with that same intent and delivers start id 1 with no flags, so it
        // runs its start path and receives the sensor events sent below.
        Robolectric.buildService(MissionSensorListener.class, service).create().startCommand(0, 1);

        // findBinding climbs from any view in the layout to its binding; the toolbar is just a
        // view known to be in it.
        ActivityMissionPedometerBinding screen = DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
        TextView goal = screen.tvGoalStep;
        TextView current = screen.tvCurrentStep;
        // The first reading, 10000, is the baseline, so 12000 counts as 2,000 steps against the
        // server's goal of 5,000.
        count(10000);
        count(12000);
        assertEquals("5,000", goal.getText().toString());
        assertEquals("2,000", current.getText().toString());
        // Below the goal the claim button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_get).getVisibility());

        // 15000 minus the baseline 10000 gives 5,000, which meets the goal, so the button appears
        // and the notification title reads current over goal.
        count(15000);
        assertEquals("5,000", current.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_get).getVisibility());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MissionSensorListener.NOTIFICATION_ID);
        assertTrue(shadowOf(notification).getContentTitle().toString().startsWith("5,000 / 5,000"));

        activity.findViewById(R.id.btn_upload).performClick();
        String done = activity.getString(R.string.complete_message);
        // The upload is answered asynchronously; the test waits until the latest dialog shows the
        // completion text.
        until(() -> done.equals(lastMessage()));
        assertEquals(done, lastMessage());
        // The server keeps steps by user id and then by the day that
        // DateUtils.timestampToFormatInt gives for now; the 5000 stored there is the count reached
        // above.
        assertEquals(5000, StandInServer.data("steps").getAsJsonObject().getAsJsonObject("steps")
                .getAsJsonObject("mission01").get(DateUtils.timestampToFormatInt(System.currentTimeMillis())).getAsInt());
    }
}
