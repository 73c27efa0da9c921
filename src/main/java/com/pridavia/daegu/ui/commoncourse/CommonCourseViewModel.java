/*
 * Drives one running session for free ("fc"), contest ("cc") and appointed ("ac") courses, turning
 * CourseRepository and StepRepository streams into LiveData for the screen and into a Room history
 * row plus text files. An insert method creates the row, keeps its id in fidx and starts a
 * one-second timer. Each time that timer expires it calls updateData, which appends new track,
 * cadence, interval and checkpoint data to files, updates the row and restarts the timer while
 * STATUS stays RUNNING. Pause, resume and stop handlers add boundary track items and call
 * updateData, whose completion posts the matching flag. For "ac", drawAppointCourse loads the
 * route and checkCheckPoint follows each location.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.ArriveCheckPoint;
import com.pridavia.daegu.data.model.FileWriteResult;
import com.pridavia.daegu.data.model.LandmarkResponse;
import com.pridavia.daegu.data.model.MyCheckPoint;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.data.model.RunningInterval;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.model.TrackItem;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.data.repository.CourseRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.ui.appointedcourse.AppointedCourseActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.LocationUtils;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.TtsUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.PolyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common Course ViewModel (free, contest, appointed)
 */

public class CommonCourseViewModel extends BaseViewModel {

    private Application mApplication;
    private AppData mAppData;
    private FileUtil fileUtil = new FileUtil();

    private ContestCourseHistoryRepository contestCourseHistoryRepository;

    private FreeCourseHistoryRepository freeCourseHistoryRepository;

    private AppointedCourseHistoryRepository appointedCourseHistoryRepository;

    private ApiManager apiManager;
    private StepRepository stepRepository = StepRepository.getInstance();
    private CourseRepository repository = CourseRepository.getInstance();

    // 코스 구분 (ac, cc, fc)
    public String type;

    // 현재 상태값
    public RunningStatus STATUS = RunningStatus.NOTSTARTED;

    /**
     * Tick length in milliseconds shared by both timers; startCountdown reports whole seconds on
     * each tick.
     */
    private static final int COUNT_DOWN_INTERVAL = 1000;

    /**
     * Length of one data-update cycle: countDownTimer() builds a timer of this many milliseconds
     * whose finish triggers updateData.
     */
    private static final int MILLISINFUTURE = 1000;

    /**
     * fstarttime, fstartelapsedrealtime and fidx are copied into the history row on every
     * updateData; fstartelapsedrealtime is kept current by the repository subscription in the
     * constructor, and fidx holds the row id returned by the insert.
     */
    public long fstarttime;     // 초기값 0
    public long fstartelapsedrealtime;   // 초기값0
    public long fidx;
    /**
     * Timestamp given to the final track item and to the closing interval by the stop handlers and
     * addRunningInterval; it stays 0 unless assigned from outside this class.
     */
    public Long fendtime = 0L;

////====== insert용 ======
    public String flatfm = "";
    public String flonfm = "";
    private String flatto = "";
    private String flonto = "";

    /**
     * Segment number stamped on track items; incremented on resume and on stop-from-pause so each
     * continuous stretch of running carries its own number.
     */
    private int fsegment = 0;

////====== unit = kg, km, km/h ,min/km=====
    public String fgoaldist = "";
    public int fgoalidx;
    public Location fgoalLocation;
    /**
     * Step-counter reading at the start of running; -1 means not yet captured, and the step
     * subscription fills it with the first reading received while RUNNING. updateData subtracts it
     * from fcurrentAccumstep to get the steps of this run.
     */
    private float foffsetstep = -1.0f;
    private float fcurrentAccumstep;
    public int fgettotstep = 0;
    /**
     * The ftotstep field and fgettotstep are both added to the step total in updateData;
     * fgettotstep is public, so a caller can seed steps counted earlier.
     */
    private int ftotstep = 0;


    public int fcheckpoint = 0;
    public int ftotcheckpoint = 0;
    /**
     * Set to 1 by the stop handlers when the course's success rule holds, then saved by updateData
     * for "ac" and "fc" rows.
     */
    public int fsuccess;

    public MutableLiveData<Boolean> deleteYN; // delete yes/no
    public MutableLiveData<Boolean> insertYN; // insert yes/no

    // 현재 위치
    public MutableLiveData<Location> curLocation;

    /**
     * Latest distance and time received from the repository subscriptions; the pause and stop
     * handlers round currentTime for the track items they add.
     */
    public Float currentDistances = 0.0f;
    // 시간
    public Long currentTime = 0L;
    // 진동 거리 값
    public Float VIBRATE_DISTANCE = 0.0f;

    public MutableLiveData<Integer> counter;
    // 시간
    public MutableLiveData<String> mStringTime;
    // 거리
    public MutableLiveData<String> mDistance;
    // 평균속도
    public MutableLiveData<String> mAvgPace;
    // gps정확도
    public MutableLiveData<Float> mAccuracy;
    // 방향
    public MutableLiveData<Float> mBearing;
    // 칼로리
    public MutableLiveData<String> mCalorie;
    // 고도
    public MutableLiveData<String> mAltitude;
    // 속도
    public MutableLiveData<String> mSpeed;
    // 진동
    public MutableLiveData<Boolean> startVibrate;
    // 데이터 업데이트 타이머
    public CountDownTimer countDownTimer;

    // 속도 중단
    public MutableLiveData<Boolean> abort_speed;

    // mock 중단
    public MutableLiveData<Boolean> aboart_mock;

    // 최초 업데이트
    public MutableLiveData<Boolean> isFirstUpdt;

    public final MutableLiveData<Throwable> error;

    // pause 시작
    public MutableLiveData<Boolean> runningToPauseYN;

    // pause 재시작
    public MutableLiveData<Boolean> pauseToRunningYN;

    // stop 하기
    public MutableLiveData<Boolean> toStopYN;

    // aboart 하기
    public MutableLiveData<Boolean> toAboartYN;

    //최고 속도 30km
    Float MAXSPEED = 30.0f;

    //지속된 시간
    int caughtCnt_speed=0;

    // 파일
    public String filePath = "";

    public String fileName = "";

    // writeFile  idx
    public int trackFileIndex = 0;
    public int cadenceFileIndex = 0;
    public int intervalFileIndex = 0;
    /**
     * Counts of track items, intervals and checkpoints already written to files. updateData writes
     * only the items from these indexes onward and advances them only after a write succeeds, so a
     * failed write is retried with the next batch.
     */
    private int saveTrackIndex = 0;
    private int saveIntervalIndex = 0;
    private int saveCheckPointIndex = 0;

    // 백그라운드 위치
    public Location currentLocWhenPause = null;
    public Location beforeLocWhenPause = null;
    public Location currentLocWhenReRuuning = null;

    public MutableLiveData<Boolean> isSaveListAbort = new MutableLiveData<>(false);
    public int abortReason = 0;
    public int lastDrawnIndex = 0;
    public int lastDrawnIndexKalman = 0;

    // cadence
    private Integer mCurrentCadence = 0;
    private Integer mBeforeCadence = 0;
    public ArrayList<MyCheckPoint> checkpointList = new ArrayList<>();

    // interval
    public ArrayList<RunningInterval> intervalList = new ArrayList<>();

    public RunningInterval interval = new RunningInterval();

    /**
     * Interval length in meters; addRunningInterval closes a split each time the total distance
     * passes another multiple of this value.
     */
    public final double INTERVAL_STANDARD = 1000.0;


    /**
     * beforeTotTime and splittime are scratch values of addRunningInterval; intervalMax keeps the
     * largest split so far and scales every interval's bar value; intervalTemp is the number of
     * the last interval recorded.
     */
    private long beforeTotTime = 0L;
    private long splittime = 0L;
    public long intervalMax = 0L;
    private int intervalTemp = 0;
    public boolean isIntervalLast = false;

    // 지정코스 live data
    public MutableLiveData<Boolean> loadACYN = new MutableLiveData<>(false); // 맵 준비 여부

    public MutableLiveData<ArriveCheckPoint> arriveLatLng = new MutableLiveData<>();
    public List<ArriveCheckPoint> arriveCheckPointList = new ArrayList<>();
    public MutableLiveData<Boolean> isArriveEndPointLive = new MutableLiveData<>(false);

    // 백그라운드 중 종료지점 도착 여부
    public Boolean isArriveEndPoint = false;

    // 지정코스
    public Route route = null;
    public JSONArray jsonLatLong;
    public JSONArray jsonCheckpoint = new JSONArray();
    public Marker[] markerArrays;
    /**
     * Index into jsonCheckpoint of the checkpoint currently being approached; drawAppointCourse
     * starts it at 1, so the first target is the second checkpoint entry.
     */
    public int checkPtNext;
    /**
     * subRouteCnt is the number of route points copied into the first sub-path by
     * drawAppointCourse, minus one; subCourseOutCnt counts consecutive off-course location checks
     * in checkCheckPoint.
     */
    public int subRouteCnt = 0;
    public int subCourseOutCnt = 0;
    public List<LatLng> appointedCourse = new ArrayList<>();
    public List<LatLng> subAppointedCourse = new ArrayList<>();
    public List<LatLng> subTrackList = new ArrayList<>();

    public LatLng startLatLngOfAC = null;
    public Location startLocOfAC = null;
    public LatLng endLatLngOfAC = null;

    public Boolean isBackground = false;

    // landmark
    public int flandidx = 0;
    public String flandnm = "";
    public String flandimg = "";
    public String fcontent = "";
    public int flandcheckpointidx = 0;
    public int fmissionlandidx = 0;
    public boolean gonnaShowLandmarkView = false;

    // landmark detail show
    public MutableLiveData<Boolean> showLandmarkDetail = new MutableLiveData<>(false);

    // back - notification, wake
    NotificationManager notificationManager = null;
    NotificationCompat.Builder builder = null;

    public Boolean isAboartSpeed = false;
    public Boolean isAboartMock = false;

    /**
     * Re-entry guard for checkCheckPoint: set while a location is being processed, so an
     * overlapping call returns at once.
     */
    public Boolean checkingCheckPoint = false;


    // landmark 정보
    public final MutableLiveData<LandmarkResponse> landmarkLiveData = new MutableLiveData<>();

    public AppointedCourseActivity activity = null;

    /**
     * Held only around a landmark notification: showNotification acquires it for 5 seconds and
     * changeLandmarkFlag releases it early if it is still set.
     */
    public PowerManager.WakeLock wakeLock = null;

    /**
     * Obtains the repository singletons, clears CourseRepository and StepRepository so no data
     * from an earlier session carries into this one, creates the LiveData fields with their
     * initial display values, and subscribes to every sensor stream, registering each subscription
     * through addDisposable.
     */
    public CommonCourseViewModel(Application application) {
        super(application);

        mAppData = (AppData) application.getApplicationContext();
        this.mApplication = application;
        this.apiManager = ApiManager.getInstance(application);
        this.contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
        this.freeCourseHistoryRepository = FreeCourseHistoryRepository.getInstance(application);
        this.appointedCourseHistoryRepository = AppointedCourseHistoryRepository.getInstance(application);
        repository.clearData();
        stepRepository.clearData();

        this.deleteYN = new MutableLiveData<>(false);
        this.counter = new MutableLiveData<>();
        this.runningToPauseYN = new MutableLiveData<>(false);
        this.pauseToRunningYN = new MutableLiveData<>(false);
        this.insertYN = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.curLocation = new MutableLiveData<>();
        this.mStringTime = new MutableLiveData<>();
        this.mDistance = new MutableLiveData<>("0.00");
        this.mAvgPace = new MutableLiveData<>("-\'--\"");
        this.mAccuracy = new MutableLiveData<>();
        this.mBearing = new MutableLiveData<>();
        this.mCalorie = new MutableLiveData<>();
        this.mAltitude = new MutableLiveData<>();
        this.mSpeed = new MutableLiveData<>("0.00");
        this.startVibrate = new MutableLiveData<>(false);
        this.abort_speed = new MutableLiveData<>(false);
        this.aboart_mock = new MutableLiveData<>(false);
        this.isFirstUpdt = new MutableLiveData<>(false);
        this.toStopYN = new MutableLiveData<>(false);
        this.toAboartYN = new MutableLiveData<>(false);

        // 시작 시간 -> 실시간구독
        addDisposable(repository.getElapsedRealtime().subscribe(aLong -> fstartelapsedrealtime = aLong));

        // 현재 위치 -> 실시간구독
        addDisposable(repository.getLoc().subscribe(location -> {
            curLocation.setValue(location);

            // Location updates reach the history only while RUNNING: the newest track item gets
            // the current segment number, the interval check runs, and for appointed courses the
            // checkpoint check follows. type must be set before STATUS becomes RUNNING, since it
            // is compared here.
            if(STATUS == RunningStatus.RUNNING){
                // Index of the last track item; this relies on apTrackFirstUpdate having added the
                // start item before running begins.
                int fmodidx = repository.getTrackItemList().size() - 1;
                repository.setSegmentToItem(fmodidx,fsegment);
                addRunningInterval(location);

                if(type.equals("ac")){
                    checkCheckPoint(location);
                }
            }
        }));

        // 시간 -> 실시간구독
        addDisposable(repository.getTime().subscribe(aLong -> {
            // Time feeds the clock text and the calorie estimate; currentTime is also read by the
            // distance subscription for average pace, so pace uses the last time received.
            currentTime = aLong;
            mStringTime.postValue(DataUtils.toTimeFormat(aLong));
            mCalorie.postValue(DataUtils.caculateCalorie(getWeightValue(), aLong));
        }));

        // 거리 -> 실시간구독
        addDisposable(repository.getDistance()
                .subscribe(aFloat -> {
                    currentDistances = aFloat;

                    // Vibration applies only when no goal distance is set; once distance reaches a
                    // positive VIBRATE_DISTANCE, every later distance update at or above it sets
                    // startVibrate to true again.
                    if (fgoaldist.equals("") && currentDistances >= VIBRATE_DISTANCE && VIBRATE_DISTANCE > 0) {
                        startVibrate.setValue(true);
                    }

                    // Units setting 0 shows kilometers and any other value miles; average pace is
                    // computed in the same units from the latest time and distance.
                    mDistance.postValue(getUnitsValue() == 0
                            ? DataUtils.meterToKm(aFloat) : DataUtils.meterToMile(aFloat));
                    mAvgPace.postValue(DataUtils.calculateAvgPace(getUnitsValue(), currentTime,currentDistances));
                }));

        // cadence
        addDisposable(repository.getCurrentCadence()
                .subscribe(aInteger -> {
                    // Cadence readings above 220 are treated as spikes and the current value falls
                    // back to the previous one. Example: 170 then 180 leaves current 180 and
                    // previous 170; a following 250 sets current back to 170.
                    if (aInteger > 220) {
                        mCurrentCadence = mBeforeCadence;
                    } else {
                        mBeforeCadence = mCurrentCadence;
                        mCurrentCadence = aInteger;
                    }
                }));

        addDisposable(repository.getMock()
                .subscribe(aBoolean -> {
                    // A mock-location report aborts only while RUNNING; isAboartMock keeps the
                    // result as a plain field alongside the posted LiveData.
                    if(aBoolean && STATUS == RunningStatus.RUNNING) {
                        aboart_mock.postValue(true);
                        isAboartMock = true;
                    }
                }));

        // 고도 -> 실시간구독
        addDisposable(repository.getAltitude().subscribe(aDouble -> mAltitude.postValue(String.valueOf(aDouble))));

        // 속도 -> 실시간구독
        addDisposable(repository.getSpeed().subscribe(value -> {
            // Speed is converted by DataUtils.toKilometersPerHour and compared as km/h text
            // against MAXSPEED; zero or negative readings reset the counter, clear the abort flag
            // and show "0.00".
            if (value > 0) {
                String speed = DataUtils.toKilometersPerHour(value);

                if(STATUS == RunningStatus.RUNNING){
                    // 최대속도 30km 이상이면
                    if(Double.valueOf(Double.parseDouble(speed)) > MAXSPEED){
                        // Consecutive over-limit readings are counted and any reading at or below
                        // 30 km/h resets the count. Example: 31, 33, 32, 35 posts the abort on the
                        // fourth reading, while 31, 33, 29, 35 restarts counting at the 29.
                        caughtCnt_speed++;

                        // 지속된시간 < 4sec minimum 4초 이상 지속되면
                        if (caughtCnt_speed >= 4) {
                            // isAboartSpeed mirrors the abort only when AppData.wasInBackground is
                            // set; in the foreground only the LiveData is posted.
                            abort_speed.postValue(true);
                            if(AppData.wasInBackground) {
                                isAboartSpeed = true;
                            }
                        }
                    } else {    // 평상시
                        caughtCnt_speed = 0;
                        abort_speed.postValue(false);
                        if(AppData.wasInBackground && caughtCnt_speed < 4) {
                            isAboartSpeed = false;
                        }
                    }
                }
                mSpeed.postValue(speed);
            } else {
                caughtCnt_speed = 0;
                abort_speed.postValue(false);
                if(AppData.wasInBackground) {
                    isAboartSpeed = false;
                }
                mSpeed.postValue("0.00");
            }
        }));

        // step 받아오기
        addDisposable(stepRepository.getStep().subscribe(integer -> {
            // The first step-counter reading while RUNNING becomes the offset and later readings
            // update the running total. Example: offset 10500 and latest 11700 give 1200 steps in
            // updateData, plus fgettotstep and the ftotstep field.
            if(STATUS == RunningStatus.RUNNING && foffsetstep == -1.0){
                //시작 누적 걸음수
                foffsetstep = integer.intValue();
            }

            if(STATUS == RunningStatus.RUNNING) {
                fcurrentAccumstep = integer.intValue();
            }
        }));

        // step sensor bearing
        addDisposable(stepRepository.getBearing().subscribe(aFloat -> mBearing.postValue(aFloat)));

        // gps accuracy
        addDisposable(repository.getAccuracy().subscribe(aFloat -> mAccuracy.postValue(aFloat)));

    }

////====== 백그라운드 노티 관련 building ============================================
    public void showNotification(){
        // 알림 매니저
        notificationManager = (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        
        //알림창 클릭 시 activity 화면 부름
        Intent intent = new Intent(mApplication, AppointedCourseActivity.class);
        // The activity is started as a launcher MAIN intent with SINGLE_TOP, so tapping the
        // notification reuses the running screen when it is already on top of its task instead of
        // stacking a new one.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The request code comes from the current time truncated to int; FLAG_UPDATE_CURRENT makes
        // a matching existing PendingIntent take this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mApplication, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 오레오 버전 이상
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // 채널 이름
            CharSequence channelName = "MyChannel01";
            //important- 알림창 띄워줌
            int importance = NotificationManager.IMPORTANCE_HIGH;
            
            //unique id로 channel 생성
            NotificationChannel notificationChannel =
                    new NotificationChannel("channel_01", channelName, importance);
            //채널 정보 매니저에 넘겨줌
            notificationManager.createNotificationChannel(notificationChannel);

            //channel id 넘겨줌 --> notification에 넘겨야 함
            builder = new NotificationCompat.Builder(mApplication.getApplicationContext(), notificationChannel.getId());

        } else {
            // Before Android O notifications have no channels, so the builder is made without a
            // channel id.
            builder = new NotificationCompat.Builder(mApplication.getApplicationContext(), (String) null);
        }
        
        // Title and text tell the runner a landmark was found and to return to the running screen;
        // auto-cancel removes the notification when it is tapped.
        builder.setSmallIcon(R.drawable.ic_status_bar);
        builder.setContentTitle("랜드마크를 발견하였습니다.");
        String strTitle = "미션 완료를 위해 러닝 화면으로 가주세요.";
        builder.setContentText(strTitle);

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        builder.setContentIntent(pendingIntent);
        Notification myNotification = builder.build();

        PowerManager powerManager = (PowerManager) mApplication.getSystemService(Context.POWER_SERVICE);
        if(powerManager != null) {
            // The wake lock turns the screen on through ACQUIRE_CAUSES_WAKEUP and keeps it dim for
            // at most 5 seconds so the landmark alert is visible; the timed acquire ends the lock
            // by itself even if changeLandmarkFlag never runs.
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.ON_AFTER_RELEASE, "mywake:Lock");
            wakeLock.acquire(5000);
        }

        // Id 8540 is the one changeLandmarkFlag cancels, so both numbers must stay equal.
        notificationManager.notify(8540, myNotification);
    }
///=============================================

    /**
     * 단위 설정 값 가져오기
     * @return
     */
    public int getUnitsValue() {
        // Read from preferences on every call, so a settings change applies to the next formatted
        // value.
        return mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);
    }

    /**
     * 러닝화면 진입 전 카운트 다운 설정 값 가져오기
     * @return
     */
    public int getCountdownSettingValue() {
        return mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_COUNTDOWN", 0);
    }

    /**
     * 1kmi마다 진동
     * @return
     */
    public Boolean getVibrateValue() {
        return mAppData.pref.getBoolean("PREF_KEY_RUNSETTINGS_VIBRATE", false);
    }

    /**
     * lock화면으로 이동
     * @return
     */
    public Boolean getLockValue() {
        return mAppData.pref.getBoolean("PREF_KEY_RUNSETTINGS_LOCK", false);
    }

    /**
     * 사용자 몸무게 가져오기
     * @return
     */
    public Integer getWeightValue() {
        // Weight is stored in the unit chosen by the body-units setting; 1 means pounds, which are
        // converted to kilograms before being passed to the calorie calculation. A missing weight
        // gives 0.
        int recentWeight = mAppData.pref.getInt("PREF_KEY_WEIGHT", 0);
        int bodyUnitSetting = mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_BODY_UNITS", 0);
        return bodyUnitSetting == 1 ? DataUtils.lbsToKg(recentWeight) : recentWeight;
    }

    /**
     * userid 가져오기
     * @return
     */
    public String getUserid() {
        return mAppData.pref.getString("PREF_KEY_USER_ID", "");
    }

    /**
     * 러닝화면 진입 전 카운트 다운
     */
    public void startCountdown(long pValue) {
        // The timer is kept in Count so the caller can cancel it; each tick publishes with
        // setValue, which needs the main thread, so this should be started from there.
        Count = new CountDownTimer(pValue, COUNT_DOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2400 ms remaining shows 2; onFinish reports 0.
                String val = String.valueOf(millisUntilFinished / 1000);
                counter.setValue(Integer.valueOf(val));
            }

            public void onFinish() {
                counter.setValue(0);
            }
        }.start();
    }

    public CountDownTimer Count;

    public AppointedCourseHistory appointedCourseHistory;

    public ContestCourseHistory contestCourseHistory;

    public FreeCourseHistory freeCourseHistory;

    /**
     * 지정코스 insert
     */
    public void insertAppointedCourse(int frouteidx) {
        // PREF_KEY_IS_RUNNING is written at once, before the insert below runs on the io thread.
        mAppData.pref.putBoolean("PREF_KEY_IS_RUNNING", true);
        this.appointedCourseHistory = new AppointedCourseHistory();
        this.appointedCourseHistory.fmodel = Build.MODEL;
        this.appointedCourseHistory.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        this.appointedCourseHistory.frouteidx = frouteidx;
        this.appointedCourseHistory.ftotcheckpoint = ftotcheckpoint;
        this.appointedCourseHistory.fgoaldist = fgoaldist;

        // The insert runs on the io scheduler and its row id returns on the main thread; only then
        // are fidx, the running type and insertYN set and the first update timer built and
        // started, so timer-driven updates begin only after fidx is known.
        Disposable disposable = Observable.fromCallable(()-> appointedCourseHistoryRepository.insert(this.appointedCourseHistory))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            if(aLong != null) {
                                mAppData.pref.putString("PREF_KEY_RUNNING_TYPE", "fix");
                                fidx = aLong;
                                insertYN.setValue(true);
                                // countDownTimer() must run before start(), since it replaces the
                                // countDownTimer field with a fresh instance.
                                countDownTimer();
                                countDownTimer.start();
                            }
                        },
                        throwable -> error.postValue(throwable)
                );
        addDisposable(disposable);

    }

    // free insert
    public void insertFreeCourseData(String distidx, int meetidx, Float goaldist) {
        mAppData.pref.putBoolean("PREF_KEY_IS_RUNNING", true);

        this.freeCourseHistory = new FreeCourseHistory();
        this.freeCourseHistory.fmodel = Build.MODEL;
        this.freeCourseHistory.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        this.freeCourseHistory.fdistidx = distidx;
        this.freeCourseHistory.fmeetidx = meetidx;
        // The goal is stored as text by string concatenation, so 5000f becomes "5000.0" and a null
        // goal becomes "null".
        this.freeCourseHistory.fgoaldist = "" + goaldist;

        Disposable disposable = Observable.fromCallable(()-> freeCourseHistoryRepository.insert(this.freeCourseHistory))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            if(aLong != null) {
                                // meetidx 0 marks a plain free run; any other value marks a
                                // meeting run in PREF_KEY_RUNNING_TYPE.
                                if(meetidx == 0){
                                    mAppData.pref.putString("PREF_KEY_RUNNING_TYPE", "free");
                                } else{
                                    mAppData.pref.putString("PREF_KEY_RUNNING_TYPE", "meeting");
                                }
                                fidx = aLong;
                                insertYN.setValue(true);
                                countDownTimer();
                                countDownTimer.start();
                            }
                        },
                        throwable -> error.postValue(throwable)
                );
        addDisposable(disposable);
    }

    // contest insert
    public void insertContestCourseData(int payidx, int partidx, Float goaldist, String contestenddt) {
        mAppData.pref.putBoolean("PREF_KEY_IS_RUNNING", true);
        this.contestCourseHistory = new ContestCourseHistory();
        this.contestCourseHistory.fmodel = Build.MODEL;
        this.contestCourseHistory.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        this.contestCourseHistory.fpayidx = payidx;
        this.contestCourseHistory.fpartidx = partidx;
        this.contestCourseHistory.fgoaldist = "" + goaldist;
        this.contestCourseHistory.fcontestenddt = contestenddt;

        Disposable disposable = Observable.fromCallable(()-> contestCourseHistoryRepository.insert(this.contestCourseHistory))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            if(aLong != null) {
                                mAppData.pref.putString("PREF_KEY_RUNNING_TYPE", "contest");
                                fidx = aLong;
                                insertYN.setValue(true);
                                countDownTimer();
                                countDownTimer.start();
                            }
                        },
                        throwable -> error.postValue(throwable)
                );
        addDisposable(disposable);
    }

    /**
     *  1초 후 데이터 업데이트 타이머
     */
    public void countDownTimer() {
        // Builds, but does not start, a one-shot timer of MILLISINFUTURE. On finish, if still
        // RUNNING, it calls updateData(RUNNING, RUNNING) and builds the next timer; updateData
        // starts that timer only after its file and database work completes, so one cycle's writes
        // finish before the next cycle begins.
        countDownTimer = new CountDownTimer(MILLISINFUTURE, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if(STATUS == RunningStatus.RUNNING) {
                    updateData(RunningStatus.RUNNING, RunningStatus.RUNNING);
                    countDownTimer.cancel();
                    countDownTimer();
                }
            }
        };
    }

    /**
     * DB업데이트 : 각 러닝상태 변경시마다
     * @param oldStatus
     * @param newStatus
     */
    public void updateData(RunningStatus oldStatus, RunningStatus newStatus) {

        // 걸음수
        Float ftotstep = fgettotstep + this.ftotstep + fcurrentAccumstep - foffsetstep;

        // 총거리
        Float currentDistances = repository.getTotalDistance();
        // The step total above adds fgettotstep, the ftotstep field and the steps since the offset
        // (fcurrentAccumstep minus foffsetstep) and shadows the field. currentDistances and
        // currentTime likewise shadow fields and come straight from the repository totals at this
        // call.
        Long currentTime = repository.getTotalTime();

        Float ftotdist = repository.getTotalDistance() * 1000000 / 1000000;

        // 평균시속 (m/s)
        Float favgspeed = 0.0f;

        // Average speed is distance over whole seconds: 1500 m after 600500 ms gives 1500 / 600 =
        // 2.5 m/s. currentTime / 1000 is long division, and the NaN check turns a 0/0 result into
        // 0.
        if(currentTime > 0) {
            favgspeed = currentDistances / (currentTime / 1000);
            if (favgspeed.isNaN()) favgspeed = 0.0f;
        }

        Float favgspeed_round = favgspeed * 1000000 / 1000000;

        AppointedCourseHistory appointedCourseHistoryUpdate = null;

        ContestCourseHistory contestCourseHistoryUpdate = null;

        FreeCourseHistory freeCourseHistoryUpdate = null;

        // 업데이트 위한 데이터
        if(type.equals("ac")){
            // Each branch copies the shared session fields onto the entity kept from the matching
            // insert, which must already exist. Only "ac" stores checkpoint count and landmark id,
            // and "cc" stores no success flag. Any other type leaves all three update objects
            // null, so no row is updated.
            this.appointedCourseHistory.fidx = (int) fidx;
            this.appointedCourseHistory.fstatus = newStatus.getValue();
            this.appointedCourseHistory.fstarttime = fstarttime;
            this.appointedCourseHistory.fstartelapsedrealtime = fstartelapsedrealtime;
            this.appointedCourseHistory.fmodtime = System.currentTimeMillis();
            this.appointedCourseHistory.flatfm = flatfm;
            this.appointedCourseHistory.flonfm = flonfm;
            this.appointedCourseHistory.flatto = flatto;
            this.appointedCourseHistory.flonto = flonto;
            this.appointedCourseHistory.ftotdist = ""+ftotdist;
            this.appointedCourseHistory.ftottime = repository.getTotalTime();
            this.appointedCourseHistory.favgspeed = ""+favgspeed_round;
            this.appointedCourseHistory.favgcadence = DataUtils.calculateAvgCadence(currentTime, ftotstep.intValue());
            this.appointedCourseHistory.ftotstep = ""+ftotstep.intValue();
            this.appointedCourseHistory.ffilepath = filePath;
            this.appointedCourseHistory.fcheckpoint = String.valueOf(fcheckpoint);
            this.appointedCourseHistory.fsuccess = fsuccess;
            this.appointedCourseHistory.flandidx = fmissionlandidx;

            appointedCourseHistoryUpdate = this.appointedCourseHistory;

        } else if(type.equals("cc")){
            this.contestCourseHistory.fidx = (int)fidx;
            this.contestCourseHistory.fstatus = newStatus.getValue();
            this.contestCourseHistory.fstarttime = fstarttime;
            this.contestCourseHistory.fstartelapsedrealtime = fstartelapsedrealtime;
            this.contestCourseHistory.fmodtime = System.currentTimeMillis();
            this.contestCourseHistory.flatfm = flatfm;
            this.contestCourseHistory.flonfm = flonfm;
            this.contestCourseHistory.flatto = flatto;
            this.contestCourseHistory.flonto = flonto;
            this.contestCourseHistory.ftotdist = ""+ftotdist;
            this.contestCourseHistory.ftottime = repository.getTotalTime();
            this.contestCourseHistory.favgspeed = ""+favgspeed_round;
            this.contestCourseHistory.favgcadence = DataUtils.calculateAvgCadence(currentTime, ftotstep.intValue());
            this.contestCourseHistory.ftotstep = ""+ftotstep.intValue();
            this.contestCourseHistory.ffilepath = filePath;

            contestCourseHistoryUpdate = this.contestCourseHistory;

        } else if(type.equals("fc")){
            this.freeCourseHistory.fidx = (int)fidx;
            this.freeCourseHistory.fstatus = newStatus.getValue();
            this.freeCourseHistory.fstarttime = fstarttime;
            this.freeCourseHistory.fstartelapsedrealtime = fstartelapsedrealtime;
            this.freeCourseHistory.fmodtime = System.currentTimeMillis();
            this.freeCourseHistory.flatfm = flatfm;
            this.freeCourseHistory.flonfm = flonfm;
            this.freeCourseHistory.flatto = flatto;
            this.freeCourseHistory.flonto = flonto;
            this.freeCourseHistory.ftotdist = ""+ftotdist;
            this.freeCourseHistory.ftottime = repository.getTotalTime();
            this.freeCourseHistory.favgspeed = ""+favgspeed_round;
            this.freeCourseHistory.favgcadence = DataUtils.calculateAvgCadence(currentTime,  ftotstep.intValue());
            this.freeCourseHistory.ftotstep = ""+ftotstep.intValue();
            this.freeCourseHistory.ffilepath = filePath;
            this.freeCourseHistory.fsuccess = fsuccess;

            freeCourseHistoryUpdate = this.freeCourseHistory;

        }

        // Only track items added since the last successful write are serialized; they become
        // strings here on the calling thread, before the background chain runs, so items added
        // meanwhile wait for the next cycle.
        int size = repository.getTrackItemList().size();
        List<TrackItem> subTrackList = repository.getTrackItemList()
                .subList(saveTrackIndex, size);

        List<String> pathLocationJson = new ArrayList<>();
        for (TrackItem trackItem : subTrackList) {
            pathLocationJson.add(trackItem.toString());
        }

        // Same scheme for intervals: entries from saveIntervalIndex onward become strings now and
        // are appended later.
        int size2 = intervalList.size();
        List<RunningInterval> subIntervalList = intervalList
                .subList(saveIntervalIndex, size2);

        List<String> intervalListString = new ArrayList<>();
        for (RunningInterval runningInterval : subIntervalList) {
            intervalListString.add(runningInterval.toString());
        }

        List<String> checkPointListString = new ArrayList<>();
        int size3 = 0;
        // Checkpoints are collected only for appointed courses; size3 stays 0 otherwise, so the
        // checkpoint step below writes nothing.
        if(type.equals("ac")){
            size3 = checkpointList.size();
            List<MyCheckPoint> subCheckPointList = checkpointList
                    .subList(saveCheckPointIndex, size3);

            for (MyCheckPoint myCheckPoint : subCheckPointList) {
                checkPointListString.add(myCheckPoint.toString());
            }
        }

        AppointedCourseHistory finalAppointedCourseHistory = appointedCourseHistoryUpdate;
        ContestCourseHistory finalContestCourseHistory = contestCourseHistoryUpdate;
        FreeCourseHistory finalFreeCourseHistory = freeCourseHistoryUpdate;
        int finalSize3 = size3;

        // One emission flows through four writes in order (track, cadence, interval, checkpoint),
        // then the database update and the status-change flags. The whole chain runs on the io
        // scheduler, so the LiveData flags use postValue and the sleeps block a background thread.
        Disposable disposable = Observable.fromCallable(() -> {       //this -> 지도 데이터
                    // With no new track items a successful result carrying the unchanged index is
                    // returned, so the next step still runs.
                    if (size > saveTrackIndex) {
                        return writeFile(filePath, fileName + "_track", trackFileIndex, TextUtils.join(",", pathLocationJson));
                    } else {
                        return new FileWriteResult(true, trackFileIndex);
                    }
                })
                .map(fileWriteResult -> {
                    // The file index and saved count advance only on success; on failure the same
                    // items are written again next cycle together with newer ones.
                    if(fileWriteResult.getResult()) {
                        trackFileIndex = fileWriteResult.getIndex();
                        saveTrackIndex = size;
                    }
                    // One cadence sample per cycle, written as "[epochMillis,cadence]" with the
                    // last accepted cadence value.
                    return writeFile(filePath, fileName + "_cadence", cadenceFileIndex,
                            "[" + System.currentTimeMillis() + "," + mCurrentCadence + "]");
                })
                .map(fileWriteResult -> {
                    if(fileWriteResult.getResult()) {
                        cadenceFileIndex = fileWriteResult.getIndex();
                    }
                    if (size2 > saveIntervalIndex) {
                        return writeFile(filePath, fileName + "_interval", intervalFileIndex, TextUtils.join(",", intervalListString));
                    } else {
                        return new FileWriteResult(true, intervalFileIndex);
                    }
                })
                .map(fileWriteResult -> {
                    if(fileWriteResult.getResult()) {
                        intervalFileIndex = fileWriteResult.getIndex();
                        saveIntervalIndex = size2;
                    }

                    // fcheckpoint rises once per cycle that has new checkpoint entries, and those
                    // entries go to a single "_checkpoint.txt" file with no size split. The
                    // Boolean result decides whether saveCheckPointIndex advances.
                    if (type.equals("ac") && finalSize3 > saveCheckPointIndex) {
                        fcheckpoint ++;
                        return fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + filePath,
                                fileName + "_checkpoint.txt", TextUtils.join(",", checkPointListString));
                    } else {
                        return true;
                    }
                })
                .doOnNext(result -> {
                    // The final file indexes are set on the row so it records which numbered
                    // "_track", "_cadence" and "_interval" files hold the data; the repository
                    // update runs here on the io thread.
                    if(type.equals("ac") && result) {
                        saveCheckPointIndex = finalSize3;
                    }
                    // 데이터 db 업데이트.
                    if(type.equals("ac")) {
                        finalAppointedCourseHistory.ftrackfileindex = trackFileIndex;
                        finalAppointedCourseHistory.fcadencefileindex = cadenceFileIndex;
                        finalAppointedCourseHistory.fintervalfileindex = intervalFileIndex;
                        appointedCourseHistoryRepository.update(finalAppointedCourseHistory);
                    } else if(type.equals("cc")) {
                        finalContestCourseHistory.ftrackfileindex = trackFileIndex;
                        finalContestCourseHistory.fcadencefileindex = cadenceFileIndex;
                        finalContestCourseHistory.fintervalfileindex = intervalFileIndex;
                        contestCourseHistoryRepository.update(finalContestCourseHistory);
                    } else if(type.equals("fc")) {
                        finalFreeCourseHistory.ftrackfileindex = trackFileIndex;
                        finalFreeCourseHistory.fcadencefileindex = cadenceFileIndex;
                        finalFreeCourseHistory.fintervalfileindex = intervalFileIndex;
                        freeCourseHistoryRepository.update(finalFreeCourseHistory);
                    }
                })
                .doOnComplete(() -> {

                    // 상태값이 변화된 경우에만 (초기버튼 누를 때X)
                    if(oldStatus != newStatus) {

                        // Flags are posted only on a real status change; the periodic RUNNING to
                        // RUNNING call skips this block. A pause first copies currentLocWhenPause
                        // into beforeLocWhenPause.
                        if(newStatus == RunningStatus.PAUSE) {
                            beforeLocWhenPause = currentLocWhenPause;
                            Thread.sleep(50);
                            runningToPauseYN.postValue(true);
                        }

                        if(oldStatus == RunningStatus.PAUSE && newStatus == RunningStatus.RUNNING) {
                            Thread.sleep(50);
                            pauseToRunningYN.postValue(true);
                        }

                        // STOP and the three abort statuses clear PREF_KEY_RUNNING_TYPE, then post
                        // toStopYN or toAboartYN respectively.
                        if(newStatus == RunningStatus.STOP) {
                            mAppData.pref.putString("PREF_KEY_RUNNING_TYPE", "");
                            Thread.sleep(50);
                            toStopYN.postValue(true);
                        }

                        if(newStatus == RunningStatus.ABORT_SPEED || newStatus == RunningStatus.ABORT_EXPIRATION_DATE
                            || newStatus == RunningStatus.ABORT_MOCK) {
                            mAppData.pref.putString("PREF_KEY_RUNNING_TYPE", "");
                            Thread.sleep(50);
                            toAboartYN.postValue(true);
                        }

                    }

                    // 둘다 RUNNING : 1초마다 업데이트
                    if(oldStatus == RunningStatus.RUNNING && newStatus == RunningStatus.RUNNING) {
                        // Restarts the update cycle only after this update finished, using the
                        // timer instance built in the previous onFinish. Pause and stop updates
                        // end without restarting, which ends the cycle.
                        Thread.sleep(50);
                        countDownTimer.start();
                    }
                })
                .doOnError(throwable -> this.error.postValue(throwable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        addDisposable(disposable);

    }

    // 파일쓰기 (100KB 초과 시 다음 인덱스 파일에 기록)
    private FileWriteResult writeFile(String path, String name, int index, String content) {
        // Appends content to "<name>_<index>.txt" under the external cache directory plus path,
        // moving to the next index when the file would exceed 102400 bytes. Example: a 102000-byte
        // "_track_0" file and 600 new bytes give 102600, so the content goes to "_track_1.txt" and
        // index 1 is returned if that write succeeds.
        int byteSize = content.getBytes().length;
        int fileSize = fileUtil.size(mApplication.getApplicationContext().getExternalCacheDir() + path, name + "_" + index + ".txt");
        if (byteSize + fileSize > 1024 * 100) {
            int nextIndex = index + 1;
            Boolean result = fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + path, name + "_" + nextIndex + ".txt", content);
            if (result) {
                index = nextIndex;
            }
            return new FileWriteResult(result, index);
        } else {
            // Entries in one file are comma-separated: a comma is prefixed only when the file
            // already has content, so a file begun by rollover starts with its first entry.
            String item = (fileSize > 0) ? "," : "";
            Boolean result = fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + path, name + "_" + index + ".txt", item + content);
            return new FileWriteResult(result, index);
        }
    }

    /**
     * cousntdown 다시 시작함
     */
    public void resumeCountdown() {
        // Rebuilds and starts the update timer directly, outside the updateData completion path.
        countDownTimer();
        countDownTimer.start();
    }

    /**
     *  1km마다 데이터 저장
     */
    public boolean addRunningInterval(Location location) {
        // Returns true when an interval was added. fperiod is the number of whole kilometers
        // covered: 2350 m gives 2, and with intervalTemp 1 a new interval labelled "2000.0" is
        // added and intervalTemp becomes 2. Further readings within the same kilometer return
        // false.
        float fdist = repository.getTotalDistance() * 1000000 / 1000000;

        Long ftottime = Math.round(currentTime.doubleValue());

        // 이동한 거리를 1000으로 나눈 몫 (km 구간)
        int fperiod = isIntervalLast ? 0 : (int) (fdist / INTERVAL_STANDARD);

        // isIntervalLast forces one closing entry regardless of distance; it makes fperiod 0 and
        // takes the else branch below.
        if (fperiod > intervalTemp || isIntervalLast) {
            if (!isIntervalLast) {
                Log.d("평상시Interval값", "" + fperiod);

                interval = new RunningInterval(location, fdist, ftottime, "" + (fperiod * INTERVAL_STANDARD));

                Log.d("평상시Interval값", "" + (fperiod * INTERVAL_STANDARD));

                // rcordlist의 값이 null일 때
                if (intervalList.isEmpty()) {
                    beforeTotTime = 0;
                } else {
                    // rcordlist의 가장 최근 값
                    beforeTotTime = intervalList.get(intervalList.size() - 1).getFperiodtime();
                }

                // The split is the new interval's period time minus the previous interval's, or
                // minus 0 for the first. Example: 330000 then 630000 gives a split of 300000.
                splittime = interval.getFperiodtime() - beforeTotTime;

                interval.setFsplittime(splittime);

                if (splittime > intervalMax) {
                    intervalMax = splittime;
                }

                intervalList.add(interval);
                intervalTemp = fperiod;

                // Every interval's bar value is rescaled against the longest split, so a slower
                // kilometer changes all earlier values. Example: splits 300000 and 330000 give 90
                // and 100; while intervalMax is 0 the values stay 0.
                if (!intervalList.isEmpty()) {
                    for (int i = 0; i < intervalList.size(); i++) {
                        int value = 0;
                        if (intervalMax > 0) {
                            value =
                                    (int) (intervalList.get(i).getFsplittime() * 100 / intervalMax);
                        }

                        intervalList.get(i).setFvalue(value);

                    }
                }

            } else {
                // The closing interval takes fendtime as its location time, the exact distance as
                // its label and the total time as an extra argument; no split or bar value is
                // computed for it.
                location.setTime(fendtime);

                interval = new RunningInterval(location, fdist, ftottime, String.valueOf(fdist), ftottime);

                Log.d("마지막Interval값", "" + fperiod);

                intervalList.add(interval);
            }

            return true;
        } else {
            return false;
        }
    }


    // 스타트 후 값 업데이트
    public void apTrackFirstUpdate(String type, Location pstartloc) {
        // Called once after the start location is known: records it as the start coordinate, adds
        // the first track item with zero speed, time and distance at fstarttime, and tags it with
        // the current segment.
        flatfm = String.valueOf(pstartloc.getLatitude());
        flonfm = String.valueOf(pstartloc.getLongitude());

        // ========= addTrack 메서드 실행 ========
        pstartloc.setTime(fstarttime);
        repository.addTrackItem(pstartloc, 0.0f, 0L, 0.0f);

        repository.setSegmentToItem(0,fsegment);
        // ========= addTrack ================

        if(type.equals("ac")){
            // For appointed courses the first checkpoint record pairs the current goal (fgoalidx
            // and fgoalLocation, which drawAppointCourse sets to the route start) with the actual
            // start position, so fgoalLocation must be set first.
            checkpointList.add(new MyCheckPoint(fgoalidx,
                    fgoalLocation.getLatitude(),
                    fgoalLocation.getLongitude(),
                    pstartloc.getLatitude(),
                    pstartloc.getLongitude()));
        }

        // The start coordinates are saved on the io scheduler by fidx, so this must follow the
        // insert; isFirstUpdt is set on the main thread once done. The type parameter shadows the
        // field.
        Completable.fromAction(() -> {
                    if(type.equals("cc")) {
                        contestCourseHistoryRepository.firstupdate((int)fidx, flatfm, flonfm);
                    } else if(type.equals("ac")) {
                        appointedCourseHistoryRepository.firstupdate((int)fidx, flatfm, flonfm);
                    } else if(type.equals("fc")) {
                        freeCourseHistoryRepository.firstupdate((int)fidx, flatfm, flonfm);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()-> isFirstUpdt.setValue(true),
                        throwable -> error.postValue(throwable)
                );
    }

    // 일시정지 버튼 클릭 시
    public void setRunningToPause(Location beforeLoc, Location currentLoc) {
        // Both locations are kept for later (setPauseToStop reads currentLocWhenPause), the last
        // leg's distance is added, and a track item stamped with the current wall-clock time
        // closes the stretch before updateData(RUNNING, PAUSE).
        currentLocWhenPause = currentLoc;
        beforeLocWhenPause = beforeLoc;

        int fmodidx = repository.getTrackItemList().size() - 1;
        double slat = Double.parseDouble(repository.getTrackItemList().get(fmodidx).getLatitude());
        double slon = Double.parseDouble(repository.getTrackItemList().get(fmodidx).getLongitude());

        Float distanceFloat = 0.0f;
        // The leg is added only when both latitude and longitude differ from the last track item;
        // a move in one coordinate alone adds no distance. The distance is measured from
        // beforeLoc, not from the track item.
        if(slat != currentLoc.getLatitude() && slon != currentLoc.getLongitude()) {
            double distance = LocationUtils.distanceInMeterBetweenEarthCoordinates(beforeLoc.getLatitude(), beforeLoc.getLongitude(),currentLoc.getLatitude(), currentLoc.getLongitude());
            distanceFloat = (float) distance;
            repository.addDistance(distanceFloat);
        }

        Float currentDistances = repository.getTotalDistance();
        Long currentTime = Math.round(this.currentTime.doubleValue());
        Float speedFloat = 0.0f;

        // Speed is leg distance divided by the millisecond gap between the two location
        // timestamps; a zero or negative gap leaves 0.
        if(currentLoc.getTime() - beforeLoc.getTime() > 0) {
            speedFloat = distanceFloat/(currentLoc.getTime() - beforeLoc.getTime());
            if (speedFloat.isNaN()) speedFloat = 0.0f;
        }

        speedFloat = speedFloat * 1000000 / 1000000;
        currentDistances = currentDistances * 1000000 / 1000000;

        currentLoc.setTime(System.currentTimeMillis());

        repository.addTrackItem(currentLoc, speedFloat, currentTime, currentDistances);

        // track 확인용
        fmodidx = repository.getTrackItemList().size() - 1;
        repository.setSegmentToItem(fmodidx,fsegment);

        updateData(RunningStatus.RUNNING, RunningStatus.PAUSE);
    }

    // 재시작 버튼 클릭 시
    public void setPauseToRunning(Location currentLoc) {
        // Resuming starts a new segment, so the zero-speed item added here and all following items
        // carry the next segment number.
        fsegment ++;
        currentLocWhenReRuuning = currentLoc;

        Long currentTime = Math.round(this.currentTime.doubleValue());
        Float currentDistances = repository.getTotalDistance();
        currentDistances = currentDistances * 1000000 / 1000000;

        currentLoc.setTime(System.currentTimeMillis());

        repository.addTrackItem(currentLoc, 0.0f, currentTime, currentDistances);

        // track 확인용
        int fmodidx = repository.getTrackItemList().size() - 1;
        repository.setSegmentToItem(fmodidx,fsegment);

        updateData(RunningStatus.PAUSE, RunningStatus.RUNNING);
    }

    // 중단 버튼 클릭시
    public void setRunningToStop(Location beforeLoc, Location currentLoc) {
        // stop 버튼 클릭 후 대기
        try {
            // Blocks the calling thread for half a second before the final values are read.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The end coordinate comes from currentLoc; the final leg is added under the same
        // both-coordinates-differ rule as in setRunningToPause.
        flatto = ""+currentLoc.getLatitude();
        flonto = ""+currentLoc.getLongitude();

        int fmodidx = repository.getTrackItemList().size() - 1;
        double slat = Double.parseDouble(repository.getTrackItemList().get(fmodidx).getLatitude());
        double slon = Double.parseDouble(repository.getTrackItemList().get(fmodidx).getLongitude());

        Float distanceFloat = 0.0f;
        // 마지막 트랙 위치와 비교해서 값이 같으면 거리0
        if(slat != currentLoc.getLatitude() && slon != currentLoc.getLongitude()) {
            double distance = LocationUtils.distanceInMeterBetweenEarthCoordinates(beforeLoc.getLatitude(), beforeLoc.getLongitude(),currentLoc.getLatitude(), currentLoc.getLongitude());
            distanceFloat = (float) distance;
            repository.addDistance(distanceFloat);
        }

        // 지정코스 : 70% 이상 및 체크포인트 통과시 성공
        if(type.equals("ac")){
            // Appointed success needs 70% of the goal and every checkpoint passed: goal "5000"
            // needs 3500 m, and fcheckpoint must reach ftotcheckpoint. fgoaldist must be numeric
            // here, or parseFloat throws.
            if(repository.getTotalDistance() >= (Float.parseFloat(fgoaldist) * 0.7) && fcheckpoint >= ftotcheckpoint) {
                fsuccess = 1;
            }
        } // 자유코스 : 목표거리 이상이면 성공
        else if(type.equals("fc")) {
            // Free-course success needs a non-empty goal and a total distance at or above it;
            // "5000" succeeds from 5000 m. Contest runs never set fsuccess here.
            if(!fgoaldist.equals("") && repository.getTotalDistance() >= Float.parseFloat(fgoaldist)) {
                fsuccess = 1;
            }
        }

        Long ftottime = Math.round(currentTime.doubleValue());

        // 현재 속도 구하기
        Float fcurrentspeed = 0.0f;

        if(currentLoc.getTime() - beforeLoc.getTime() > 0) {
            fcurrentspeed = distanceFloat/(currentLoc.getTime() - beforeLoc.getTime());
            if (fcurrentspeed.isNaN()) fcurrentspeed = 0.0f;
        }

        fcurrentspeed = fcurrentspeed * 1000000 / 1000000;
        Float currentDistances = repository.getTotalDistance() * 1000000 / 1000000;

        // 마지막 값 업데이트
        currentLoc.setTime(fendtime);
        // The final track item carries fendtime as timestamp, the leg speed, the rounded elapsed
        // time and the total distance, and is tagged with the current segment.
        repository.addTrackItem(currentLoc, fcurrentspeed, ftottime, currentDistances);

        // track 확인용
        fmodidx = repository.getTrackItemList().size() - 1;
        repository.setSegmentToItem(fmodidx,fsegment);

        // An abort status already in STATUS is saved as the final status; otherwise the run ends
        // as STOP, and updateData then posts toAboartYN or toStopYN.
        if(STATUS == RunningStatus.ABORT_SPEED || STATUS == RunningStatus.ABORT_MOCK
            || STATUS == RunningStatus.ABORT_EXPIRATION_DATE) {
            updateData(RunningStatus.RUNNING, STATUS);
        } else {
            updateData(RunningStatus.RUNNING, RunningStatus.STOP);
        }
    }

    // 일시정지 중 중단 버튼 클릭시
    public void setPauseToStop() {
        // stop 버튼 클릭 후 대기
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Stopping from pause uses currentLocWhenPause as end point, which setRunningToPause must
        // have set; no distance is added here.
        flatto = ""+currentLocWhenPause.getLatitude();
        flonto = ""+currentLocWhenPause.getLongitude();
        Long ftottime = Math.round(currentTime.doubleValue());

        Float currentDistances = repository.getTotalDistance() * 1000000 / 1000000;

        // The final item gets a new segment number, separating it from the stretch that ended at
        // the pause.
        fsegment++;

        // 지정코스 : 70% 이상 및 체크포인트 통과시 성공
        if(type.equals("ac")){
            if(repository.getTotalDistance() >= (Float.parseFloat(fgoaldist) * 0.7) && fcheckpoint >= ftotcheckpoint) {
                fsuccess = 1;
            }
        } // 자유코스 : 목표거리 이상이면 성공
        else if(type.equals("fc")) {
            if(!fgoaldist.equals("") && repository.getTotalDistance() >= Float.parseFloat(fgoaldist)) {
                fsuccess = 1;
            }
        }

        // 마지막 값 업데이트
        currentLocWhenPause.setTime(fendtime);
        repository.addTrackItem(currentLocWhenPause, 0.0f, ftottime, currentDistances);

        // track 확인용
        int fmodidx = repository.getTrackItemList().size() - 1;
        repository.setSegmentToItem(fmodidx,fsegment);

        updateData(RunningStatus.PAUSE, RunningStatus.STOP);
    }

    public void addMyCheckPoint(Location currentLoc) {
        // Records a checkpoint pass as the target index and location (fgoalidx, fgoalLocation)
        // together with the runner's actual position; updateData writes new records to the
        // checkpoint file.
        checkpointList.add(new MyCheckPoint(fgoalidx,
                fgoalLocation.getLatitude(),
                fgoalLocation.getLongitude(),
                currentLoc.getLatitude(),
                currentLoc.getLongitude()));
    }

    //error file 생성
    public void createErrorFile(Throwable throwable) {
        try {
            FileUtil fileUtil = new FileUtil();
            // Writes the throwable's stack trace to a timestamp-named file in the "error" folder
            // of the external cache; any failure while doing so is only logged.
            String path = mApplication.getApplicationContext().getExternalCacheDir() + "/error/";
            fileUtil.createPath(path);
            String filename = new SimpleDateFormat("yy년MM월dd일HH:mm:ss").format(new Date()) + "_error.txt";
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + "/error/", filename, sw.toString());
        } catch (Exception e) {
            Log.d("ErrorFileCreateFail", e.getLocalizedMessage());
        }
    }

    /**
     * 좌표데이터 가져오기
     */
    public List<TrackItem> getTrackItemList() {
        return repository.getTrackItemList();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /*
     *  지정코스 로드
     */
    public void drawAppointCourse() throws JSONException {
        // 랜드마크 정보를 불러옴.
        if(NetworkUtils.isNetworkConnected(mApplication)) {
            // Landmark data is requested only when online, and the request is asynchronous, so its
            // result arrives while or after this method continues.
            getLandmarkInfo(this.route.fidx);
        }

        // The route comes from "route_<fidx>.json" in the external cache "route" folder: its
        // "route" array holds [lat, lng] pairs and "fcheckpoint" holds route indexes of the
        // checkpoints. Malformed JSON throws JSONException to the caller.
        String readfilename = "route_" + this.route.fidx + ".json";
        String routeData = new FileUtil().readFile(mApplication.getExternalCacheDir() + "/route/", readfilename);

        JSONObject jAppointedCourse = new JSONObject(routeData);

        this.jsonLatLong = jAppointedCourse.getJSONArray("route");

        int totalPaths = this.jsonLatLong.length();

        this.jsonCheckpoint = jAppointedCourse.getJSONArray("fcheckpoint");
        this.ftotcheckpoint = this.jsonCheckpoint.length();

        markerArrays = new Marker[this.ftotcheckpoint];

        // One marker slot per checkpoint is created empty; the first target is checkpoint entry 1.
        this.checkPtNext = 1;

        for (int j = 0; j < totalPaths; j++) {
            JSONArray d = jsonLatLong.getJSONArray(j);

            LatLng lastPoint = new LatLng(d.getDouble(0), d.getDouble(1));

            this.appointedCourse.add(j, lastPoint);

            // The first route point becomes the start LatLng and Location and the initial
            // fgoalLocation; the last becomes endLatLngOfAC, which checkCheckPoint compares by
            // reference.
            if (j == 0) {
                this.startLatLngOfAC = lastPoint;
                this.startLocOfAC = new Location("");
                startLocOfAC.setLatitude(startLatLngOfAC.latitude);
                startLocOfAC.setLongitude(startLatLngOfAC.longitude);
                this.fgoalLocation = startLocOfAC;
            } else if (j == totalPaths -1) {
                this.endLatLngOfAC = lastPoint;
            }
        }

        // Copies route points 0 through the index of checkpoint 1 into the first sub-path.
        // Example: fcheckpoint [0, 40, 95, 150] copies points 0..40 (41 points) and leaves
        // subRouteCnt at 41, which the decrement below makes 40. Fewer than two checkpoints make
        // getInt throw.
        while (this.subRouteCnt <= this.jsonCheckpoint.getInt(this.checkPtNext)) {
            this.subAppointedCourse.add(this.appointedCourse.get(this.subRouteCnt));
            this.subRouteCnt++;
        }

        // 최초 max누적값 설정 -->어차피반복문에서 다시 +1가능
        this.subRouteCnt--;

        // 랜드마크가 있으면 랜드마크 체크포인트를 무작위로 지정
        if(this.flandidx > 0) {
            // Picks a random checkpoint from 1 to ftotcheckpoint - 1: with 4 checkpoints,
            // Math.random() * 3 + 1 truncates to 1, 2 or 3. Only a flandidx already set by a
            // getLandmarkInfo response leads here.
            flandcheckpointidx = (int) (Math.random() * (ftotcheckpoint - 1) + 1);
        }

        // Signals through loadACYN that the course lists and checkpoint data are filled.
        this.loadACYN.postValue(true);
    }

    /**
     *  랜드마크 상세 표시 및 웨이크락/알림 해제
     */
    public void changeLandmarkFlag() {
        // Shows the landmark detail and ends the alert state left by showNotification: the wake
        // lock is released and notification 8540 cancelled, when they exist.
        showLandmarkDetail.postValue(true);

        if(this.wakeLock != null) {
            this.wakeLock.release();
            this.wakeLock = null;
        }

        if(this.notificationManager != null) {
            this.notificationManager.cancel(8540);
        }
    }

    /*
     *  지정코스 cou 및 진행도 설정
     *  @param location
     */
    public void checkCheckPoint(Location location) {
        // Returns at once when there is no sub-path, as after the last checkpoint, or while
        // another call is still in progress.
        if (this.subAppointedCourse.isEmpty() || checkingCheckPoint) {
            return;
        }
        else {
            checkingCheckPoint = true;
            LatLng currLoc = new LatLng(location.getLatitude(), location.getLongitude());

            int listSize = this.subAppointedCourse.size() - 1;
            // route.ferrorrange, in meters, is the tolerance both for being on the sub-path and
            // for reaching its last point; it must parse as a float.
            boolean isOnCourse = PolyUtil.isLocationOnPath(currLoc, this.subAppointedCourse, false, Float.parseFloat(route.ferrorrange));
            Location endLoc = new Location("");
            endLoc.setLatitude(this.subAppointedCourse.get(listSize).latitude);
            endLoc.setLongitude(this.subAppointedCourse.get(listSize).longitude);
            // A checkpoint counts as reached within the tolerance of the sub-path's last point.
            // Example: tolerance "20" and 15 m away counts; 25 m does not.
            boolean isCheckpoint = location.distanceTo(endLoc) < Float.parseFloat(route.ferrorrange);
            if (isCheckpoint) {

                // landmark checkpoint
                if(checkPtNext == flandcheckpointidx && flandcheckpointidx > 0) {
                    // The landmark checkpoint leads either to a notification with wake-up while in
                    // the background, with gonnaShowLandmarkView recording the pending view, or to
                    // the detail view directly.
                    if(AppData.wasInBackground) {
                        this.gonnaShowLandmarkView = true;
                        showNotification();
                    } else {
                        showLandmarkDetail.postValue(true);
                    }
                }

                // Reference comparison: the sub-path's last point is the same object as
                // endLatLngOfAC only when the sub-path ends at the final route point, since both
                // come from appointedCourse. Intermediate checkpoints are queued in
                // arriveCheckPointList while in the background and posted otherwise.
                if (this.subAppointedCourse.get(listSize) != endLatLngOfAC) {
                    ArriveCheckPoint acp = new ArriveCheckPoint();
                    acp.latLng = this.subAppointedCourse.get(listSize);
                    acp.next = this.checkPtNext;

                    TtsUtil.ttsProgress(getApplication().getApplicationContext(), getApplication().getString(R.string.appointed_race_checkpoint));

                    if(AppData.wasInBackground) {
                        this.arriveCheckPointList.add(acp);
                    } else {
                        this.arriveLatLng.postValue(acp);
                    }

                } else {
                    // Reaching the end point is kept in a field while in the background and posted
                    // to LiveData otherwise.
                    if(AppData.wasInBackground) {
                        this.isArriveEndPoint = true;
                    } else {
                        this.isArriveEndPointLive.postValue(true);
                    }
                }

                try {
                    // The reached checkpoint becomes the new goal: its route index and location
                    // are stored, then a checkpoint record is added.
                    this.fgoalidx = this.jsonCheckpoint.getInt(this.checkPtNext);
                    this.fgoalLocation = endLoc;
                    // 체크포인트 도달시
                    addMyCheckPoint(location);
                } catch (JSONException e) {
                    checkingCheckPoint = false;
                    e.printStackTrace();
                }

                // Advances to the next checkpoint and rebuilds the sub-path from route point 0
                // through that checkpoint's index. Past the last one the lookup throws and the
                // list stays empty: with 4 checkpoints, reaching index 3 makes checkPtNext 4,
                // get(4) throws, the last-point message is spoken and the method returns.
                this.checkPtNext++;
                this.subAppointedCourse.clear();

                try {
                    int i = 0;
                    // 다음 체크포인트까지 한번에 변환
                    while (i <= (int) this.jsonCheckpoint.get(this.checkPtNext)) {
                        this.subAppointedCourse.add(this.appointedCourse.get(i));
                        i++;
                    }
                } catch (JSONException e) {
                    checkingCheckPoint = false;
                    e.printStackTrace();
                }

                // 우선 코스 재설정에 오류가 생기는 경우 break (주로 마지막 부분)
                if (this.subAppointedCourse.isEmpty()) {
                    TtsUtil.ttsProgress(this.mApplication, this.mApplication.getString(R.string.appointed_race_lastpoint));
                    checkingCheckPoint = false;
                    return;
                }

                // When the rebuilt sub-path ends at the final route point, the final-stretch
                // message is spoken.
                if (this.subAppointedCourse.get(this.subAppointedCourse.size() - 1) == endLatLngOfAC) {
                    TtsUtil.ttsProgress(this.mApplication, this.mApplication.getString(R.string.appointed_race_last));
                }
                // 체크포인트가 인식되면 카운팅 변수 하나 감소 해줌 --> 어차피 나중에 한개 늦게 추가해주는 걸 고려함
                this.subRouteCnt--;
                checkingCheckPoint = false;
            } else {
                checkingCheckPoint = false;
            }

            if (!isOnCourse) {
                // 지정코스 이탈 감지시 TTS
                if (this.subCourseOutCnt == 4) {
                    // Off-course checks are counted: after four consecutive misses the fifth
                    // speaks a direction message with the bearing and whole meters to endLoc and
                    // resets the count; any on-course check resets it to 0.
                    String direction =
                            this.mApplication.getResources().getString(R.string.appointed_race_out)
                                    + LocationUtils.bearingTextBetweenPositions((int) location.bearingTo(endLoc))
                                    + this.mApplication.getResources().getString(R.string.appointed_race_out1)
                                    + (int) location.distanceTo(endLoc)
                                    + this.mApplication.getResources().getString(R.string.appointed_race_out2);

                    TtsUtil.ttsProgress(this.mApplication, direction);
                    this.subCourseOutCnt = 0;
                } else {
                    this.subCourseOutCnt += 1;
                }
            } else {
                // 지정 코스 이내면 calc 초기화
                this.subCourseOutCnt = 0;
            }
        }
    }

    // 랜드마크 정보 가져오기
    public void getLandmarkInfo(int frouteidx) {
        // The key "routeLand.frouteidx" carries the route id. Every response is posted to
        // landmarkLiveData, and a non-null one is copied into the landmark fields, whose flandidx
        // drawAppointCourse reads. Errors are only logged.
        HashMap<String, String> param = new HashMap<>();
        param.put("routeLand.frouteidx", String.valueOf(frouteidx));

        addDisposable(
                this.apiManager.getAppointedService().getLandmarkInfo(param)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                landmarkLiveData.postValue(response);
                                if(response != null) {
                                    this.flandidx = response.flandidx;
                                    this.flandnm = response.flandnm;
                                    this.flandimg = response.flandimg;
                                    this.fcontent = response.fcontent;
                                }
                            },
                            throwable -> {
                                Log.d("landmark_error", String.valueOf(throwable.getLocalizedMessage()));
                            }
                        )
        );
    }

}
