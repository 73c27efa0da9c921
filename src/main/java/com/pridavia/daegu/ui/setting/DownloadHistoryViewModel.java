/*
 * Fetches a signed-in user's downloadable run records from the server and stores them in local
 * repositories, reporting progress through LiveData. getMonthList asks the server for a race
 * type's date entries and publishes their display text to one of three month lists.
 * getDownloadList fetches the records for a type and month, keeps the response in a field and
 * hands off to the save method matching the type. Each save method maps every record to an entity
 * on the io scheduler, inserting it or updating the row with the same key and user id, then
 * signals on the main thread. The fixed and free variants then also store the response's route or
 * meeting entries before setting their done flag. Every subscription goes through addDisposable.
 */
package com.pridavia.daegu.ui.setting;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.DgmAppointedCourse;
import com.pridavia.daegu.data.local.room.entity.DgmMeeting;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.RecordsResponse;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.repository.AppointedCourseHistoryRepository;
import com.pridavia.daegu.data.repository.AppointedCourseRepository;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.data.repository.MeetingRepository;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadHistoryViewModel extends BaseViewModel {
    /**
     * Last response with status "OK" from getDownloadList; the save methods read it, so
     * getDownloadList must have stored a response before any of them runs.
     */
    private RecordsResponse recordsResponse;
    /**
     * These entity fields are reassigned for every record or entry mapped, so after a save each
     * holds only the last entity built.
     */
    public ContestCourseHistory contestCourseHistory;
    public AppointedCourseHistory appointedCourseHistory;
    public FreeCourseHistory freeCourseHistory;
    public DgmAppointedCourse dgmAppointedCourse;
    public DgmMeeting dgmMeeting;
    private Context context;

    /**
     * One list per race type: ct for "contestrace", fx for "fixrace", fr for "freerace".
     */
    public MutableLiveData<List<String>> ctMonthList = new MutableLiveData<>();
    public MutableLiveData<List<String>> fxMonthList = new MutableLiveData<>();
    public MutableLiveData<List<String>> frMonthList = new MutableLiveData<>();

    /**
     * Set true when a type's whole save chain completes and false when any stage of it errors.
     */
    public MutableLiveData<Boolean> isCtDownEnd = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFixDownEnd = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFrDownEnd = new MutableLiveData<>();

    /**
     * Set only to false, when a save method finds the stored result list null; no done flag is set
     * in that case.
     */
    public MutableLiveData<Boolean> isDataExist = new MutableLiveData<>();
    /**
     * Set true when either network call fails.
     */
    public MutableLiveData<Boolean> isError = new MutableLiveData<>();

    private AppData mAppData;
    private String id;
    private ApiManager apiManager;
    private ContestCourseHistoryRepository contestCourseHistoryRepository;
    private AppointedCourseHistoryRepository appointedCourseHistoryRepository;
    private AppointedCourseRepository appointedCourseRepository;
    private FreeCourseHistoryRepository freeCourseHistoryRepository;
    private MeetingRepository meetingRepository;

    public DownloadHistoryViewModel(@NonNull Application application) {
        super(application);

        // Relies on the application object being an AppData instance.
        mAppData = (AppData) application.getApplicationContext();

        apiManager = ApiManager.getInstance(application);

        context = application.getApplicationContext();

        // Read once here, with "" if nothing is stored, so a user id saved later is not seen by
        // this instance.
        id = mAppData.pref.getString("PREF_KEY_USER_ID", "");

        contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);

        appointedCourseHistoryRepository = AppointedCourseHistoryRepository.getInstance(application);

        appointedCourseRepository = AppointedCourseRepository.getInstance(application);

        freeCourseHistoryRepository = FreeCourseHistoryRepository.getInstance(application);

        meetingRepository = MeetingRepository.getInstance(application);
    }

    /**
     * Posts only when the server returns at least one entry; an empty result or an unknown type
     * leaves every month list unchanged and sets no flag.
     */
    public void getMonthList(String type, String month) {
        List<String> monthList = new ArrayList<>();

        Map<String, String> options = new HashMap<>();
        options.put("id", id);
        options.put("type", type);
        options.put("dt", month);

        // Results are observed on the main thread because LiveData.setValue must be called there.
        addDisposable(apiManager.getUserService()
                .getDownloadDateList(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.getResult_list().isEmpty()) {
                        for (int i=0; i<response.getResult_list().size(); i++) {
                            // Each entry's display text comes from getFullText, which needs the
                            // application context.
                            monthList.add(response.getResult_list().get(i).getFullText(context));
                        }

                        if ("contestrace".equals(type)) {
                            ctMonthList.setValue(monthList);

                        } else if ("fixrace".equals(type)) {
                            fxMonthList.setValue(monthList);

                        } else if ("freerace".equals(type)) {
                            frMonthList.setValue(monthList);
                        }
                    }
                }, t -> {
                    // Any failure of the request only prints the trace and raises isError.
                    t.printStackTrace();

                    isError.setValue(true);
                }));
    }

    /**
     * Only a response whose status is "OK" is stored and saved; any other status is dropped
     * without setting a flag. For example, type "fixrace" with status "OK" leads to
     * saveFixraceData.
     */
    public void getDownloadList(String type, String month) {
        Map<String, String> options = new HashMap<>();
        options.put("id", id);
        options.put("type", type);
        options.put("dt", month);

        addDisposable(apiManager.getUserService()
                .getDownloadList(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if ("OK".equals(response.getStatus())) {
                        recordsResponse = response;

                        if ("contestrace".equals(type)) {
                            saveContestraceData();

                        } else if ("fixrace".equals(type)) {
                            saveFixraceData();

                        } else if ("freerace".equals(type)) {
                            saveFreeraceData();
                        }
                    }
                }, t -> {
                    isError.setValue(true);
                }));
    }

    /**
     * Writes contest records as stopped runs, updating rows that already exist, and sets
     * isCtDownEnd when all are done.
     */
    public void saveContestraceData() {
        if (recordsResponse.getResult_list() != null) {
            // subscribeOn(Schedulers.io()) below makes this map, including the repository lookups
            // and writes, run off the main thread.
            addDisposable(Observable.fromIterable(recordsResponse.getResult_list())
                    .map(record -> {
                        contestCourseHistory = new ContestCourseHistory();

                        contestCourseHistory.fpartidx = record.getFpartidx();
                        contestCourseHistory.fpayidx = record.getFpayidx();
                        contestCourseHistory.fsvruptime = record.getFsvruptime();
                        contestCourseHistory.fgoaldist = record.getFgoaldist();

                        contestCourseHistory.frediskey = record.getFrediskey();
                        // Times arrive as strings; a value Long.parseLong cannot read throws
                        // inside map, ending the stream in the error handler, and rows written for
                        // earlier records stay stored.
                        contestCourseHistory.ftottime = Long.parseLong(record.getFtottime());
                        contestCourseHistory.fstarttime = Long.parseLong(record.getFstarttime());
                        contestCourseHistory.ftotdist = record.getFtotdist();
                        contestCourseHistory.fuserid = id;
                        contestCourseHistory.fstatus = RunningStatus.STOP.getValue();
                        // Contest end date is stored as an empty string for downloaded records.
                        contestCourseHistory.fcontestenddt = "";

                        // A row is matched by record key plus user id; an existing one is updated,
                        // and the map emits 1 in place of insert's return value, which the
                        // subscriber ignores.
                        if (!contestCourseHistoryRepository.isExist(record.getFrediskey(), id)) {
                            return contestCourseHistoryRepository.insert(contestCourseHistory);
                        } else {
                            contestCourseHistoryRepository.update(contestCourseHistory);
                            return 1;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> isCtDownEnd.setValue(true))
                    .subscribe(t -> {

                    }, t -> {
                        isCtDownEnd.setValue(false);
                    }));

        } else {
            isDataExist.setValue(false);
        }
    }

    public void saveFixraceData() {
        // Captured so the follow-up stage reads the route list of this response even if a later
        // download replaces the field before the records finish.
        RecordsResponse current = recordsResponse;
        if (recordsResponse.getResult_list() != null) {
            addDisposable(Observable.fromIterable(recordsResponse.getResult_list())
                    .map(record -> {
                        appointedCourseHistory = new AppointedCourseHistory();

                        appointedCourseHistory.flandidx = record.getFlandidx();
                        appointedCourseHistory.fgoaldist = record.getFgoaldist();
                        appointedCourseHistory.frediskey = record.getFrediskey();
                        appointedCourseHistory.fsvruptime = record.getFsvruptime();
                        appointedCourseHistory.frouteidx = record.getFrouteidx();

                        appointedCourseHistory.ftottime = Long.parseLong(record.getFtottime());
                        appointedCourseHistory.fstarttime = Long.parseLong(record.getFstarttime());
                        appointedCourseHistory.ftotdist = record.getFtotdist();
                        appointedCourseHistory.fuserid = id;
                        appointedCourseHistory.fstatus = RunningStatus.STOP.getValue();

                        // Matching and update-or-insert work the same as for contest records.
                        if (!appointedCourseHistoryRepository.isExist(record.getFrediskey(), id)) {
                            return appointedCourseHistoryRepository.insert(appointedCourseHistory);
                        } else {
                            appointedCourseHistoryRepository.update(appointedCourseHistory);
                            return 1;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // Routes are stored only after every record is written, in a second
                        // subscription that is also tracked by addDisposable.
                        if (current.getResult_route_list() != null) {
                            addDisposable(Observable.fromIterable(current.getResult_route_list())
                                    .map(course -> {
                                        dgmAppointedCourse = new DgmAppointedCourse();

                                        dgmAppointedCourse.faddress = course.faddress;
                                        dgmAppointedCourse.flocationcd = course.flocationcd;
                                        dgmAppointedCourse.fsidonm = course.fsidonm;
                                        dgmAppointedCourse.froutenm = course.froutenm;
                                        dgmAppointedCourse.flocationnm = course.flocationnm;
                                        dgmAppointedCourse.fidx = course.fidx;
                                        dgmAppointedCourse.frouteimg = course.frouteimg;
                                        dgmAppointedCourse.frouteimgpath = course.frouteimgpath;

                                        // Routes are matched by fidx alone and existing ones are
                                        // left as they are; only unseen routes are inserted.
                                        if (!appointedCourseRepository.isExist(course.fidx)) {
                                            return appointedCourseRepository.insert(dgmAppointedCourse);
                                        } else {
                                            return 1;
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> isFixDownEnd.setValue(true))
                                    .subscribe(t -> {

                                    }, t -> {
                                        t.printStackTrace();

                                        isFixDownEnd.setValue(false);
                                    }));

                        } else {
                            // With no route list the download counts as finished once the records
                            // are written.
                            isFixDownEnd.setValue(true);
                        }
                    })
                    .subscribe(t -> {

                    }, t -> {
                        t.printStackTrace();

                        // An error while writing records sets false and the route stage never
                        // starts.
                        isFixDownEnd.setValue(false);
                    }));

        } else {
            isDataExist.setValue(false);
        }
    }

    public void saveFreeraceData() {
        // Captured for the meeting stage for the same reason as in saveFixraceData.
        RecordsResponse current = recordsResponse;
        if (recordsResponse.getResult_list() != null) {
            addDisposable(Observable.fromIterable(recordsResponse.getResult_list())
                    .map(record -> {
                        Log.d("데이터제대로들어왔니?", record.getFrediskey());

                        freeCourseHistory = new FreeCourseHistory();

                        freeCourseHistory.fuserid = id;
                        freeCourseHistory.fgoaldist = record.getFgoaldist();
                        freeCourseHistory.frediskey = record.getFrediskey();

                        freeCourseHistory.ftottime = Long.parseLong(record.getFtottime());
                        freeCourseHistory.fsvruptime = record.getFsvruptime();
                        // Free-race records carry a meeting index and a distance index, while
                        // contest and fixed records use part, payment, land and route indexes.
                        freeCourseHistory.fmeetidx = record.getFmeetidx();
                        freeCourseHistory.fstarttime = Long.parseLong(record.getFstarttime());
                        freeCourseHistory.fdistidx = record.getFdistidx();
                        freeCourseHistory.ftotdist = record.getFtotdist();
                        freeCourseHistory.fstatus = RunningStatus.STOP.getValue();

                        if (!freeCourseHistoryRepository.isExist(record.getFrediskey(), id)) {
                            return freeCourseHistoryRepository.insert(freeCourseHistory);
                        } else {
                            freeCourseHistoryRepository.update(freeCourseHistory);
                            return 1;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // Meetings are written only after every record is stored.
                        if (current.getResult_meeting_list() != null) {
                            addDisposable(Observable.fromIterable(current.getResult_meeting_list())
                                    .map(meeting -> {
                                        dgmMeeting = new DgmMeeting();

                                        dgmMeeting.fmeetcnt = meeting.fmeetcnt;
                                        dgmMeeting.fareanm = meeting.fareanm;
                                        dgmMeeting.fmeetdt = meeting.fmeetdt;
                                        dgmMeeting.fgoaldist = meeting.fgoaldist;
                                        dgmMeeting.froadnm = meeting.froadnm;
                                        dgmMeeting.froadimgpath = meeting.froadimgpath;
                                        dgmMeeting.fracetypenm = meeting.fracetypenm;
                                        dgmMeeting.fmeetseq = meeting.fmeetseq;
                                        dgmMeeting.fmeetloc = meeting.fmeetloc;
                                        dgmMeeting.fnickname = meeting.fnickname;
                                        dgmMeeting.flatfm = meeting.flatfm;
                                        dgmMeeting.fdistidx = meeting.fdistidx;
                                        dgmMeeting.ftitle = meeting.ftitle;
                                        dgmMeeting.froadimg = meeting.froadimg;
                                        dgmMeeting.frangenm = meeting.frangenm;
                                        dgmMeeting.flonfm = meeting.flonfm;

                                        // Meetings are matched by fmeetseq alone; existing ones
                                        // are skipped, not updated.
                                        if (!meetingRepository.isExist(meeting.fmeetseq)) {
                                            return meetingRepository.insert(dgmMeeting);
                                        } else {
                                            return 1;
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> isFrDownEnd.setValue(true))
                                    .subscribe(t -> {

                                    }, t -> {
                                        t.printStackTrace();

                                        isFrDownEnd.setValue(false);
                                    }));

                        } else {
                            // With no meeting list the free download finishes once the records are
                            // written.
                            isFrDownEnd.setValue(true);
                        }
                    })
                    .subscribe(t -> {

                    }, t -> {
                        t.printStackTrace();

                        // A record-stage error sets false and skips the meeting stage.
                        isFrDownEnd.setValue(false);
                    }));

        } else {
            isDataExist.setValue(false);
        }
    }
}
