/*
 * Finds the contests whose period includes the current time, checks the local database for an
 * unsubmitted run in one of them, and can close that run out. loadIngContest fetches the user's
 * contest list, keeps the current contests in ingMap and their fidx values in fingpayidxs, and
 * publishes the map. selectDb must run after that load, because it queries the repository with
 * those indices and looks the contest up in ingMap to build the message; it publishes the found
 * record through contestLiveData. process then takes that published record, rebuilds the track and
 * interval lists from chunked cache files, writes closing entries, marks the record STOP and
 * stores it, reporting the outcome through runningEndYN.
 */
package com.pridavia.daegu;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.model.ContestItem;
import com.pridavia.daegu.data.model.FileWriteResult;
import com.pridavia.daegu.data.model.RunningInterval;
import com.pridavia.daegu.data.model.RunningIntervalResult;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.model.RunningTrackResult;
import com.pridavia.daegu.data.model.TrackItem;
import com.pridavia.daegu.data.remote.CommonService;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.NetworkUtils;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckAllViewModel extends BaseViewModel {

    private FileUtil fileUtil = new FileUtil();
    /**
     * Posted in every branch of loadIngContest, including a false result, an error and no network,
     * so observers always receive a map, possibly empty.
     */
    public MutableLiveData<Map<Integer, ContestItem>> ingMapLiveData = new MutableLiveData<>();
    public MutableLiveData<ContestCourseHistory> contestLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> runningEndYN = new MutableLiveData<>();
    /**
     * fidx values of the current contests, passed to the repository by selectDb.
     */
    private List<Integer> fingpayidxs = new ArrayList<>();

    /**
     * The same instance is posted each time and is cleared and refilled on every load, so
     * observers hold a reference whose contents change.
     */
    public Map<Integer, ContestItem> ingMap = new HashMap<>();
    /**
     * Set by selectDb just before the record is posted, so observers of contestLiveData can read
     * it.
     */
    public String message = "";

    private ApiManager apiManager;
    private AppData mAppData;
    private Context context;

    private ContestCourseHistoryRepository contestCourseHistoryRepository;

    public CheckAllViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        apiManager = ApiManager.getInstance(application);
        mAppData = (AppData) application.getApplicationContext();
        contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
    }

    public void loadIngContest(){
        // Cleared first so contests from an earlier call do not survive a reload or a failed
        // request.
        ingMap.clear();
        fingpayidxs.clear();
        if(NetworkUtils.isNetworkConnected(this.context)) {
            CommonService service = apiManager.getCommonService();
            addDisposable(
                    service.contestList(mAppData.pref.getString("PREF_KEY_USER_ID", ""))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                if(result.isResult()) {
                                    if (result.list.size() > 0) {
                                        // Current time in milliseconds, tested against each
                                        // contest's window using the two bounds from ffmms and
                                        // ftoms.
                                        Long toDay = new Date().getTime();
                                        for(ContestItem item : result.list) {
                                            if(DateUtils.isBetween(toDay, item.ffmms(this.context), item.ftoms(this.context))) {
                                                fingpayidxs.add(item.fidx);
                                                ingMap.put(item.fidx, item);
                                            }
                                        }
                                        Log.d("0315", "1");
                                        ingMapLiveData.postValue(ingMap);
                                    } else {
                                        Log.d("0315", "2");
                                        ingMapLiveData.postValue(ingMap);
                                    }
                                } else {
                                    Log.d("0315", "3");
                                    ingMapLiveData.postValue(ingMap);
                                }
                            },
                            e -> {
                                Log.d("0315", "4");
                                ingMapLiveData.postValue(ingMap);
                            }));
        } else {
            Log.d("0315", "5");
            ingMapLiveData.postValue(ingMap);
        }
    }


    /**
     * Runs the repository query on the io scheduler. If it returns null, fromCallable signals an
     * error, and the handler posts null. If ingMap has no entry for the record's fpayidx, the call
     * on that missing contest throws inside onNext, which RxJava routes to the same error handler,
     * so contestLiveData also gets null.
     */
    public void selectDb() {

        Observable.fromCallable(() -> {
            return contestCourseHistoryRepository.isExistRunningStatus(mAppData.pref.getString("PREF_KEY_USER_ID", ""), fingpayidxs);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        item -> {
                            // The user's unit setting, default 0, passed to the message formatter.
                            int units = mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);
                            this.message = item.message_about_unsubmitted_race(context, ingMap.get(item.fpayidx).fcvtcontestnm(context), units);
                            contestLiveData.postValue(item);
                        },
                        e -> {
                            contestLiveData.postValue(null);
                        }
                );
    }

    /**
     * Working state shared by the steps of process. trackSaveIndex and intervalSaveIndex count the
     * entries read back from files, so only entries after them are written.
     */
    int trackSaveIndex = 0;
    List<TrackItem> trackList = new ArrayList<>();
    int intervalSaveIndex = 0;
    List<RunningInterval> intervalList = new ArrayList<>();
    int trackFile_index = 0;
    int intervalFile_index = 0;
    /**
     * Run totals and the end position taken from the last stored track point. The "0.0" defaults
     * remain when no track point exists.
     */
    Long time = 0L;
    Float distance = 0f;
    String endlat = "0.0";
    String endlon = "0.0";
    String endalti = "0.0";

    /**
     * Precondition: contestLiveData must already hold a non-null record, or reading ffilepath
     * throws before the pipeline starts. All steps run on the io scheduler and the result is
     * posted on the main thread.
     */
    public void process() {

        // Resets every working field because the same fields are reused on each call.
        trackSaveIndex = 0;
        trackList.clear();
        intervalSaveIndex = 0;
        intervalList.clear();
        trackFile_index = 0;
        intervalFile_index = 0;
        time = 0L;
        distance = 0f;
        endlat = "0.0";
        endlon = "0.0";
        endalti = "0.0";

        ContestCourseHistory history = contestLiveData.getValue();
        String subPathName = history.ffilepath;
        // Base name of the cache files. For example, fidx 7, user "u1" and start time 123 give
        // "7_u1_123_track_0.txt" and "7_u1_123_interval_0.txt" under the external cache directory
        // plus ffilepath.
        String fileName = history.fidx + "_" + history.fuserid + "_" + history.fstarttime;
        // The highest chunk index already written, so reading covers chunks 0 through this index.
        trackFile_index = history.ftrackfileindex;
        intervalFile_index = history.fintervalfileindex;
        // One timestamp shared by the closing track points and the closing interval.
        Long timestamp = System.currentTimeMillis();

        Observable.fromCallable(() -> {
            RunningTrackResult trackResult = this.createTrackList(subPathName, fileName + "_track", this.trackFile_index);
            trackSaveIndex = trackResult.getTracks().size();
            trackList = trackResult.getTracks();
            // With no stored track points nothing is appended, the next step returns null,
            // RxJava's map treats that as an error, and runningEndYN receives false without the
            // record being updated.
            if(trackSaveIndex > 0) {
                TrackItem tItem = trackList.get(trackSaveIndex - 1);
                // A still-RUNNING record gets the last point appended once more before the segment
                // bump. The same TrackItem object is appended each time, so every appended entry,
                // and the original last element, serializes with the segmant and timestamp set
                // last.
                if(history.fstatus == RunningStatus.RUNNING.getValue()) {
                    tItem.timestamp = timestamp;
                    trackList.add(tItem);
                }
                tItem.segmant++;
                tItem.timestamp = timestamp;
                trackList.add(tItem);

                // Falls back to the record's stored total time when the point's tottime is zero or
                // negative.
                this.time = tItem.tottime > 0 ? tItem.tottime : history.ftottime;
                this.distance = tItem.totdist;
                // createTrackList wraps values in quotes, so they are stripped here before
                // going into the history record and the closing interval.
                this.endalti = tItem.altitude.replace("\"", "");
                this.endlat = tItem.latitude.replace("\"", "");
                this.endlon = tItem.longitude.replace("\"", "");
            }

            return trackList.size();

        }).map(
                size -> {
                    // Only the appended entries are written. For example, 10 points read plus 2
                    // appended gives size 12, and subList(10, 12) writes two entries.
                    List<TrackItem> saveList = trackList.subList(trackSaveIndex, size);
                    List<String> strings = new ArrayList<>();
                    for(TrackItem item : saveList) {
                        strings.add(item.toString());
                    }
                    if(strings.size() > 0) {
                        Log.d("track_기록", TextUtils.join(",", strings));
                        return writeFile(subPathName, fileName + "_track", trackFile_index, TextUtils.join(",", strings));
                    }
                    return null;
                }
        )
        .map(
                result -> {
                    // The index advances only on a successful write, and it moves to the next
                    // chunk when writeFile rolled over.
                    if(result.getResult()) {
                        trackFile_index = result.getIndex();
                    }
                    RunningIntervalResult intervalResult = this.createIntervalList(subPathName, fileName + "_interval", intervalFile_index);
                    intervalSaveIndex = intervalResult.getIntervals().size();
                    intervalList = intervalResult.getIntervals();

                    Float _totDist = (distance * 1000000) / 1000000;
                    // The closing interval carries the shared timestamp, the last point's position
                    // and the run totals.
                    intervalList.add(new RunningInterval(timestamp, endalti, endlat, endlon, distance, time, String.valueOf(_totDist),time));
                    return intervalList.size();
                }
        )
        .map(
                size -> {
                    // The list always holds exactly one new entry here, the closing interval,
                    // because intervalSaveIndex is the count read from files.
                    List<RunningInterval> saveList = intervalList.subList(intervalSaveIndex, size);
                    List<String> strings = new ArrayList<>();
                    for(RunningInterval item : saveList) {
                        strings.add(item.toString());
                    }
                    if(strings.size() > 0) {
                        Log.d("interval_기록", TextUtils.join(",", strings));
                        return writeFile(subPathName, fileName + "_interval", intervalFile_index, TextUtils.join(",", strings));
                    }
                    return null;
                }
        )
        .map(
                result -> {
                    if(result.getResult()) {
                        intervalFile_index = result.getIndex();
                    }

                    Float _totDist = (distance * 1000000) / 1000000;
                    Float _eachSpeed = (float) 0.0;
                    // time is in milliseconds and time/1000 is integer division, so seconds are
                    // truncated. For example, distance 5000 over 1,250,000 ms gives 5000 / 1250 =
                    // 4.0. A 0/0 result is NaN and is reset to 0.
                    if(time > 0) {
                        _eachSpeed = (distance / (time/1000)); // 전체 이동한 거리 / 전체 이동한 시간

                        if(_eachSpeed.isNaN())
                            _eachSpeed = (float) 0.0;
                    }
                    Float _curSpeed = (_eachSpeed * 1000000) / 1000000;

                    history.fstatus = RunningStatus.STOP.getValue();
                    history.flatto = endlat;
                    history.flonto = endlon;
                    history.ftotdist = _totDist + "";
                    history.ftottime = time;
                    history.favgspeed = _curSpeed + "";
                    history.ftrackfileindex = trackFile_index;
                    history.fintervalfileindex = intervalFile_index;
                    // The update's return value flows to the subscriber, where only 1 counts as
                    // success.
                    return contestCourseHistoryRepository.update(history);
                }
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                size -> {
                    runningEndYN.postValue(size == 1);
                },
                e -> {
                    // Any failure in the chain, such as a number parse error, a null from a map
                    // step or a failed update, ends here and reports false.
                    Log.d("에러 밣생", String.valueOf(e.getLocalizedMessage()));
                    runningEndYN.postValue(false);
                }
        );
    }

    /**
     * Adds body to the current chunk unless the chunk would exceed 102400 bytes, in which case it
     * writes to the next index instead. It returns whether the write succeeded and the index used.
     * For example, a 101000-byte chunk 3 plus a 2000-byte body gives 103000, so the body goes to
     * chunk 4.
     */
    private FileWriteResult writeFile(String subPathName, String fileName, int index, String body) {
        Boolean flag = false;
        // Byte length in the platform default charset, so non-ASCII text counts by its encoded
        // size.
        int len = body.getBytes().length;
        int size = fileUtil.size(context.getExternalCacheDir() + subPathName, fileName + "_" + index  + ".txt");
        // 100KB
        if((len + size) > 1024 * 100) {
            int nextIndex = index + 1;
            if(fileUtil.writeFile(context.getExternalCacheDir() + subPathName, fileName + "_" + nextIndex  + ".txt", body)) {
                index = nextIndex;
                flag = true;
            }
        } else {
            // A leading comma joins the body to existing content, keeping each file one
            // comma-separated sequence of entries. A new or empty file gets no comma.
            String head = size > 0 ? "," : "";
            if(fileUtil.writeFile(context.getExternalCacheDir() + subPathName, fileName + "_" + index  + ".txt", head + body)) {
                flag = true;
            }
        }
        return new FileWriteResult(flag, index);
    }

    /**
     * Reads chunks 0 through index and skips missing files. Each file is split on "],[", brackets
     * and quotes are stripped, and only entries with exactly 8 fields are kept, in the order
     * timestamp, altitude, latitude, longitude, speed, segment, total time, total distance. A
     * malformed number throws NumberFormatException, which reaches process's error handler.
     */
    private RunningTrackResult createTrackList(String subPathName, String fileName, int index) {
        List<TrackItem> tracks = new ArrayList<>();
        List<LatLng> courseList = new ArrayList<>();
        for(int i = 0; i < index + 1; i++) {
            if(new FileUtil().isExistFile(context.getExternalCacheDir() + subPathName, fileName + "_" + i + ".txt")) {
                String body = new FileUtil().readFile(context.getExternalCacheDir() + subPathName, fileName + "_" + i + ".txt");
                String[] array = body.split("\\],\\[");
                if(array.length > 0) {
                    for (int j = 0; j < array.length; j++) {
                        String[] inset = array[j].replaceAll("[\\[\\]\"]+", "").split(",");
                        if(inset.length == 8) {
                            String alti = inset[1];
                            String lat = inset[2];
                            String lon = inset[3];
                            Float speed = Float.parseFloat(inset[4]);
                            Integer segmant = Integer.parseInt(inset[5]);
                            Long tottime = Long.parseLong(inset[6]);
                            Float totdist = Float.parseFloat(inset[7]);

                            Long timestamp = Long.parseLong(inset[0]);
                            LatLng latLng = new LatLng(Float.parseFloat(lat), Float.parseFloat(lon));

                            TrackItem item = new TrackItem();
                            item.timestamp = timestamp;
                            // Position strings are wrapped back in quotes, the form that process
                            // strips again when it reads the end position.
                            item.altitude = "\"" + alti + "\"";
                            item.latitude = "\"" + lat + "\"";
                            item.longitude = "\"" + lon + "\"";
                            item.speed = speed;
                            item.segmant = segmant;
                            item.tottime = tottime;
                            item.totdist = totdist;
                            item.latLng = latLng;

                            tracks.add(item);
                            courseList.add(latLng);
                        }
                    }
                }
            }
        }
        return new RunningTrackResult(null, tracks, courseList, null);
    }

    /**
     * Reads the interval chunks the same way as createTrackList. Of the 8 fields, it keeps
     * timestamp (0), total time (4), total distance (5), period time (6) and period distance (7);
     * fields 1 to 3 are not restored.
     */
    private RunningIntervalResult createIntervalList(String subPathName, String fileName, int index) {
        ArrayList<RunningInterval> intervals = new ArrayList<>();

        for(int i = 0; i < index + 1; i++) {
            if(new FileUtil().isExistFile(context.getExternalCacheDir() + subPathName, fileName + "_" + i + ".txt")) {
                String body = new FileUtil().readFile(context.getExternalCacheDir() + subPathName, fileName + "_" + i + ".txt");
                String[] array = body.split("\\],\\[");
                if(array.length > 0) {
                    for (int j = 0; j < array.length; j++) {
                        String[] inset = array[j].replaceAll("[\\[\\]\"]+", "").split(",");
                        if (inset.length == 8) {
                            Long timestamp = Long.parseLong(inset[0]);
                            Long total_time = Long.parseLong(inset[4]);
                            Float total_dist = Float.parseFloat(inset[5]);
                            Long period_time = Long.parseLong(inset[6]);
                            String period_dist = inset[7];

                            RunningInterval item = new RunningInterval();
                            item.setFtimestamp(timestamp);
                            item.setFtottime(total_time);
                            item.setFtotdist(total_dist);
                            item.setFperiodtime(period_time);
                            item.setFperioddist(period_dist);

                            intervals.add(item);
                        }
                    }
                }
            }
        }

        return new RunningIntervalResult(null, intervals);
    }

}
