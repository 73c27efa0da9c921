/*
 * Supplies the main screen with banner lists, stored user details and flags, FCM token
 * registration, a profile refresh and crash-file writing. getSlideBanner first fills each banner
 * list with one caller-supplied default, replaces it with the server's list only when that list is
 * non-empty, and posts both lists on success, on error and when offline. Getters and setters read
 * and write mAppData.pref under fixed string keys, returning "" or false when a key is absent. The
 * network calls observe on the main thread, are registered with addDisposable, and send failures
 * to err.
 */
package com.pridavia.daegu.ui.main;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.LoginResponse;
import com.pridavia.daegu.data.repository.AppointedCourseRepository;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.data.repository.FreeCourseHistoryRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckRunningViewModel extends BaseViewModel {
    /**
     * These two lists are the very instances posted to the LiveData below, so a later
     * getSlideBanner call clears and refills what observers already hold.
     */
    public List<BannerItem> bannerItemList1 = new ArrayList<>();
    public List<BannerItem> bannerItemList2 = new ArrayList<>();
    public MutableLiveData<List<BannerItem>> bannerItemLiveList1 = new MutableLiveData<>();
    public MutableLiveData<List<BannerItem>> bannerItemLiveList2 = new MutableLiveData<>();
    public MutableLiveData<ContestCourseHistory> unfinishExist = new MutableLiveData<>();
    public MutableLiveData<AppointedCourseHistory> unfinishExist2 = new MutableLiveData<>();
    public MutableLiveData<FreeCourseHistory> unfinishExist3 = new MutableLiveData<>();

    /**
     * Kept as a field so the getProfile callback can build the profile image path from the id read
     * before the request.
     */
    String id = "";
    public MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();
    public MutableLiveData<Throwable> err = new MutableLiveData<>();

    private ContestCourseHistoryRepository contestCourseHistoryRepository;
    private AppointedCourseRepository appointedCourseRepository;
    private FreeCourseHistoryRepository freeCourseHistoryRepository;
    private ApiManager apiManager;
    private Context context;

    private AppData mAppData;

    public CheckRunningViewModel(@NonNull Application application) {
        super(application);

        context = application.getApplicationContext();

        apiManager = ApiManager.getInstance(application);
        mAppData = (AppData)application.getApplicationContext();
        contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
        appointedCourseRepository = AppointedCourseRepository.getInstance(application);
        freeCourseHistoryRepository = FreeCourseHistoryRepository.getInstance(application);
    }

    /**
     * Example: with topBanner "a" and buttomBanner "b", the lists become [a] and [b]; they stay
     * that way offline, on error, or when the server sends empty lists.
     */
    public void getSlideBanner(String topBanner,String buttomBanner){
        bannerItemList1.clear();
        bannerItemList1.add(new BannerItem(topBanner));

        bannerItemList2.clear();
        bannerItemList2.add(new BannerItem(buttomBanner));


        if(NetworkUtils.isNetworkConnected(context)){


            addDisposable(apiManager.getCommonService().slideBanner()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        // When the response result is false, the defaults set above are kept and
                        // still posted.
                        if(r.isResult()){
                            // An empty server list leaves that list's default in place; each list
                            // is decided on its own.
                            if(r.slideTopBanner.size()>0){
                                bannerItemList1.clear();
                                bannerItemList1.addAll(r.slideTopBanner);
                            }
                            if(r.slideButtomBanner.size()>0){
                                bannerItemList2.clear();
                                bannerItemList2.addAll(r.slideButtomBanner);
                            }
                        }
                        bannerItemLiveList1.postValue(bannerItemList1);
                        bannerItemLiveList2.postValue(bannerItemList2);
                    }, e -> {
                        bannerItemLiveList1.postValue(bannerItemList1);
                        bannerItemLiveList2.postValue(bannerItemList2);
                        err.postValue(e);
                    })
            );
        }else{
            bannerItemLiveList1.postValue(bannerItemList1);
            bannerItemLiveList2.postValue(bannerItemList2);
        }
    }

    public void getContestRunning(){
    }
    public void getAppointedRunning(){
    }

    public String getUserName() {
        // Returns "" when no user name has been stored.
        return mAppData.pref.getString("PREF_KEY_USER_NAME","");
    }

    public String getGroupCode() {
        return mAppData.pref.getString("PREF_KEY_USER_GRPCD","");
    }

    public String getUserProfileUrl() {
        return mAppData.pref.getString("PREF_KEY_USER_PROFILE","");
    }


    public Boolean getPushAgreement(){
        return mAppData.pref.getBoolean("PREF_KEY_PUSH_AGREEMENT", false);
    }
    public void setPushAgreement(Boolean b){
        mAppData.pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", b);
    }

    public void setPush(Boolean b){
        mAppData.pref.putBoolean("PREF_KEY_PUSH", b);
    }


    public Boolean getPermissionPopup(){
        return mAppData.pref.getBoolean("PREF_KEY_PERMISSION_POPUP", false);
    }
    public void setPermissionPopup(Boolean b){
        mAppData.pref.putBoolean("PREF_KEY_PERMISSION_POPUP", b);
    }


    public void sendFCMToken(String token){
        // The token is written to preferences only after the server accepts it, so a send that
        // fails or is refused is tried again on the next call with the same token.
        if( mAppData.pref.getString("PREF_KEY_FCM_TOKEN","").equals( token) ){
            //이전 FCM 토큰이 같을경우 전송하지 않는다.
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Sends "" as the user index when none is stored.
        params.put("comFCM.fuseridx", mAppData.pref.getString("PREF_KEY_USER_IDX",""));
        params.put("comFCM.ftoken", token);
        params.put("comFCM.fphone", "android");
        params.put("comFCM.fmodel", Build.MODEL);

        addDisposable(apiManager.getUserService().sendFcmToken(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // The token is stored only when the response exists and its result flag is
                    // true; other outcomes change nothing.
                    if(r != null)
                        if(r.result) {
                            mAppData.pref.putString("PREF_KEY_FCM_TOKEN",token);
                        }
                }, e -> {
                    err.postValue(e);
                })
        );

    }

    public void getProfile(){
        // With no stored user id the method returns without a request and nothing is posted.
        id = mAppData.pref.getString("PREF_KEY_USER_ID","");
        if("".equals(id)){
            return;
        }


        Map<String, String> parameters = new HashMap<>();
        // The request key repeats the id just read into the id field.
        parameters.put("sysUser.fuserid",mAppData.pref.getString("PREF_KEY_USER_ID",""));
        addDisposable(
                apiManager.getUserService().getUser(parameters)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> {
                            if(r != null)
                            if(r.result){
                                //로그인  최신 세션ID 저장
                                mAppData.pref.putString("PREF_KEY_USER_SESSION",  r.getUser().getFsession());
                                // The stored profile URL is replaced only when the image name is
                                // non-empty; a blank name keeps the previous URL.
                                if(!r.sysUser.getFimg().equals("")){
                                    mAppData.pref.putString("PREF_KEY_USER_PROFILE",  "https://app.example/files/user/profile/" + id + "/" + r.getUser().getFimg());
                                 }
                                // Observers are notified only when the response result is true.
                                loginResponse.postValue(r);

                            }
                        }, e -> {
                            err.postValue(e);
                        })
        );
    }

    /**
     * Writes the throwable's full stack trace to a text file in an error folder under the app's
     * external cache directory.
     */
    public void createErrorFile(Throwable throwable) {
        try {
            FileUtil fu = new FileUtil();
            String fpath = mAppData.getApplicationContext().getExternalCacheDir() + "/error/";
            fu.createPath(fpath);
            // The name is a timestamp with a two-digit year, Korean unit characters and colons,
            // followed by "_error.txt", so each second gives a new file.
            String ftempname = new SimpleDateFormat("yy년MM월dd일HH:mm:ss").format(new Date()) + "_error.txt";

            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // printStackTrace into a StringWriter captures the trace, including causes, as one
            // string.
            throwable.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string

            // The folder path is built again from the same expression as fpath, so both name the
            // same folder.
            new FileUtil().writeFile(mAppData.getApplicationContext().getExternalCacheDir() + "/error/", ftempname, sStackTrace);
        } catch (Exception e) {
            // Any failure is only logged and never rethrown to the caller.
            Log.d("ErrorFileCreateFail", e.getLocalizedMessage());
        }
    }

}
