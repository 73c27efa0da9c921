/*
 * Lists a user's recorded runs from a connected watch and turns a chosen run into a saved running
 * record. On the Samsung Health path, SamsungData reads exercise entries into parallel lists, and
 * createSamsungFile inserts a contest ("cc") or free ("fc") course-history row. It then writes
 * that run's track, cadence, heart and interval records into size-capped text files under the
 * external cache, and setValue reads them back into a CommonRunningCourse. For watch types 1 and
 * 2, getGarminOrSuuntoList fetches entries from the server and uploadGarminOrSuunto asks the
 * server to record one. getWatchListInDB must post watchMap first, because both list builders look
 * up every entry in it. Steps share mutable fields such as path, fileName, fidx and final_index,
 * so calls must follow this order for one run at a time.
 */
package com.pridavia.daegu.ui.watch;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.model.Cadence;
import com.pridavia.daegu.data.model.CommonRunningCourse;
import com.pridavia.daegu.data.model.FileWriteResult;
import com.pridavia.daegu.data.model.HeartRate;
import com.pridavia.daegu.data.model.RunningCadenceResult;
import com.pridavia.daegu.data.model.RunningHeartResult;
import com.pridavia.daegu.data.model.RunningInterval;
import com.pridavia.daegu.data.model.RunningIntervalResult;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.model.RunningTrackResult;
import com.pridavia.daegu.data.model.SamsungHealthData;
import com.pridavia.daegu.data.model.TrackItem;
import com.pridavia.daegu.data.model.WatchData;
import com.pridavia.daegu.data.model.WatchItem;
import com.pridavia.daegu.data.model.WatchRecordResponse;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.NetworkUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ViewModel that reports every outcome through its public MutableLiveData fields rather than
 * return values. Network subscriptions are registered with addDisposable from BaseViewModel, and
 * the heavy file and database work runs on the RxJava io scheduler.
 */
public class WatchDataListViewModel extends BaseViewModel {
    private ApiManager apiManager;
    /**
     * Application context, used for network checks, for building WatchItem entries and as the root
     * of every file path through getExternalCacheDir.
     */
    private Context context;
    /**
     * Row built by the latest "cc" createSamsungFile call. setValue reads it back, so
     * setValue("cc") is only meaningful after that call has finished.
     */
    private ContestCourseHistory contestCourseHistory;
    /**
     * Row built by the latest "fc" createSamsungFile call, read back by setValue("fc") in the same
     * way.
     */
    private FreeCourseHistory frCourseHistory;
    private ContestCourseHistoryRepository contestCourseHistoryRepository;
    private FreeCourseHistoryRepository freeCourseHistoryRepository;
    /**
     * Rebuilt from scratch on every setValue call and posted through commonRunningCourseLiveData
     * once all four file kinds are loaded.
     */
    public CommonRunningCourse commonRunningCourse;
    /**
     * Multipart part for the JSON file of the most recent sendGalaxyWatchFile call.
     */
    MultipartBody.Part fileToUpload;
    /**
     * Store handed in by the caller of SamsungData, kept so that the resolver can be created
     * against it.
     */
    public HealthDataStore mStore;
    public HealthDataResolver mHealthDataResolver;

    /**
     * Entry picked by position in createSamsungFile. Its pipeline starts from this field through
     * fromCallable, so a second call before the first finishes replaces it.
     */
    public SamsungHealthData samsungHealthData;
    public AppData mAppData;
    /**
     * Receives 0 when no watch type is stored, 5 when a type is stored but there is no network,
     * and otherwise the stored type.
     */
    public MutableLiveData<Integer> connectedWatch = new MutableLiveData<>();
    /**
     * true when the server reports the data id as a duplicate, false when the status is OK. Any
     * other answer goes to error instead.
     */
    public MutableLiveData<Boolean> existUniqueVal = new MutableLiveData<>();
    /**
     * Result of the last JSON upload: true only when the server answered with the success string.
     */
    public MutableLiveData<Boolean> isSamsungDataSend = new MutableLiveData<>();
    /**
     * true when the history row was updated with its file indices, false when the update count was
     * zero.
     */
    public MutableLiveData<Boolean> isSamsungFileCreate = new MutableLiveData<>();
    public MutableLiveData<Boolean> isConnected = new MutableLiveData<>();

    /**
     * Scratch reference: every list entry gets a new TotalCounting, so no two entries share an
     * instance.
     */
    TotalCounting totalCounting; //삼성미기기경우
    /**
     * One start time per listed entry, appended in the order the entries were read and cleared
     * before each reload.
     */
    public List<TotalCounting> totalCountingList = new ArrayList<>();
    /**
     * Base file name fidx_userid_starttime, set in the second stage of createSamsungFile. setValue
     * appends _track, _cadence, _interval and _heart to it.
     */
    private String fileName = "";
    /**
     * Scratch buffer for the record currently being written. It is overwritten before every
     * writeFile call.
     */
    private String recordString;

    /**
     * Directory relative to the external cache. createSamsungFile sets it to a /cc/ or /fc/ date
     * path from the run's start, and sendGalaxyWatchFile overwrites it with today's date path.
     */
    public String path = "";
    int fidx = 0; //로컬 DB insert 후 리턴받은 primarykey. 파일명 만드는데 사용

    /**
     * App user id read once in the constructor. It is sent with every server request and is part
     * of every generated file name.
     */
    private String fuserid = "";
    /**
     * Watch type read once in the constructor. Later preference changes are not seen by this
     * instance.
     */
    public int connected_watch = 0;
    /**
     * Posted value is watchDataList itself, so observers receive the same list object that later
     * loads clear and refill.
     */
    public MutableLiveData<List<WatchItem>> list = new MutableLiveData<>();
    /**
     * Shown entries. For Samsung loads, position i here matches position i in samsungDataList and
     * totalCountingList.
     */
    public List<WatchItem> watchDataList = new ArrayList<>();
    /**
     * Raw Samsung Health entries. sendGalaxyWatchFile and createSamsungFile index it with the
     * position chosen from the shown list.
     */
    List<SamsungHealthData> samsungDataList = new ArrayList<>();
    public MutableLiveData<WatchRecordResponse> watchRecordRes = new MutableLiveData<>();
    /**
     * Keys are the data ids already stored locally and every value is 0. Only the presence of a
     * key is checked.
     */
    public MutableLiveData<Map<String,Integer>> watchMap = new MutableLiveData<>();
    /**
     * Set to true by any failed request or pipeline. Nothing here sets it back to false.
     */
    public MutableLiveData<Boolean> error = new MutableLiveData<>();
    /**
     * Length of the current run of zero-cadence samples. As a field it carries over from one
     * cadence loop to the next.
     */
    private int cadenceZeroCnt = 0;

    /**
     * Shared by writeFile for size checks and writes. Other methods create their own FileUtil.
     */
    private FileUtil fileUtil = new FileUtil();
    /**
     * Index of the file that writeFile last wrote. After each write stage, the stage copies it
     * into the row's matching file-index field.
     */
    int final_index = 0;

    /**
     * Receives the fully assembled course from setValue.
     */
    public MutableLiveData<CommonRunningCourse> commonRunningCourseLiveData = new MutableLiveData<>();
    /**
     * Year string set by getGarminOrSuuntoList and sent as fyear by uploadGarminOrSuunto, so an
     * upload needs an earlier list call.
     */
    String currentYear= "";



    public WatchDataListViewModel(Application application) {
        super(application);
        // Reads user id, watch type and the API manager once, so everything later in this instance
        // uses these snapshot values.
        this.context = application.getApplicationContext();
        // The cast needs the Application object to be an AppData, otherwise construction throws
        // ClassCastException. The preferences used below come from it.
        this.mAppData = (AppData) application.getApplicationContext();
        contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
        // Both repositories are obtained through getInstance from the same application.
        freeCourseHistoryRepository = FreeCourseHistoryRepository.getInstance(application);;
        fuserid = mAppData.pref.getString("PREF_KEY_USER_ID","");
        connected_watch = mAppData.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
        apiManager = ApiManager.getInstance(application);
    }

    /**
     * 현재 연결된 watch 타입 반환 (0 = 미연결, 5 = 네트워크 미연결, 그 외 getPref Connected_watch_type 값)
     */
    public void checkConnectWatch(){
        // The network is checked only when a watch type is stored, and it is checked again on
        // every call.
        if(connected_watch == 0 ){
            connectedWatch.setValue(0);
        }else{
            if (NetworkUtils.isNetworkConnected(context)) {
              connectedWatch.setValue(connected_watch);
            }else{
                connectedWatch.setValue(5);
            }
        }
    }

    /**
     * Unique 값 유무 체크
     * @param type
     * @param dt
     * @param id
     */
    public void checkUniqueValue(String type,String dt, String id) {
        // Debug log of the three arguments before dispatch.
        Log.d("1. type", type +", "+ dt +", "+ id);
        // Only "cc" and "fc" are handled, and for "cc" the dt argument is sent as payidx. Any
        // other type posts nothing, so neither existUniqueVal nor error fires.
        if("cc".equals(type)){
            checkUniqueValueInContest(dt, id);
        }else if("fc".equals(type)){
            checkUniqueValueInFree(dt, id);
        }
    }


    /**
     * 자유러닝에서 Unique val 중복체크
     * @param dt
     * @param id
     */
    private void checkUniqueValueInFree(String dt, String id) {
        // The request carries the app user id, the run date and the watch data id. The server
        // decides whether this run was already uploaded.
        Map<String, String > map = new HashMap<>();
        map.put("id", fuserid);
        map.put("dt", dt);
        map.put("dataid", id);
        // Status OK means no record with this data id exists, so existUniqueVal gets false.
        // Errcode "DUP_DKEY" means it does exist. Any other errcode, or a failed request, sets
        // error instead.
        addDisposable(apiManager.getUserService().freeraceExistCheck(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    Log.d("--eeee", jsonObject.toString());
                    // getStatus must be non-null here, because equals is called on it.
                    if(jsonObject.getStatus().equals("OK")){
                        existUniqueVal.postValue(false);
                    }else{
                        // Only the "DUP_DKEY" errcode counts as a duplicate. Every other failure
                        // code is reported through error.
                        if(jsonObject.getErrcode().equals("DUP_DKEY")){
                            existUniqueVal.postValue(true);
                        }else{
                            error.postValue(true);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d("----", String.valueOf(throwable.getLocalizedMessage()));
                    error.postValue(true);
                }));
    }

    /**
     * 대회러닝에서 Unique val 중복체크
     * @param payidx
     * @param id
     */
    private void checkUniqueValueInContest(String payidx, String id) {
        // Same request shape as the free check, except that payidx replaces dt, so the duplicate
        // test is scoped to one paid entry.
        Map<String, String > map = new HashMap<>();
        map.put("id", fuserid);
        map.put("payidx", payidx);
        map.put("dataid", id);
        // Outcomes map to existUniqueVal and error exactly as in the free check. This path does
        // not log the response.
        addDisposable(apiManager.getUserService().contestraceExistCheck(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    if(jsonObject.getStatus().equals("OK")){
                        existUniqueVal.postValue(false);
                    }else{
                        if(jsonObject.getErrcode().equals("DUP_DKEY")){
                            existUniqueVal.postValue(true);
                        }else{
                            error.postValue(true);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    error.postValue(true);
                }));
    }


//============================================삼성미기기 데이터처리 =====================================

    /**
     * 삼성헬스에서 데이터 가져와 samsungDataList 생성
     * @param mStore
     * @param mHandler
     * @param startTime
     * @param endTime
     */
    public void SamsungData(HealthDataStore mStore, Handler mHandler, long startTime, long endTime, String payIdx) {

        // Runs when the Samsung Health read finishes. Each result replaces the contents of all
        // three lists, so positions in watchDataList, samsungDataList and totalCountingList refer
        // to the same exercise.
        HealthResultHolder.ResultListener mDataListener = new HealthResultHolder.ResultListener<HealthDataResolver.ReadResult>() {
            @Override
            public void onResult(HealthDataResolver.ReadResult result) {
                try {
                    // Clearing all three lists before the loop keeps them the same length. A
                    // reload never appends to entries from an earlier read.
                    samsungDataList.clear();
                    totalCountingList.clear();
                    watchDataList.clear();

                    for (HealthData healthData : result) {
                        SamsungHealthData samsungHealthData = new SamsungHealthData(healthData);
                        samsungDataList.add(samsungHealthData);

                        Boolean isInDb = false;
                        // watchMap.getValue() must already be set, so getWatchListInDB has to post
                        // before this result arrives. An entry counts as stored when its uuid is a
                        // key.
                        if(watchMap.getValue().get(samsungHealthData.getUuid()) != null){
                            isInDb = true;
                        }

                        // WatchItem wraps the raw entry for display, and isInDB lets the list mark
                        // runs that were already saved.
                        WatchItem watchData = new WatchItem(context, samsungHealthData);
                        watchData.isInDB = isInDb;

                        watchDataList.add(watchData);

                        totalCounting = new TotalCounting();
                        // start_time is parsed with Long.parseLong. A non-numeric value throws,
                        // which leaves the lists partly filled.
                        totalCounting.fstarttime = Long.parseLong(samsungHealthData.getStart_time());
                        totalCountingList.add(totalCounting);
                    }
                } finally {
                    // Posting in finally means the list, possibly partial, reaches observers even
                    // if building an entry throws. The result holder is always closed.
                    list.postValue(watchDataList);
                    result.close();
                }
            }
        };

        this.mStore = mStore;
        // A new resolver is created on every call, bound to the given store and handler.
        this.mHealthDataResolver = new HealthDataResolver(this.mStore,mHandler);

        HealthDeviceManager deviceManager = new HealthDeviceManager(this.mStore);
        // Only devices in group 360003 are used as sources for the read.
        List<String> uuid = deviceManager.getDeviceUuidsByGroup(360003);

        // Despite its name, this filter keeps only exercises whose exercise_type equals 1002.
        HealthDataResolver.Filter filter_start_time = HealthDataResolver.Filter.eq("exercise_type", 1002);

        // Reads exercise entries whose start_time, adjusted by time_offset, falls between
        // startTime and endTime, newest first. setTimeAfter takes the stored connect date, and the
        // current time is used when none is stored.
        HealthDataResolver.ReadRequest reqCal = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.exercise")
                .setSourceDevices(uuid)
                .setLocalTimeRange("start_time", "time_offset", startTime, endTime)
                .setSort("START_TIME", HealthDataResolver.SortOrder.DESC)
                .setTimeAfter(Long.parseLong(mAppData.pref.getString("PREF_KEY_WATCH_CONNECT_DATE", ""+System.currentTimeMillis()) ))
                .setFilter(filter_start_time).build();

        // The read is asynchronous: this method returns at once, and mDataListener fills the lists
        // later.
        mHealthDataResolver.read(reqCal).setResultListener(mDataListener);
    }


    /**
     * 삼성기어 데이터 파일 서버전송
     * @param position
     */
    public void sendGalaxyWatchFile( int position) {
        // The form fields are plain text. The file name fuserid_uuid.json is used both as the
        // upload name and as the cached file's name, so one entry always maps to one file.
        Map<String,RequestBody> param =  new HashMap<>();
        String fname = fuserid + "_" + samsungDataList.get(position).uuid +".json";
        param.put("ffilenm", RequestBody.create(fname,MediaType.parse("text/plain")));
        param.put("ffiletype", RequestBody.create("json",MediaType.parse("text/plain")));
        param.put("fuserid", RequestBody.create(fuserid,MediaType.parse("text/plain")));
        param.put("fwatchtype", RequestBody.create("3",MediaType.parse("text/plain")));
        // fyear comes from the exercise's start time, not from today. A run recorded late on 31
        // December is therefore filed under that year.
        param.put("fyear", RequestBody.create(DateUtils.timestampToFormatString__yyyy(Long.parseLong(samsungDataList.get(position).start_time)),MediaType.parse("text/plain")));

        // Directory built from today's year, month and day, overwriting the path field that
        // createSamsungFile also uses.
        path = "/" + DateUtils.year(new Date());
        path += "/" + DateUtils.month(new Date());
        path += "/" + DateUtils.day(new Date());
        path += "/";

        FileUtil fileUtil_ = new FileUtil();
        String filepath = context.getExternalCacheDir() +  path;
        // The directory is created first so that the existence check and the write below have a
        // place to work.
        fileUtil_.createPath(filepath);

        // The JSON is written only when the file is absent. Sending the same entry again on the
        // same day uploads the file written the first time.
        if (!fileUtil_.isExistFile(context.getExternalCacheDir() + path, fname)) {
            // 파일쓰기
            Gson gson = new Gson();
            // Gson serialises the whole SamsungHealthData object, including its live and location
            // samples.
            fileUtil_.writeFile(context.getExternalCacheDir() + path, fname, gson.toJson(samsungDataList.get(position)));
        }

        // The cached file is attached as the multipart part named "file" with a JSON media type.
        fileToUpload = MultipartBody.Part.createFormData("file", fname,
                RequestBody.create(new File(context.getExternalCacheDir() + path, fname),
                        MediaType.parse("application/json; charset=utf-8")));

        addDisposable(apiManager.getUserService().sendSamsungFile(fileToUpload,param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Only a response equal to "successed" counts as success, and any other
                    // response posts false. A failed request sets error and leaves
                    // isSamsungDataSend untouched.
                    if("successed".equals(jsonObject)){
                        isSamsungDataSend.postValue(true);
                    }else{
                        isSamsungDataSend.postValue(false);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    error.postValue(true);
                }));
    }


    /**
     * 삼성미기기 데이터 파일(트랙,케이던스,인터벌,심박) 생성
     * @param type
     * @param position
     * @param payidx
     * @param partidx
     * @param dist
     */
    public void createSamsungFile(String type, int position, int payidx, int partidx, float dist) {

        // position must come from the current samsungDataList, and the chosen entry is kept in the
        // field that the pipeline below reads.
        this.samsungHealthData = samsungDataList.get(position);

        if("cc".equals(type)){
            // Five map stages run in order: insert the history row, write track, cadence and heart
            // files, then write interval files and update the row with the last index of each file
            // kind. Each stage passes the entry on, or null when an earlier stage stopped.
            Observable.fromCallable(()-> samsungHealthData).map(samsungHealthData -> {
                contestCourseHistory = new ContestCourseHistory();
                // The row records the phone model, the user, the Samsung entry uuid and the
                // contest identifiers payidx and partidx.
                contestCourseHistory.fmodel = Build.MODEL;
                contestCourseHistory.fdatatype = 3;
                contestCourseHistory.fwatchdataidx = samsungHealthData.uuid;
                contestCourseHistory.fuserid = fuserid;
                // The row is saved as already stopped, because the run is imported after the fact
                // rather than recorded live.
                contestCourseHistory.fstatus = RunningStatus.STOP.getValue();
                contestCourseHistory.fpayidx = payidx;
                contestCourseHistory.fpartidx = partidx;
                contestCourseHistory.fstarttime = Long.parseLong(samsungHealthData.start_time);
                // Goal distance and totals are stored as text. Total time and start time are
                // parsed from the entry's strings with Long.parseLong.
                contestCourseHistory.fgoaldist = dist+"";
                contestCourseHistory.fcontestenddt = "";
                contestCourseHistory.ftotdist = samsungHealthData.distance;
                contestCourseHistory.ftottime = Long.parseLong(samsungHealthData.duration);
                contestCourseHistory.favgspeed = samsungHealthData.mean_speed;
                contestCourseHistory.ftotstep = samsungHealthData.count;

                // Null averages are stored as the text "0.0", so these columns never hold null for
                // imported runs.
                contestCourseHistory.favgcadence = samsungHealthData.mean_cadence;
                if(samsungHealthData.mean_cadence == null){
                    contestCourseHistory.favgcadence = "0.0";
                }
                contestCourseHistory.favgheart = samsungHealthData.mean_heart_rate;
                if(samsungHealthData.mean_heart_rate == null){
                    contestCourseHistory.favgheart = "0.0";
                }

                // Directory /cc/ plus the year, month and day of the run's start time, so all
                // files for one day's runs share a folder. It is stored in ffilepath so that
                // setValue can find them again.
                path = "/cc/" + DateUtils.year(new Date(Long.parseLong(samsungHealthData.start_time))) + "/" +
                        DateUtils.month(new Date(Long.parseLong(samsungHealthData.start_time))) + "/" +
                        DateUtils.day(new Date(Long.parseLong(samsungHealthData.start_time))) + "/";

                contestCourseHistory.ffilepath = path;

                // The first and last location points become the from and to coordinates. With no
                // location points, these four fields stay unset.
                if (samsungHealthData.getLocation_data().size() != 0 ){

                    contestCourseHistory.flatfm = samsungHealthData.getLocation_data().get(0).getLatitude()+"";
                    contestCourseHistory.flonfm = samsungHealthData.getLocation_data().get(0).getLongitude()+"";

                    contestCourseHistory.flatto = samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLatitude() + "";
                    contestCourseHistory.flonto = samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLongitude() + "";
                }

                // insert returns the new row key, which later names the files and selects the row
                // to update. A key of 0 is treated as a failed insert.
                fidx = (int) contestCourseHistoryRepository.insert(contestCourseHistory);

                if(fidx != 0 ){
                    return samsungHealthData;
                }
                return null;
            }).map(samsungHealthData -> {

                if(samsungHealthData != null){
                    // Example: row key 42, user u1 and start 1700000000000 give the base name
                    // 42_u1_1700000000000. Through writeFile, the first track file is then
                    // 42_u1_1700000000000_track_0.txt.
                    fileName = fidx+"_" + fuserid + "_" + samsungHealthData.start_time  ;
                    FileUtil fileUtil_ = new FileUtil();
                    String filepath = context.getExternalCacheDir() +  path;
                    // The day directory must exist before writeFile measures or writes any file in
                    // it.
                    fileUtil_.createPath(filepath);

                    if(samsungHealthData.live_data.size() != 0){
                        //1. track file write
                        //1-1. track String 구성하기

                        long tottime = 0;
                        // totdist and tottime are running totals over nonzero-distance samples.
                        // pos is the index of the previous such sample, starting at 0.
                        float totdist = 0;
                        int pos= 0;

                        // Track records cover every live sample. Rows for absent positions use
                        // zeros, because only distance samples are available.
                        for (int i = 0; i < samsungHealthData.live_data.size(); i++) {

                            // Only samples with nonzero distance become track records. A
                            // zero-distance sample is written only at index 0, as an all-zero
                            // record without a leading comma, so that the file opens with a
                            // complete record.
                            if(samsungHealthData.live_data.get(i).getDistance()!=0.0) {
                                totdist = totdist + samsungHealthData.getLive_data().get(i).getDistance();
                                // The gap is measured from sample pos, and tottime sums the gaps.
                                // Example: samples at 0 ms (0 m), 60000 ms (150 m) and 120000 ms
                                // (160 m) give tottime 60000 then 120000, and totdist 150 then
                                // 310.
                                tottime = tottime + samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time();

                                if (i != samsungHealthData.live_data.size() - 1) {
                                    // Field order
                                    // [timestamp,altitude,latitude,longitude,speed,segmant,tottime,totdist]
                                    // matches what createTrackList parses. With 150 m over a 60000
                                    // ms gap, trackSpeed gives 2.5.
                                    recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + trackSpeed(samsungHealthData.getLive_data().get(i).getDistance(), samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time()) +
                                            "," + 0 +
                                            "," + tottime +
                                            "," + totdist + "]";
                                     // pos moves only when more samples follow. The last-sample
                                     // branch below builds the same record and leaves pos alone.
                                     pos = i;
                                }else{
                                    recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + trackSpeed(samsungHealthData.getLive_data().get(i).getDistance(), samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time()) +
                                            "," + 0 +
                                            "," + tottime +
                                            "," + totdist + "]";

                                }
                                // writeFile moves final_index to the next file once the current
                                // one would pass 100 KB, so a long run can span _track_0, _track_1
                                // and further files.
                                writeFile(path, fileName + "_track", final_index, recordString);

                            }else {
                                if(i == 0){
                                    // All-zero opening record for a first sample that has no
                                    // distance.
                                    recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + 0.0 +
                                            "," + 0 +
                                            "," + 0 + "," + 0.0 + "]";

                                    writeFile(path, fileName + "_track", final_index, recordString);
                                }
                            }
                        }
                        // The last track file index is saved, so readers later loop over files 0
                        // up to and including this index.
                        contestCourseHistory.ftrackfileindex = final_index;
                    }

                    return samsungHealthData;
                }

                return null;
            }).map(samsungHealthData -> {

                if(samsungHealthData != null){

                    if(samsungHealthData.live_data.size() != 0){

                        // Cadence records use samples from index 0 up to size minus 2.
                        for (int i = 0; i < samsungHealthData.live_data.size() -1; i++) {

                            // Index 0 is always written, without a leading comma. Later samples
                            // are written when their cadence is nonzero, and zero cadences only
                            // after more than four in a row.
                            if(i != 0){
                                // The cadence is cast to int, which truncates: 162.7 is written as
                                // 162.
                                recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + (int) samsungHealthData.getLive_data().get(i).getCadence() + "]";
                                if(samsungHealthData.live_data.get(i).getCadence()!=0.0) {
                                    writeFile(path, fileName + "_cadence", final_index, recordString);
                                    cadenceZeroCnt = 0;
                                }else{
                                    // Example: zero cadence at indexes 1 to 6 counts 1 to 6, so
                                    // only indexes 5 and 6 are written. The next nonzero value
                                    // resets the count to 0.
                                    cadenceZeroCnt++;
                                    if(cadenceZeroCnt> 4){
                                        writeFile(path, fileName + "_cadence", final_index, recordString);
                                    }
                                }
                            }else {
                                recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + (int) samsungHealthData.getLive_data().get(i).getCadence() + "]";
                                writeFile(path, fileName + "_cadence", final_index, recordString);
                            }
                        }
                        // Last cadence file index, read back by setValue.
                        contestCourseHistory.fcadencefileindex = final_index;
                    }

                    return samsungHealthData;
                }
                return null;
            }).map(samsungHealthData -> {

                if(samsungHealthData != null){
                    if(samsungHealthData.live_data.size() != 0){
                        // Reset to 0 so that heart files are numbered from _heart_0 whatever index
                        // the cadence stage ended on.
                        final_index = 0;
                        for (int i = 0; i < samsungHealthData.live_data.size()-1; i++) {
                            if(i != 0){
                                // After the first sample, zero heart rates are dropped entirely.
                                // The first record is written even when its heart rate is zero.
                                if(samsungHealthData.live_data.get(i).getHeart_rate()!= 0.0) {
                                    recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + samsungHealthData.getLive_data().get(i).getHeart_rate() + "]";
                                    writeFile(path, fileName + "_heart", final_index, recordString);
                                }
                            }else {
                                recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + samsungHealthData.getLive_data().get(i).getHeart_rate() + "]";
                                writeFile(path, fileName + "_heart", final_index, recordString);
                            }
                        }
                        // The heart file index is stored as text, and setValue parses it back with
                        // Integer.parseInt.
                        contestCourseHistory.fheartfileindex = final_index+"";
                    }
                    return samsungHealthData;
                }
                return null;
            }).map(samsungHealthData -> {
                if(samsungHealthData != null){
                    // Reset so that interval files start at _interval_0.
                    final_index = 0;

                    // The distance text is parsed as a float. Runs under 1000 m get a single
                    // summary interval; longer runs get one record for every ten samples whose
                    // distance is exactly 100.
                    if ( Float.parseFloat(samsungHealthData.getDistance()) < 1000) {

                        if(samsungHealthData.getLocation_data().size() != 0 ){

                            // The last location point is used only when its time is within 30000
                            // ms of the last live sample. Example: location at 1000000 and live at
                            // 1020000 differ by 20000, so they match. Outside the window this
                            // branch writes nothing.
                            long locations = samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getStart_time();
                            long livetime = samsungHealthData.getLive_data().get(samsungHealthData.getLive_data().size() - 1).getStart_time();

                            if (locations < livetime + 30 * 1000 && locations > livetime - 30 * 1000) {

                                // The summary record holds the end time, the last point's
                                // altitude, latitude and longitude, and then the total duration
                                // and distance twice, as both the total and the period values.
                                recordString = "[" + samsungHealthData.getEnd_time() +
                                        "," + samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getAltitude() +
                                        "," + samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLatitude() +
                                        "," + samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLongitude() +
                                        "," + samsungHealthData.getDuration() +
                                        "," + samsungHealthData.getDistance() +
                                        "," + samsungHealthData.getDuration() +
                                        "," + samsungHealthData.getDistance() + "]";
                                writeFile(path, fileName + "_interval", final_index, recordString);

                            }
                        }else{
                            // Without location points, the position fields are written as zeros
                            // and the totals are written as for the located summary.
                            recordString = "[" + samsungHealthData.getEnd_time() +
                                    ",\"" + "0.0" +
                                    "\",\"" + 0 +
                                    "\",\"" + 0 +
                                    "\"," + samsungHealthData.getDuration() +
                                    "," + samsungHealthData.getDistance() +
                                    "," + samsungHealthData.getDuration() +
                                    "," + samsungHealthData.getDistance() + "]";
                            writeFile(path, fileName + "_interval", final_index, recordString);
                        }
                        // Stays 0 for a single summary record, since nothing was written past the
                        // first file.
                        contestCourseHistory.fintervalfileindex = final_index;

                    }else{
                        // Running totals for the split records of runs of 1000 m or more. pos
                        // below marks where the current split began.
                        float total_dist = 0.0f;
                        long total_Time = 0;
                        if(samsungHealthData.live_data.size() != 0){
                            int cnt = 0;
                            int pos = 0;
                            for (int i = 0; i <= samsungHealthData.live_data.size() - 1; i++) {

                                // Counts samples whose distance is exactly 100.0. Ten of them
                                // close a split, and each one adds 100 to total_dist.
                                if (samsungHealthData.getLive_data().get(i).getDistance() == 100.0) {
                                    cnt++;
                                    total_dist += 100.0;
                                }

                                // Example: 12 samples, indexes 0 to 10 at 100 m each and the last
                                // at 42 m. Index 9 gives cnt 10 and writes total_dist 1000 with
                                // time t9 minus t0. Index 11 writes 1100 plus 42, which is 1142,
                                // with time adding t11 minus t9.
                                if (cnt == 10 && i != samsungHealthData.live_data.size() - 1) {
                                    total_Time += samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time();
                                    recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + total_Time +
                                            "," + total_dist +
                                            "," + total_Time +
                                            "," + total_dist + "],";
                                    writeFile(path, fileName + "_interval", final_index, recordString);
                                    // Resetting pos and cnt makes the next split's time run from
                                    // this sample.
                                    pos = i;
                                    cnt = 0;

                                } else if (i == samsungHealthData.live_data.size() - 1) {
                                    // The last sample always closes the run, adding its own
                                    // distance to the accumulated total in the written record.
                                    total_Time += samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time();
                                    recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + 0.0 +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + total_Time +
                                            "," + (total_dist + samsungHealthData.getLive_data().get(i).getDistance()) +
                                            "," + total_Time +
                                            "," + (total_dist + samsungHealthData.getLive_data().get(i).getDistance()) + "]";
                                    writeFile(path, fileName + "_interval", final_index, recordString);
                                }
                            }
                            // Last interval file index for the long-run case.
                            contestCourseHistory.fintervalfileindex = final_index;
                        }
                    }
                    // Writes the four last file indices into the inserted row. The returned update
                    // count flows to the subscriber.
                    return contestCourseHistoryRepository.updateDirectly(fidx,contestCourseHistory.ftrackfileindex,
                            contestCourseHistory.fcadencefileindex, contestCourseHistory.fheartfileindex,
                            contestCourseHistory.fintervalfileindex);
                }
                return null;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retry(2)
                    .subscribe(integer -> {
                       // subscribeOn(io) moves fromCallable and every stage, including the Room
                       // insert and the file writes, off the main thread. retry(2) resubscribes up
                       // to twice on error, re-running from the insert. A count above 0 posts
                       // true.
                       if(integer>0){
                           isSamsungFileCreate.postValue(true);
                       }else{
                           isSamsungFileCreate.postValue(false);
                       }
                    }, throwable -> {
                        throwable.printStackTrace();
                        error.postValue(true);
                    })
            ;
        }else if("fc".equals(type)){

            // Same five stages as the contest path, built on a FreeCourseHistory row under /fc/
            // instead of /cc/.
            Observable.fromCallable(()-> samsungHealthData).map(samsungHealthData -> {
                frCourseHistory = new FreeCourseHistory();
                frCourseHistory.fmodel = Build.MODEL;
                frCourseHistory.fdatatype = 3;
                frCourseHistory.fwatchdataidx = samsungHealthData.uuid;
                frCourseHistory.fuserid = fuserid;
                frCourseHistory.fstatus = RunningStatus.STOP.getValue();
                // Free runs have no goal or distance index, so both are stored as the text "0.0".
                frCourseHistory.fdistidx = "0.0";
                frCourseHistory.fstarttime = Long.parseLong(samsungHealthData.start_time);
                frCourseHistory.fgoaldist = "0.0";
                frCourseHistory.ftotdist = samsungHealthData.distance;
                frCourseHistory.ftottime = Long.parseLong(samsungHealthData.duration);
                frCourseHistory.favgspeed = samsungHealthData.mean_speed;
                frCourseHistory.ftotstep = samsungHealthData.count;
                // Free runs are saved as successful, with fsuccess set to 1.
                frCourseHistory.fsuccess = 1;

                // Null averages become "0.0", the same as on the contest path.
                if(samsungHealthData.mean_cadence == null){
                    frCourseHistory.favgcadence = "0.0";
                }else{
                    frCourseHistory.favgcadence = samsungHealthData.mean_cadence;
                }
                if(samsungHealthData.mean_heart_rate == null){
                    frCourseHistory.favgheart = "0.0";
                }else{
                    frCourseHistory.favgheart = samsungHealthData.mean_heart_rate;
                }

                // Directory /fc/ plus the year, month and day of the start time, stored in
                // ffilepath for setValue.
                path = "/fc/" + DateUtils.year(new Date(Long.parseLong(samsungHealthData.start_time))) + "/" +
                        DateUtils.month(new Date(Long.parseLong(samsungHealthData.start_time))) + "/" +
                        DateUtils.day(new Date(Long.parseLong(samsungHealthData.start_time))) + "/";

                frCourseHistory.ffilepath = path;

                // First and last location points become the from and to coordinates, and stay
                // unset without locations.
                if (samsungHealthData.getLocation_data().size() != 0 ){

                    frCourseHistory.flatfm = samsungHealthData.getLocation_data().get(0).getLatitude()+"";
                    frCourseHistory.flonfm = samsungHealthData.getLocation_data().get(0).getLongitude()+"";

                    frCourseHistory.flatto = samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLatitude() + "";
                    frCourseHistory.flonto = samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLongitude() + "";
                }

                // The new row key names the files and selects the row to update. A key of 0 ends
                // the chain early.
                fidx = (int) freeCourseHistoryRepository.insert(frCourseHistory);

                if(fidx != 0 ){
                    return samsungHealthData;
                }
                return null;
            }).map(samsungHealthData -> {

                if(samsungHealthData != null){

                    // Base name fidx_userid_starttime, built exactly as for contest runs.
                    fileName = fidx+"_" + fuserid + "_" + samsungHealthData.start_time ;
                    FileUtil fileUtil_ = new FileUtil();
                    String filepath = context.getExternalCacheDir() +  path;
                    fileUtil_.createPath(filepath);

                    if(samsungHealthData.live_data.size() != 0){
                        //1. track file write
                        //1-1. track String 구성하기
                        long tottime = 0;
                        float totdist = 0;
                        int pos= 0;

                        for (int i = 0; i < samsungHealthData.live_data.size(); i++) {

                            // Same track rules as the contest path: nonzero-distance samples with
                            // gap-based tottime and speed, and an all-zero opening record when the
                            // first sample has no distance.
                            if(samsungHealthData.live_data.get(i).getDistance()!=0.0) {
                                totdist = totdist + samsungHealthData.getLive_data().get(i).getDistance();
                                tottime = tottime + samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time();

                                if (i != samsungHealthData.live_data.size() - 1) {
                                    recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + trackSpeed(samsungHealthData.getLive_data().get(i).getDistance(), samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time()) +
                                            "," + 0 +
                                            "," + tottime +
                                            "," + totdist + "]";
                                    pos = i;
                                }else{
                                    recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + trackSpeed(samsungHealthData.getLive_data().get(i).getDistance(), samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time()) +
                                            "," + 0 +
                                            "," + tottime +
                                            "," + totdist + "]";

                                }
                                // May roll over to the next _track file once the current file
                                // would pass 100 KB.
                                writeFile(path, fileName + "_track", final_index, recordString);

                            }else{
                                if(i == 0){
                                    recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + 0.0 +
                                            "," + 0 +
                                            "," + 0 + "," + 0.0 + "]";
                                    writeFile(path, fileName + "_track", final_index, recordString);
                                }
                            }
                        }
                        // Last track file index for the free row.
                        frCourseHistory.ftrackfileindex = final_index;
                    }

                    return samsungHealthData;
                }

                return null;
            }).map(samsungHealthData -> {

                if(samsungHealthData != null){

                    if(samsungHealthData.live_data.size() != 0){

                        // Same cadence rules as the contest path. Here the record text is built
                        // only when it will be written.
                        for (int i = 0; i < samsungHealthData.live_data.size()-1; i++) {

                            if(i != 0){
                                if(samsungHealthData.live_data.get(i).getCadence()!=0.0) {
                                    recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + (int) samsungHealthData.getLive_data().get(i).getCadence() + "]";
                                    writeFile(path, fileName + "_cadence", final_index, recordString);
                                    cadenceZeroCnt = 0;
                                }else{
                                    cadenceZeroCnt++;
                                    // More than four consecutive zero cadences are written, so the
                                    // run's idle stretches still appear in the file.
                                    if(cadenceZeroCnt> 4){
                                        recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + (int) samsungHealthData.getLive_data().get(i).getCadence() + "]";
                                        writeFile(path, fileName + "_cadence", final_index, recordString);
                                    }
                                }
                            }else{
                                recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + (int) samsungHealthData.getLive_data().get(i).getCadence() + "]";
                                writeFile(path, fileName + "_cadence", final_index, recordString);
                            }
                        }
                        // Last cadence file index for the free row.
                        frCourseHistory.fcadencefileindex = final_index;
                    }

                    return samsungHealthData;

                }
                return null;
            }).map(samsungHealthData -> {

                if(samsungHealthData != null){

                    if(samsungHealthData.live_data.size() != 0){
                        // Heart files are numbered from 0 again.
                        final_index = 0;
                        for (int i = 0; i < samsungHealthData.live_data.size()-1; i++) {
                            if(i != 0){
                                // Zero heart rates after the first sample are skipped.
                                if(samsungHealthData.live_data.get(i).getHeart_rate()!= 0.0) {
                                    recordString = "," + "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + samsungHealthData.getLive_data().get(i).getHeart_rate() + "]";
                                    writeFile(path, fileName + "_heart", final_index, recordString);
                                }
                            }else{
                                recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() + "," + samsungHealthData.getLive_data().get(i).getHeart_rate() + "]";
                                writeFile(path, fileName + "_heart", final_index, recordString);
                            }
                        }
                        // Stored as text, like the contest row's heart index.
                        frCourseHistory.fheartfileindex = String.valueOf(final_index);
                    }
                    return samsungHealthData;
                }
                return null;
            }).map(samsungHealthData -> {

                if(samsungHealthData != null){

                    // Interval files start at index 0.
                    final_index = 0;

                    // Below 1000 m, a single summary record is written. Otherwise 1000 m splits
                    // are built from samples of exactly 100 m.
                    if ( Float.parseFloat(samsungHealthData.getDistance()) < 1000) {

                        if(samsungHealthData.getLocation_data().size() != 0 ){

                            long locations = samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getStart_time();
                            long livetime = samsungHealthData.getLive_data().get(samsungHealthData.getLive_data().size() - 1).getStart_time();

                            // Unlike the contest path, a last location outside the 30000 ms window
                            // still produces a record, with zeros in place of position.
                            if (locations < livetime + 30 * 1000 && locations > livetime - 30 * 1000) {

                                recordString = "[" + samsungHealthData.getEnd_time() +
                                        "," + samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getAltitude() +
                                        "," + samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLatitude() +
                                        "," + samsungHealthData.getLocation_data().get(samsungHealthData.getLocation_data().size() - 1).getLongitude() +
                                        "," + samsungHealthData.getDuration() +
                                        "," + samsungHealthData.getDistance() +
                                        "," + samsungHealthData.getDuration() +
                                        "," + samsungHealthData.getDistance() + "]";
                            }else{
                                recordString = "[" + samsungHealthData.getEnd_time() +
                                        ",\"" + "0.0" +
                                        "\",\"" + 0 +
                                        "\",\"" + 0 +
                                        "\"," + samsungHealthData.getDuration() +
                                        "," + samsungHealthData.getDistance() +
                                        "," + samsungHealthData.getDuration() +
                                        "," + samsungHealthData.getDistance() + "]";
                            }

                            // Exactly one summary record is written whenever location points
                            // exist.
                            writeFile(path, fileName + "_interval", final_index, recordString);

                        }else{
                            // Without location points, the summary is written with zero position
                            // fields.
                            recordString = "[" + samsungHealthData.getEnd_time() +
                                    ",\"" + "0.0" +
                                    "\",\"" + 0 +
                                    "\",\"" + 0 +
                                    "\"," + samsungHealthData.getDuration() +
                                    "," + samsungHealthData.getDistance() +
                                    "," + samsungHealthData.getDuration() +
                                    "," + samsungHealthData.getDistance() + "]";
                            writeFile(path, fileName + "_interval", final_index, recordString);
                        }
                        // The summary fits in file 0, so the stored index stays 0.
                        frCourseHistory.fintervalfileindex = final_index;

                    }else{
                        float total_dist = 0.0f;
                        long total_Time = 0;
                        if(samsungHealthData.live_data.size() != 0){

                            int cnt = 0;
                            int pos = 0;

                            for (int i = 0; i <= samsungHealthData.live_data.size() - 1; i++) {

                                // Same split counting as the contest path: ten samples of exactly
                                // 100 m close one 1000 m record.
                                if (samsungHealthData.getLive_data().get(i).getDistance() == 100.0) {
                                    cnt++;
                                    total_dist += 100.0;
                                }

                                // The record ends with "],", and the reader's split on "],["
                                // separates records.
                                if (cnt == 10 && i != samsungHealthData.live_data.size() - 1) {
                                    total_Time += samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time();
                                    recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + "0.0" +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + total_Time +
                                            "," + total_dist +
                                            "," + total_Time +
                                            "," + total_dist + "],";
                                    writeFile(path, fileName + "_interval", final_index, recordString);

                                    // The next split's time runs from this sample.
                                    pos = i;
                                    cnt = 0;

                                } else if (i == samsungHealthData.live_data.size() - 1) {
                                    // The last sample adds its own distance to the final record's
                                    // total.
                                    total_Time += samsungHealthData.getLive_data().get(i).getStart_time() - samsungHealthData.getLive_data().get(pos).getStart_time();
                                    recordString = "[" + samsungHealthData.getLive_data().get(i).getStart_time() +
                                            ",\"" + 0.0 +
                                            "\",\"" + 0 +
                                            "\",\"" + 0 +
                                            "\"," + total_Time +
                                            "," + (total_dist + samsungHealthData.getLive_data().get(i).getDistance()) +
                                            "," + total_Time +
                                            "," + (total_dist + samsungHealthData.getLive_data().get(i).getDistance()) + "]";
                                    writeFile(path, fileName + "_interval", final_index, recordString);
                                }
                            }
                            frCourseHistory.fintervalfileindex = final_index;
                        }
                    }
                    // Stores the four last file indices in the free row. The update count decides
                    // what isSamsungFileCreate receives.
                    return freeCourseHistoryRepository.updateDirectly(fidx,frCourseHistory.ftrackfileindex,
                            frCourseHistory.fcadencefileindex, frCourseHistory.fheartfileindex,
                            frCourseHistory.fintervalfileindex);
                }
                return null;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retry(2)
                    .subscribe(integer -> {
                        // An update count above 0 posts true, anything else false. Errors after
                        // the two retries set error.
                        if(integer>0){
                            isSamsungFileCreate.postValue(true);
                        }else{
                            isSamsungFileCreate.postValue(false);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        error.postValue(true);
                    });
        }

    }

    /**
     * 생성된 파일(트랙,케이던스,인터벌,심박)을 읽어 commonRunningCourse 구성
     * @param type
     */
    public void setValue(String type){

                // Needs a finished createSamsungFile of the same type, since it reads that call's
                // history row and fileName. Track, cadence, interval and heart files are loaded in
                // that order on io, each filling both raw strings and parsed items.
                Observable.fromCallable(() -> {
                            if (type.equals("fc")) {
                                commonRunningCourse = new CommonRunningCourse(frCourseHistory);
                                    // The file path and last index come from the row, so only the
                                    // files written for that row are read.
                                    return createTrackList(frCourseHistory.ffilepath, fileName + "_track", frCourseHistory.ftrackfileindex);
                            } else if (type.equals("cc")) {
                                commonRunningCourse = new CommonRunningCourse(contestCourseHistory);
                                return createTrackList(contestCourseHistory.ffilepath, fileName + "_track", contestCourseHistory.ftrackfileindex);
                            }
                            return null;
                        }
                ).map(runningTrackResult -> {
                            // A null track result, from a type other than "fc" or "cc", produces
                            // no cadence load.
                            if (runningTrackResult != null) {
                                commonRunningCourse.tracks_str = runningTrackResult.getDetails();
                                commonRunningCourse.tracks = runningTrackResult.getTracks();
                                commonRunningCourse.latLngs = runningTrackResult.getLatLngs();

                                if (type.equals("fc")) {
                                    // The path and cadence index are read from the history held by
                                    // commonRunningCourse.
                                    return createCadenceList(commonRunningCourse.freeCourseHistory.ffilepath, fileName + "_cadence", commonRunningCourse.freeCourseHistory.fcadencefileindex);
                                } else if (type.equals("cc")) {
                                    return createCadenceList(commonRunningCourse.contestCourseHistory.ffilepath, fileName+ "_cadence", commonRunningCourse.contestCourseHistory.fcadencefileindex);
                                }
                            }
                            return null;
                        }
                ).map(runningTrackResult -> {

                    // Raw cadence strings and parsed cadence items both go onto the course.
                    commonRunningCourse.cadences_str = runningTrackResult.getDetails();
                    commonRunningCourse.cadences = runningTrackResult.getCadences();

                    if (type.equals("fc")) {

                        return createIntervalList(commonRunningCourse.freeCourseHistory.ffilepath,
                                fileName + "_interval",
                                commonRunningCourse.freeCourseHistory.fintervalfileindex);

                    } else if (type.equals("cc")) {

                        return createIntervalList(commonRunningCourse.contestCourseHistory.ffilepath,
                                fileName + "_interval",
                                commonRunningCourse.contestCourseHistory.fintervalfileindex);
                    }
                    return null;
                }).map(runningTrackResult -> {

                    // Interval items are kept without per-minute thinning, unlike tracks, cadence
                    // and heart rates.
                    commonRunningCourse.intervals_str = runningTrackResult.getDetails();
                    commonRunningCourse.intervals = runningTrackResult.getIntervals();

                    if (type.equals("fc")) {
                            // The heart index was stored as text, so it is parsed back to an int
                            // here.
                            return createHeartList(commonRunningCourse.freeCourseHistory.ffilepath,
                                    fileName + "_heart",
                                    Integer.parseInt(commonRunningCourse.freeCourseHistory.fheartfileindex));
                    } else if (type.equals("cc")) {
                            return createHeartList(commonRunningCourse.contestCourseHistory.ffilepath,
                                    fileName + "_heart",
                                    Integer.parseInt(commonRunningCourse.contestCourseHistory.fheartfileindex));
                    }
                    return null;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(runningTrackResult -> {

                    // This runs on the main thread, after all four files have been read.
                    commonRunningCourse.hearts_str = runningTrackResult.getDetails();
                commonRunningCourse.hearts = runningTrackResult.getHearts();

                // Max speed is computed only when tracks exist, because Collections.max throws on
                // an empty list. Example: speeds 2.5, -1 and 3.1 become 2.5, 0.0 and 3.1, and
                // maxspeed is "3.1".
                if(commonRunningCourse.tracks.size() > 0 ){
                    List<Double> speeddd = new ArrayList<>();
                    double maxspeed = 0;

                    for (TrackItem track: commonRunningCourse.tracks) {
                        // 속도 -1 은 0 으로 처리
                        double speed = track.getSpeed() == Float.parseFloat("-1") ? 0.0 :track.getSpeed();
                        speeddd.add(Double.parseDouble(String.valueOf(speed)));
                    }
                    // The maximum is taken over the per-minute track items, not over every written
                    // record.
                    maxspeed = Collections.max(speeddd);
                    commonRunningCourse.maxspeed = maxspeed+"";
                }

                // postValue hands the finished course to observers, the same object that later
                // calls replace.
                commonRunningCourseLiveData.postValue(commonRunningCourse);
            }, throwable -> {
                throwable.printStackTrace();
                // Any exception in a stage, including a failed parse or a missing result, ends
                // here.
                error.postValue(true);
            });
        }


    //매개변수 설명: 1. filename. 상위패스. 이때 마지막 (경로)에 /포함할것 2. 읽을 파일명. 3. 마지막 파일 인덱스
    private RunningTrackResult createTrackList(String filename, String subKey, int subIdx) {

        // Reads files subKey_0.txt through subKey_subIdx.txt under the external cache plus
        // filename, and skips missing ones. Example: subIdx 1 reads _track_0.txt and _track_1.txt.
        List<TrackItem> trackItems = new ArrayList<>();
        List<LatLng> latLngs = new ArrayList<>();
        List<String> trackString = new ArrayList<>();

        for(int i=0; i<subIdx+1; i++){

            if (new FileUtil().isExistFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt") == true) {

                String data = new FileUtil().readFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt") ;
                // Splitting on "],[" separates the records. Leftover brackets and quotes are
                // removed from each piece before its fields are split.
                String[] lines = data.split("\\],\\[");

                if (lines.length > 0) {

                    // The raw text of each file, without line breaks, is kept in trackString and
                    // later becomes tracks_str.
                    trackString.add(data.replaceAll("(\r|\n|\r\n|\n\r)", ""));
                    // [timestamp,altitude,latitude,longitude,speed,segmant,tottime,totdist]
                    TrackItem item;
                    // Minute key of the last kept item. It restarts empty for each file, so the
                    // first record of every file is kept.
                    String oldFstype = "";
                    for (int j = 0; j < lines.length; j++) {
                        String[] data2 = lines[j].replaceAll("[\\[\\]\"]+", "").split(",");
                        Long timestamp;
                        Float altitude;
                        Float latitude;
                        Float longitude;
                        Float speed;
                        Integer segmant;
                        Long tottime;
                        Float totdist;

                        // Pieces that do not have exactly eight comma-separated fields are
                        // ignored.
                        if(data2.length == 8){
                            timestamp = Long.parseLong(data2[0]);
                            altitude = Float.parseFloat(data2[1]);
                            latitude = Float.parseFloat(data2[2]);
                            longitude = Float.parseFloat(data2[3]);
                            speed = Float.parseFloat(data2[4]);
                            segmant = Integer.parseInt(data2[5]);
                            tottime = Long.parseLong(data2[6]);
                            totdist = Float.parseFloat(data2[7]);

                            // Every parsed record adds a LatLng, so the route keeps full detail
                            // even where items are thinned out.
                            latLngs.add(new LatLng(latitude, longitude));
                            // Only the first record of each minute becomes a TrackItem. Records at
                            // 10:00:05, 10:00:40 and 10:01:02 give items for the first and third.
                            if (!oldFstype.equals(DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm"))) {
                                item = new TrackItem();
                                item.timestamp = timestamp;
                                item.altitude = "" + altitude;
                                item.latitude = "" + latitude;
                                item.longitude = "" + longitude;
                                item.speed = speed;
                                item.segmant = segmant;
                                item.tottime = tottime;
                                item.totdist = totdist;
                                item.latLng = new LatLng(latitude, longitude);
                                trackItems.add(item);
                                oldFstype = DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm");
                            }
                        }
                    }
                }
            }
        }
        // Raw strings, per-minute items and every point are returned, with the last argument left
        // null.
        return new RunningTrackResult(trackString, trackItems, latLngs, null);
    }

    //메서드 매개변수 설명 1. 상위패스, 2. 읽을 파일명, 3. 마지막 파일 인덱스
    private RunningCadenceResult createCadenceList(String filename, String subKey, int subIdx) {


        // Same file loop as createTrackList over subKey_0 to subKey_subIdx, parsing
        // [timestamp,cadence] pairs.
        List<Cadence> cadenceList = new ArrayList<>();
        List<String> cadenceString = new ArrayList<>();

        // Files missing from the range are skipped rather than treated as errors.
        for(int i=0; i<subIdx+1; i++){
            if (new FileUtil().isExistFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt") == true) {

                String cadence_data = new FileUtil().readFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt");
                String[] cadence_lines = cadence_data.split("\\],\\[");

                if (cadence_lines.length > 0) {

                    // The kept raw text has "null" replaced by "0", while parsing below skips
                    // "null" values instead.
                    cadenceString.add(cadence_data.replaceAll("(\r|\n|\r\n|\n\r)", "").replace("null","0"));
                    // [timestamp,cadence]
                    String oldFstype = "";

                    for (int j = 0; j < cadence_lines.length; j++) {
                        String[] values = cadence_lines[j].replaceAll("[\\[\\]\"]+", "").split(",");

                        Long timestamp;
                        Float cadenc = Float.valueOf(0);

                        // Only two-field pieces are parsed, and a "null" cadence gives no entry.
                        if(values.length == 2){
                            timestamp = Long.parseLong(values[0]);
                            if(!values[1].equals("null")){
                                cadenc = Float.parseFloat(values[1]);

                                // At most one cadence per minute is kept, and the minute key
                                // restarts with each file.
                                if (!oldFstype.equals(DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm"))) {
                                    cadenceList.add(new Cadence(timestamp, cadenc));
                                    oldFstype = DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm");
                                }
                            }
                        }
                    }
                }
            }
        }
        // Raw text per file and the thinned cadence list are returned together.
        return new RunningCadenceResult(cadenceString, cadenceList);
    }


    /**
     * Reads heart files subKey_0 to subKey_subIdx, parsing [timestamp,heart_rate] pairs with the
     * same rules as cadence.
     */
    private RunningHeartResult createHeartList(String filename, String subKey, int subIdx) {
        List<HeartRate> heartRateList = new ArrayList<>();
        List<String> heartateString = new ArrayList<>();

        for(int i=0; i<subIdx+1; i++) {
            if (new FileUtil().isExistFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt") == true) {

                String heart_data = new FileUtil().readFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt");
                String[] heart_lines = heart_data.split("\\],\\[");
                // The minute key resets for every file, so each file's first valid reading is
                // kept.
                String old_time = "";
                if (heart_lines.length > 0) {

                    // The raw text is stored with line breaks removed and "null" turned into "0".
                    heartateString.add(heart_data.replaceAll("(\r|\n|\r\n|\n\r)", "").replace("null","0"));
                    // [timestamp,heart_rate]
                    for (int j = 0; j < heart_lines.length; j++) {
                        String[] values = heart_lines[j].replaceAll("[\\[\\]\"]+", "").split(",");

                        Long timestamp;
                        Float heart_rate = Float.valueOf(0);

                        // Pieces without exactly two fields, or with a "null" rate, are ignored.
                        if (values.length == 2) {
                            timestamp = Long.parseLong(values[0]);
                            if (!values[1].equals("null")) {

                                heart_rate = Float.parseFloat(values[1]);

                                // Only the first heart rate of each minute is kept. Readings at
                                // 10:00:10 and 10:00:50 give one entry.
                                if (!old_time.equals(DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm"))) {
                                    heartRateList.add(new HeartRate(timestamp, heart_rate));
                                    old_time = DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm");
                                }
                            }
                        }
                    }
                }
            }
        }
        // Raw strings and the per-minute heart list are returned.
        return new RunningHeartResult(heartateString, heartRateList);
    }

    /**
     * Reads interval files subKey_0 to subKey_subIdx, parsing eight-field records of position,
     * totals and period values.
     */
    private RunningIntervalResult createIntervalList(String filename, String subKey, int subIdx) {

        ArrayList<RunningInterval> runningIntervalList = new ArrayList<>();
        List<String> intervalString = new ArrayList<>();

        for(int i=0; i<subIdx+1; i++) {
            if (new FileUtil().isExistFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt") == true) {

                String interval_data = new FileUtil().readFile(context.getExternalCacheDir() + filename, subKey + "_" + i + ".txt");
                // A lone "]" is a literal in a Java regex, so this splits on "],[" like the other
                // readers.
                String[] interval_lines = interval_data.split("],\\[");

                if (interval_lines.length > 0) {

                    // The raw text per file, with line breaks removed, becomes intervals_str.
                    intervalString.add(interval_data.replaceAll("(\r|\n|\r\n|\n\r)", ""));
                    // [timestamp,altitude,latitude,longitude,tottime,totdist,periodtime,perioddist]

                    for (int j = 0; j < interval_lines.length; j++) {
                        String[] values = interval_lines[j].replaceAll("[\\[\\]\"]+", "").split(",");

                        Long timestamp;
                        Float altitude;
                        Float latitude;
                        Float longitude;
                        Long tottime;
                        Float totdist;
                        Long periodtime;
                        String perioddist;


                        // Pieces without exactly eight fields are skipped. All others become
                        // items, with no per-minute thinning.
                        if(values.length == 8){

                            timestamp = Long.parseLong(values[0]);
                            altitude = Float.parseFloat(values[1]);
                            latitude = Float.parseFloat(values[2]);
                            longitude = Float.parseFloat(values[3]);
                            tottime = Long.parseLong(values[4]);
                            totdist = Float.parseFloat(values[5]);
                            periodtime = Long.parseLong(values[6]);
                            // Period distance stays text, while the other numeric fields are
                            // parsed.
                            perioddist = values[7];

                            RunningInterval item = new RunningInterval();
                            item.setFtimestamp(timestamp);
                            item.setFaltitude("" + altitude);
                            item.setFlat("" + latitude);
                            item.setFlon("" + longitude);
                            item.setFtottime(tottime);
                            item.setFtotdist(totdist);
                            item.setFperiodtime(periodtime);
                            item.setFperioddist(perioddist);

                            // Items keep file order, which is the order they were written.
                            runningIntervalList.add(item);
                        }

                    }
                }
            }
        }
        return new RunningIntervalResult(intervalString, runningIntervalList);
    }

    // Distance over the gap in whole seconds; a gap under one second gives 0.
    private float trackSpeed(float distance, long gapMillis) {
        // Whole seconds truncate. Example: 250 m over 61500 ms uses 61 s and gives about 4.098,
        // and a 900 ms gap gives 0.
        long seconds = gapMillis / 1000;
        return seconds == 0 ? 0.0f : distance / seconds;
    }

    // 파일 크기가 100KB를 넘으면 다음 인덱스 파일에 이어서 쓴다
    private FileWriteResult writeFile(String file, String name, int final_index, String recordString) {

        // The size is the record's byte length plus the current file's size. Example: file 102000
        // bytes plus a 500-byte record is 102500, which is over 102400, so the record goes to the
        // next index.
        int size = recordString.getBytes().length+ fileUtil.size(context.getExternalCacheDir() + file, name+"_"+final_index+".txt");
        // The parameter shadows the field. The field first takes the caller's index, and it moves
        // to the next index only when that write reports success.
        this.final_index = final_index;
        Boolean status = false;

        // The limit is 100 * 1024 = 102400 bytes, and a record that lands exactly on it stays in
        // the current file.
        if(size > 100*1024){
            int next_index = this.final_index+1;
            status = fileUtil.writeFile(context.getExternalCacheDir() + file, name + "_" + next_index + ".txt", recordString);
            if (status) {
                this.final_index = next_index;
            }
        }else{
            // The record goes to name_index.txt in the directory under the external cache.
            status = fileUtil.writeFile( context.getExternalCacheDir() + file, name+"_"+ this.final_index +".txt", recordString);
        }
        // Callers read the field this.final_index afterwards rather than the returned result.
        return new FileWriteResult(status, this.final_index);
    }

    /**
     * DB에 저장된 워치 데이터 id 로 watchMap 생성
     * @param type
     * @param status
     * @param starttime
     * @param endtime
     */
    public void getWatchListInDB(String type, int status, long starttime, long endtime){
        // The map is shared by both callbacks, so whatever is filled before a failure is still
        // posted.
        Map<String, Integer> map = new HashMap<>();
        // Queries stored watch data ids for the user, status and time range on io. A type other
        // than "cc" or "fc" returns null.
        Observable.fromCallable(()->{
            if(type.equals("cc")){
                return contestCourseHistoryRepository.getWatchList(fuserid, status, starttime, endtime);
            }else if(type.equals("fc")){
                return freeCourseHistoryRepository.getWatchList(fuserid, status, starttime, endtime);
            }
            return null;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(watchList -> {
                    // Each id maps to 0. Only key presence is read by the list builders.
                    for (String id:watchList) {
                        map.put(id,0);
                    }

                    // Posting the map is what lets SamsungData and getGarminOrSuuntoList mark
                    // entries as already stored.
                    watchMap.postValue(map);
                }, throwable -> {
                    throwable.printStackTrace();
                    // Even on failure the map is posted, possibly empty, so watchMap.getValue() is
                    // set before the lists are built.
                    watchMap.postValue(map);
                });
    }

    /**
     * 가민,수운토리스트가져오기
     * @param watch_type
     */
    public void getGarminOrSuuntoList(int watch_type, long now){

        // Both lists are cleared before the request, so the shown list is empty until the response
        // arrives.
        watchDataList.clear();
        totalCountingList.clear();
        // This local shadows the field and holds the per-watch account key: a token for type 1, a
        // user for type 2, and empty for any other type.
        String fuserid = "";

        if(watch_type == 1){
            fuserid = mAppData.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN", "");
        }else if(watch_type == 2){
            fuserid = mAppData.pref.getString("PREF_KEY_SUUNTO_USER", "");
        }

        // Stored in the field so that uploadGarminOrSuunto sends the same year.
        currentYear = DateUtils.timestampToFormatString(now, "yyyy");

        // The query asks for the year and month of now, for this account and watch type.
        Map<String, String > map = new HashMap<String, String>();
        map.put("appWatch.fyear", currentYear);
        map.put("appWatch.fmonth", DateUtils.timestampToFormatString(now, "MM"));
        map.put("appWatch.fuserid", fuserid);
        map.put("appWatch.fwatchtype", watch_type+"");

        Log.d("--,", map.toString());
        addDisposable(apiManager.getUserService().getGarminSuuntoList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {

                            for (WatchData watchData : result.watchDataList) {

                                Boolean isInDb = false;
                                // watchMap must already be posted by getWatchListInDB. An entry
                                // counts as stored when its fdataid is a key.
                                if(watchMap.getValue().get(watchData.fdataid) != null){
                                    isInDb = true;
                                }

                                WatchItem finalWatchData = new WatchItem(context, watchData);
                                finalWatchData.isInDB = isInDb;

                                watchDataList.add(finalWatchData);

                                totalCounting = new TotalCounting();
                                // fracedt is parsed as a long start time for the counting list.
                                totalCounting.fstarttime = Long.parseLong(watchData.fracedt);

                                totalCountingList.add(totalCounting);
                            }

                            // The order is reversed before posting, so the shown list is the
                            // reverse of the server's order.
                            Collections.reverse(watchDataList);
                            list.postValue(watchDataList);
                        },
                        throwable -> {
                            // A failed request is only logged, and the cleared list is not posted
                            // again.
                            throwable.printStackTrace();
                        }
                ));
    }

    /**
     * 가민,수운토데이터 업로드
     * @param watchData
     * @param racetype
     * @param payIdx
     */
    public void uploadGarminOrSuunto(WatchItem watchData, int racetype, int payIdx ){
        // Uses the field fuserid (the app user), not the per-watch key from the list call, and the
        // year stored by getGarminOrSuuntoList.
        Map<String,String> map = new HashMap<>();
        map.put("fyear", currentYear);
        // funiqueidx identifies the watch entry on the server, and frunningtype and fpayidx say
        // which race record it belongs to.
        map.put("fdataid", watchData.funiqueidx);
        map.put("fwatchtype", watchData.fwatchtype+"");
        map.put("frunningtype", racetype+"");
        map.put("fuserid", fuserid);
        map.put("fpayidx", payIdx+"");

        addDisposable(apiManager.getUserService().uploadGarminSuunto(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(watchRecordResult -> {
                    // The server's response is passed through as is.
                    watchRecordRes.postValue(watchRecordResult);
                }, throwable -> {
                    // Failures are wrapped as a "FAIL" response carrying the error message, so
                    // observers handle both outcomes through watchRecordRes alone.
                    watchRecordRes.postValue(new WatchRecordResponse("FAIL",throwable.getLocalizedMessage()));
                }));
    }

}
