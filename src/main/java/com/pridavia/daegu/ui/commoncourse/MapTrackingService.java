/*
 * Clients bind through LocalBinder and call the public methods directly. Run time is
 * accumulatedTime plus the elapsedRealtime passed since the last runTimer, and the tick Runnable
 * re-posts itself on the main Handler, aligned to whole seconds. onCreate subscribes to the step
 * total from StepRepository, which detectCadence samples on each tick. Distance is measured from
 * lastTrackLocation. startTimer and resumeTimer reset it to the latest fix, so movement while
 * paused adds no distance.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.repository.CourseRepository;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.utils.LocationUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayDeque;

/**
 * Bound service of the run screens (free, appointed, contest). It takes GPS fixes from the
 * platform LocationManager and keeps the run clock, and hands both to CourseRepository, where
 * CommonCourseViewModel reads them.
 * Every fix goes out as location, accuracy, altitude, speed and mock flag. While the clock runs
 * (startTimer or resumeTimer up to pauseTimer or stopTimer), each fix also adds its distance from
 * the previous fix and a track item, before the location itself is sent. The clock sends the
 * elapsed run time in ms once a second, with the cadence of the last ten seconds of steps.
 * Fixes and ticks arrive on the main thread. The service runs in the foreground from startTimer
 * to stopTimer, so tracking goes on while the screen is off.
 */
public class MapTrackingService extends Service implements LocationListener {

    private static final String TAG = "MapTrackingService";

    private static final int NOTIFICATION_ID = 8541;
    private static final String CHANNEL_ID = "channel_running";

    /**
     * Used both as the GPS request interval and as the spacing of clock ticks, in ms.
     */
    private static final long UPDATE_INTERVAL = 1000L;
    /**
     * Width of the cadence window in ms: samples older than this are dropped.
     */
    private static final long CADENCE_WINDOW = 10000L;

    /**
     * Kalman smoothing of fixes. The run screens switch it off and nothing switches it on, so
     * fixes go out as the GPS gives them.
     */
    public boolean isGetKalmanLoc = false;

    private final IBinder mBinder = new LocalBinder();
    /**
     * Ticks run on the main looper, the same thread that receives fixes, so the clock and track
     * fields are shared without locking.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CourseRepository repository = CourseRepository.getInstance();
    private final StepRepository stepRepository = StepRepository.getInstance();

    private LocationManager locationManager;
    /**
     * Set only after a successful request, so a failed request can be tried again.
     */
    private boolean isRequesting = false;

    /**
     * Latest fix, kept whether or not the clock runs; start and resume begin the track from it.
     */
    private Location lastLocation = null;
    /**
     * Previous fix of the current running segment; null until the segment has a fix, in which case
     * the next fix adds no distance.
     */
    private Location lastTrackLocation = null;

    // 타이머
    private boolean isTimerRunning = false;
    /**
     * Run time in ms up to the last pause; 0 after start and after stop.
     */
    private long accumulatedTime = 0L;
    /**
     * elapsedRealtime at the last start or resume; it is unaffected by wall-clock changes.
     */
    private long resumedElapsed = 0L;

    // cadence : [elapsedRealtime, step] 표본
    private Disposable stepDisposable;
    /**
     * -1 until the first step total arrives; detectCadence does nothing until then.
     */
    private int lastStep = -1;
    /**
     * Samples of {elapsedRealtime, step total}, oldest first.
     */
    private final ArrayDeque<long[]> stepSamples = new ArrayDeque<>();

    public class LocalBinder extends Binder {
        public MapTrackingService getService() {
            return MapTrackingService.this;
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick still queued when the clock stopped ends here without re-posting.
            if (!isTimerRunning) return;
            long elapsed = currentRunTime();
            repository.setTime(elapsed);
            detectCadence();
            // Waits until the next whole second of run time: at elapsed 2350 the delay is 1000 -
            // 350 = 650 ms, so later ticks land near 3000, 4000 and so on, even after a resume at
            // an odd ms.
            mHandler.postDelayed(this, UPDATE_INTERVAL - (elapsed % UPDATE_INTERVAL));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The subscription stays active for the whole life of the service and is disposed in
        // onDestroy.
        stepDisposable = stepRepository.getStep().subscribe(step -> lastStep = step);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The started state only keeps the service alive while it is in the foreground; if the
        // process is killed, the system does not recreate it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Removing the pending tick and clearing the flag makes any tick that already ran stop
        // re-posting.
        mHandler.removeCallbacks(tick);
        isTimerRunning = false;
        if (locationManager != null) locationManager.removeUpdates(this);
        isRequesting = false;
        if (stepDisposable != null) stepDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 위치 권한 확인
     */
    public boolean checkPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * GPS 위치 업데이트 요청 (1초). A second call while updates run does nothing.
     */
    public void requestLocationUpdates() {
        if (isRequesting) return;
        try {
            // Minimum distance 0 delivers fixes even when standing still; callbacks arrive on the
            // main looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, 0f, this, Looper.getMainLooper());
            isRequesting = true;
        } catch (SecurityException | IllegalArgumentException e) {
            Log.d(TAG, "requestLocationUpdates: " + e.getLocalizedMessage());
        }
    }

    /**
     * 위치 업데이트 해제 후 서비스 종료
     */
    public void removeLocationUpdates() {
        // Ends both GPS updates and the service; binding again goes through onCreate if the
        // service was destroyed.
        locationManager.removeUpdates(this);
        isRequesting = false;
        stopForeground(true);
        stopSelf();
    }

    /**
     * 러닝 시작 : 시간 0부터, 마지막 위치부터 트랙 기록
     */
    public void startTimer() {
        // Drops a queued tick, so calling startTimer while the clock runs restarts it without
        // doubling the ticks.
        mHandler.removeCallbacks(tick);
        repository.setStartTime(System.currentTimeMillis());
        repository.setStartElapsedRealTime(SystemClock.elapsedRealtime());
        accumulatedTime = 0L;
        stepSamples.clear();
        lastTrackLocation = lastLocation;
        // Going to the foreground comes before the clock starts, so tracking holds once the
        // screens unbind or the screen turns off.
        startForegroundTracking();
        runTimer();
    }

    /**
     * 일시정지 : 시간 멈춤, 트랙 기록 멈춤
     */
    public void pauseTimer() {
        if (!isTimerRunning) return;
        // currentRunTime reads isTimerRunning, so the time must be frozen into accumulatedTime
        // before the flag is cleared.
        accumulatedTime = currentRunTime();
        isTimerRunning = false;
        mHandler.removeCallbacks(tick);
        repository.setTime(accumulatedTime);
    }

    /**
     * 재시작 : 멈춘 시간부터, 재시작 위치부터 트랙 기록
     */
    public void resumeTimer() {
        if (isTimerRunning) return;
        // Steps taken while paused are left out of the next cadence window.
        stepSamples.clear();
        lastTrackLocation = lastLocation;
        runTimer();
    }

    /**
     * 종료 : 시간과 트랙 기록을 멈추고 foreground 해제. The run time sent last stays with the
     * screens; the clock itself goes back to 0. Location updates go on until
     * removeLocationUpdates.
     */
    public void stopTimer() {
        // Sends the final time if the clock was running; if it was already paused this returns
        // early, and the time sent at that pause stands.
        pauseTimer();
        accumulatedTime = 0L;
        stopForeground(true);
        stopSelf();
    }

    private void runTimer() {
        resumedElapsed = SystemClock.elapsedRealtime();
        isTimerRunning = true;
        mHandler.post(tick);
    }

    private long currentRunTime() {
        // Example: 60000 ms accumulated and a resume 5000 ms ago give 65000.
        if (!isTimerRunning) return accumulatedTime;
        return accumulatedTime + (SystemClock.elapsedRealtime() - resumedElapsed);
    }

    /**
     * Steps per minute over the last ten seconds, from the step counter's running total.
     */
    private void detectCadence() {
        if (lastStep < 0) return;
        long now = SystemClock.elapsedRealtime();
        stepSamples.addLast(new long[]{now, lastStep});
        // Keeps at least one sample and drops those older than 10 s. With samples every second
        // from 0 to 11000, the sample at 0 goes and the window starts at 1000.
        while (stepSamples.size() > 1 && now - stepSamples.peekFirst()[0] > CADENCE_WINDOW) {
            stepSamples.removeFirst();
        }
        long[] first = stepSamples.peekFirst();
        // Needs two samples over a positive span, so the first tick after start or resume only
        // stores a sample.
        if (stepSamples.size() > 1 && now > first[0]) {
            // Clamped so a step total that goes down yields 0 rather than a negative cadence.
            // Example: 30 steps over 10000 ms give 30 * 60000 / 10000 = 180 steps per minute.
            long steps = Math.max(0, lastStep - first[1]);
            repository.detectCurrentCadence((int) (steps * 60000L / (now - first[0])));
        }
    }

    private void startForegroundTracking() {
        // Makes the service started as well as bound, so it stays alive when clients unbind;
        // startForeground then keeps it running.
        startService(new Intent(getApplicationContext(), MapTrackingService.class));
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist from API 26 on and are created only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "달리기", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_status_bar)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("달리기를 기록하고 있습니다.")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 on, the foreground type must name location so that GPS use continues in
            // the foreground.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // With no speed in the fix and no previous track point, 0 is sent.
        float speed = location.hasSpeed() ? location.getSpeed() : 0f;

        if (isTimerRunning) {
            float distance = 0f;
            if (lastTrackLocation != null) {
                distance = (float) LocationUtils.distanceInMeterBetweenEarthCoordinates(
                        lastTrackLocation.getLatitude(), lastTrackLocation.getLongitude(),
                        location.getLatitude(), location.getLongitude());
                long dt = location.getTime() - lastTrackLocation.getTime();
                // Derives a speed when the fix has none: 15 m over 5000 ms gives 15 * 1000 / 5000
                // = 3 m/s.
                if (!location.hasSpeed() && dt > 0) speed = distance * 1000f / dt;
                repository.addDistance2(distance);
            }
            // The total distance passed in already includes this fix's segment.
            repository.addTrackItem(location, speed, currentRunTime(), repository.getTotalDistance());
            lastTrackLocation = location;
        }
        lastLocation = location;

        repository.setAccuracy(location.getAccuracy());
        repository.setAltitude(location.getAltitude());
        repository.setSpeed(speed);
        repository.setMock(location.isFromMockProvider());
        if (location.hasBearing()) stepRepository.detectBearing(location.getBearing());
        repository.setLoc(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
