/*
 * Runs a daily step-count mission by turning readings from the shared step stream into rows in the
 * local database, where each start or resume opens a new segment row and `fidx` points at the
 * current one. The subscription set up in the constructor acts on each reading according to the
 * phase held in `fstatus`: 0.5 starts, 1.0 counts, 2.5 resumes, and 0 or 2.0 ignore readings.
 * Screens load a mission either from the server through `getTodayMission` then `insert`, or from
 * stored rows through `init`. Then `start`, `stop`, and `beforeResume` followed by the next
 * reading move between phases. Progress reaches the UI through the LiveData fields.
 */
package com.pridavia.daegu.ui.pedometer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.MissionPedometerResponse;
import com.pridavia.daegu.data.model.MissionResultResponse;
import com.pridavia.daegu.data.model.TodayMissionPedometer;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MissionPedometerViewModel extends BaseViewModel {

    private Application mApplication;

    private final Context context;

    private ApiManager apiManager;
    private StepRepository repository = StepRepository.getInstance();
    private AppData mAppData;
    public Database db;
    /**
     * Set true once a mission is loaded by `setValue` or by an OK server response, and false when
     * no mission for today exists or the server status is not OK.
     */
    public Boolean availableTouch = false;

    public MutableLiveData<MissionPedometerResponse> response = new MutableLiveData<>();
    public MutableLiveData<Boolean> todayYN = new MutableLiveData<>();
    public MutableLiveData<Boolean> needDataYN = new MutableLiveData<>();
    public MutableLiveData<Boolean> needSensorYN = new MutableLiveData<>();
    public MutableLiveData<Boolean> insertYN = new MutableLiveData<>();
    public MutableLiveData<Boolean> stopYN = new MutableLiveData<>();
    public MutableLiveData<Throwable> error = new MutableLiveData<>();
    public TodayMissionPedometer data = null;

    public MutableLiveData<String> todaystr = new MutableLiveData<>("");
    public MutableLiveData<String> goalstep = new MutableLiveData<>();
    public MutableLiveData<String> step = new MutableLiveData<>();
    public MutableLiveData<Double> status = new MutableLiveData<>();
    public MutableLiveData<Boolean> fsuccess = new MutableLiveData<>(false);

    public MutableLiveData<MissionResultResponse> missionResultResponse = new MutableLiveData<>();

    /**
     * Compared with exact `==` against 0, 0.5, 1.0, 2.0 and 2.5, so it must only ever be assigned
     * those literal values.
     */
    public double fstatus = 0d;
    private String fgoalstep = "";
    private String fmissiondate = "";
    private int fidx = 0;
    private int fstep = 0;
    /**
     * Steps already recorded in earlier segments of the day, added to the current segment's count
     * for display and goal checks.
     */
    private int fextrastep = 0;
    /**
     * Sensor reading at which the current segment began; segment steps are the reading minus this.
     */
    private int fstartstep = 0;
    /**
     * Latest reading seen while running; `stop` writes it as the segment's end step.
     */
    private int fdetectstep = 0;
    /**
     * Skips a database write in `update` when one is already marked in progress.
     */
    private Boolean isProcess = false;

    public MissionPedometerViewModel(Application application) {
        super(application);
        apiManager = ApiManager.getInstance(application);
        context = application.getApplicationContext();
        mApplication = application;

        mAppData = (AppData) application.getApplicationContext();

        db = Database.getInstance(mApplication);

        // Each emitted value is a raw cumulative sensor reading, not steps since the mission
        // began.
        addDisposable(repository.getStep().subscribe(integer -> {
            if(fstatus == 0.5){
                fstartstep = integer;
                start();
            }else if(fstatus == 1.0){
                // A reading at or below the segment start means the counter went back. The current
                // row is closed, and a new row is opened at the new reading with totals
                // recomputed.
                if(integer - fstartstep <= 0){
                    String todaystr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
                    String fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
                    // Closes the segment with end step = start plus `fstep`.
                    db.updatePedometerMissionTime(fidx,  "" + fstartstep,  (fstartstep + fstep) +"");
                    fstartstep = integer;
                    TodayMissionPedometer temp = new TodayMissionPedometer();
                    temp.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
                    temp.fmissiondate = fmissiondate;
                    temp.fgoalstep = fgoalstep;
                    temp.fendstep = "";
                    temp.fstartstep = fstartstep + "";
                    temp.fstep = 0;
                    fidx = (int) db.insertNewPedometerMission(temp);
                    // Sum of today's rows, so steps from the closed segment keep counting toward
                    // the total.
                    fextrastep = db.getGroupTodayMissionPedometer(fuserid, todaystr);
                    db.updatePedometerMissionTime(fidx,  integer + "",  "");
                    fstatus = 1.0;
                    status.postValue(1.0);
                }else {
                    fdetectstep = integer;
                    // For example, with `fextrastep` 1200, start 5000 and reading 5300, the
                    // displayed total is 1500.
                    fstep = fextrastep + integer - fstartstep;
                    step.postValue(NumberFormat.getInstance().format(fextrastep + integer - fstartstep));
                    if (fstep >= Integer.parseInt(fgoalstep)) {
                        fsuccess.postValue(true);
                    }
                    // Stores only the segment's own steps (300 in that example), not the day
                    // total.
                    update(integer - fstartstep);
                }
            }else if(fstatus == 2.5){
                // The first reading after `beforeResume` becomes the new segment's start.
                fstartstep = integer;
                resume();
            }
        }));
    }

    /**
     * Resets all counters, then rebuilds state from today's stored rows, or asks for data when
     * there are none. With several rows, the shown total is their sum and `fextrastep` is the sum
     * minus the latest row's steps. For example, a sum of 3000 with a latest row of 800 gives
     * 2200.
     */
    public void init(){
        fstatus = 0d;
        status.postValue(0d);
        fidx = 0;
        fstep = 0;
        fextrastep = 0;
        fstartstep = 0;
        fdetectstep = 0;
        isProcess = false;
        fsuccess.postValue(false);

        String todaystr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        String fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");

        Integer todaycnt = db.getTodayMissionPedometerCnt(fuserid, todaystr);
        if(todaycnt > 0){
            TodayMissionPedometer temp = db.getLatestTodayMissionPedometer(fuserid, todaystr);
            fidx = temp.fidx;
            if(todaycnt > 1){
                int step = db.getGroupTodayMissionPedometer(fuserid, todaystr);
                fextrastep = db.getGroupTodayMissionPedometer(fuserid, todaystr) - temp.fstep;
                setValue(step, temp);
            }else{
                setValue(temp.fstep, temp);
            }
        }else{
            needDataYN.postValue(true);
        }

    }

    /**
     * Publishes date, goal and step text, then picks the phase from the row. An empty start step
     * means not started (0), a start without an end means running (1.0, sensor requested), and
     * both mean stopped (2.0). The 0 case posts no new status.
     */
    public void setValue(int step, TodayMissionPedometer temp){
        availableTouch = true;

        // `fmissiondate` is stored as yyyyMMdd; if parsing fails the exception is only printed and
        // the date text stays as it was.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", mApplication.getResources().getConfiguration().locale);
        try {
            Date date = format.parse(temp.fmissiondate);
            String yyyyMMdd = DateUtils.dateForLocale(mApplication.getApplicationContext(), date);
            todaystr.postValue(yyyyMMdd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // `Integer.parseInt` throws `NumberFormatException` when the stored goal is not a plain
        // integer.
        goalstep.postValue(NumberFormat.getInstance().format(Integer.parseInt(temp.fgoalstep)));
        this.step.postValue("" + NumberFormat.getInstance().format(step));

        fgoalstep = temp.fgoalstep;

        fmissiondate = temp.fmissiondate;

        Log.d("irieie", fmissiondate);

        if(step >= Integer.parseInt(fgoalstep)){
            fsuccess.postValue(true);
        }else{
            fsuccess.postValue(false);
        }

        if(temp.fstartstep.equals("")){
            fstatus = 0d;
        }else{
            fstartstep = Integer.parseInt(temp.fstartstep);
            fstep = temp.fstep;
            if(temp.fendstep.equals("")){
                fstatus = 1.0;
                status.postValue(1.0);
                needSensorYN.postValue(true);
            }else{
                fstatus = 2.0;
                status.postValue(2.0);
            }
        }
    }

    /**
     * On an OK status, keeps the goal and date for a later `insert`. Any non-null response is
     * posted, and a failed call is posted as a response with status "FAIL".
     */
    public void getTodayMission(){
        addDisposable(apiManager.getUserService().getTodayMission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response != null) {
                        if(response.status.equals("OK")) {
                            fgoalstep = response.fgoalstep;
                            fmissiondate = response.fdate;
                            availableTouch = true;
                        }else{
                            availableTouch = false;
                        }
                        this.response.postValue(response);
                    }
            }, e -> {
            MissionPedometerResponse errorResponse = new MissionPedometerResponse();
            errorResponse.status = "FAIL";
            this.response.postValue(errorResponse);
        }));
    }

    /**
     * Sends the sum of today's rows as the step count under keys id, dt and step. On any non-null
     * reply, that count is saved as the last uploaded step.
     */
    public void sendMissionResult() throws InterruptedException {
        String todaystr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        String fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        int step = db.getGroupTodayMissionPedometer(fuserid, todaystr);
        HashMap<String, String> hash = new HashMap<>();
        hash.put("id", mAppData.pref.getString("PREF_KEY_USER_ID", ""));
        hash.put("dt", fmissiondate);
        hash.put("step", step + "");

        // Blocks the calling thread for one second before the request is made.
        Thread.sleep(1000L);

        addDisposable(apiManager.getUserService().sendMissionResult(hash)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response != null) {
                        mAppData.pref.putString("PREF_KEY_LAST_UPLOAD_STEP", hash.get("step"));
                        missionResultResponse.postValue(response);
                    }
                }, e -> {
                    MissionResultResponse errorResponse = new MissionResultResponse();
                    errorResponse.status = "FAIL";
                    missionResultResponse.postValue(errorResponse);
                }));
    }

    /**
     * Posts true to `todayYN` only when a latest row exists and its mission date equals today's
     * key.
     */
    public void get(){
        String todaystr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        String fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        TodayMissionPedometer temp = db.getLatestTodayMissionPedometer(fuserid, todaystr);
        if(temp != null) {
            if (!temp.fmissiondate.equals(todaystr)) {
                availableTouch = false;
                todayYN.postValue(false);
            } else {
                todayYN.postValue(true);
            }
        }else{
            availableTouch = false;
            todayYN.postValue(false);
        }
    }

    public Boolean checkTodayMission(){
        String todaystr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        String fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        return db.getLatestTodayMissionPedometer(fuserid, todaystr).fmissiondate.equals(todaystr);
    }

    /**
     * Uses the in-memory mission date, which `getTodayMission`, `setValue` or the constructor's
     * defaults set, not the database.
     */
    public Boolean checkTodayMissionBefore(){
        String todaystr = DateUtils.timestampToFormatInt(System.currentTimeMillis());
        Log.d("eieiei", fmissiondate);
        return fmissiondate.equals(todaystr);
    }

    /**
     * Creates a row with empty start and end steps, meaning not yet started. `fidx` then targets
     * it for `start`, `update` and `stop`.
     */
    public void insert(){
        data = new TodayMissionPedometer();

        data.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        data.fmissiondate = fmissiondate;
        data.fgoalstep = fgoalstep;
        data.fendstep = "";
        data.fstartstep = "";
        data.fstep = 0;

        fidx = (int) db.insertNewPedometerMission(data);

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", mApplication.getResources().getConfiguration().locale);
        try {
            Date date = format.parse(fmissiondate);
            String yyyyMMdd = DateUtils.dateForLocale(mApplication.getApplicationContext(), date);
            todaystr.postValue(yyyyMMdd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        goalstep.postValue(NumberFormat.getInstance().format(Integer.parseInt(fgoalstep)));
        step.postValue("0");
        insertYN.postValue(true);
    }

    /**
     * Writes the current segment's step count to row `fidx`.
     */
    private void update(int step){
        if(!isProcess) {
            isProcess = true;
            int result = db.updatePedometerMissionStep(fidx, step);
            Log.d("result2", result + "");
            isProcess = false;
        }
    }

    /**
     * Records `fstartstep` as the row's start with a blank end, which `setValue` later reads as
     * running.
     */
    public void start(){
        fstatus = 1.0;
        db.updatePedometerMissionTime(fidx,  "" + fstartstep,  "");
        status.postValue(fstatus);
    }

    /**
     * Closes the row with `fdetectstep` as its end. The phase moves to stopped and the sensor is
     * released only when exactly one row was updated.
     */
    public void stop(){
        // 감지된 걸음이 없으면 시작 걸음 + 현재 걸음으로 종료 걸음을 정함
        if(fdetectstep == 0) fdetectstep = fstep + fstartstep;

        if(db.updatePedometerMissionTime(fidx,  fstartstep + "",  fdetectstep + "") == 1){
            stopYN.postValue(true);
            fstatus = 2d;
            status.postValue(2d);
            needSensorYN.postValue(false);
        }else{
            stopYN.postValue(false);
        }
    }

    /**
     * Loads the total of earlier segments for the mission date and sets phase 2.5, so the next
     * sensor reading calls `resume` through the subscription.
     */
    public void beforeResume(){
        String fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        fextrastep = db.getGroupTodayMissionPedometer(fuserid, fmissiondate);
        fstatus = 2.5;
        needSensorYN.postValue(true);
    }

    /**
     * Opens a new segment row starting at `fstartstep`, keeps it in `data`, and returns to
     * running.
     */
    public void resume(){
        TodayMissionPedometer temp = data = new TodayMissionPedometer();

        temp.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        temp.fmissiondate = fmissiondate;
        temp.fgoalstep = fgoalstep;
        temp.fendstep = "";
        temp.fstartstep = fstartstep + "";
        temp.fstep = 0;

        fidx = (int) db.insertNewPedometerMission(temp);
        Log.d("fidx", fidx + "");
        fstatus = 1.0;
        status.postValue(1.0);
    }
}
