/*
 * Loads a user's meeting list from the server and saves single meetings through the local
 * repository, reporting results through LiveData fields. getMeetingList sends the user id kept in
 * preferences and posts the response to meetingResult. checkMeetingdata asks the repository
 * whether a meeting sequence number is already stored and sets existData. insertMeetingdata copies
 * a Meeting into a DgmMeeting entity, inserts it, and sets insertYN or posts the failure to error.
 * Each subscription is handed to BaseViewModel through addDisposable.
 */
package com.pridavia.daegu.ui.meeting;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.DgmMeeting;
import com.pridavia.daegu.data.model.Meeting;
import com.pridavia.daegu.data.model.MeetingResponse;
import com.pridavia.daegu.data.repository.MeetingRepository;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class MyMeetingViewModel extends BaseViewModel {
    private Context context;
    private ApiManager apiManager;
    private AppData mAppData;
    private Application mApplication;
    private MeetingRepository meetingRepository;

    public MutableLiveData<MeetingResponse> meetingResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> insertYN = new MutableLiveData<>();
    public MutableLiveData<Boolean> existData = new MutableLiveData<>();
    public MutableLiveData<Throwable> error = new MutableLiveData<>();

    public MyMeetingViewModel(Application application) {
        super(application);
        apiManager = ApiManager.getInstance(application);
        context = application.getApplicationContext();
        mApplication = application;
        // The application context is cast to AppData, so the app's Application class must be
        // AppData or a subclass, or construction throws ClassCastException.
        mAppData = (AppData) application.getApplicationContext();
        meetingRepository = MeetingRepository.getInstance(application);
    }

    public void getMeetingList() {
        // When no id has been saved under this key, an empty id is sent.
        String id = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        addDisposable(apiManager.getUserService().getMeetingList(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null result is ignored, so observers keep the previous list. Failures are
                    // only logged and are not posted to error.
                    if (result != null) {
                        meetingResult.postValue(result);
                    }
                },
                        throwable -> {
                    Log.d("abcd1122", String.valueOf(throwable.getLocalizedMessage()));
                        }));

    }

    public void checkMeetingdata(int fseq) {
        addDisposable(
                Observable.fromCallable(() -> {
                    // isExist runs on the io scheduler, off the main thread. observeOn brings the
                    // Boolean back to the main thread, where setValue must be called.
                    return meetingRepository.isExist(fseq);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> {
                            existData.setValue(res);
                        })
        );

    }
    public void insertMeetingdata(Meeting meeting) {
        // Only the fields assigned below are copied. Others, such as the fimageURL set by the list
        // adapter, do not reach the entity.
        DgmMeeting DgmMeeting = new DgmMeeting();
        DgmMeeting.fmeetseq = meeting.fmeetseq;
        DgmMeeting.fareanm = meeting.fareanm;
        DgmMeeting.froadnm = meeting.froadnm;
        DgmMeeting.froadimg = meeting.froadimg;
        DgmMeeting.froadimgpath = meeting.froadimgpath;
        DgmMeeting.fnickname = meeting.fnickname;
        DgmMeeting.fracetypenm = meeting.fracetypenm;
        DgmMeeting.ftitle = meeting.ftitle;
        DgmMeeting.fmeetdt = meeting.fmeetdt;
        DgmMeeting.fmeetloc = meeting.fmeetloc;
        DgmMeeting.fmeetcnt = meeting.fmeetcnt;
        DgmMeeting.frangenm = meeting.frangenm;
        DgmMeeting.fdistidx = meeting.fdistidx;
        DgmMeeting.fgoaldist = meeting.fgoaldist;
        DgmMeeting.flatfm = meeting.flatfm;
        DgmMeeting.flonfm = meeting.flonfm;
        addDisposable(
                Observable.fromCallable(() -> {
                    // fromCallable turns a null return into an error, so a null from insert goes
                    // to the error handler rather than the rowId check.
                    return meetingRepository.insert(DgmMeeting);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rowId -> {
                            if (rowId != null) {
                                insertYN.setValue(true);
                            }
                        },
                                e ->{
                            // postValue delivers later on the main thread; if a second error
                            // arrives before then, only the last one is seen by observers.
                            error.postValue(e);
                                })
        );
    }
}
