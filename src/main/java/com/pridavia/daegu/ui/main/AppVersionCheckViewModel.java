/*
 * Decides whether the installed build, fixed here as the literal "3.1.9", is older than the
 * Android version the common service reports, and posts the answer to result. checkAppVersion
 * first checks the local version and the network and only then calls the service; the response is
 * handled on the main thread and the subscription is registered with addDisposable. The store
 * string is validated, saved to preferences and then compared part by part: major, then minor,
 * then patch. Every early exit, error and equal-version case posts false, so true means only "a
 * newer version exists".
 */
package com.pridavia.daegu.ui.main;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AppVersionCheckViewModel extends BaseViewModel {
    /**
     * True only when the store version is strictly newer; postValue lets the Rx callbacks set it
     * from any thread.
     */
    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    /**
     * Set from the response before the store string is validated, so it can hold a malformed value
     * even when result ends up false.
     */
    public String  storeVersion;

    private ApiManager apiManager;
    private Context context;
    private AppData mAppData;

    public AppVersionCheckViewModel(@NonNull Application application) {
        super(application);

        context = application.getApplicationContext();
        apiManager = ApiManager.getInstance(application);
        // The cast needs the Application to be an AppData, which gives access to its pref store.
        mAppData = (AppData)application.getApplicationContext();
    }

    public void checkAppVersion(){
        if(context == null){
            result.postValue(false);
            return;
        }

        // The split argument is a regex, so the dot is escaped; "3.1.9" gives ["3","1","9"].
        String[] currentVarr = "3.1.9".split("\\.");
        if(currentVarr.length < 3){
            result.postValue(false);
            return;

        }
        // Each of the first three parts must match the signed-number pattern before
        // Integer.parseInt is used on it below.
        if(!(currentVarr[0].matches("[+-]?\\d*(\\.\\d+)?") &&
                currentVarr[1].matches("[+-]?\\d*(\\.\\d+)?") &&
                currentVarr[2].matches("[+-]?\\d*(\\.\\d+)?")) ){
            result.postValue(false);
            return;
        }

        if(NetworkUtils.isNetworkConnected(context)){

            // Example: store "3.2.0" has equal majors, then minor 1 < 2 posts true; store "3.1.9"
            // passes all three checks and reaches the final false.
            addDisposable(apiManager.getCommonService().getAppVersion()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        // A null response posts nothing, so observers get no value for this call.
                        if(r != null ){
                            storeVersion  = r.version.fandroidver;
                            String[] storeVarr = r.version.fandroidver.split("\\.");
                            if(storeVarr.length < 3){
                                result.postValue(false);
                                return;
                            }
                            if(!(storeVarr[0].matches("[+-]?\\d*(\\.\\d+)?") &&
                                    storeVarr[1].matches("[+-]?\\d*(\\.\\d+)?") &&
                                    storeVarr[2].matches("[+-]?\\d*(\\.\\d+)?")) ){
                                result.postValue(false);
                                return;
                            }

                            //마켓 버전 저장
                            mAppData.pref.putString("PREF_KEY_MARKET_VERION",storeVersion);

                            // true when the store version is newer than the installed one
                            if(Integer.parseInt(currentVarr[0]) < Integer.parseInt(storeVarr[0]) ){
                                result.postValue(true);
                                return;
                            }else if(Integer.parseInt(currentVarr[0]) > Integer.parseInt(storeVarr[0]) ){
                                result.postValue(false);
                                return;
                            }

                            // Reached only when the major parts are equal.
                            if(Integer.parseInt(currentVarr[1]) < Integer.parseInt(storeVarr[1]) ){
                                result.postValue(true);
                                return;
                            }else if(Integer.parseInt(currentVarr[1]) > Integer.parseInt(storeVarr[1]) ){
                                result.postValue(false);
                                return;
                            }

                            // Reached only when both major and minor parts are equal.
                            if(Integer.parseInt(currentVarr[2]) < Integer.parseInt(storeVarr[2]) ){
                                result.postValue(true);
                                return;
                            }else if(Integer.parseInt(currentVarr[2]) > Integer.parseInt(storeVarr[2]) ){
                                result.postValue(false);
                                return;
                            }

                            // All three parts are equal, so no update is needed.
                            result.postValue(false);


                        }
                    }, e -> {
                        // Any failure of the request is reported as "no update" rather than as an
                        // error.
                        result.postValue(false);
                    }));
        }else{
            result.postValue(false);
        }

    }

}
