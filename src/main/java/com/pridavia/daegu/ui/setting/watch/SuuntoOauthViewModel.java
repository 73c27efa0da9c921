/*
 * Runs the three network steps of Suunto account linking and keeps the state carried between them.
 * getSuuntoKey fetches this user's client ID and secret from the app server into preferences, and
 * getAccessCode builds the authorize URL from them. getAccessToken exchanges the redirect code for
 * tokens, keeping them both in fields and in preferences. insertSuuntoToken then sends those
 * fields to the app server. Each step reports through its own LiveData, which the activity
 * observes to start the next, so the methods must run in this order.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.SuuntoOauthManager;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.WatchOauthDataUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

import org.json.JSONObject;

public class SuuntoOauthViewModel extends BaseViewModel {

    private final SuuntoOauthManager suuntoOauthManager;
    private final AppData mAppData;
    private ApiManager apiManager;
    /**
     * Sent both in the authorize URL and in the token request, which OAuth 2.0 requires to be
     * identical. Its path is also what the activity's WebView client looks for.
     */
    private final String redirect_uri = "https"+"://app.example/app/"+ "sunto/main.ubs";
    private String code;
    private String grant_type = "authorization_code";
    public String userId;

    /**
     * Filled by getAccessToken and read by insertSuuntoToken; these fields stay null until a token
     * reply has been parsed.
     */
    private String access_token;
    private String expires_in;
    private String jti;
    private String refresh_token;
    private String scope;
    private String token_type;
    private String uk;
    private String ukv;
    private String user;

    /**
     * One result channel per step. A value arrives only after the matching request ends, and true
     * is what lets the activity move on.
     */
    private final MutableLiveData<Boolean> checkgetKey = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkgettoken = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isInsertToken = new MutableLiveData<>();


    public SuuntoOauthViewModel(@NonNull Application application) {
        super(application);

        suuntoOauthManager = SuuntoOauthManager.getInstance();
        mAppData = (AppData) application.getApplicationContext();
        apiManager = ApiManager.getInstance(application);
        // Read once here with an empty default. fauthentication below is derived from this cached
        // copy, while fuserid reads the preference again.
        userId = mAppData.pref.getString("PREF_KEY_USER_ID", "");

    }

    //서버에 현재 회원에대한 key값 요청
    public void getSuuntoKey() throws Exception{

        HashMap<String, Object> param = new HashMap<>();
        Log.d("순토보내기전데이터",mAppData.pref.getString("PREF_KEY_USER_ID"," ")
                                +" "+"2");
        param.put("watchKeys.fuserid", mAppData.pref.getString("PREF_KEY_USER_ID",""));
        param.put("watchKeys.fauthentication", WatchOauthDataUtils.encodeSha256(userId));
        param.put("watchKeys.ftype","2");

        addDisposable(apiManager.getUserService().getKey(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    Log.d("결과확인", data.fapipublickey +" "+ data.result+" "+data.msg+data.ftype);
                    // The client ID and secret are stored before checkgetKey fires, because the
                    // observer immediately calls getAccessCode, which reads the ID back.
                    if (data.result) {
                        mAppData.pref.putString("PREF_KEY_SUUNTO_CLIENT_ID", data.getFapipublickey());
                        mAppData.pref.putString("PREF_KEY_SUUNTO_CLIENT_SECRET", data.getFapisecretkey());

                        checkgetKey.setValue(true);
                    } else {

                        checkgetKey.setValue(false);
                    }

                }, throwable -> {
                    Log.d("error 메시지1", throwable.getLocalizedMessage()+throwable.toString()+throwable.getMessage());
                    checkgetKey.setValue(false);
                }));

    }

    public String getAccessCode() {
        // With a stored client ID of abc, the result is
        // ...authorize?response_type=code&client_id=abc&redirect_uri= followed by redirect_uri,
        // unencoded.
        return "https://cloudapi-oauth.suunto.com/oauth/authorize?response_type=code&client_id=" + mAppData.pref.getString("PREF_KEY_SUUNTO_CLIENT_ID","") + "&redirect_uri=" + redirect_uri;
    }

    public void getAccessToken(String url) {
        // Takes the text after the first '?' and up to any second one, e.g. ...main.ubs?code=abc
        // gives code=abc, so code becomes abc.
        String queryStr = url.split("\\?")[1];
        Map<String, String> queryMap = WatchOauthDataUtils.getQueryMap(queryStr);
        code = queryMap.get("code");

        // HTTP Basic credentials are the Base64 of clientId:clientSecret, e.g. ID a and secret b
        // give "a:b" and the header value Basic YTpi.
        String encodeClientIdSecret = "Basic " + ByteString.encodeUtf8(mAppData.pref.getString("PREF_KEY_SUUNTO_CLIENT_ID","") + ":" + mAppData.pref.getString("PREF_KEY_SUUNTO_CLIENT_SECRET",""))
                .base64();

        Map<String, String> tokenMap = new HashMap<String, String>();
        tokenMap.put("grant_type", grant_type);
        tokenMap.put("code", code);
        tokenMap.put("redirect_uri", redirect_uri);

        addDisposable(suuntoOauthManager.getSuuntoService().getToken(tokenMap, encodeClientIdSecret)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            // Every key read below must be present in the reply; getString throws
                            // on a missing one.
                            String result = data.string();
                            JSONObject json = new JSONObject(result);
                            access_token = json.getString("access_token");
                            expires_in = json.getString("expires_in");
                            jti = json.getString("jti");
                            refresh_token = json.getString("refresh_token");
                            scope = json.getString("scope");
                            token_type = json.getString("token_type");
                            uk = json.getString("uk");
                            ukv = json.getString("ukv");
                            user = json.getString("user");
                            mAppData.pref.putString("PREF_KEY_SUUNTO_ACCESS_TOKEN", json.getString("access_token"));
                            mAppData.pref.putString("PREF_KEY_SUUNTO_REFRESH_TOKEN", json.getString("refresh_token"));
                            mAppData.pref.putString("PREF_KEY_SUUNTO_EXPIRED_IN", json.getString("expires_in"));
                            mAppData.pref.putString("PREF_KEY_SUUNTO_USER", json.getString("user"));
                            mAppData.pref.putString("PREF_KEY_SUUNTO_JTI", json.getString("jti"));
                            // Stores the current time in epoch milliseconds as text, so both keys
                            // start from the same moment.
                            mAppData.pref.putString("PREF_KEY_WATCH_CONNECT_DATE",""+System.currentTimeMillis());
                            mAppData.pref.putString("PREF_KEY_WATCH_DATE_GET_DATE",""+System.currentTimeMillis());
                            mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 2);

                            // Fired only after all fields are set, because the observer calls
                            // insertSuuntoToken, which sends them.
                            checkgettoken.setValue(true);
                        },
                        throwable -> {
                            Log.d("순토Oauth과정", String.valueOf(throwable.getLocalizedMessage()));
                            // A failed exchange resets the connected watch type to 0.
                            mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                            checkgettoken.setValue(false);
                        }
                ));

    }

    /**
     * Must follow a successful getAccessToken on this same instance; otherwise every token
     * parameter sent is null.
     */
    public void insertSuuntoToken() {

        Log.d("순토Oauth과정", expires_in + " " + jti + " " + scope + " " + token_type + " " + uk + " " + ukv + " " + user + " " + userId);
        HashMap<String, Object> param = new HashMap<>();
        param.put("access_token", access_token);
        param.put("expires_in", expires_in);
        param.put("jti", jti);
        param.put("refresh_token", refresh_token);
        param.put("scope", scope);
        param.put("token_type", token_type);
        param.put("uk", uk);
        param.put("ukv", ukv);
        param.put("user", user);

        addDisposable(apiManager.getUserService().insertSuuntoToken(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // IS_TOKEN counts as success too, so a token already on the server still
                    // completes the link. Any error code other than ERR_REG_TOKEN sets no value,
                    // and the activity then stays open.
                    if(data.isResult()||data.getErrcode().equals("IS_TOKEN")){
                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 2);
                        isInsertToken.setValue(true);

                    } else if(data.getErrcode().equals("ERR_REG_TOKEN")){
                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                        isInsertToken.setValue(false);
                    }
                }, throwable -> {
                    mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 0);
                    isInsertToken.postValue(false);
                })

        );
    }

    public MutableLiveData<Boolean> getCheckgetKey() {
        return checkgetKey;
    }

    public MutableLiveData<Boolean> getCheckToken() {
        return checkgettoken;
    }

    public MutableLiveData<Boolean> isInsertToken(){
        return isInsertToken;
    }
}
