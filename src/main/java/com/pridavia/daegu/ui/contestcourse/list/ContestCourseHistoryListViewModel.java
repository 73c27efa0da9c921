/*
 * Backs the contest-course history screen. load builds three SQL queries over
 * dgm_contest_course_history that share one filter and four bound arguments, and posts the record
 * list, the per-day counts and the range totals to LiveData. The other methods form a download
 * flow that the screen drives through LiveData results: downloadDetail sends the request and sets
 * keyValue, connectRedis opens the Redis connection, createDetailFile reads the staged hash and
 * lists into the Room row chosen by fidx and into cache files, and rollback or insertError then
 * clean up or record failure. keyValue, errorKey, fidx and contestCourseHistory are shared across
 * these calls, so downloadDetail and createDetailFile must run before rollback or insertError.
 */
package com.pridavia.daegu.ui.contestcourse.list;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.data.repository.RedisRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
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

public class ContestCourseHistoryListViewModel extends BaseViewModel {

    private AppData mAppData;
    /**
     * A single writer used for the track, cadence, interval and heart files in createDetailFile.
     */
    private FileUtil fileUtil = new FileUtil();
    private RedisRepository redisRepository;
    private ContestCourseHistoryRepository contestCourseHistoryRepository;

    private ApiManager apiManager;
    private Application mApplication;
    private ContestCourseHistory contestCourseHistory;

    /**
     * Room id of the record being downloaded. The caller sets it before createDetailFile; it picks
     * the row to update, prefixes file names and is what rollback posts on success.
     */
    public int fidx;
    private String path, fileName, recordString;
    /**
     * File counts parsed from the Redis hash in createDetailFile's first stage and read by its
     * later stages as loop bounds.
     */
    private int ftrackfilecnt, fintervalfilecnt, fcadencefilecnt, fheartfilecnt;
    private String fuserid = "";
    /**
     * keyValue stays null until downloadDetail sets it; rollback and createDetailFile both build
     * their Redis keys from it.
     */
    private String keyValue, errorKey = "";

    public MutableLiveData<String> distancetitle = new MutableLiveData<>();
    public MutableLiveData<String> pacetitle = new MutableLiveData<>();
    public MutableLiveData<List<ContestCourseHistory>> list = new MutableLiveData<>();
    public MutableLiveData<List<TotalCounting>> countList = new MutableLiveData<>();
    /**
     * Start values shown before any load; load posts its own reset values before each query.
     */
    public MutableLiveData<String> grouped_total_time = new MutableLiveData<>("00:00:00");
    public MutableLiveData<String> grouped_total_distances = new MutableLiveData<>("0");
    public MutableLiveData<String> grouped_avg_page = new MutableLiveData<>("00'00\"");
    public MutableLiveData<String> grouped_calorie = new MutableLiveData<>("0");
    public MutableLiveData<Boolean> isEndDownReqeust = new MutableLiveData<>();
    public MutableLiveData<Boolean> isConnected = new MutableLiveData<>();
    public MutableLiveData<String> ErrorText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFileSuccess = new MutableLiveData<>();
    public MutableLiveData<Integer> isDeleteRedis = new MutableLiveData<>();

    public ContestCourseHistoryListViewModel(Application application) {
        super(application);
        mApplication = application;
        apiManager = ApiManager.getInstance(application);
        contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
        redisRepository = RedisRepository.getInstance();

        mAppData = ((AppData) mApplication.getApplicationContext());
        fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
    }

    /**
     * 0 means kilometres, as in the adapter; other values select miles.
     */
    public int getUnitsValue() {
        return mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);
    }

    public Integer getWeightValue() {
        int weight = mAppData.pref.getInt("PREF_KEY_WEIGHT", 0);
        // The weight preference is converted to kilograms when the body-units preference is 1,
        // otherwise used as stored.
        return (mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_BODY_UNITS", 0) == 1) ? DataUtils.lbsToKg(weight) : weight;
    }

    public void setTitleText() {
        // The unit text is inserted into the localized title formats, so the titles follow the
        // units preference at the moment this runs.
        String title1 = String.format(mApplication.getString(R.string.running_distances_title2), DataUtils.getUnitsText(mApplication, getUnitsValue()));
        distancetitle.postValue(title1);
        String title2 = String.format(mApplication.getString(R.string.avg_running_pace_title), DataUtils.getPaceUnitsText(mApplication, getUnitsValue()));
        pacetitle.postValue(title2);
    }


    public void load(int site, long st_time, long ed_time, int filteridx) {
        String status = "";

        // Totals are reset first so that a new range never shows the previous totals; the sum
        // query's subscriber later overwrites them.
        grouped_avg_page.postValue("0'0\"");
        grouped_calorie.postValue("0");
        grouped_total_distances.postValue("0");
        grouped_total_time.postValue("00:00:00");

        // filteridx 1 keeps fstatus 3 rows with both fsvruptime and frediskey set. 2 keeps fstatus
        // 1 or 2, or fstatus 3 lacking frediskey or lacking both fsvruptime and ferrcode. 3 keeps
        // fstatus 4 to 6, or fstatus 3 with ferrcode, fsvruptime and frediskey all set. Any other
        // value adds no condition.
        if (filteridx == 1)
            status = " AND fstatus = 3 AND fsvruptime != '' AND frediskey != ''";
        else if (filteridx == 2)
            status = " AND ((fstatus = 3 AND ((fsvruptime = '' AND ferrcode = '') OR frediskey = '')) OR (fstatus = 1 OR fstatus = 2))";
        else if (filteridx == 3) {
            status = " AND ((fstatus = 4 OR fstatus = 5 OR fstatus = 6) OR (fstatus = 3 AND ferrcode != '' AND fsvruptime != '' AND frediskey != ''))";
        }

        String userid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        // SimpleSQLiteQuery binds arguments by position, so this order must match the order in
        // which :fuserid, :fpartidx, :ffmtime and :ftotime first appear in each query; the names
        // themselves are not matched.
        List<Object> argsList = new ArrayList<>(4);
        argsList.add(0, userid);
        argsList.add(1, site);
        argsList.add(2, st_time);
        argsList.add(3, ed_time);

        // The range is inclusive at both ends, rows with ftottime 0 are left out, and fstarttime
        // is cast to INTEGER so it compares as a number and not as text.
        String arrQuery = "SELECT * FROM dgm_contest_course_history WHERE fuserid = :fuserid AND ftottime > 0 AND fpartidx = :fpartidx AND CAST(fstarttime AS INTEGER) >= :ffmtime AND CAST(fstarttime AS INTEGER) <= :ftotime "+ status;
        String arr_query = arrQuery + " ORDER BY CAST(fstarttime AS INTEGER) DESC";
        SimpleSQLiteQuery listSql = new SimpleSQLiteQuery(arr_query, argsList.toArray());

        // Integer division by 86400 (60*60*24) puts rows in the same bucket: start values 172800
        // and 259199 both give day 2, and COUNT(*) then counts each bucket.
        String countquery = "SELECT (CAST(fstarttime AS INTEGER)/(60*60*24)) AS fstarttime, COUNT(*) AS ftotal FROM dgm_contest_course_history WHERE fuserid = :fuserid AND ftottime > 0 AND fpartidx = :fpartidx AND CAST(fstarttime AS INTEGER) >= :ffmtime AND CAST(fstarttime AS INTEGER) <= :ftotime "+ status;
        String arrcountquery = countquery + " GROUP BY (CAST(fstarttime AS INTEGER)/(60*60*24))";
        SimpleSQLiteQuery countSql = new SimpleSQLiteQuery(arrcountquery, argsList.toArray());

        // IFNULL yields 0 when no rows match. ftotdist is summed as a decimal and cast back to
        // TEXT so it fits the entity's text field. This query aggregates the whole range into
        // one row.
        String dayGroupQuery = "SELECT *, IFNULL(SUM(ftottime), 0) AS ftottime, CAST(IFNULL(SUM(CAST(ftotdist AS DECIMAL)), 0) AS TEXT) AS ftotdist FROM dgm_contest_course_history WHERE fuserid = :fuserid AND ftottime > 0 AND fpartidx = :fpartidx AND CAST(fstarttime AS INTEGER) >= :ffmtime AND CAST(fstarttime AS INTEGER) <= :ftotime "+status;
        SimpleSQLiteQuery sumSql = new SimpleSQLiteQuery(dayGroupQuery, argsList.toArray());

        // The three queries run on separate io-thread subscriptions, so list, counts and totals
        // can arrive in any order.
        Observable.fromCallable(() -> contestCourseHistoryRepository.getListN(listSql))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    list.postValue(value);
                }, (error) -> {
                    Log.d("e", "" + error.toString());
                });


        Observable.fromCallable(() -> contestCourseHistoryRepository.getCountPerDayN(countSql))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    countList.setValue(value);
                }, (error) -> {
                    Log.d("e", "" + error.toString());
                });

        // Errors from the sum query are ignored, which leaves the reset totals on screen.
        Observable.fromCallable(() -> contestCourseHistoryRepository.getGroupedValueN(sumSql))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(record -> {
                    grouped_total_time.postValue(DataUtils.toTimeFormat(record.ftottime));
                    // ftotdist comes back as text, "0" when no rows match, and is parsed as a
                    // float for distance and pace; calories use the kilogram weight and the total
                    // time.
                    grouped_total_distances.postValue((getUnitsValue() == 0) ? DataUtils.meterToKm(Float.parseFloat(record.ftotdist)) : DataUtils.meterToMile(Float.parseFloat(record.ftotdist)));
                    grouped_avg_page.postValue(DataUtils.calculateAvgPace(getUnitsValue(), record.ftottime, Float.parseFloat(record.ftotdist)));
                    grouped_calorie.postValue(DataUtils.caculateCalorie(getWeightValue(), record.ftottime));
                }, (error) -> {
                });
    }

    public void downloadDetail(String tstart, String payidx, String key) {
        Map<String, String> map = new HashMap<>();
        map.put("id", fuserid);
        map.put("type", "contestrace");
        map.put("starttime", tstart);
        map.put("payidx", payidx);
        map.put("key", key);

        // keyValue is kept for createDetailFile and rollback, and errorKey for insertError; both
        // are built from the same key as the request.
        keyValue = "dwn:contestrace:" + key;
        errorKey = "err:contestrace" + key;
        addDisposable(apiManager.getUserService().downloadDetail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> {
                            if (data != null) {
                                // Only a status of "OK" posts true; a null body or any other
                                // status posts nothing, and a request error posts false.
                                if ("OK".equals(data.getStatus())) {
                                    isEndDownReqeust.setValue(true);
                                }
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            isEndDownReqeust.setValue(false);
                        }));

    }

    public void connectRedis() {
        // The connection is attempted only when checkRedis returns false; otherwise nothing is
        // posted. retry(2) resubscribes up to twice, so connectJedis can run up to three times
        // before false is posted and the connection closed.
        if (!redisRepository.checkRedis()) {
            Observable.fromCallable(() -> redisRepository.connectJedis())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(2)
                    .subscribe(data -> {
                        isConnected.postValue(data);
                    }, (error) -> {
                        error.getStackTrace();
                        isConnected.postValue(false);
                        redisRepository.close();
                    });

        }
    }

    public void createDetailFile() {
        // The whole chain runs on an io thread because of subscribeOn, wherever that call sits,
        // and results are delivered on the main thread. retry(2) reruns every stage, including the
        // Room update and the file writes, up to three times.
        Observable.fromCallable(() -> redisRepository.get(11, keyValue))
                .map(data -> {
                    // fidx must be set before this runs; it selects the Room row that is updated
                    // here and that insertError and rollback read, also for an empty hash.
                    contestCourseHistory = contestCourseHistoryRepository.get(fidx);
                    if (!data.isEmpty()) {
                        contestCourseHistory.fmodel = data.get("fmodel");
                        contestCourseHistory.flatfm = data.get("flatfm");
                        contestCourseHistory.flonfm = data.get("flonfm");
                        contestCourseHistory.flatto = data.get("flatto");
                        contestCourseHistory.flonto = data.get("flonto");
                        contestCourseHistory.ftotstep = data.get("ftotalstep");
                        contestCourseHistory.favgspeed = data.get("favgspeed");
                        contestCourseHistory.favgcadence = data.get("favgcadence");
                        contestCourseHistory.favgheart = data.get("favgheart");
                        contestCourseHistory.fmemo = data.get("memo");

                        // These four counts are hash fields parsed with Integer.parseInt; a
                        // missing or non-numeric field throws and ends in the error handler.
                        ftrackfilecnt = Integer.parseInt(data.get("ftrackfilecnt"));
                        fintervalfilecnt = Integer.parseInt(data.get("fintervalfilecnt"));
                        fcadencefilecnt = Integer.parseInt(data.get("fcadencefilecnt"));
                        fheartfilecnt = Integer.parseInt(data.get("fheartfilecnt"));

                        // The files are numbered from 0, so each index is its count - 1 ("" for
                        // no heart file).
                        contestCourseHistory.ftrackfileindex = ftrackfilecnt - 1;
                        contestCourseHistory.fintervalfileindex = fintervalfilecnt - 1;
                        contestCourseHistory.fcadencefileindex = fcadencefilecnt - 1;
                        contestCourseHistory.fheartfileindex = fheartfilecnt > 0 ? String.valueOf(fheartfilecnt - 1) : "";
                        contestCourseHistory.fcontestenddt = "";
                        // fstarttime is replaced from the hash before the directory path is built
                        // from it, so the path follows the downloaded start time.
                        contestCourseHistory.fstarttime = Long.parseLong(data.get("fstarttime"));

                        // The directory has the form /year/month/day/, built from the three
                        // DateUtils parts of fstarttime read as milliseconds, and it is also saved
                        // on the row as ffilepath.
                        path = "/" + DateUtils.year(new Date(contestCourseHistory.fstarttime)) + "/" + DateUtils.month(new Date(contestCourseHistory.fstarttime)) + "/" + DateUtils.day(new Date(contestCourseHistory.fstarttime)) + "/";
                        contestCourseHistory.ffilepath = path;
                        contestCourseHistoryRepository.update(contestCourseHistory);

                        return data;
                    }

                    return null;
                })
                .map(data -> {
                    if (data != null) {
                        // With fidx 7 the files are named 7_<user id>_<start time> plus a kind
                        // suffix and an index.
                        fileName = fidx + "_" + fuserid + "_" + data.get("fstarttime");
                        new FileUtil().createPath(mApplication.getApplicationContext().getExternalCacheDir() + path);

                        // Element i of the <keyValue>_track list goes to file _track_i.txt, so
                        // ftrackfilecnt 3 writes _track_0, _track_1 and _track_2.
                        for (int i = 0; i < ftrackfilecnt; i++) {
                            recordString = redisRepository.lindex(11, keyValue + "_track", i);
                            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_track_" + i + ".txt", recordString);
                        }

                        return data;
                    }
                    return null;
                })
                .map(data -> {
                    if (data != null) {
                        for (int i = 0; i < fcadencefilecnt; i++) {
                            recordString = redisRepository.lindex(11, keyValue + "_cadence", i);
                            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_cadence_" + i + ".txt", recordString);
                        }
                        return data;
                    }
                    return null;
                })
                .map(data -> {
                    if (data != null) {
                        for (int i = 0; i < fintervalfilecnt; i++) {
                            recordString = redisRepository.lindex(11, keyValue + "_interval", i);
                            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_interval_" + i + ".txt", recordString);
                        }
                        // With fheartfilecnt 0 this loop does not run and no heart file is
                        // written.
                        for (int i = 0; i < fheartfilecnt; i++) {
                            recordString = redisRepository.lindex(11, keyValue + "_heart", i);
                            fileUtil.writeFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_heart_" + i + ".txt", recordString);
                        }

                        return true;
                    }
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry(2)
                .subscribe(isSuccess -> {
                            if (isSuccess) {
                                isFileSuccess.postValue(true);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            StringWriter sw = new StringWriter();
                            throwable.printStackTrace(new PrintWriter(sw));
                            String exceptionAsString = sw.toString();
                            ErrorText.setValue(exceptionAsString);
                        });
    }

    /**
     * type is passed to multi_del as the first argument, where the other Redis calls here pass 11.
     * isError chooses what a successful delete posts.
     */
    public void rollback(int type, boolean isError) {
        List<String> keys = new ArrayList<>();
        keys.add(keyValue);
        keys.add(keyValue + "_track");
        keys.add(keyValue + "_cadence");
        keys.add(keyValue + "_interval");
        // contestCourseHistory must already be loaded by createDetailFile. The heart key is added
        // whenever fheartfileindex is non-null, which includes the empty string set when there are
        // no heart files.
        if (contestCourseHistory.fheartfileindex != null) {
            keys.add(keyValue + "_heart");
        }

        // All keys go to one multi_del call, and retry(2) allows up to three attempts before the
        // error branch runs.
        Observable.fromCallable(() -> redisRepository.multi_del(type, keys))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(data -> {
                    Log.d("레디스롤백결과", "" + String.valueOf(data));

                    // On success, fidx is posted, or 0 for an error rollback so that the screen
                    // ends its download. On failure, 0 is posted. The connection is closed in both
                    // cases.
                    isDeleteRedis.postValue(isError ? 0 : fidx);
                    redisRepository.close();
                }, (error) -> {
                    isDeleteRedis.postValue(0);
                    redisRepository.close();
                });
    }

    public void insertError(String throwable) {
        Map<String, String> error = new HashMap<>();
        // The fields come from the row loaded by createDetailFile, so this needs that call to have
        // run; the exception text is stored under ferror.
        error.put("fuserid", contestCourseHistory.fuserid);
        error.put("fmodel", contestCourseHistory.fmodel);
        error.put("fphone", contestCourseHistory.fphone);
        error.put("ferror", throwable);

        // The error hash is written to database 11 under errorKey.
        Observable.fromCallable(() -> redisRepository.dataInsert(11, errorKey, error))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(data -> {
                    Log.d("레디스에러삽입결과", data);
                    // A stored error posts false to isFileSuccess, so the screen treats the
                    // download as failed; if storing fails, the connection is only closed and
                    // nothing is posted.
                    isFileSuccess.setValue(false);
                }, (error2) -> {
                    error2.printStackTrace();
                    redisRepository.close();
                });
    }
}
