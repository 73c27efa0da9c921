/*
 * Builds the detail view of one stored run and moves that run to and from a Redis server. get()
 * loads the history row of the kind named by type ("fc", "ac" or "cc"), reads its chunked text
 * files under the external cache directory into commonRunningCourse, and posts display values
 * scaled to the unit preferences. The upload path works on that same commonRunningCourse:
 * uploadAll writes it under a fresh fkey in one transaction, dataVerify reads it back, rollback
 * removes it, and updateRedisKey, sendRedisResult and updateServerUploadTime record the outcome
 * locally and on the server. The reverse path works in three steps: getWatchRedisData fetches a
 * run from Redis, a later call inserts it as a new row with files, and deleteAll undoes that copy.
 * Screen-facing methods report through MutableLiveData fields, while connectJedis, getAllList,
 * getLList, writeFile, deleteDB and deleteKey return values or Observables that those methods
 * chain.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.Cadence;
import com.pridavia.daegu.data.model.CommonRunningCourse;
import com.pridavia.daegu.data.model.DetailCourse;
import com.pridavia.daegu.data.model.HeartRate;
import com.pridavia.daegu.data.model.MyCheckPoint;
import com.pridavia.daegu.data.model.RedisRunningData;
import com.pridavia.daegu.data.model.RunningCadenceResult;
import com.pridavia.daegu.data.model.RunningCheckPointResult;
import com.pridavia.daegu.data.model.RunningHeartResult;
import com.pridavia.daegu.data.model.RunningInterval;
import com.pridavia.daegu.data.model.RunningIntervalResult;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.model.RunningTrackResult;
import com.pridavia.daegu.data.model.ServerUploadResponse;
import com.pridavia.daegu.data.model.TrackItem;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.data.repository.EventCourseRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.data.repository.RedisRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.ErrorUtil;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.NetworkUtils;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.map.api.MapPoint;

/**
 * Keeps one run in memory at a time. get() or the caller must fill commonRunningCourse first,
 * because the upload, verify, rollback, key-update and deleteAll methods dereference it without a
 * null check.
 */
public class MyRunningContentsViewModel extends BaseViewModel {
    private Application mApplication;
    /**
     * The Application cast to AppData; its pref field supplies the user id, group code, units and
     * weight read below.
     */
    private AppData mAppData;
    private EventCourseRepository eventCourseRepository;
    private FreeCourseHistoryRepository freeCourseHistoryRepository;
    private AppointedCourseHistoryRepository appointedCourseHistoryRepository;
    private ContestCourseHistoryRepository contestCourseHistoryRepository;
    private RedisRepository redisRepository;
    private ApiManager apiManager;
    /**
     * Shared instance used only by writeFile; the readers create their own FileUtil for each
     * chunk.
     */
    private FileUtil fileUtil;
    private ErrorUtil errorUtil;

    /**
     * Working record shared by every step. get() replaces it, uploadAll stamps fupdt and fkey on
     * it, and the later Redis and repository calls read fkey and fdataid from it.
     */
    public CommonRunningCourse commonRunningCourse;
    /**
     * Row id read by get(), updateUploaddt and deleteDB. The method that inserts a fetched run
     * overwrites it with the new row's id. It must be non-null wherever intValue() is called on
     * it.
     */
    public Long fidx;
    /**
     * Selects the repository in get(), and only "fc", "ac" and "cc" load anything. With any other
     * value the first stage returns null, which RxJava 3 turns into a NullPointerException
     * delivered to error.
     */
    public String type = "";
    /**
     * User id from preferences, empty when unset. The method that inserts a fetched run puts it
     * into the new file names.
     */
    public String fuserid;
    public String fgrpcd;
    public int totalStep = 0;

    /**
     * Receives failures from get, connectRedis, uploadAll, the banner request and deleteAll.
     */
    public MutableLiveData<Throwable> error = new MutableLiveData<>();
    public MutableLiveData<DetailCourse> detail = new MutableLiveData<>();
    public MutableLiveData<CommonRunningCourse> commonRunningCourseLiveData = new MutableLiveData<>();
    /**
     * Posted true or false by delete(ContestCourseHistory) once the row and its files are handled.
     */
    public MutableLiveData<Boolean> deleteYN = new MutableLiveData<>();
    /**
     * Set by updateUploaddt after the upload time is written.
     */
    public MutableLiveData<Boolean> updateYN = new MutableLiveData<>();
    /**
     * These four titles are filled by setTitleText with the unit labels for the current setting.
     */
    public MutableLiveData<String> distancetitle = new MutableLiveData<>();
    public MutableLiveData<String> pacetitle = new MutableLiveData<>();
    public MutableLiveData<String> avgspeedtitle = new MutableLiveData<>();
    public MutableLiveData<String> maxspeedtitle = new MutableLiveData<>();
    /**
     * Posted by get() from the run's status, error code and server upload time, following the
     * table in get().
     */
    public MutableLiveData<Boolean> isUpload = new MutableLiveData<>();
    public MutableLiveData<Boolean> mapLoadYN = new MutableLiveData<>();

    /**
     * Entities created by the method that inserts a fetched run, and read by deleteDB. A deleteDB
     * call with isDelDB true depends on that method having set the entity that matches
     * commonRunningCourse.type.
     */
    private ContestCourseHistory contestCourseHistory = null;
    private FreeCourseHistory freeCourseHistory = null;

    /**
     * Obtains the repositories and ApiManager through getInstance and reads the user id and group
     * code once. A preference change after construction therefore never reaches fuserid or fgrpcd.
     */
    public MyRunningContentsViewModel(Application application) {
        super(application);
        fileUtil = new FileUtil();
        apiManager = ApiManager.getInstance(application);
        eventCourseRepository = EventCourseRepository.getInstance(application);
        redisRepository = RedisRepository.getInstance();
        contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
        appointedCourseHistoryRepository = AppointedCourseHistoryRepository.getInstance(application);
        freeCourseHistoryRepository = FreeCourseHistoryRepository.getInstance(application);
        // The cast requires the application context to be an AppData; any other Application class
        // fails here with ClassCastException.
        mAppData = (AppData) application.getApplicationContext();
        this.mApplication = application;
        // Must follow the assignment of mApplication, because ErrorUtil receives that field.
        errorUtil = new ErrorUtil(mApplication);
        fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        fgrpcd = mAppData.pref.getString("PREF_KEY_USER_GRPCD", "00100");
    }

    /**
     * Fills each title resource's format with a unit label: distance uses getUnitsText, pace uses
     * getPaceUnitsText, and both speed titles use getSpeedUnitsText. postValue lets this run off
     * the main thread. The units preference is read again for every title.
     */
    public void setTitleText(){
        String distanceText = String.format(mApplication.getString(R.string.running_distances_title2), DataUtils.getUnitsText(this.mApplication, getUnitsValue()));
        distancetitle.postValue(distanceText);

        String paceText = String.format(mApplication.getString(R.string.avg_running_pace_title), DataUtils.getPaceUnitsText(this.mApplication, getUnitsValue()));
        pacetitle.postValue(paceText);

        String avgspeedText = String.format(mApplication.getString(R.string.avg_running_speed_title), DataUtils.getSpeedUnitsText(this.mApplication, getUnitsValue()));
        avgspeedtitle.postValue(avgspeedText);

        String maxspeedText = String.format(mApplication.getString(R.string.max_running_speed_title), DataUtils.getSpeedUnitsText(this.mApplication, getUnitsValue()));
        maxspeedtitle.postValue(maxspeedText);
    }

    /**
     * Units preference, 0 when unset. The same int goes to the DataUtils label helpers and to the
     * CommonRunningCourse getters, so labels and values are chosen from one setting.
     */
    public int getUnitsValue() {
        return mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);
    }

    /**
     * Weight preference, 0 when unset. With body units 1 a stored 150 goes through
     * DataUtils.lbsToKg, while with body units 0 it is returned as 150 unchanged. get() passes the
     * result to getCalorie.
     */
    public Integer getWeightValue() {
        int weight = mAppData.pref.getInt("PREF_KEY_WEIGHT", 0);
        if (mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_BODY_UNITS", 0) == 1) {
            weight = DataUtils.lbsToKg(weight);
        }
        return weight;
    }

    // 저장된 기록과 트랙/케이던스/구간/체크포인트/심박 파일을 읽어 상세 화면 데이터를 만든다
    public void get() {
        // Kept in a one-element array so the subscriber lambda can fill it. Only its fields are
        // set; the array slot is never replaced.
        final DetailCourse[] detailCourse = {new DetailCourse()};

        // Runs on the io scheduler chosen at the end of the chain. A null fidx makes intValue()
        // throw inside the callable, and that exception is posted to error.
        Observable.fromCallable(() -> {
            if (type.equals("fc")) {
                return freeCourseHistoryRepository.get(fidx.intValue());
            } else if (type.equals("ac")) {
                return appointedCourseHistoryRepository.get(fidx.intValue());
            } else if (type.equals("cc")) {
                return contestCourseHistoryRepository.get(fidx.intValue());
            }
            return null;
        }).map(o -> {
            // Casts the row to the entity that matches type and wraps it in a new
            // commonRunningCourse. Track chunks live under the external cache directory plus
            // ffilepath, named "<fidx>_<fuserid>_<fstarttime>_track_<k>.txt". With fidx 12, user
            // "u", start 5000 and ftrackfileindex 2, the reader opens 12_u_5000_track_0.txt
            // through 12_u_5000_track_2.txt.
            if (o != null) {
                if (type.equals("fc")) {
                    FreeCourseHistory fc = (FreeCourseHistory) o;
                    commonRunningCourse = new CommonRunningCourse(fc);
                    return createTrackList(
                            fc.ffilepath,
                            fc.fidx + "_" + fc.fuserid + "_" + fc.fstarttime + "_track",
                            fc.ftrackfileindex);
                } else if (type.equals("ac")) {
                    AppointedCourseHistory ac = (AppointedCourseHistory) o;
                    commonRunningCourse = new CommonRunningCourse(ac);
                    return createTrackList(
                            ac.ffilepath,
                            ac.fidx + "_" + ac.fuserid + "_" + ac.fstarttime + "_track",
                            ac.ftrackfileindex);
                } else if (type.equals("cc")) {
                    ContestCourseHistory cc = (ContestCourseHistory) o;
                    commonRunningCourse = new CommonRunningCourse(cc);
                    return createTrackList(
                            cc.ffilepath,
                            cc.fidx + "_" + cc.fuserid + "_" + cc.fstarttime + "_track",
                            cc.ftrackfileindex);
                }
            }
            return null;
        }).map(o -> {
            // Copies the four track lists onto commonRunningCourse. details is the raw text of
            // each chunk, used for upload; tracks holds the per-minute samples; latLngs and
            // mapPoints hold the full path for the two map APIs.
            if (o != null) {
                RunningTrackResult runningTrackResult = o;
                commonRunningCourse.tracks_str = runningTrackResult.getDetails();
                commonRunningCourse.tracks = runningTrackResult.getTracks();
                commonRunningCourse.latLngs = runningTrackResult.getLatLngs();
                commonRunningCourse.mapPoints = runningTrackResult.getMapPoints();

                // Cadence chunks follow the same naming with the "_cadence" suffix, and
                // fcadencefileindex is the last chunk index.
                if (type.equals("fc")) {
                    return createCadenceList(
                            commonRunningCourse.freeCourseHistory.ffilepath,
                            commonRunningCourse.freeCourseHistory.fidx + "_" + commonRunningCourse.freeCourseHistory.fuserid + "_" + commonRunningCourse.freeCourseHistory.fstarttime + "_cadence",
                            commonRunningCourse.freeCourseHistory.fcadencefileindex);
                } else if (type.equals("ac")) {
                    return createCadenceList(
                            commonRunningCourse.appointedCourseHistory.ffilepath,
                            commonRunningCourse.appointedCourseHistory.fidx + "_" + commonRunningCourse.appointedCourseHistory.fuserid + "_" + commonRunningCourse.appointedCourseHistory.fstarttime + "_cadence",
                            commonRunningCourse.appointedCourseHistory.fcadencefileindex);
                } else if (type.equals("cc")) {
                    return createCadenceList(
                            commonRunningCourse.contestCourseHistory.ffilepath,
                            commonRunningCourse.contestCourseHistory.fidx + "_" + commonRunningCourse.contestCourseHistory.fuserid + "_" + commonRunningCourse.contestCourseHistory.fstarttime + "_cadence",
                            commonRunningCourse.contestCourseHistory.fcadencefileindex);
                }

            }
            return null;
        }).map(o -> {
            RunningCadenceResult runningCadenceResult = o;
            commonRunningCourse.cadences_str = runningCadenceResult.getDetails();
            // Cadences are already thinned to one per minute by the reader.
            commonRunningCourse.cadences = runningCadenceResult.getCadences();

            // Interval chunks end in "_interval" and run up to fintervalfileindex.
            if (type.equals("fc")) {
                return createIntervalList(
                        commonRunningCourse.freeCourseHistory.ffilepath,
                        commonRunningCourse.freeCourseHistory.fidx + "_" + commonRunningCourse.fuserid + "_" + commonRunningCourse.freeCourseHistory.fstarttime + "_interval",
                        commonRunningCourse.freeCourseHistory.fintervalfileindex);
            } else if (type.equals("ac")) {
                return createIntervalList(
                        commonRunningCourse.appointedCourseHistory.ffilepath,
                        commonRunningCourse.appointedCourseHistory.fidx + "_" + commonRunningCourse.fuserid + "_" + commonRunningCourse.appointedCourseHistory.fstarttime + "_interval",
                        commonRunningCourse.appointedCourseHistory.fintervalfileindex);
            } else if (type.equals("cc")) {
                return createIntervalList(
                        commonRunningCourse.contestCourseHistory.ffilepath,
                        commonRunningCourse.contestCourseHistory.fidx + "_" + commonRunningCourse.fuserid + "_" + commonRunningCourse.contestCourseHistory.fstarttime + "_interval",
                        commonRunningCourse.contestCourseHistory.fintervalfileindex);
            }
            return null;
        }).map(o -> {
            RunningIntervalResult runningIntervalResult = o;
            commonRunningCourse.intervals_str = runningIntervalResult.getDetails();
            // Intervals keep every row, so this list can be longer than tracks for the same run.
            commonRunningCourse.intervals = runningIntervalResult.getIntervals();

            // Only "ac" runs have a checkpoint file, and it is a single file with no chunk number.
            // The other types pass an empty result so the next stage never receives null.
            if (type.equals("ac")) {
                return createCheckPointList(
                        commonRunningCourse.appointedCourseHistory.ffilepath, commonRunningCourse.appointedCourseHistory.fidx + "_"
                                + commonRunningCourse.appointedCourseHistory.fuserid + "_"
                                + commonRunningCourse.appointedCourseHistory.fstarttime + "_checkpoint");
            }

            return new RunningCheckPointResult();
        }).map(o -> {
            // The type test is repeated so that the empty result from the other types does not
            // overwrite the checkpoint fields.
            if (type.equals("ac")) {
                RunningCheckPointResult runningCheckPointResult = o;
                commonRunningCourse.checkPoints = runningCheckPointResult.getCheckPoints();
                commonRunningCourse.checkPoints_str = runningCheckPointResult.getDetails();
            }

            // Heart chunks exist only for "fc" and "cc", and their last index is stored as a
            // String. An empty string means no heart file. "ac" runs and empty indexes fall
            // through to an empty RunningHeartResult.
            if (type.equals("fc")) {
                if (!commonRunningCourse.freeCourseHistory.fheartfileindex.equals("")) {
                    return createHeartList(
                            commonRunningCourse.freeCourseHistory.ffilepath,
                            commonRunningCourse.freeCourseHistory.fidx + "_" + commonRunningCourse.fuserid + "_" + commonRunningCourse.freeCourseHistory.fstarttime + "_heart",
                            DataUtils.stringToInteger(commonRunningCourse.freeCourseHistory.fheartfileindex));
                }
            } else if (type.equals("cc")) {
                if (!commonRunningCourse.contestCourseHistory.fheartfileindex.equals("")) {
                    return createHeartList(
                            commonRunningCourse.contestCourseHistory.ffilepath,
                            commonRunningCourse.contestCourseHistory.fidx + "_" + commonRunningCourse.fuserid + "_" + commonRunningCourse.contestCourseHistory.fstarttime + "_heart",
                            DataUtils.stringToInteger(commonRunningCourse.contestCourseHistory.fheartfileindex));
                }
            }

            return new RunningHeartResult();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Everything in this lambda runs on the main thread after all file reads are
                    // done.
                    if(o != null) {
                        RunningHeartResult runningHeartResult = o;
                        commonRunningCourse.hearts_str = runningHeartResult.getDetails();
                        commonRunningCourse.hearts = runningHeartResult.getHearts();
                    }

                    // Tracks hold one sample per minute, and the maximum is taken over their
                    // speeds with -1 read as 0.0. Speeds 3.2, -1 and 4.5 become 3.2, 0.0 and 4.5,
                    // so maxspeed becomes "4.5". The size test matters because Collections.max
                    // throws NoSuchElementException on an empty list.
                    if(commonRunningCourse.tracks.size() > 0) {
                        List<Double> speeds = new ArrayList<>();
                        for (int i = 0; i < commonRunningCourse.tracks.size(); i++) {
                            // Passing through String.valueOf and stringToDouble turns the Float
                            // speed into a Double carrying the digits the Float prints, rather
                            // than its widened binary value.
                            speeds.add(DataUtils.stringToDouble(String.valueOf((commonRunningCourse.tracks.get(i).getSpeed() == -1f) ? 0.0 : commonRunningCourse.tracks.get(i).getSpeed())));
                        }

                        double maxspped = 0.0d;
                        maxspped = Collections.max(speeds);
                        commonRunningCourse.maxspeed = "" + maxspped;

                        detailCourse[0].setFmaxspeed(commonRunningCourse.getMaxspeed(getUnitsValue()));
                    }

                    // Sets at most one warning: abnormal speed, status 5, mock location, or STOP
                    // with a non-empty error code. Any other status shows none. Status 5 is
                    // compared as a bare number rather than as a RunningStatus value.
                    detailCourse[0].fstatus = commonRunningCourse.fstatus;
                    if (commonRunningCourse.fstatus == RunningStatus.ABORT_SPEED.getValue()) {
                        // 비정상 속도
                        detailCourse[0].fshowAbnormalmessage = true;
                        detailCourse[0].fabnormalmessage = mApplication.getString(R.string.abnormal_speed_detail_text);
                    } else if (commonRunningCourse.fstatus == 5) {
                        // 대회기간벗어남
                        detailCourse[0].fshowAbnormalmessage = true;
                        detailCourse[0].fabnormalmessage = mApplication.getString(R.string.abnormal_expiration_date_of_contest);
                    } else if (commonRunningCourse.fstatus == RunningStatus.ABORT_MOCK.getValue()) {
                        // 위치오류
                        detailCourse[0].fshowAbnormalmessage = true;
                        detailCourse[0].fabnormalmessage = mApplication.getString(R.string.abnormal_location_detail_text);
                    } else if (commonRunningCourse.fstatus == RunningStatus.STOP.getValue()) {
                        // 비정상 에러코드 발생
                        if (!commonRunningCourse.ferrcode.equals("")) {
                            // 관리자 문의
                            detailCourse[0].fshowAbnormalmessage = true;
                            // Shows the stored error code on its own line above the admin inquiry
                            // text.
                            detailCourse[0].fabnormalmessage = commonRunningCourse.ferrcode
                                    + "\n"
                                    + mApplication.getResources().getString(R.string.inquiry_admin_message);
                        }
                    }

                    // How isUpload is chosen: STOP with an error code gives true; STOP without an
                    // error code gives false while fsvruptime is empty and true once it is set;
                    // RUNNING or PAUSE give false; any other status gives true.
                    if(commonRunningCourse.fstatus == RunningStatus.STOP.getValue()) {
                        if(!commonRunningCourse.ferrcode.equals("")) {
                            Log.d("여기 아니니?", "03");
                            isUpload.postValue(true);
                        } else {
                            if(commonRunningCourse.fsvruptime.equals("")) {
                                Log.d("여기 아니니?", "04");
                                isUpload.postValue(false);
                            } else {
                                Log.d("여기 아니니?", "05");
                                isUpload.postValue(true);
                            }
                        }
                    } else {
                        if(commonRunningCourse.fstatus == RunningStatus.RUNNING.getValue() || commonRunningCourse.fstatus == RunningStatus.PAUSE.getValue()) {
                            Log.d("여기 아니니?", "00");
                            isUpload.postValue(false);
                        } else {
                            Log.d("여기 아니니?", "01");
                            isUpload.postValue(true);
                        }
                    }

                    // The remaining summary values come from CommonRunningCourse getters, each
                    // given the units setting or the converted weight.
                    detailCourse[0].setFstarttime(commonRunningCourse.getStarttime());
                    detailCourse[0].setFtotaldistances(commonRunningCourse.getTotaldistance(getUnitsValue()));
                    detailCourse[0].setFtotaltime(commonRunningCourse.getTotaltime());
                    detailCourse[0].setFavgpace(commonRunningCourse.getAvgpace(getUnitsValue()));
                    detailCourse[0].setFavgspeed(commonRunningCourse.getAvgspeed(getUnitsValue()));
                    detailCourse[0].setFcalorie(commonRunningCourse.getCalorie(getWeightValue()));
                    detailCourse[0].setFavgcadence(commonRunningCourse.getAvgCadence());
                    // Average heart rate is left unset when stored as "0" or "0.0". Because the
                    // literals are the receivers, a null favgheart passes both tests and is still
                    // set.
                    if (!"0".equals(commonRunningCourse.favgheart) && !"0.0".equals(commonRunningCourse.favgheart)) {
                        detailCourse[0].setFavgheartrate(commonRunningCourse.getAvgHeart());
                    }

                    // The very object the upload methods read is posted here, so observers and
                    // later calls share its fields.
                    commonRunningCourseLiveData.postValue(commonRunningCourse);
                    detail.postValue(detailCourse[0]);
                }, e -> {
                    // Failures from any stage, including the file reads, are posted here.
                    error.postValue(e);
                });
    }

    /**
     * Directory and base name for the files that writeFile creates; only the method that inserts a
     * fetched run sets them. The readers below take parameters with these same names, which shadow
     * the fields.
     */
    private String path;
    private String fileName;

    /**
     * Reads chunks 0 through size, so size is the last index and -1 reads nothing; missing chunk
     * files are skipped. A chunk holds rows like ["a","b"],["c","d"]. Splitting on "],[" gives
     * ["a","b" and "c","d"], and stripping brackets and quotes then leaves a,b and c,d.
     */
    private RunningTrackResult createTrackList(String path, String fileName, int size){
        List<TrackItem> trackItemList = new ArrayList<>();
        List<LatLng> latLngs = new ArrayList<>();
        List<String> details = new ArrayList<>();
        List<MapPoint> mapPoints = new ArrayList<>();
        // Minute key of the last kept TrackItem. It lives across all chunks, so a minute that
        // spans two files is still kept once.
        String _temp = "";

        // Runs size + 1 times: a last index of 2 opens files _0, _1 and _2.
        for (int k = 0; k < size + 1; k++) {
            FileUtil fileUtil = new FileUtil();
            boolean isExistFile = fileUtil.isExistFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + k + ".txt");
            if(isExistFile) {
                String data = fileUtil.readFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + k + ".txt");
                String[] rows = data.split("],\\[");

                if(rows.length > 0){
                    // The raw chunk with CR and LF removed goes into details; uploadAll pushes it
                    // as one list element per chunk.
                    details.add(data.replaceAll("(\r|\n|\r\n|\n\r)", ""));

                    for (String row : rows) {
                        String temp = row.replaceAll("[\\[\\]\"]+", "");
                        String[] item = temp.split(",");

                        // Only rows with exactly eight fields are used: timestamp, altitude,
                        // latitude, longitude, speed, segment, total time and total distance. Rows
                        // of any other length are dropped without notice.
                        if (item.length == 8) {
                            Long timestamp = DataUtils.stringToLong(item[0]);
                            Float altitude = DataUtils.stringToFloat(item[1]);
                            Float latitude = DataUtils.stringToFloat(item[2]);
                            Float longitude = DataUtils.stringToFloat(item[3]);
                            Float speed = DataUtils.stringToFloat(item[4]);
                            Integer segmant = DataUtils.stringToInteger(item[5]);
                            Long tot_time = DataUtils.stringToLong(item[6]);
                            Float tot_dist = DataUtils.stringToFloat(item[7]);

                            // Every row with both coordinates non-zero extends the drawn path, so
                            // the map keeps every point while the track list below is thinned.
                            if((latitude != 0f) && (longitude != 0f)) {
                                latLngs.add(new LatLng(latitude, longitude));
                                mapPoints.add(MapPoint.mapPointWithGeoCoord(latitude, longitude));
                            }

                            // Keeps only the first row of each minute. Two rows 20 seconds apart
                            // in the same minute format to the same yyyyMMddHHmm key, so the
                            // second is dropped, and the first row of the next minute starts a new
                            // item.
                            if (!_temp.equals(DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm"))) {
                                TrackItem _track = new TrackItem();
                                _track.setTimestamp(timestamp);
                                _track.setAltitude(altitude+"");
                                _track.setLatitude(latitude+"");
                                _track.setLongitude(longitude+"");
                                _track.setSpeed(speed);
                                _track.setSegmant(segmant);
                                _track.setTottime(tot_time);
                                _track.setTotdist(tot_dist);

                                // The TrackItem keeps its LatLng even when a coordinate is 0,
                                // unlike the path lists above.
                                _track.setLatLng(new LatLng(latitude, longitude));
                                trackItemList.add(_track);
                                _temp = DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm");
                            }
                        }
                    }
                }
            }
        }

        return new RunningTrackResult(
                details,
                trackItemList,
                latLngs,
                mapPoints
        );
    }

    /**
     * Walks the chunks the same way as createTrackList, over two-field rows of timestamp and
     * value. A row whose value is the text null is skipped entirely. The copy kept in details has
     * every "null" replaced by "0", so the uploaded text keeps those rows as 0 while the parsed
     * list leaves them out.
     */
    private RunningCadenceResult createCadenceList(String path, String fileName, int size){
        List<Cadence> cadences = new ArrayList<>();
        List<String> details = new ArrayList<>();
        String _temp = "";

        // Same inclusive loop: size is the last chunk index, not a count.
        for (int k = 0; k < size + 1; k++) {
            FileUtil fileUtil = new FileUtil();
            boolean isExistFile = fileUtil.isExistFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + k + ".txt");
            if(isExistFile) {
                String data = fileUtil.readFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + k + ".txt");
                String[] rows = data.split("],\\[");

                if (rows.length > 0) {
                    details.add(data.replaceAll("(\r|\n|\r\n|\n\r)", "").replace("null", "0"));

                    for (String row : rows) {
                        String temp = row.replaceAll("[\\[\\]\"]+", "");
                        String[] item = temp.split(",");

                        if (item.length == 2) {
                            Long timestamp = DataUtils.stringToLong(item[0]);
                            // hasfield keeps the value 0f only on rows that are skipped, and those
                            // rows are never added.
                            Float hasfield = 0f;

                            if (!item[1].equals("null")) {
                                hasfield = DataUtils.stringToFloat(item[1]);

                                // Thinned to one value per minute with its own key, independent of
                                // the track thinning.
                                if (!_temp.equals(DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm"))) {
                                    cadences.add(new Cadence(timestamp, hasfield));
                                    _temp = DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm");
                                }
                            }
                        }
                    }
                }
            }
        }

        return new RunningCadenceResult(details, cadences);
    }

    /**
     * Walks the chunks over eight-field rows but keeps every row, with no per-minute thinning. The
     * field order differs from track rows: positions 4 to 7 hold total time, total distance,
     * period time and period distance. The last of these stays a raw string.
     */
    private RunningIntervalResult createIntervalList(String path, String fileName, int size) {
        ArrayList<RunningInterval> intervals = new ArrayList<>();
        List<String> details = new ArrayList<>();

        for (int i = 0; i < size + 1; i++) {
            FileUtil fileUtil = new FileUtil();
            boolean isExistFile = fileUtil.isExistFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + i + ".txt");
            if(isExistFile) {
                String data = fileUtil.readFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + i + ".txt");
                String[] rows = data.split("],\\[");

                if (rows.length > 0) {
                    details.add(data.replaceAll("(\r|\n|\r\n|\n\r)", ""));
                    for (int j = 0; j < rows.length; j++) {
                        String temp = rows[j].replaceAll("[\\[\\]\"]+", "");
                        String[] item = temp.split(",");
                        if (item.length == 8) {
                            Long timestamp = DataUtils.stringToLong(item[0]);
                            Float altitude = DataUtils.stringToFloat(item[1]);
                            Float latitude = DataUtils.stringToFloat(item[2]);
                            Float longitude = DataUtils.stringToFloat(item[3]);
                            Long tottime = DataUtils.stringToLong(item[4]);
                            Float totdist = DataUtils.stringToFloat(item[5]);
                            Long periodtime = DataUtils.stringToLong(item[6]);
                            String perioddist = item[7];

                            RunningInterval interval = new RunningInterval();
                            interval.setFtimestamp(timestamp);
                            interval.setFaltitude(altitude + "");
                            interval.setFlat(latitude + "");
                            interval.setFlon(longitude + "");
                            interval.setFtottime(tottime);
                            interval.setFtotdist(totdist);
                            interval.setFperiodtime(periodtime);
                            interval.setFperioddist(perioddist);

                            intervals.add(interval);
                        }
                    }
                }
            }
        }

        return new RunningIntervalResult(details, intervals);
    }

    /**
     * Reads one file, fileName plus ".txt", with no chunk number. Rows have five fields: an index
     * and two coordinate pairs. details gets the text unchanged, line breaks included.
     */
    private RunningCheckPointResult createCheckPointList(String path, String fileName) {
        List<MyCheckPoint> checkPoints = new ArrayList<>();
        List<String> details = new ArrayList<>();
        FileUtil fileUtil = new FileUtil();
        boolean isExistFile = fileUtil.isExistFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + ".txt");
        if (isExistFile) {
            String data = fileUtil.readFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + ".txt");
            String[] rows = data.split("],\\[");

            if (rows.length > 0) {
                details.add(data);
                for (int j = 0; j < rows.length; j++) {
                    String temp = rows[j].replaceAll("[\\[\\]\"]+", "");
                    String[] item = temp.split(",");
                    if (item.length == 5) {
                        // This local shadows the fidx field of the view model.
                        int fidx = DataUtils.stringToInteger(item[0]);
                        Double flan = DataUtils.stringToDouble(item[1]);
                        Double flon = DataUtils.stringToDouble(item[2]);
                        Double fchecklan = DataUtils.stringToDouble(item[3]);
                        Double fchecklon = DataUtils.stringToDouble(item[4]);

                        MyCheckPoint checkPoint = new MyCheckPoint();
                        checkPoint.fidx = fidx;
                        checkPoint.flan = flan;
                        checkPoint.flon = flon;
                        checkPoint.fchecklan = fchecklan;
                        checkPoint.fchecklon = fchecklon;

                        checkPoints.add(checkPoint);

                    }
                }
            }

        }


        return new RunningCheckPointResult(details, checkPoints);
    }

    /**
     * Works like createCadenceList: two-field rows, rows with a null value skipped, "null"
     * replaced by "0" in the kept text, and one value per minute in the list.
     */
    private RunningHeartResult createHeartList(String path, String fileName, int size) {
        List<HeartRate> artRates = new ArrayList<>();
        List<String> details = new ArrayList<>();
        String _temp = "";

        for (int k = 0; k < size + 1; k++) {
            FileUtil fileUtil = new FileUtil();
            boolean isExistFile = fileUtil.isExistFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + k + ".txt");
            if (isExistFile) {
                String data = fileUtil.readFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + k + ".txt");
                String[] rows = data.split("],\\[");
                if (rows.length > 0) {
                    details.add(data.replaceAll("(\r|\n|\r\n|\n\r)", "").replace("null", "0"));
                    for (String row : rows) {
                        String temp = row.replaceAll("[\\[\\]\"]+", "");
                        String[] item = temp.split(",");

                        if (item.length == 2) {
                            Long timestamp = DataUtils.stringToLong(item[0]);
                            Float hasfield = 0f;

                            if (!item[1].equals("null")) {
                                hasfield = DataUtils.stringToFloat(item[1]);

                                if (!_temp.equals(DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm"))) {
                                    artRates.add(new HeartRate(timestamp, hasfield));
                                    _temp = DateUtils.timestampToFormatString(timestamp, "yyyyMMddHHmm");
                                }
                            }
                        }
                    }
                }
            }

        }

        return new RunningHeartResult(details, artRates);
    }

    /**
     * Deletes chunks 0 through the parsed last index and returns true on both paths, so callers
     * learn only that the step ran. If parsing throws NumberFormatException, no chunk is removed.
     */
    private Boolean deleteFiles(String path, String fileName, String ftrackfileindex) {
        try {
            int size = DataUtils.stringToInteger(ftrackfileindex);
            for (int k = 0; k < size + 1; k++) {
                FileUtil fileUtil = new FileUtil();
                fileUtil.deleteFile(mApplication.getApplicationContext().getExternalCacheDir() + path, fileName + "_" + k + ".txt");
            }

            return true;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Stamps the current time on row fidx through the event course repository. updateYN is set on
     * the main thread after the write.
     */
    public void updateUploaddt() {
        Completable.fromAction(() -> eventCourseRepository.updateUploaddt(fidx.intValue(), System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> updateYN.setValue(true));
    }

    /**
     * Connection result posted by connectRedis.
     */
    public MutableLiveData<Boolean> isConnected = new MutableLiveData<>();
    /**
     * Starts false. uploadAll sets it true only when the transaction results contain no "FALSE"
     * and no null entry.
     */
    public MutableLiveData<Boolean> uploadYN = new MutableLiveData<>(false);
    /**
     * Posted by dataVerify with the combined verdict.
     */
    public MutableLiveData<Boolean> verifyYN = new MutableLiveData<>();
    /**
     * Posted true by rollback whether or not the keys were removed.
     */
    public MutableLiveData<Boolean> rollbackYN = new MutableLiveData<>(false);
    /**
     * Set true when an upload or a verify ends in an exception.
     */
    public MutableLiveData<Boolean> occurUploadError = new MutableLiveData<>();

    /**
     * Connects only when the repository reports no live connection, so a call made while connected
     * posts nothing to isConnected.
     */
    public void connectRedis() {
        if (!redisRepository.checkRedis()) {
            // retry(2) comes after observeOn but still resubscribes the whole chain, so
            // connectJedis runs up to three times on the io scheduler before the error handler
            // sees the last failure.
            Observable.fromCallable(() -> redisRepository.connectJedis())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(2)
                    .subscribe(aBoolean -> {
                        isConnected.postValue(aBoolean);
                    }, e -> {
                        // The log tag joins the class name of the second stack frame to the line
                        // number of the first. The user id comes from commonRunningCourse, which
                        // must already be set.
                        String type_log = e.getStackTrace()[1].getClassName() + e.getStackTrace()[0].getLineNumber();
                        errorUtil.sendError(type_log, e.toString(), commonRunningCourse.fuserid);
                        redisRepository.close();
                        error.postValue(e);
                    });
        }
    }

    /**
     * Requires a filled commonRunningCourse. The type parameter shadows the field of the same
     * name.
     */
    public void uploadAll(String type, int maxdb) {
        // fupdt and fkey are computed once, outside the Observable, so the two retries below write
        // to the same key, while each new call makes a new one. With fcommonidx 7, user "u" and
        // fupdt 1000 the key is "7:u:1000".
        commonRunningCourse.fupdt = System.currentTimeMillis() + "";
        commonRunningCourse.fkey = commonRunningCourse.fcommonidx + ":" + commonRunningCourse.fuserid + ":" + commonRunningCourse.fupdt;
        Log.d("CheckAllActivity", "commonRunningCourse.fkey" + commonRunningCourse.fkey);

        // Builds one Redis transaction. It holds the summary hash from createMapData(type) under
        // fkey, then each non-null, non-empty string list under fkey plus "_track", "_cadence",
        // "_heart" or "_interval". multi_exec sends it and returns the strings tested below.
        addDisposable(Observable.fromCallable(() -> redisRepository.initTransaction())
                .map(transaction -> redisRepository.addHmset(transaction, maxdb, commonRunningCourse.fkey, commonRunningCourse.createMapData(type)))
                .map(transaction -> {
                    if (commonRunningCourse.tracks_str != null && commonRunningCourse.tracks_str.size() > 0) {
                        return redisRepository.addRpush(transaction, maxdb, commonRunningCourse.fkey + "_track", commonRunningCourse.tracks_str);
                    }
                    return transaction;
                })
                .map(transaction -> {
                    if (commonRunningCourse.cadences_str != null && commonRunningCourse.cadences_str.size() > 0) {
                        return redisRepository.addRpush(transaction, maxdb, commonRunningCourse.fkey + "_cadence", commonRunningCourse.cadences_str);
                    }
                    return transaction;
                })
                .map(transaction -> {
                    if (commonRunningCourse.hearts_str != null && commonRunningCourse.hearts_str.size() > 0) {
                        return redisRepository.addRpush(transaction, maxdb, commonRunningCourse.fkey + "_heart", commonRunningCourse.hearts_str);
                    }
                    return transaction;
                })
                .map(transaction -> {
                    if (commonRunningCourse.intervals_str != null && commonRunningCourse.intervals_str.size() > 0) {
                        return redisRepository.addRpush(transaction, maxdb, commonRunningCourse.fkey + "_interval", commonRunningCourse.intervals_str);
                    }
                    return transaction;
                })
                .map(transaction -> {
                    if (type.equals("ac")) {
                        // Pushed for every "ac" run without the null and empty test the other
                        // lists get.
                        return redisRepository.addRpush(transaction, maxdb, commonRunningCourse.fkey + "_checkpoint", commonRunningCourse.checkPoints_str);
                    }
                    return transaction;
                })
                .map(transaction -> redisRepository.multi_exec(transaction))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(strings -> {
                    // A result with any "FALSE" or null entry posts nothing at all, so uploadYN
                    // keeps its previous value and no error is raised.
                    if (!strings.contains("FALSE") && !strings.contains(null)) {
                        uploadYN.postValue(true);
                    }
                }, e -> {
                    // Once the retries are used up, the error is reported, occurUploadError is set
                    // and the connection is closed before error is posted.
                    String type_log = e.getStackTrace()[1].getClassName() + e.getStackTrace()[0].getLineNumber();
                    errorUtil.sendError(type_log, e.toString(), commonRunningCourse.fuserid);
                    occurUploadError.postValue(true);
                    redisRepository.close();
                    error.postValue(e);
                })
        );
    }

    /**
     * Compares the stored summary and each stored list with the local data, in the same order
     * uploadAll wrote them. Each map records the previous result in boolList and returns the next
     * one, and the subscriber records the last. A list that was skipped counts as true. verifyYN
     * is posted true when every check held and false when one failed.
     */
    public void dataVerify(String type, int maxdb) {
        List<Boolean> boolList = new ArrayList<>();

        Observable<Boolean> summary =
                Observable.fromCallable(() -> redisRepository.dataVerify1(maxdb, commonRunningCourse.createMapData(type), commonRunningCourse.fkey));

        Observable<Boolean> summary_remain = summary.map(aBoolean -> {
                    boolList.add(aBoolean);
                    if (commonRunningCourse.tracks_str != null && commonRunningCourse.tracks_str.size() > 0) {
                        return redisRepository.dataVerify2(maxdb, commonRunningCourse.tracks_str, commonRunningCourse.fkey + "_track");
                    }
                    return true;
                })
                .map(aBoolean -> {
                    boolList.add(aBoolean);
                    if (commonRunningCourse.cadences_str != null && commonRunningCourse.cadences_str.size() > 0) {
                        return redisRepository.dataVerify2(maxdb, commonRunningCourse.cadences_str, commonRunningCourse.fkey + "_cadence");
                    }
                    return true;
                })
                .map(aBoolean -> {
                    boolList.add(aBoolean);
                    if (commonRunningCourse.hearts_str != null && commonRunningCourse.hearts_str.size() > 0) {
                        return redisRepository.dataVerify2(maxdb, commonRunningCourse.hearts_str, commonRunningCourse.fkey + "_heart");
                    }
                    return true;
                })
                .map(aBoolean -> {
                    boolList.add(aBoolean);
                    if (commonRunningCourse.intervals_str != null && commonRunningCourse.intervals_str.size() > 0) {
                        return redisRepository.dataVerify2(maxdb, commonRunningCourse.intervals_str, commonRunningCourse.fkey + "_interval");
                    }
                    return true;
                });

        // Example: summary true, track true, cadence false, heart skipped (true) and interval true
        // give [true, true, false, true, true], so verifyYN is false.
        summary_remain
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(aBoolean -> {
                    boolList.add(aBoolean);
                    verifyYN.postValue(!boolList.contains(false));
                    // The connection is closed only after a verdict. The error path reports the
                    // failure and sets occurUploadError without posting verifyYN.
                    redisRepository.close();
                }, e -> {
                    String type_log = e.getStackTrace()[1].getClassName() + e.getStackTrace()[0].getLineNumber();
                    errorUtil.sendError(type_log, e.toString(), commonRunningCourse.fuserid);
                    occurUploadError.postValue(true);
                });
    }

    /**
     * Collects fkey and the suffixed list keys, using the same non-empty tests uploadAll applies,
     * and deletes them in one multi_del call that is retried up to twice.
     */
    public void rollback(int maxdb) {
        List<String> rollbackkeys = new ArrayList<>();
        rollbackkeys.add(commonRunningCourse.fkey);
        if (commonRunningCourse.tracks_str != null && commonRunningCourse.tracks_str.size() > 0) {
            rollbackkeys.add(commonRunningCourse.fkey + "_track");
        }
        if (commonRunningCourse.cadences_str != null && commonRunningCourse.cadences_str.size() > 0) {
            rollbackkeys.add(commonRunningCourse.fkey + "_cadence");
        }
        if (commonRunningCourse.hearts_str != null && commonRunningCourse.hearts_str.size() > 0) {
            rollbackkeys.add(commonRunningCourse.fkey + "_heart");
        }
        if (commonRunningCourse.intervals_str != null && commonRunningCourse.intervals_str.size() > 0) {
            rollbackkeys.add(commonRunningCourse.fkey + "_interval");
        }

        Observable.fromCallable(() -> redisRepository.multi_del(maxdb, rollbackkeys))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(strings -> {
                    // rollbackYN means the attempt has ended, not that keys were removed. The
                    // error path below posts true as well and closes the connection the same way.
                    rollbackYN.postValue(true);
                    redisRepository.close();
                }, (throwable) -> {
                    rollbackYN.postValue(true);
                    redisRepository.close();
                });
    }

    public MutableLiveData<Boolean> updateRedisKeyYN = new MutableLiveData<>();

    /**
     * Stores fkey against fdataid in the repository for type, so it must follow uploadAll. Any
     * other type does nothing and posts nothing.
     */
    public void updateRedisKey(String type) {
        if (type.equals("ac")) {
            Completable.fromAction(() -> appointedCourseHistoryRepository.updateRedisKey(commonRunningCourse.fdataid, commonRunningCourse.fkey))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> updateRedisKeyYN.setValue(true));
        } else if (type.equals("fc")) {
            Log.d("fdataid검증", commonRunningCourse.fdataid);
            Completable.fromAction(() -> freeCourseHistoryRepository.updateRedisKey(commonRunningCourse.fdataid, commonRunningCourse.fkey))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> updateRedisKeyYN.setValue(true));
        } else if (type.equals("cc")) {
            Completable.fromAction(() -> contestCourseHistoryRepository.updateRedisKey(commonRunningCourse.fdataid, commonRunningCourse.fkey))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> updateRedisKeyYN.setValue(true));
        }
    }

    public MutableLiveData<ServerUploadResponse> serverUploadResponse = new MutableLiveData<>();

    /**
     * Sends the user id and fkey to the server call chosen by type. type must be "ac", "fc" or
     * "cc": any other value leaves sendRedisResult null, and the observeOn call below then throws
     * NullPointerException in the caller.
     */
    public void sendRedisResult(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", commonRunningCourse.fuserid);
        param.put("key", commonRunningCourse.fkey);

        Single<ServerUploadResponse> sendRedisResult = null;

        if (type.equals("ac")) {
            sendRedisResult = apiManager.getUserService().sendFixRaceRedisKey(param);
        } else if (type.equals("fc")) {
            sendRedisResult = apiManager.getUserService().sendFreeRaceRedisKey(param);
        } else if (type.equals("cc")) {
            sendRedisResult = apiManager.getUserService().sendContestRaceRedisKey(param);
        }

        addDisposable(sendRedisResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            serverUploadResponse.setValue(response);
                        },
                        e -> {
                            // Failures become a ServerUploadResponse holding "FAIL" and the
                            // exception message, so observers read a single type for both
                            // outcomes.
                            serverUploadResponse.setValue(new ServerUploadResponse("FAIL", e.getLocalizedMessage()));
                        }
                )
        );
    }

    public MutableLiveData<Boolean> updateServerUploadTimeYN = new MutableLiveData<>();

    /**
     * Writes svruptime and ferrcode to row fdataid in the repository for type; an unknown type
     * posts nothing. get() chooses isUpload from a run's fsvruptime and ferrcode.
     */
    public void updateServerUploadTime(String type, String svruptime, String ferrcode) {
        if (type.equals("ac")) {
            Completable.fromAction(() -> appointedCourseHistoryRepository.updateServerUploadTime(commonRunningCourse.fdataid, svruptime, ferrcode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> updateServerUploadTimeYN.setValue(true),
                            e -> updateServerUploadTimeYN.setValue(false));
        } else if (type.equals("fc")) {
            Completable.fromAction(() -> freeCourseHistoryRepository.updateServerUploadTime(commonRunningCourse.fdataid, svruptime, ferrcode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> updateServerUploadTimeYN.setValue(true),
                            e -> updateServerUploadTimeYN.setValue(false));
        } else if (type.equals("cc")) {
            Completable.fromAction(() -> contestCourseHistoryRepository.updateServerUploadTime(commonRunningCourse.fdataid, svruptime, ferrcode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> updateServerUploadTimeYN.setValue(true),
                            e -> updateServerUploadTimeYN.setValue(false)
                    );
        }
    }

    /**
     * Deletes the row first, then its track, cadence and interval chunk sets in that order, taking
     * the path and last indexes from the given entity. The int indexes become strings for
     * deleteFiles, which parses them back. Any exception posts false.
     */
    public void delete(ContestCourseHistory contestCourseHistory) {
        Observable.fromCallable(() -> contestCourseHistoryRepository.delete(contestCourseHistory.fidx))
                .map(integer -> deleteFiles(
                        contestCourseHistory.ffilepath,
                        contestCourseHistory.fidx + "_" + contestCourseHistory.fuserid + "_" + contestCourseHistory.fstarttime + "_track",
                        contestCourseHistory.ftrackfileindex + ""))
                .map(aBoolean -> deleteFiles(
                        contestCourseHistory.ffilepath,
                        contestCourseHistory.fidx + "_" + contestCourseHistory.fuserid + "_" + contestCourseHistory.fstarttime + "_cadence",
                        contestCourseHistory.fcadencefileindex + ""))
                .map(aBoolean -> deleteFiles(
                        contestCourseHistory.ffilepath,
                        contestCourseHistory.fidx + "_" + contestCourseHistory.fuserid + "_" + contestCourseHistory.fstarttime + "_interval",
                        contestCourseHistory.fintervalfileindex + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aBoolean -> deleteYN.postValue(true),
                        e -> deleteYN.postValue(false));
    }

    /**
     * One list instance is reused by every call and posted as is, so observers receive the same
     * object each time.
     */
    public List<BannerItem> bannerItemList1 = new ArrayList<>();
    public MutableLiveData<List<BannerItem>> bannerItemLiveList1 = new MutableLiveData<>();

    /**
     * Seeds the list with a single BannerItem built from str. Observers get that item when
     * offline, when the request fails, or when the server returns no slides.
     */
    public void untactDetailBanner(String str) {
        bannerItemList1.clear();
        bannerItemList1.add(new BannerItem(str));

        if (NetworkUtils.isNetworkConnected(mApplication.getApplicationContext())) {
            addDisposable(
                    apiManager.getCommonService().untactDetailBanner()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        if (response.isResult()) {
                                            // Only a successful response with at least one
                                            // slideTopBanner replaces the seeded item.
                                            if (response.slideTopBanner.size() > 0) {
                                                bannerItemList1.clear();
                                                bannerItemList1.addAll(response.slideTopBanner);
                                            }
                                        }

                                        bannerItemLiveList1.postValue(bannerItemList1);
                                    },
                                    e -> {
                                        // The seeded list is posted before the error, so the
                                        // banner area still has content.
                                        bannerItemLiveList1.postValue(bannerItemList1);
                                        error.postValue(e);
                                    }
                            )
            );
        } else {
            bannerItemLiveList1.postValue(bannerItemList1);
        }
    }




    /**
     * Nothing connects until the Observable is subscribed; callers choose the thread.
     */
    public Observable<Boolean> connectJedis() {
        return Observable.fromCallable(() -> {
            return redisRepository.connectJedis();
        });
    }

    /**
     * Reads the summary hash synchronously on the caller's thread.
     */
    public Map<String, String> getMap(int db, String akey) {
        return redisRepository.get(db, akey);
    }

    /**
     * Reads the five lists whose lengths the summary map stores under ftrackfilecnt,
     * fcadencefilecnt, fheartfilecnt, fintervalfilecnt and fcheckfilecnt. With ftrackfilecnt "3",
     * the track list is indexes 0, 1 and 2 of hkey + "_track".
     */
    public RedisRunningData getAllList(int db, String hkey, Map<String, String> map) {
        String tkey = hkey + "_track";
        String ckey = hkey + "_cadence";
        String hrkey = hkey + "_heart";
        String ikey = hkey + "_interval";
        String ckkey = hkey + "_checkpoint";

        // getLList makes all its lindex calls before it returns Observable.just. These five reads
        // therefore run one after another on the calling thread, and subscribeOn below only moves
        // the emission of lists that are already finished.
        Observable<List<String>> trackList = getLList(db, tkey, map.get("ftrackfilecnt"));
        Observable<List<String>> cadenceList = getLList(db, ckey, map.get("fcadencefilecnt"));
        Observable<List<String>> heartList = getLList(db, hrkey, map.get("fheartfilecnt"));
        Observable<List<String>> intervalList = getLList(db, ikey, map.get("fintervalfilecnt"));
        Observable<List<String>> checkList = getLList(db, ckkey, map.get("fcheckfilecnt"));


        Observable<RedisRunningData> observable = Observable.zip(
                trackList.subscribeOn(Schedulers.io()),
                cadenceList.subscribeOn(Schedulers.io()),
                heartList.subscribeOn(Schedulers.io()),
                intervalList.subscribeOn(Schedulers.io()),
                checkList.subscribeOn(Schedulers.io()),
                (Function5<List<String>, List<String>, List<String>, List<String>, List<String>, RedisRunningData>) (strings, strings2, strings3, strings4, strings5) -> {
                    // The zip function fills a RedisRunningData in the same order the five lists
                    // were requested.
                    RedisRunningData redisRunningData = new RedisRunningData("");
                    redisRunningData.tracks = strings;
                    redisRunningData.cadences = strings2;
                    redisRunningData.hearts = strings3;
                    redisRunningData.intervals = strings4;
                    redisRunningData.checks = strings5;

                    Log.d("()tracks", strings.size() + "");
                    Log.d("()cadences", strings2.size() + "");
                    Log.d("()hearts", strings3.size() + "");
                    Log.d("()intervals", strings4.size() + "");
                    Log.d("()checks", strings5.size() + "");
                    return redisRunningData;
                });
        // blockingSingle waits for the zip and returns the combined data, which makes this method
        // synchronous inside getWatchRedisData.
        return observable.blockingSingle();
    }

    /**
     * The count is parsed before any read, so a count that throws NumberFormatException returns an
     * empty list. Entries are then read with one lindex call per index in ascending order, and
     * whatever lindex returns, null included, is added.
     */
    public Observable<List<String>> getLList(int db, String key, String sizeString) {
        List<String> strings = new ArrayList<>();

        try {
            int size = DataUtils.stringToInteger(sizeString);
            Log.d("()^^", size + "");
            for (int i = 0; i < size; i++) {
                String each = redisRepository.lindex(db, key, i);
                Log.d("()^^", each + "");
                strings.add(each);
            }
            Log.d("()ㅎㅎ44444?", "key: " + key + ", " + strings.size());
            return Observable.just(strings);
        } catch (NumberFormatException e) {
            return Observable.just(strings);
        }
    }

    /**
     * Writes a three-field hash under "err:" plus key in database 11 and returns the repository's
     * reply. An InterruptedException thrown inside a caller's map stage reaches that chain's error
     * handler.
     */
    public String writeError(String errcode, String key) throws InterruptedException {
        Map<String, String> errmap = new HashMap<>();
        errmap.put("fuserid", "fuserid");
        errmap.put("fphone", "");
        errmap.put("ferror", errcode);
        String errkey = "err:" + key;
        return redisRepository.dataInsert(11, errkey, errmap);
    }

    public String fmemo = "";

    public MutableLiveData<RedisRunningData> getRedisRunningDataLiveData = new MutableLiveData<>();

    /**
     * Reads one run from Redis and posts it to getRedisRunningDataLiveData. A failed connection
     * yields a RedisRunningData built from "ERR_CONNECT", and an empty summary one built from
     * "FAIL_TO_GET_SUMMARY".
     */
    public void getWatchRedisData(int dbno, String key, boolean bDelMain) {
        int db = dbno;
        connectJedis().map(aBoolean -> {
            if (aBoolean) {
                Map<String, String> map = getMap(dbno, key);
                if (map.size() > 0) {
                    return new RedisRunningData(map);
                } else {
                    // Map이 비어있음
                    return new RedisRunningData("FAIL_TO_GET_SUMMARY");
                }
            } else {
                // REDIS 연결 실패
                return new RedisRunningData("ERR_CONNECT");
            }
        }).map(runningData -> {
            // Lists are fetched only when runningData.bool is set, using the counts stored in its
            // summary map.
            if (runningData.bool) {
                RedisRunningData redisRunningData = getAllList(db, key, runningData.map);
                runningData.tracks = redisRunningData.tracks;
                runningData.cadences = redisRunningData.cadences;
                runningData.hearts = redisRunningData.hearts;
                runningData.intervals = redisRunningData.intervals;
                runningData.checks = redisRunningData.checks;
            }
            return runningData;
        }).map(runningData -> {
            // Deletion comes after the lists are in memory. It happens whenever bDelMain is true,
            // even after a failed read.
            if (bDelMain) {
                // REDIS 데이터 삭제
                redisRepository.dataDelete(db, key);
                redisRepository.dataDelete(db, key + "_track");
                redisRepository.dataDelete(db, key + "_cadence");
                redisRepository.dataDelete(db, key + "_heart");
                redisRepository.dataDelete(db, key + "_interval");
                redisRepository.dataDelete(db, key + "_checkpoint");
            }
            return runningData;
        }).map(runningData -> {
            // When bool is not set, its errcode is recorded under "err:" plus key before anything
            // is posted.
            if (!runningData.bool) {
                writeError(runningData.errcode, key);
            }
            return runningData;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(runningData -> {
                    // The connection is closed only on this success path.
                    redisRepository.close();
                    getRedisRunningDataLiveData.postValue(runningData);
                }, (throwable) -> {
                    Log.d("(e)eeor뭐야", String.valueOf(throwable.getLocalizedMessage()));
                    // The error path posts a RedisRunningData built from the exception message.
                    RedisRunningData runningData = new RedisRunningData(throwable.getLocalizedMessage());
                    getRedisRunningDataLiveData.postValue(runningData);
                });
    }

    /**
     * Creates the directory "external cache + path", writes each list entry to its own file
     * fileName_kind_i.txt, and returns how many writes succeeded. path and fileName must be set
     * first. The work runs eagerly on the calling thread; Observable.just only wraps the count.
     */
    public Observable<Integer> writeFile(String kind, List<String> list) {
        new FileUtil().createPath(mApplication.getApplicationContext().getExternalCacheDir() + path);
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            // With kind "track", base 12_u_5000 and three entries, this writes
            // 12_u_5000_track_0.txt through _2.txt, the names get() and deleteFiles read.
            boolean writeResult = fileUtil.writeFile(
                    mApplication.getApplicationContext().getExternalCacheDir() + path,
                    fileName + "_" + kind + "_" + i + ".txt",
                    list.get(i));
            if (writeResult) {
                count++;
            }
        }

        return Observable.just(count);
    }

    public MutableLiveData<RedisRunningData> insertRunningDataLiveData = new MutableLiveData<>();

    /**
     * Needs getWatchRedisData to have posted its result and commonRunningCourse to carry type,
     * frediskey and fstarttime. info.map is read on the calling thread, so a missing result throws
     * here before any Rx work starts.
     */
    public void createGarminOrSuuntoFiles() {
        RedisRunningData info = getRedisRunningDataLiveData.getValue();
        Log.d("info.", info.map.toString());
        Long starttime = DataUtils.stringToLong(info.map.get("fstarttime"));
        // Builds date folders from fstarttime in the summary map as "/" + type + "/" + year + "/"
        // + month + "/" + day + "/". The same string later becomes the row's ffilepath.
        path = "/" + commonRunningCourse.type + "/" + DateUtils.year(new Date(starttime)) + "/" + DateUtils.month(new Date(starttime)) + "/" + DateUtils.day(new Date(starttime)) + "/";

        // Inserts a new row built from the summary map for "cc" or "fc". Any exception, or any
        // other type, yields -1, which the next stage treats as failure.
        Observable.fromCallable(() -> {
                    try {
                        if (commonRunningCourse.type.equals("cc")) {
                            contestCourseHistory = new ContestCourseHistory(info.map);
                            contestCourseHistory.frediskey = commonRunningCourse.frediskey;
                            return contestCourseHistoryRepository.insert(contestCourseHistory);
                        } else if (commonRunningCourse.type.equals("fc")) {
                            freeCourseHistory = new FreeCourseHistory(info.map);
                            freeCourseHistory.frediskey = commonRunningCourse.frediskey;
                            return freeCourseHistoryRepository.insert(freeCourseHistory);
                        }
                    } catch (Exception e) {
                        return -1L;
                    }

                    return -1L;
                })
                .flatMap(theIndex -> {
                    // Only a positive row id continues. fileName joins that id, the preference
                    // user id and commonRunningCourse.fstarttime. get() later builds names from
                    // the row's fidx, fuserid and fstarttime, so those values must match for the
                    // files to be found.
                    if (theIndex > 0L) {
                        fidx = theIndex;
                        fileName = String.valueOf(fidx) + "_" + fuserid + "_" + commonRunningCourse.fstarttime;
                        Observable<Integer> track = writeFile("track", info.tracks).subscribeOn(Schedulers.io());
                        Observable<Integer> cadence = writeFile("cadence", info.cadences).subscribeOn(Schedulers.io());
                        Observable<Integer> heart = writeFile("heart", info.hearts).subscribeOn(Schedulers.io());
                        Observable<Integer> interval = writeFile("interval", info.intervals).subscribeOn(Schedulers.io());
                        Observable<Integer> check = writeFile("check", info.checks).subscribeOn(Schedulers.io());

                        // Zips the five write counts into one result. Every writeFile call has
                        // already finished before zip subscribes.
                        return Observable.zip(track,
                                cadence,
                                heart,
                                interval,
                                check,
                                (trackCount, cadenceCount, heartCount, intervalCount, checkCount)
                                        -> new RedisRunningData(trackCount, cadenceCount, heartCount, intervalCount, checkCount));
                    } else {
                        // The failure text travels on as a RedisRunningData, which the next stage
                        // passes through untouched.
                        return Observable.just(new RedisRunningData("Fail to insert DB"));
                    }
                })
                .map(dbcount -> {
                    // When the writes produced a usable result, the row gets its id, path, STOP
                    // status and last chunk indexes set to count minus one. Four track files give
                    // ftrackfileindex 3, and zero files give -1, which get() reads as no chunks.
                    // The heart index is left unchanged when no heart file was written.
                    if (dbcount.bool) {
                        int i = 0;

                        if (commonRunningCourse.type.equals("cc")) {
                            contestCourseHistory.fidx = fidx.intValue();
                            contestCourseHistory.ffilepath = path;
                            contestCourseHistory.fstatus = RunningStatus.STOP.getValue(); // 비정상
                            contestCourseHistory.ftrackfileindex = dbcount.trackFileCnt - 1;
                            contestCourseHistory.fcadencefileindex = dbcount.cadencesFileCnt - 1;
                            if (dbcount.heartsFileCnt > 0) {
                                contestCourseHistory.fheartfileindex = (dbcount.heartsFileCnt - 1) + "";
                            }
                            contestCourseHistory.fintervalfileindex = dbcount.intervalsFileCnt - 1;
                            // update returns the number of rows changed; exactly 1 counts as
                            // success below.
                            i = contestCourseHistoryRepository.update(contestCourseHistory);
                        } else if (commonRunningCourse.type.equals("fc")) {
                            freeCourseHistory.fidx = fidx.intValue();
                            freeCourseHistory.ffilepath = path;
                            freeCourseHistory.fstatus = RunningStatus.STOP.getValue(); // 비정상
                            freeCourseHistory.ftrackfileindex = dbcount.trackFileCnt - 1;
                            freeCourseHistory.fcadencefileindex = dbcount.cadencesFileCnt - 1;
                            if (dbcount.heartsFileCnt > 0) {
                                freeCourseHistory.fheartfileindex = (dbcount.heartsFileCnt - 1) + "";
                            }
                            freeCourseHistory.fintervalfileindex = dbcount.intervalsFileCnt - 1;
                            i = freeCourseHistoryRepository.update(freeCourseHistory);
                        }

                        if (i == 1) {
                            return new RedisRunningData(true);
                        } else {
                            return new RedisRunningData("Fail to update DB");
                        }
                    }
                    return dbcount;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    insertRunningDataLiveData.postValue(response);
                }, (throwable) -> {
                    // Exceptions from any stage arrive as a RedisRunningData built from their
                    // message.
                    RedisRunningData redisRunningData = new RedisRunningData(throwable.getLocalizedMessage());
                    insertRunningDataLiveData.postValue(redisRunningData);
                });
    }


    public MutableLiveData<Boolean> delRunningDataYNLiveData = new MutableLiveData<>();

    /**
     * Runs deleteDB and deleteKey in parallel on io and posts true once both have emitted. If
     * either fails, error is posted instead.
     */
    public void deleteAll(boolean isDelDB){
        Observable.zip(deleteDB(isDelDB).subscribeOn(Schedulers.io()),
                deleteKey(commonRunningCourse.db, commonRunningCourse.frediskey).subscribeOn(Schedulers.io()),
                (aBoolean, aBoolean2) -> true
        )   .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
            delRunningDataYNLiveData.postValue(true);
        }, e -> {
            error.postValue(e);
        });
    }

    /**
     * With isDelDB false no row or file is touched.
     */
    public Observable<Boolean> deleteDB(boolean isDelDB){
        if(!isDelDB) {
            return Observable.just(true);
        }

        if (commonRunningCourse.type.equals("cc")) {
            // The entity is captured at call time, so paths come from the one stored at insert
            // while the row id comes from fidx. Unlike delete(ContestCourseHistory), this chain
            // also removes heart chunks.
            ContestCourseHistory ch = contestCourseHistory;
            return Observable.fromCallable(() -> contestCourseHistoryRepository.delete(fidx.intValue()))
                    .map(integer -> deleteFiles(
                            ch.ffilepath,
                            ch.fidx + "_" + ch.fuserid + "_" + ch.fstarttime + "_track",
                            ch.ftrackfileindex + ""))
                    .map(aBoolean -> deleteFiles(
                            ch.ffilepath,
                            ch.fidx + "_" + ch.fuserid + "_" + ch.fstarttime + "_cadence",
                            ch.fcadencefileindex + ""))
                    .map(aBoolean -> deleteFiles(
                            ch.ffilepath,
                            ch.fidx + "_" + ch.fuserid + "_" + ch.fstarttime + "_interval",
                            ch.fintervalfileindex + ""))
                    .map(aBoolean -> deleteFiles(
                            ch.ffilepath,
                            ch.fidx + "_" + ch.fuserid + "_" + ch.fstarttime + "_heart",
                            ch.fheartfileindex + ""));
        } else if (commonRunningCourse.type.equals("fc")) {
            FreeCourseHistory fh = freeCourseHistory;
            return Observable.fromCallable(() -> freeCourseHistoryRepository.delete(fidx.intValue()))
                    .map(integer -> deleteFiles(
                            fh.ffilepath,
                            fh.fidx + "_" + fh.fuserid + "_" + fh.fstarttime + "_track",
                            fh.ftrackfileindex + ""))
                    .map(aBoolean -> deleteFiles(
                            fh.ffilepath,
                            fh.fidx + "_" + fh.fuserid + "_" + fh.fstarttime + "_cadence",
                            fh.fcadencefileindex + ""))
                    .map(aBoolean -> deleteFiles(
                            fh.ffilepath,
                            fh.fidx + "_" + fh.fuserid + "_" + fh.fstarttime + "_interval",
                            fh.fintervalfileindex + ""))
                    .map(aBoolean -> deleteFiles(
                            fh.ffilepath,
                            fh.fidx + "_" + fh.fuserid + "_" + fh.fstarttime + "_heart",
                            fh.fheartfileindex + ""));
        }

        // Any other type deletes nothing and still emits true.
        return Observable.just(true);
    }

    /**
     * Deletes the summary key and its five suffixed keys, writes an "err:" entry with an empty
     * code for the key, then closes the connection. The last stage returns true whether or not the
     * connection succeeded, so deleteAll treats a failed connection as done.
     */
    public Observable<Boolean> deleteKey(int db, String key) {
        Log.d("삭제 한다잇", db + "," + key);
        return connectJedis()
                .map(aBoolean -> {
                    if (aBoolean) {
                        redisRepository.dataDelete(db, key);
                        redisRepository.dataDelete(db, key + "_track");
                        redisRepository.dataDelete(db, key + "_cadence");
                        redisRepository.dataDelete(db, key + "_heart");
                        redisRepository.dataDelete(db, key + "_interval");
                        redisRepository.dataDelete(db, key + "_checkpoint");

                        return true;
                    }
                    return false;
                })
                .map(aBoolean -> {
                    if(aBoolean) {
                        // Only reached after the keys were deleted, so each recorded entry matches
                        // a completed removal.
                        writeError("", key);
                        return true;
                    }
                    return false;
                })
                .map(aBoolean -> {
                    if(aBoolean) {
                        redisRepository.close();
                    }
                    return true;
                });
    }
}
