/*
 * Holds the smartwatch screen's state as LiveData and runs the network calls behind it, using
 * preferences (mAppData.pref) to keep the connected watch type, the user names and the tokens. The
 * fragment calls getConnectedWatchType to publish the stored type, a SwitchOnEvent method to open
 * a sign-in screen or raise a warning, and switchOffEvent to ask for a disconnect. Token checks
 * and deletes run as RxJava chains registered through addDisposable and observed on the main
 * thread, and each reports back through its matching LiveData. Each success that ends a connection
 * stores type 0 before it reports.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.GarminApiManager;
import com.pridavia.daegu.data.SuuntoOauthManager;
import com.pridavia.daegu.data.model.GarminTokenResponse;
import com.pridavia.daegu.data.model.SuuntoTokenResponse;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.WatchOauthDataUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SmartwatchViewModel extends BaseViewModel {
    public static final String TAG = "SmartwatchFragment";
    /**
     * Mirrors the stored type only when getConnectedWatchType runs, with 0 meaning none. It holds
     * no value until that first call, so the SwitchOnEvent methods depend on the call having run
     * first.
     */
    public MutableLiveData<Integer> connectedwatchtype = new MutableLiveData<>();
    /**
     * Both flags start false so observers attached before any event do not open a dialog.
     */
    public MutableLiveData<Boolean> showAskDisconnectAlert = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showWarningAlert = new MutableLiveData<>(false);
    /**
     * These four start empty, and each carries the outcome of one step of a disconnect, with true
     * for success.
     */
    public MutableLiveData<Boolean> SuuntoDeauth = new MutableLiveData<>();
    public MutableLiveData<Boolean> GarminDeauth = new MutableLiveData<>();
    public MutableLiveData<Boolean> isGarminEnd = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuuntoEnd = new MutableLiveData<>();
    public MutableLiveData<GarminTokenResponse> garminTokenRes = new MutableLiveData<>();
    public MutableLiveData<SuuntoTokenResponse> suuntoTokenRes = new MutableLiveData<>();
    public GarminApiManager garminApiManager;
    public SuuntoOauthManager suuntoOauthManager;
    public ApiManager apiManager;
    private AppData mAppData;

    //Garmin Oauth
    String base_string;

    /**
     * Together with base_string, these hold the values from the last garminTokenDelete call; the
     * timestamp is seconds since the epoch as text.
     */
    String oauth_signature;
    String oauth_timestamp = "";
    String fuserid;

    public SmartwatchViewModel(Application application) {
        super(application);
        garminApiManager = GarminApiManager.getInstance();
        suuntoOauthManager = SuuntoOauthManager.getInstance();
        apiManager = ApiManager.getInstance(application);
        mAppData = (AppData) application.getApplicationContext();
        // Read once at construction, so a user id changed later is not seen by this instance.
        fuserid = mAppData.pref.getString("PREF_KEY_USER_ID", "");

    }

    public int getConnectedWatchType() {

        // The preference is read twice: once to publish it, which notifies observers, and once for
        // the return value. Both reads give 0 when nothing is stored.
        connectedwatchtype.setValue(mAppData.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0));
        return mAppData.pref.getInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
    }

    /**
     * Compares against the last published type. Type 0 opens the sign-in activity and any other
     * type raises showWarningAlert. FLAG_ACTIVITY_NEW_TASK is needed because the start goes
     * through the application context, not an activity.
     */
    public void garminSwitchOnEvent() {
        if (connectedwatchtype.getValue() == 0) {
            Intent intent = new Intent(getApplication(), GarminOauthActivity.class);
            getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            this.showWarningAlert.setValue(true);
        }
    }

    /**
     * Follows the same rule as garminSwitchOnEvent, and galaxySwitchOnEvent below does as well,
     * each with its own activity.
     */
    public void suuntoSwitchOnEvent() {
        if (connectedwatchtype.getValue() == 0) {
            Intent intent = new Intent(getApplication(), SuuntoOauthActivity.class);
            getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            this.showWarningAlert.setValue(true);
        }
    }

    public void galaxySwitchOnEvent() {
        if (connectedwatchtype.getValue() == 0) {
            Intent intent = new Intent(getApplication(), SamsungwatchActivity.class);
            getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            this.showWarningAlert.setValue(true);
        }
    }

    public void garminTokenDelete() throws GeneralSecurityException {
        // The nonce joins the current milliseconds with a random value from 0 to 999, so 5000 ms
        // and 42 give "500042".
        Random randomNonceStatic = new Random();
        randomNonceStatic.setSeed(System.currentTimeMillis());
        String consumerKey = mAppData.pref.getString("PREF_KEY_GARMIN_CONSUMER_KEY", "");
        String consumerSecret = mAppData.pref.getString("PREF_KEY_GARMIN_CONSUMER_SECRET", "");
        String nonce = "" + new Date().getTime() + randomNonceStatic.nextInt(1000); //NONCE
        String token = mAppData.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN", "");
        String token_secret = mAppData.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN_SECRET", "");

        // OAuth 1.0 wants the timestamp in whole seconds, so 1234567 ms becomes "1234".
        oauth_timestamp = String.valueOf((Calendar.getInstance().getTimeInMillis() / 1000));
        // The parameters are listed in alphabetical order because the OAuth 1.0 signature base
        // string needs them sorted. The header built below must carry the same values, or the
        // signature will not match.
        String para = "oauth_consumer_key=" + consumerKey
                + "&oauth_nonce=" + nonce
                + "&oauth_signature_method=HMAC-SHA1"
                + "&oauth_timestamp=" + oauth_timestamp
                + "&oauth_token=" + token
                + "&oauth_version=1.0";
        // The base string is the method, the encoded URL and the encoded parameter string joined
        // by '&'. The HMAC-SHA1 key is the consumer secret and the token secret joined by '&'.
        base_string = "DELETE&" + WatchOauthDataUtils.encode("https://apis.garmin.com/wellness-api/rest/user/registration") + "&" + WatchOauthDataUtils.encode(para);
        String base_string_key = consumerSecret + "&" + token_secret;
        oauth_signature = WatchOauthDataUtils.computeSignature(base_string, base_string_key);    //Oauth Signature
        oauth_signature = WatchOauthDataUtils.encode(oauth_signature);
        String header = "OAuth oauth_version=\"1.0\", "                //OAuth 제작
                + "oauth_consumer_key=\"" + consumerKey + "\""
                + ", oauth_timestamp=\"" + oauth_timestamp + "\""
                + ", oauth_nonce=\"" + nonce + "\", "
                + "oauth_signature_method=\"HMAC-SHA1\""
                + ", oauth_signature=\"" + oauth_signature + "\""
                + ",oauth_token=\"" + token + "\"";
        addDisposable(garminApiManager.getGarminService().deletetoken(header)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d("가민Oauth과정", response + "");
                    // The stored type is reset before GarminDeauth fires, so the fragment's
                    // refresh after true reads 0. On error the type is left as it was.
                    mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                    GarminDeauth.setValue(true);
                }, throwable -> {
                    Log.d(TAG, "실패" + throwable.getMessage() + throwable.getLocalizedMessage() + throwable.toString());
                    GarminDeauth.setValue(false);
                }));
    }

    public void suuntoTokenDelete() {
        String AppKey = mAppData.pref.getString("PREF_KEY_SUUNTO_CLIENT_ID", "");
        String suuntouser = mAppData.pref.getString("PREF_KEY_SUUNTO_USER", "");
        Map<String, String> data = new HashMap<>();
        data.put("user", suuntouser);
        // The access token is first fetched from the app server and kept in preferences. flatMap
        // runs the deauthorization only after that call succeeds, and a failure in either call
        // reaches the error branch. The stored type is not changed here; the fragment continues
        // with delSuuntoTokenInServer.
        addDisposable(apiManager.getUserService().getSuuntoTokenInfo(data)
                .flatMap(x -> {
                    Log.d("데이터확인", x.result + " " + x.getSuuntoToken().fscope);
                    mAppData.pref.putString("PREF_KEY_SUUNTO_ACCESS_TOKEN", x.getSuuntoToken().faccesstoken);
                    String token = "Bearer " + x.getSuuntoToken().faccesstoken;
                    return suuntoOauthManager.getSuuntoService().SuuntoDeauthorize(AppKey, token);
                })
                .map(x -> {
                    Log.d("결과확인", "" + x.toString());
                    return x;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "성공" + response);
                    SuuntoDeauth.setValue(true);
                }, throwable -> {
                    Log.d(TAG, "실패" + throwable.getMessage() + throwable.getLocalizedMessage() + throwable.toString());
                    SuuntoDeauth.setValue(false);
                }));
    }

    public void switchOffEvent() {
        // Only raises the flag; the fragment's observer picks the dialog from the stored type.
        this.showAskDisconnectAlert.setValue(true);
    }

    public void getGarminTokenInfoInServer() {
        String oauth_token = mAppData.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN", "");
        Map<String, String> data = new HashMap<>();
        data.put("fuseraccesstoken", oauth_token);
        // A false result resets the stored type to 0 before posting, so the fragment's refresh
        // clears the switches. An error is wrapped in a response that carries its message, so the
        // same observer handles it.
        addDisposable(apiManager.getUserService().getGarminTokenInfo(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data_check -> {
                    Log.d("garmin 토큰", data_check.toString());
                    if (!data_check.isResult())
                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                    garminTokenRes.postValue(data_check);
                }, throwable -> {
                    garminTokenRes.postValue(new GarminTokenResponse(throwable.getLocalizedMessage()));
                    Log.d(TAG, "실패" + throwable.getMessage() + throwable.getLocalizedMessage() + throwable.toString());
                }));
    }

    public void delGarminTokenInServer() {
        String oauth_token = mAppData.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN", "");
        Map<String, String> data = new HashMap<>();
        data.put("fuseraccesstoken", oauth_token);
        // Success resets the stored type before isGarminEnd reports true. A false result or an
        // error leaves the type unchanged.
        addDisposable(apiManager.getUserService().deleteToken(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data_check -> {
                    if (data_check.isResult()) {
                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                        isGarminEnd.postValue(true);
                    } else {
                        isGarminEnd.postValue(false);
                    }
                }, throwable -> {
                    Log.d(TAG, "실패" + throwable.getMessage() + throwable.getLocalizedMessage() + throwable.toString());
                    isGarminEnd.postValue(false);
                }));
    }

    public void getSuuntoTokenInfoInServer() {
        String username = mAppData.pref.getString("PREF_KEY_SUUNTO_USER", "");
        Map<String, String> data = new HashMap<>();
        data.put("user", username);
        // Same handling as getGarminTokenInfoInServer, with the stored user name as the key.
        addDisposable(apiManager.getUserService().getSuuntoTokenInfo(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data_check -> {
                    Log.d("suunto 토큰", data_check.toString());
                    if (!data_check.result)
                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                    suuntoTokenRes.postValue(data_check);
                }, throwable -> {
                    suuntoTokenRes.postValue(new SuuntoTokenResponse(throwable.getLocalizedMessage()));
                    Log.d(TAG, "실패" + throwable.getMessage() + throwable.getLocalizedMessage() + throwable.toString());
                }));
    }

    public void delSuuntoTokenInServer() {
        String username = mAppData.pref.getString("PREF_KEY_SUUNTO_USER", "");
        Map<String, String> data = new HashMap<>();
        data.put("user", username);
        // Last step of the disconnect started by suuntoTokenDelete. Type 0 is stored only on
        // success, before isSuuntoEnd reports true.
        addDisposable(apiManager.getUserService().deleteSuuntoToken(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data_check -> {
                    if (data_check.isResult()) {
                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                        isSuuntoEnd.postValue(true);
                    } else {
                        isSuuntoEnd.postValue(false);
                    }
                }, throwable -> {
                    Log.d(TAG, "실패" + throwable.getMessage() + throwable.getLocalizedMessage() + throwable.toString());
                    isSuuntoEnd.postValue(false);
                }));
    }
}
