/*
 * Loads the signed-in user's profile from the user service and uploads a new profile image,
 * reporting each outcome through LiveData for the settings screen to observe. getProfile reads the
 * stored user id, requests the user record, caches the profile image URL in preferences, and
 * publishes whether an image exists along with the nickname. sendImage posts the upload outcome to
 * isSend. Both requests are registered with addDisposable, so their subscriptions are handed to
 * the base class.
 */
package com.pridavia.daegu.ui.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PicturechangeViewModel extends BaseViewModel {
    // 프로필 이미지 전송 결과
    MutableLiveData<Boolean> isSend;

    /**
     * Set by getProfile from preferences and read again inside its response callback to build the
     * image path.
     */
    String id="";
    // 프로필 이미지가 존재하는지 확인
    public MutableLiveData<Boolean> isExistProfile;
    public MutableLiveData<String> nickname;

    private Application mApplication;
    private AppData mAppData;
    private ApiManager apiManager;

    public PicturechangeViewModel(@NonNull Application application) {
        super(application);
        isSend = new MutableLiveData<>();
        isExistProfile = new MutableLiveData<>();
        this.nickname= new MutableLiveData<>();

        // Requires the application class to be AppData, because the cast is what gives access to
        // its pref store.
        mAppData = (AppData) application.getApplicationContext();
        mApplication = application;

        apiManager = ApiManager.getInstance(mApplication);
    }



    public void getProfile() {
        this.id=mAppData.pref.getString("PREF_KEY_USER_ID", "");

        // With no stored user id, nothing is requested and none of the LiveData values change.
        if(!"".equals(this.id)) {

            Map<String, String> map = new HashMap<String, String>();

            map.put("sysUser.fuserid", mAppData.pref.getString("PREF_KEY_USER_ID", ""));
            addDisposable(apiManager.getUserService().getUser(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A false result flag is treated like a missing image, and the nickname is
                        // left unchanged.
                        if (response.isResult()) {
                            if (!"".equals(response.getUser().getFimg())) {
                                // Caches the full image URL, built from the user id and the
                                // returned file name, so it can be read back from preferences.
                                mAppData.pref.putString("PREF_KEY_USER_PROFILE", "https://marathon.example/files/user/profile/" + id + "/" + response.getUser().getFimg());
                                isExistProfile.setValue(true);
                            } else {
                                isExistProfile.setValue(false);
                            }
                            nickname.postValue(response.getUser().fnickname);
                        } else {
                            isExistProfile.setValue(false);
                        }
                    }, throwable ->
                    {
                        // Any request error also reports that there is no profile image.
                        isExistProfile.setValue(false);
                    }));
        }
    }

    public void sendImage(MultipartBody.Part profiles, HashMap<String,RequestBody> request){
        // Without a connection, no request is made and isSend is not updated.
        if (NetworkUtils.isNetworkConnected(getApplication())) {

            addDisposable(apiManager.getUserService().sendImage(profiles, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        // Any emitted response counts as success because its content is not
                        // checked; an error posts false instead.
                        isSend.postValue(true);
                    }, throwable -> {
                        isSend.postValue(false);
                        throwable.printStackTrace();
                    }));
        }
    }



}
