/*
 * Runs as an Android service that reads the hardware step counter and location fixes, adds up the
 * distance moved, and saves step counts per user, per day and per hour into Database, while
 * keeping an ongoing notification with today's steps. onStartCommand registers the sensor and
 * location listeners, tries a save, and sets an alarm that starts the service again within the
 * hour. Each step-counter event takes the distance from getGPSLocation, updates the static
 * counters and calls updateIfNecessary, which writes to the database and refreshes the
 * notification. The static getNotification uses mContext and fuserid, which are set in onCreate,
 * so onCreate must run before it.
 */
package com.pridavia.daegu.sensor;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.ui.pedometer.PedometerActivity;
import com.pridavia.daegu.utils.API23Wrapper;
import com.pridavia.daegu.utils.API26Wrapper;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class SensorListener extends Service implements SensorEventListener, LocationListener {

    public final static int NOTIFICATION_ID = 1;
    private final static long MICROSECONDS_IN_ONE_MINUTE = 60000000;
    /**
     * One hour in milliseconds, used both as the time after which an unchanged count is saved
     * again and as the alarm delay.
     */
    private final static long SAVE_OFFSET_TIME = AlarmManager.INTERVAL_HOUR;
    private final static int SAVE_OFFSET_STEPS = 500;


    private final BroadcastReceiver shutdownReceiver = new ShutdownRecevier();

    /**
     * Raw cumulative value from the step counter, not today's steps; day and hour figures come
     * from subtracting baselines kept in the "pedometer" preferences. Being static, it survives a
     * new service instance in the same process.
     */
    private static int steps;
    /**
     * Updated only when a database save really happens, so a skipped save leaves the trigger armed
     * for the next call.
     */
    private static int lastSaveSteps;
    private static long lastSaveTime;

    /**
     * Holds the same raw counter value as steps; it is compared against the separate "pauseCountH"
     * baseline for hourly rows.
     */
    private static int stepsperhours;

    /**
     * Running sum in meters of getGPSLocation results; this class only ever adds to it.
     */
    private static float distances;
    public static Intent serviceIntent;
    private StepRepository repository = StepRepository.getInstance();

    /**
     * Set in onCreate; getNotification loads its large icon through this even when called with
     * another context.
     */
    private static Context mContext;


    private boolean isGPSEnable = false;
    private boolean isNetworkEnable = false;

    LocationManager locationManager=null;
    Location lastKnownLocation=null;
    Location nowLastlocation =null;

    private static AppData mAppData;
    private static String fuserid;

    long lastKnownTimeStamp = 0;
    long nowTimeStamp = 0;
    private static long time;

    /**
     * Set by each step event and cleared after the hourly row is written, so saves started from
     * onStartCommand skip the hourly rows unless an event arrived since.
     */
    boolean isSensorChanged = false;



    @Override
    public IBinder onBind(final Intent intent) {
        // Started service only; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = this;
        mAppData = (AppData) getApplicationContext();
        fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");

    }

    @Override
    public void onLocationChanged(final Location location) {
        // Only stores the newest fix; distance is worked out on the next step event.
        nowLastlocation = location;
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {

        double speed = 0;

        // stopSelf does not end this call, so the current event is still processed.
        if(mAppData.pref.getString("PREF_KEY_USER_ID", "").equals("")){
            stopSelf();
        }

        // Guards the int cast below against a counter value beyond the int range.
        if(event.values[0] > Integer.MAX_VALUE){
            return;
        }

        if(event.sensor.getType() == Sensor.TYPE_STEP_COUNTER){
            nowTimeStamp = System.currentTimeMillis();

            // Despite the name, this is meters moved since the last used fix.
            speed = getGPSLocation();


            steps = (int)event.values[0];
            stepsperhours = (int)event.values[0];
            distances= (float) (distances+speed);
            isSensorChanged = true;



            try {
               updateIfNecessary();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        super.onStartCommand(intent, flags, startId);

        serviceIntent = intent;

        // Registers listeners again on every start; registerSensor unregisters first so they are
        // not doubled.
        registerSensor();
        try {
            // When no save happened the notification is still posted, which also puts the service
            // in the foreground on Android O and later.
            if (!updateIfNecessary()) {
                showNotification();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // restart service every hour to save the current step count
        // 1시간마다 걸음수를 저장하기 위해서 Alarm을 사용한다.
        final long nextUpdate = Math.min(
                // tomorrow...
                DateUtils.getTomorrow(),
                // ...or in one hour
                System.currentTimeMillis() + SAVE_OFFSET_TIME
        );

        final AlarmManager am = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // The same request code and intent give the same PendingIntent, so each start replaces the
        // previously set alarm instead of adding another.
        final PendingIntent pi = PendingIntent.getService(getApplicationContext(), 2,
                new Intent(this, SensorListener.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // Before Android M a plain RTC alarm is set; later versions go through API23Wrapper.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            am.set(AlarmManager.RTC, nextUpdate, pi);
        } else {
            API23Wrapper.setAlarmWhileIdle(am, AlarmManager.RTC, nextUpdate, pi);
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
            // locationManager is null if registerSensor never ran; the catch absorbs that.
            locationManager.removeUpdates(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    private void registerSensor() {

        locationManager=(LocationManager)getSystemService(LOCATION_SERVICE);
        // Provider states are read only here; getGPSLocation uses them until the next start.
        isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        // With neither location permission granted no location updates are requested; the step
        // sensor below is still registered.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            // GPS updates need fine permission, while network updates are requested with either
            // fine or coarse permission.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }


        final SensorManager sm = (SensorManager) getSystemService(SENSOR_SERVICE);

        //getDefaultSensor 는 특정 type 의 기본 센서 정보를 return

        //SENSOR_DELAY_NORMAL 들어오는 시간 약 : 200,000,000 ns
        try {
            // Removes any earlier registration of this listener before adding the step counter
            // again.
            sm.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

    /**
     * Saves when the counter rose since the last save, or when it is positive and an hour has
     * passed; e.g. lastSaveSteps 1100 and steps 1200 saves, and steps still 1200 after 61 minutes
     * also saves.
     */
    private boolean updateIfNecessary() throws InterruptedException {


        if (steps > lastSaveSteps || (steps > 0 && System.currentTimeMillis() > lastSaveTime + SAVE_OFFSET_TIME)) {

            // While PREF_KEY_IS_RUNNING is true the database is skipped, but the today-step
            // preference and notification are still updated and true is returned.
            if (!mAppData.pref.getBoolean("PREF_KEY_IS_RUNNING", false)) {
                final Database db = Database.getInstance(this);

                // Integer.MIN_VALUE means no row yet for today; the new row gets the counter minus
                // the stored baseline, e.g. baseline 5000 and counter 5300 gives 300, and the
                // baseline then becomes 5300. With no baseline stored the default is steps, giving
                // 0.
                if(db.getSteps(fuserid,  DateUtils.getToday()).fsteps == Integer.MIN_VALUE) {
                    int pauseDifference = steps - getSharedPreferences("pedometer", Context.MODE_PRIVATE)
                            .getInt("pauseCount", steps);
                    db.insertNewDay(fuserid, DateUtils.getToday(), pauseDifference);
                    getSharedPreferences("pedometer", Context.MODE_PRIVATE).edit().putInt("pauseCount", steps).commit();
                }else{
                    // For an existing row, passes the difference from the baseline, e.g. counter
                    // 5450 against baseline 5300 gives 150, together with distance and time as
                    // strings.
                    db.saveSteps(fuserid, DateUtils.getToday(), steps - getSharedPreferences("pedometer", Context.MODE_PRIVATE)
                            .getInt("pauseCount", steps), String.valueOf(distances), String.valueOf(time));
                }

                if(isSensorChanged)
                {
                    // Same baseline scheme per hour of the day, using "pauseCountH".
                    if(db.getStepsWithHours(fuserid, DateUtils.getToday(), DateUtils.getHours()) == Integer.MIN_VALUE)
                    {
                        int pauseDifference = stepsperhours-getSharedPreferences("pedometer", Context.MODE_PRIVATE)
                                .getInt("pauseCountH", stepsperhours);
                        db.insertNewDayWithHours(fuserid, DateUtils.getToday(), pauseDifference, DateUtils.getHours());
                        getSharedPreferences("pedometer", Context.MODE_PRIVATE).edit().putInt("pauseCountH", stepsperhours).commit();
                    }else{
                        db.saveStepsWithHours(fuserid, DateUtils.getToday(), stepsperhours - getSharedPreferences("pedometer", Context.MODE_PRIVATE)
                                .getInt("pauseCountH", stepsperhours), DateUtils.getHours());
                    }
                    isSensorChanged =false;
                }


                // Stores the raw counter values as well as the differences above.
                db.saveCurrentSteps(fuserid, steps);
                db.saveCurrentHoursSteps(fuserid, stepsperhours);

                db.close();

                    lastSaveSteps = steps;
                    lastSaveTime = System.currentTimeMillis();
            }

            // Writes the raw counter, not the difference from the baseline.
            mAppData.pref.putInt("PREF_KEY_TODAY_STEP", steps);
            showNotification();
            return true;
        } else {
            return false;
        }
    }

    private void showNotification() throws InterruptedException {
        // From Android O the service must be in the foreground with a notification; notify then
        // posts it again under the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, getNotification(this));
        }
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, getNotification(this));
    }

    public static Notification getNotification(final Context context) {



        // get the notification text 데이터베이스에서 steps 데이터 가져온다.
        final Database db = Database.getInstance(context);
        // Reads today's row with the static fuserid; a missing row yields Integer.MIN_VALUE.
        final int todaySteps = db.getSteps(fuserid,  DateUtils.getToday()).fsteps;

        db.close();
        // create the notification 낮은 버전 확인한다.
        final Notification.Builder notificationBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? API26Wrapper.getNotificationBuilder(context) : new Notification.Builder(context);

        String msgsteps;

        // Zero, negative or missing values all show "0 steps".
        if (todaySteps > 0) {
            // Formats with the device locale's grouping, e.g. 12345 becomes "12,345" under a US
            // locale.
            final NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
            msgsteps = "steps";

            notificationBuilder
                    .setContentText("")
                    .setContentTitle(nf.format(todaySteps) + " " + msgsteps);
        } else {
            msgsteps = "steps";
            // still no step value?
            notificationBuilder.setContentText("").setContentTitle("0 " + msgsteps);
        }

        //Notification icon 지정
        Bitmap largeIcon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.alert_salvi_walk);

        //Notification Priority 설정
        //setOngoing 은 알림을 밀어서 삭제할 수 없게 한다.
        notificationBuilder.setPriority(Notification.PRIORITY_MIN)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, PedometerActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                .setSmallIcon(R.drawable.ic_status_bar)
                .setLargeIcon(largeIcon)
                .setOngoing(true);

        return notificationBuilder.build();
    }

    /**
     * Returns 0 when neither provider was enabled at registration, fine permission is missing, no
     * fix has arrived, or the move is 0.01 m or less.
     */
    public double getGPSLocation()
    {
        if (isGPSEnable || isNetworkEnable)
        {
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){

                return 0;
            }

            // The first fix becomes the reference point, so the first call compares a location
            // with itself and returns 0.
            if(lastKnownLocation==null) lastKnownLocation =nowLastlocation;
            if(lastKnownLocation!=null && nowLastlocation !=null)
            {

                double diff = nowLastlocation.distanceTo(lastKnownLocation);
                // Below the threshold the reference is kept, so small moves add up until their
                // total distance from it exceeds 0.01 m.
                if(diff > 0.01)
                {
                    // distance moved since the last recorded location
                    lastKnownLocation =nowLastlocation;
                    return diff;
                }

            }
        }

        return 0;
    }

    @Override
    public void onProviderEnabled(final String provider) {

        // Unlike registerSensor, this requires fine permission even for the network provider.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }

        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {

    }

    @Override
    public void onProviderDisabled(final String provider) {

    }


    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        final AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // When the app's task is removed, an alarm starts the service again 500 ms later, using
        // its own request code 3.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 500, PendingIntent.getService(this, 3, new Intent(this, SensorListener.class), 0));
    }
}
