/*
 * Loads a user's course history from local Room repositories and turns a run's detail, fetched
 * from the server into Redis, into updated history rows and cache files. The `type` field picks
 * between the appointed (4) and free (6) repositories and LiveData lists for every later call.
 * `getHistory` sets `type`, `downloadDetail` sets the Redis keys, and callers set `fidx`;
 * `createDetailFile`, `rollback` and `insertError` read that shared state. Background work runs on
 * the io scheduler, and results or errors reach the UI only through the public MutableLiveData
 * fields.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.AppointedHistoryData;
import com.pridavia.daegu.data.model.FreeCourseHistoryData;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.data.repository.RedisRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.FileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonCourseHistoryViewModel extends BaseViewModel {
    private Application mApplication;
    private ApiManager apiManager;
    private AppData mAppData;
    private FileUtil fileUtil = new FileUtil();
    private String recordString;
    private String fileName;

    /**
     * Counts read from the Redis hash in the first stage of createDetailFile and read again by the
     * later stages. They set how many list items become files, and fheartfilecnt also decides
     * whether rollback deletes the heart list.
     */
    private int ftrackfilecnt,fcadencefilecnt,fintervalfilecnt,fheartfilecnt;
    /**
     * Local history row id that callers set before createDetailFile or insertError. It is also the
     * first part of each file name and is posted by rollback.
     */
    public int fidx;
    public String fuserid ="";
    /**
     * Redis hash key, "dwn:fixrace:" or "dwn:freerace:" plus the request key. The list keys append
     * "_track", "_cadence", "_interval", "_checkpoint" or "_heart". It stays empty until
     * downloadDetail runs with type 4 or 6.
     */
    private String keyValue="";
    /**
     * Key for insertError. There is no colon before the key, so key "abc" gives "err:fixraceabc".
     */
    private String errorKey ="";
    /**
     * Date folder "/year/month/day/" built from fstarttime in createDetailFile's first stage and
     * reused by its later stages.
     */
    private String path;

    private AppointedCourseHistoryRepository apCourseHistoryRepository;
    private AppointedCourseHistory apCourseHistory;
    private FreeCourseHistoryRepository frCourseHitoryRepository;
    private FreeCourseHistory frCourseHistory;
    private RedisRepository redisRepository;

    public MutableLiveData<List<AppointedHistoryData>> apCourseHistoryList = new MutableLiveData<>();
    public MutableLiveData<List<FreeCourseHistoryData>> frCourseHistorysList = new MutableLiveData<>();
    public MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Gets true when the server answers with status "OK" and false on a request error. Any other
     * status posts nothing.
     */
    public MutableLiveData<Boolean> isEndDownReqeust = new MutableLiveData<>();
    public MutableLiveData<Boolean> isConnected = new MutableLiveData<>();
    public MutableLiveData<String> ErrorText = new MutableLiveData<>();
    /**
     * Gets true after every detail file is written, and false after insertError stores an error.
     */
    public MutableLiveData<Boolean> isFileSuccess = new MutableLiveData<>();
    /**
     * Gets fidx after a delete that is not a rollback, and 0 on a rollback or a failure.
     */
    public MutableLiveData<Integer> isDeleteRedis = new MutableLiveData<>();
    // 4: appointed course, 6: free course
    private int type =0;
    /**
     * Only set by the type 4 branch of createDetailFile, so checkpoint files exist only for
     * appointed courses.
     */
    private int fcheckfilecnt =0;

    public CommonCourseHistoryViewModel(Application application) {
        super(application);


        mApplication = application;
        apiManager = ApiManager.getInstance(mApplication);

        // The cast requires the application object to be an AppData.
        mAppData = (AppData) application.getApplicationContext();

        apCourseHistoryRepository = AppointedCourseHistoryRepository.getInstance(mApplication);
        frCourseHitoryRepository = FreeCourseHistoryRepository.getInstance(mApplication);
        redisRepository = RedisRepository.getInstance();

        // The user id is read once, here, and is empty when the preference is missing. Every
        // query, request and file name uses it.
        this.fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
    }
    /**
     * Stores type for getQueryHistory, downloadDetail and the Redis steps. The query runs on the
     * io thread, and the list is delivered on the main thread to the LiveData that matches type.
     */
    public void getHistory(int type) {
        this.type = type;

        // load the last week of history
        Observable.fromCallable(()->{
            if(this.type == 4){
                // The cutoff is now minus 604,800,000 ms, which is 7 × 24 × 60 × 60 × 1000.
                return apCourseHistoryRepository.getApCourseHistory(fuserid,
                        System.currentTimeMillis() - 604800000L);
            }else if(this.type == 6){
                return frCourseHitoryRepository.getFreeCourseHistory(fuserid,
                        System.currentTimeMillis() - 604800000L);
            }else{
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result->{
                    if(result != null){
                        Log.d("데이터맞는지확인",result.size()+"");

                        if(this.type == 4){
                            // The same type test as in the callable chooses the cast, so each list
                            // goes to its own LiveData.
                            apCourseHistoryList.setValue((List<AppointedHistoryData>) result);
                        }else if(this.type == 6){
                            frCourseHistorysList.setValue((List<FreeCourseHistoryData>) result);
                        }
                    }
                },throwable -> {
                    throwable.printStackTrace();
                    // Query failures go to the shared error LiveData; nothing is posted to the
                    // lists.
                    error.setValue((throwable));
                });

    }

    /**
     * Runs a caller-built SQL query against the repository picked by the type from the last
     * getHistory call. Results go to the same LiveData as getHistory, replacing the week's list.
     */
    public void getQueryHistory(SupportSQLiteQuery query){

        Log.d("쿼리문확인~",query.getSql());

        Observable.fromCallable(()->{
            if(this.type == 4){
                return apCourseHistoryRepository.getApCourseQueryHistory(query);
            }else if(this.type == 6){
                return frCourseHitoryRepository.getFreeCourseQueryHistory(query);
            }else{
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result->{
                    if(result != null){
                        if(this.type == 4){
                            apCourseHistoryList.setValue((List<AppointedHistoryData>) result);
                        }else if(this.type == 6){
                            frCourseHistorysList.setValue((List<FreeCourseHistoryData>) result);
                        }
                    }
                },throwable -> {
                    throwable.printStackTrace();
                    error.setValue((throwable));
                });
    }

    /**
     * Asks the server to load one run's detail into Redis. It also sets keyValue and errorKey,
     * which every later Redis step uses. For a type other than 4 or 6, the form has no "type"
     * entry and the keys keep their old values.
     */
    public void downloadDetail(String startTime, String payIdx,String key){
        HashMap<String,String> downloadDetail = new HashMap<>();

        downloadDetail.put("id",fuserid);
        downloadDetail.put("starttime",startTime);
        downloadDetail.put("payidx",payIdx);
        downloadDetail.put("key",key);

        if(this.type == 4){

            downloadDetail.put("type","fixrace");
            this.keyValue = "dwn:fixrace:" +key;
            this.errorKey = "err:fixrace"+key;

        }else if(this.type == 6){

            downloadDetail.put("type","freerace");
            this.keyValue = "dwn:freerace:" +key;
            this.errorKey = "err:freerace"+key;

        }

        addDisposable(apiManager.getUserService().downloadDetail(downloadDetail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result->{
                    if(result != null){
                        if("OK".equals(result.getStatus())){
                            isEndDownReqeust.setValue(true);
                        }
                    }
                },throwable -> {
                    throwable.printStackTrace();
                    isEndDownReqeust.setValue(false);
                }));
    }

    public void connectRedis() {
        // Connects only when checkRedis reports no connection. An existing connection posts
        // nothing to isConnected.
        if(!redisRepository.checkRedis()){
            Observable.fromCallable(()->{
                return redisRepository.connectJedis();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(2)
                    .subscribe(result-> {
                        isConnected.postValue(result);
                    },throwable->{
                        throwable.getStackTrace();
                        isConnected.postValue(false);
                    });
        }
    }

    /**
     * Copies the Redis detail at keyValue into the local row fidx and into text files, in one
     * io-thread chain. The first stage updates the Room row and sets the counts and path. Each
     * later stage writes one group of list items, so the stages must stay in this order. retry(2)
     * reruns the whole chain up to two more times, rewriting the row and the files.
     */
    public void createDetailFile(){

        Observable.fromCallable(()-> {
            // Reads the hash from Redis database 11 and returns its fields as a map.
            return redisRepository.get(11,keyValue);
        })// .get from redis
                .map(map -> {
                    if (!map.isEmpty()) {
                        if (this.type == 4) {
                            //update history entity filepath
                            apCourseHistory = apCourseHistoryRepository.get(fidx);

                            apCourseHistory.fmodel = map.get("fmodel"); //모델명

                            // Integer.parseInt throws NumberFormatException for a missing or
                            // non-numeric field. That ends the chain in the error handler once the
                            // retries are used up.
                            apCourseHistory.fsuccess = Integer.parseInt(map.get("fsuccess")); //성공

                            apCourseHistory.fgoalrate = map.get("fgoalrate"); //달성률

                            apCourseHistory.fcheckpoint = map.get("fcheckpoint");

                            apCourseHistory.ftotcheckpoint = Integer.parseInt(map.get("ftotcheckpoint"));//총 체크포인트 숫자

                            apCourseHistory.flatfm = map.get("flatfm"); //시작위도

                            apCourseHistory.flonfm = map.get("flonfm"); //시작경도

                            apCourseHistory.flatto = map.get("flatto"); //종료위도

                            apCourseHistory.flonto = map.get("flonto"); //종료경도

                            apCourseHistory.favgspeed = map.get("favgspeed");   // 평균속도

                            apCourseHistory.favgcadence = map.get("favgcadence");  // 평균케이던스

                            apCourseHistory.fmemo = map.get("memo");

                            apCourseHistory.fstarttime = Long.parseLong(map.get("fstarttime")); //시작시간

                            // The folder depends only on the start time, so all runs from one day
                            // share a directory.
                            path = "/" + DateUtils.year(new Date(apCourseHistory.fstarttime)) + "/" +
                                    DateUtils.month(new Date(apCourseHistory.fstarttime)) + "/" +
                                    DateUtils.day(new Date(apCourseHistory.fstarttime)) + "/";

                            apCourseHistory.ffilepath = path; //파일경로

                            ftrackfilecnt = Integer.parseInt(map.get("ftrackfilecnt"));
                            fintervalfilecnt = Integer.parseInt(map.get("fintervalfilecnt"));
                            fcadencefilecnt  = Integer.parseInt(map.get("fcadencefilecnt"));
                            fcheckfilecnt    = Integer.parseInt(map.get("fcheckfilecnt"));
                            fheartfilecnt    = Integer.parseInt(map.get("fheartfilecnt"));
                            // The files are numbered from 0, so each index is its count - 1.
                            apCourseHistory.ftrackfileindex = ftrackfilecnt - 1;
                            apCourseHistory.fintervalfileindex = fintervalfilecnt - 1;
                            apCourseHistory.fcadencefileindex = fcadencefilecnt - 1;

                            // The row is saved before any file is written, so the update stands
                            // even if a later stage fails.
                            apCourseHistoryRepository.update(apCourseHistory);

                        }else if(this.type ==6){

                            frCourseHistory = frCourseHitoryRepository.get(fidx);

                            frCourseHistory.fmodel = map.get("fmodel"); //모델명

                            frCourseHistory.fsuccess = Integer.parseInt(map.get("fsuccess")); //성공

                            frCourseHistory.fgoaldist = map.get("fgoaldist"); //목표거리

                            frCourseHistory.flatfm = map.get("flatfm"); //시작위도

                            frCourseHistory.flonfm = map.get("flonfm"); //시작경도

                            frCourseHistory.flatto = map.get("flatto"); //종료위도

                            frCourseHistory.flonto = map.get("flonto"); //종료경도

                            frCourseHistory.favgspeed = map.get("favgspeed");   // 평균속도

                            frCourseHistory.favgcadence = map.get("favgcadence");  // 평균케이던스

                            frCourseHistory.fmemo = map.get("memo");

                            frCourseHistory.fstarttime = Long.parseLong(map.get("fstarttime")); //시작시간

                            path = "/" + DateUtils.year(new Date(frCourseHistory.fstarttime)) + "/" +
                                    DateUtils.month(new Date(frCourseHistory.fstarttime)) + "/" +
                                    DateUtils.day(new Date(frCourseHistory.fstarttime)) + "/";

                            frCourseHistory.ffilepath = path; //파일경로

                            ftrackfilecnt = Integer.parseInt(map.get("ftrackfilecnt"));
                            fintervalfilecnt = Integer.parseInt(map.get("fintervalfilecnt"));
                            fcadencefilecnt  = Integer.parseInt(map.get("fcadencefilecnt"));
                            fheartfilecnt    = Integer.parseInt(map.get("fheartfilecnt"));
                            // The files are numbered from 0, so each index is its count - 1 ("" for
                            // no heart file).
                            frCourseHistory.ftrackfileindex = ftrackfilecnt - 1;
                            frCourseHistory.fintervalfileindex = fintervalfilecnt - 1;
                            frCourseHistory.fcadencefileindex = fcadencefilecnt - 1;
                            frCourseHistory.fheartfileindex = fheartfilecnt > 0 ? String.valueOf(fheartfilecnt - 1) : "";

                            frCourseHitoryRepository.update(frCourseHistory);
                        }
                        return map;
                    }else{
                        return null;
                    }

                })
                .map(map -> {
                    if(map != null){
                        // For example, fidx 12, user "u1" and fstarttime "1600" give the base name
                        // "12_u1_1600". The track files then become "12_u1_1600_track_0.txt" and
                        // so on.
                        fileName = fidx+"_"+fuserid+"_"+map.get("fstarttime");

                        FileUtil file = new FileUtil();

                        // The date folder under the external cache directory is created here,
                        // before any stage writes into it.
                        file.createPath(mApplication.getApplicationContext().getExternalCacheDir()+path);

                        for(int i=0; i<ftrackfilecnt; i++){
                            // Each list item i at keyValue_track is written as its own file with
                            // suffix i.
                            recordString = redisRepository.lindex(11, keyValue + "_track", i);
                            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir()+path, fileName + "_track_" + i + ".txt", recordString);
                        }
                        return map;
                    } else return null;
                })
                .map(map -> {
                    if(map != null){

                        for(int i=0; i<fcadencefilecnt; i++){
                            recordString = redisRepository.lindex(11, keyValue + "_cadence", i);
                            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir()+path, fileName + "_cadence_" + i + ".txt", recordString);
                        }
                        return map;
                    } else return null;
                })
                .map(map -> {
                    if(map != null){

                        for(int i=0; i<fintervalfilecnt; i++){

                            recordString = redisRepository.lindex(11, keyValue + "_interval", i);
                             fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir()+path, fileName + "_interval_" + i + ".txt", recordString);
                        }
                        // Heart files are written in the interval stage for both types, using the
                        // count read in the first stage.
                        for(int i=0; i<fheartfilecnt; i++){
                            recordString = redisRepository.lindex(11, keyValue + "_heart", i);
                            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir()+path, fileName + "_heart_" + i + ".txt", recordString);
                        }
                        return map;
                    } else return null;
                })
                .map(map -> {
                    if(map != null){
                        // Only appointed courses (type 4) have checkpoint data to copy.
                        if (this.type == 4) {
                            for(int i=0; i<fcheckfilecnt; i++){
                                recordString = redisRepository.lindex(11, keyValue + "_checkpoint", i);
                                fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir()+path, fileName + "_checkpoint.txt", recordString);
                            }
                        }
                        // Returns true so that the subscriber posts success.
                        return true;
                    } else return null;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry(2)
                .subscribe(result->{
                    if(result){
                        isFileSuccess.postValue(true);
                    }
                },throwable->{
                   throwable.printStackTrace();
                    StringWriter errors = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(errors));
                    // The full stack trace text goes to ErrorText, which is set on the main thread
                    // because of observeOn.
                    ErrorText.setValue(errors.toString());
                });
    }

    /**
     * Deletes the hash and all list keys in the given Redis database. fidx is posted to
     * isDeleteRedis only when rollback is false; a rollback or a failure posts 0. The connection is
     * closed on both paths.
     */
    public void  rollback(int sessionDB, boolean rollback){

        // The hash and every list key are listed, including _checkpoint for both types. The heart
        // list is added only when the last createDetailFile found heart files.
        List<String> delKey = new ArrayList<>();
        delKey.add(keyValue);
        delKey.add(keyValue+"_track");
        delKey.add(keyValue+"_cadence");
        delKey.add(keyValue+"_interval");
        delKey.add(keyValue+"_checkpoint");

        if(fheartfilecnt > 0) delKey.add(keyValue+"_heart");

        Observable.fromCallable(()->{
            // Deletes every listed key in the given database in one call, and retries it up to two
            // more times.
            return redisRepository.multi_del(sessionDB,delKey);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(result->{
                    Log.d("레디스롤백결과",result+"");
                    isDeleteRedis.postValue(rollback ? 0 : fidx);
                    redisRepository.close();
                },throwable -> {
                    isDeleteRedis.postValue(0);
                    redisRepository.close();
                });
    }

    /**
     * Loads the history row three times on the io thread, as Room refuses the main thread, so fidx
     * and type must already be set. For other types the stored map is empty. A successful insert
     * posts false to isFileSuccess, and only a failure closes the connection.
     */
    public void insertError(String error) {
        // The map is built outside the callable, so a retry puts the same entries again and
        // overwrites them.
        Map<String, String> map = new HashMap<>();

        Observable.fromCallable(()-> {
            if (this.type == 4) {
                map.put("fuserid", apCourseHistoryRepository.get(fidx).fuserid);
                map.put("fmodel", apCourseHistoryRepository.get(fidx).fmodel);
                map.put("fphone", apCourseHistoryRepository.get(fidx).fphone);
                map.put("ferror", error);
            } else if (this.type == 6) {
                map.put("fuserid", frCourseHitoryRepository.get(fidx).fuserid);
                map.put("fmodel", frCourseHitoryRepository.get(fidx).fmodel);
                map.put("fphone", frCourseHitoryRepository.get(fidx).fphone);
                map.put("ferror", error);
            }

            // Stores the user, model, phone and error text as a hash under errorKey in database
            // 11.
            return  redisRepository.dataInsert(11, errorKey, map);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(result-> {
                    Log.d("레디스에러삽입결과", result);
                    isFileSuccess.setValue(false);
                }, throwable -> {
                    throwable.printStackTrace();
                    redisRepository.close();
                });

    }



}
