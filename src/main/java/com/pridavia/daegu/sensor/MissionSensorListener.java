/*
 * Runs as a sticky Android service that turns readings of the cumulative step counter sensor into
 * per-day mission pedometer rows in the local Database, uploads progress and keeps an ongoing
 * progress notification. Each sensor event stores the reading in the static steps field and calls
 * updateIfNecessary. That method either fetches today's mission when no row exists, or fills in
 * the open row's start and step count, closing and reopening rows when the counter falls back.
 * Uploads go through sendStepValue, guarded by isUploading, and the last uploaded total kept in
 * preferences decides when the next one is due. getNotification is static and reads the static
 * mContext and fuserid, so it relies on onCreate having run in this process.
 */
package com.pridavia.daegu.sensor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.TodayMissionPedometer;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.ui.pedometer.MissionPedometerViewModel;
import com.pridavia.daegu.utils.API23Wrapper;
import com.pridavia.daegu.utils.API26Wrapper;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.NumberFormat;
import java.util.HashMap;

public class MissionSensorListener extends Service implements SensorEventListener {
    private MissionPedometerViewModel missionPedometerViewModel=null;
    /**
     * Id of the mission row being written; taken from the latest row, and replaced by the id of a
     * newly inserted row when the counter falls back.
     */
    private int fidx;
    /**
     * Shared by startForeground, notify and cancel, so they all act on the same single
     * notification.
     */
    public final static int NOTIFICATION_ID = 80;
    private final static long MICROSECONDS_IN_ONE_MINUTE = 60000000;
    /**
     * One hour in milliseconds; used both as the forced-save interval in updateIfNecessary and as
     * the longest delay before the restart alarm.
     */
    private final static long SAVE_OFFSET_TIME = AlarmManager.INTERVAL_HOUR;
    private final static int SAVE_OFFSET_STEPS = 500;
    public static Intent serviceIntent = null;
    /**
     * Last raw counter value; the sensor reports a running total rather than per-event steps, so
     * progress is always this minus a stored start value.
     */
    private static int steps;
    /**
     * Counter value and time of the last save pass; together they skip work when steps have not
     * grown and under an hour has passed.
     */
    private static int lastSaveSteps;
    private static long lastSaveTime;
    private static int stepsperhours;
    private static long time;
    /**
     * Set in onCreate and read by the static getNotification for resources and PendingIntents, so
     * getNotification needs an instance to have been created first.
     */
    private static Context mContext;
    /**
     * Read once in onCreate and used by getNotification and the latest-row lookup, while the row
     * count and uploads read the preference again on each call.
     */
    private static String fuserid;
    private static  AppData mAppData;
    private ApiManager apiManager;
    long nowTimeStamp = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mAppData = (AppData) getApplicationContext();
        fuserid=mAppData.pref.getString("PREF_KEY_USER_ID","");
        apiManager = ApiManager.getInstance(getApplication());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private final BroadcastReceiver shutdownReceiver = new ShutdownRecevier();
    boolean isSensorChanged = false;

    private StepRepository repository = StepRepository.getInstance();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set before sendStepValue and cleared by both its success and error handlers, so a new upload
     * starts only after the previous one has finished.
     */
    private Boolean isUploading = false;
    @Override
    public void onSensorChanged(SensorEvent event) {
        // With no stored user id the service asks to stop, but this event is still processed
        // below.
        if(mAppData.pref.getString("PREF_KEY_USER_ID", "").equals("")){
            stopSelf();
        }
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            nowTimeStamp = System.currentTimeMillis();
            // values[0] holds the total as a float; it is truncated to int.
            steps = (int) event.values[0];
            stepsperhours = (int) event.values[0];
            isSensorChanged = true;
            try {
                repository.detectStep((int) event.values[0]);
                updateIfNecessary();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        serviceIntent = intent;
        // registerSensor unregisters this listener before registering it again, so repeated start
        // commands do not stack sensor registrations.
        registerSensor();
        registerBroadcastReceiver();
        try {
            // False means no mission row exists yet and only an asynchronous fetch was started, so
            // the notification is posted here; on O and later that also calls startForeground.
            if (!updateIfNecessary()) {
                showNotification();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The next start is whichever comes first: DateUtils.getTomorrow() or one hour from now.
        // If the former is 20 minutes away, the alarm fires then.
        long nextNotifyTime = Math.min(DateUtils.getTomorrow(), System.currentTimeMillis() + SAVE_OFFSET_TIME);
        AlarmManager am = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent intentAlarm = new Intent(this, MissionSensorListener.class);
        // A fixed request code with the same intent yields the same PendingIntent, so each start
        // replaces the pending alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(),2,intentAlarm,PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            API23Wrapper.setAlarmWhileIdle(am, AlarmManager.RTC, nextNotifyTime, pendingIntent);
        } else {
            am.set(AlarmManager.RTC, nextNotifyTime, pendingIntent);
        }
        return START_STICKY;
    }

    private void registerBroadcastReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SHUTDOWN);
        registerReceiver(shutdownReceiver, filter);
    }

    private void registerSensor() {
        SensorManager sensorManager = (SensorManager) getApplicationContext().getSystemService(SENSOR_SERVICE);
        try {
            sensorManager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a device without a step counter this is null and no step events arrive.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        try {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            Log.d("wiwiwi_ex1ex1",e.getLocalizedMessage());
        }
    }

    /**
     * Returns false only when today has no mission row. It then starts a fetch that inserts a row
     * with the goal and empty start and end values, and a later call takes the save path.
     * Otherwise it updates rows, may upload, posts the notification and returns true.
     */
    private boolean updateIfNecessary() throws InterruptedException {
        Database db;
        db = Database.getInstance(this);
        String todayDateStr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        String secureid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        int count = db.getTodayMissionPedometerCnt(secureid,todayDateStr); //오늘 등록되어 있는 미션데이터가 있는지
        if(count == 0){
            compositeDisposable.add(
                    apiManager.getUserService()
                            .getTodayMission()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mission -> {
                                if (mission!=null) {
                                    // Only an OK response inserts a row; other statuses and errors
                                    // are dropped, leaving the table empty so the next call
                                    // fetches again.
                                    if (mission.status.equals("OK")) {
                                        TodayMissionPedometer temp = new TodayMissionPedometer();
                                        temp.fuserid = secureid;
                                        temp.fmissiondate = mission.fdate;
                                        temp.fgoalstep = mission.fgoalstep;
                                        temp.fendstep = "";
                                        temp.fstartstep = "";
                                        temp.fstep = 0;
                                        db.insertNewPedometerMission(temp);
                                    }
                                }
                            }, throwable -> {

                            })
            );
            return false;
        }
        // Saves when the counter rose since the last save, or when an hour passed with a positive
        // reading. Nothing is saved while the pedometer screen preference is true. lastSaveSteps
        // starts at 0, so the first positive reading in a process passes the first test.
        if((steps > lastSaveSteps || (steps > 0 && System.currentTimeMillis() > lastSaveTime + SAVE_OFFSET_TIME)) &&  !mAppData.pref.getBoolean("PREF_KEY_SHOW_PEDOMETER_SCREEN",false)) {
            if(count>0) {
                TodayMissionPedometer t = db.getLatestTodayMissionPedometer(fuserid, todayDateStr);
                // Total of the last successful upload, compared with run_step below.
                Long lastuploadstep = DataUtils.stringToLong(mAppData.pref.getString("PREF_KEY_LAST_UPLOAD_STEP","0"));
                fidx = t.fidx;
                int run_step = 0;
                // An empty end value marks the open row that is still counting.
                if(t.fendstep.equals("")){
                        if(t.fstartstep.equals("")){
                           // First save after the row was created: the current reading becomes its
                           // start, and run_step stays 0, so this pass uploads nothing.
                           db.updatePedometerMissionTime(fidx,""+steps,"");
                        }else {
                            // The step counter reports a running total that can fall back, for
                            // example after a reboot. When it falls below the saved start, the
                            // open row is closed at start plus counted steps (start "1200" with
                            // fstep 300 closes at "1500"). A new row is then opened from the
                            // current reading.
                            if(steps-Integer.parseInt(t.fstartstep)<0) {
                                db.updatePedometerMissionTime(fidx, "" + t.fstartstep, "" + (Integer.parseInt(t.fstartstep) + t.fstep));
                                TodayMissionPedometer temp = new TodayMissionPedometer();
                                temp.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
                                temp.fmissiondate =  t.fmissiondate ;
                                temp.fgoalstep = t.fgoalstep;
                                temp.fendstep = "";
                                temp.fstartstep = "";
                                temp.fstep = 0;
                                fidx = (int)db.insertNewPedometerMission(temp);
                                db.updatePedometerMissionTime(fidx,""+steps,"");
                                run_step = steps;
                            }else{
                                // Steps counted since the row's start: start "1200" and reading
                                // 1650 give 450, stored as fstep.
                                run_step = (steps-Integer.parseInt(t.fstartstep));
                                db.updatePedometerMissionStep(fidx,(steps-Integer.parseInt(t.fstartstep)));
                            }
                        }

                        // Uploads once run_step is at least 200 above the last uploaded total.
                        // With 450 counted and 200 last uploaded, the gap is 250 and "450" is
                        // sent; with 350 counted, it waits.
                        if((( run_step - lastuploadstep) >= 200) && !isUploading){
                            isUploading = true;
                            HashMap<String,String> map = new HashMap<>();
                            map.put("id", mAppData.pref.getString("PREF_KEY_USER_ID", ""));
                            map.put("dt", todayDateStr);
                            map.put("step", ""+run_step);
                            Log.d("mission_sum222",map.toString());
                            sendStepValue(map);
                        }
                        db.close();
                }else { // endstep에도 데이터가 있을 경우 처음 시작하는 지점으로 처리
                    // The closed row's span up to the current reading becomes the last uploaded
                    // total, and a new open row starts at the current reading.
                    int run_stepfini = steps-Integer.parseInt(t.fstartstep);
                    mAppData.pref.putString("PREF_KEY_LAST_UPLOAD_STEP",""+run_stepfini);
                    TodayMissionPedometer temp = new TodayMissionPedometer();
                    temp.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
                    temp.fmissiondate =  t.fmissiondate ;
                    temp.fgoalstep = t.fgoalstep;
                    temp.fendstep = "";
                    temp.fstartstep = ""+steps;
                    temp.fstep = 0;
                    db.insertNewPedometerMission(temp);
                }

            }
            // Recorded after every save pass, including one that only sets a start value.
            lastSaveSteps = steps;
            lastSaveTime = System.currentTimeMillis();
        }
        // Reached on every call that found a mission row, even when the save branch was skipped.
        showNotification();
        return true;
    }

    /**
     * Only a successful response moves PREF_KEY_LAST_UPLOAD_STEP to the sent total, so after a
     * failure the next qualifying save retries with a newer total.
     */
    private void sendStepValue(HashMap<String,String> map) {
        apiManager.getUserService().sendMissionResult(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(approve_res-> {
                            Log.e("hana_jjang", "success");
                            isUploading = false;
                            mAppData.pref.putString("PREF_KEY_LAST_UPLOAD_STEP",""+map.get("step"));
                        },
                        throwable-> {
                            isUploading = false;
                            Log.e("hana_jjang","error" + throwable.getLocalizedMessage());

                        });
    }

    /**
     * On O and later the service is made foreground with this notification whatever the push
     * preference says; before O the preference chooses between posting and cancelling it.
     */
    private void showNotification() throws InterruptedException {
        NotificationManager mgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, getNotification(this));
            mgr.notify(NOTIFICATION_ID, getNotification(this));
        } else {
            if (mAppData.pref.getBoolean("PREF_KEY_PUSH_PEDOMETER", true)) {
                mgr.notify(NOTIFICATION_ID, getNotification(this));
            } else {
                mgr.cancel(NOTIFICATION_ID);
            }
        }
    }

    /**
     * With rows for today, the title shows the total from getGroupTodayMissionPedometer against
     * the latest row's goal in the default locale, e.g. "3,450 / 8,000" plus the step label;
     * without rows it shows a loading text. fgoalstep must be numeric text or parseInt throws.
     */
    public static Notification getNotification(Context context) {
        String fgoalstep="";
        int g=0;
        Database db = Database.getInstance(context);
        String todayDateStr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        int count = db.getTodayMissionPedometerCnt(fuserid,todayDateStr); //오늘 등록되어 있는 미션데이터가 있는지
        Integer sum = db.getGroupTodayMissionPedometer(fuserid,todayDateStr);
        if(count>0) {
            TodayMissionPedometer t = db.getLatestTodayMissionPedometer(fuserid, todayDateStr);
            fgoalstep = t.fgoalstep;
            g = sum;
        }else{
            fgoalstep = "0";
            g=0;
        }
        db.close();
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = API26Wrapper.getNotificationBuilder(context);
        } else {
            notificationBuilder = new Notification.Builder(context);
        }
        if(count>0) {
            notificationBuilder.setContentText("")
                    .setContentTitle("" + NumberFormat.getInstance().format(g)
                            + " / " + NumberFormat.getInstance().format(Integer.parseInt(fgoalstep)) + " " + mContext.getResources().getString(R.string.step_txt));
        }else{
            notificationBuilder.setContentText("")
                    .setContentTitle("" + mContext.getResources().getString(R.string.getting_mission_pedometer_data_txt));
        }
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.alert_salvi_walk);

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("move_mission_pedometer",true);
        PendingIntent contentIntent = null;
        // While PREF_KEY_IS_RUNNING is true the notification has no content intent, so tapping it
        // launches nothing. Otherwise it brings MainActivity to the top with the
        // move_mission_pedometer extra.
        if(!mAppData.pref.getBoolean("PREF_KEY_IS_RUNNING", false)){
            contentIntent = PendingIntent.getActivity(mContext, 54652, intent,   PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.ic_status_bar)
                    .setLargeIcon(bitmap)
                    .setOngoing(true);
        }else{
            // Before O, priority, vibration and sound are set on the notification itself; the
            // vibrate pattern holds only a zero delay and the sound is null, keeping repeated
            // updates silent.
            notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(contentIntent)
                    .setVibrate(new long[]{0L})
                    .setSound(null)
                    .setSmallIcon(R.drawable.ic_status_bar)
                    .setLargeIcon(bitmap)
                    .setOngoing(true);
        }
        return notificationBuilder.build();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        final AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Schedules a start of the service half a second after the app's task is removed; request
        // code 3 keeps this PendingIntent apart from the one onStartCommand uses with code 2.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + 500, PendingIntent.getService(this, 3, new Intent(this, MissionSensorListener.class), 0));
    }

    @Override
    public void onDestroy() {
        // Failures while unregistering are printed and do not prevent super.onDestroy.
        try {
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
