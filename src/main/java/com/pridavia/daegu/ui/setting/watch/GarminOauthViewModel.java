/*
 * Runs the OAuth 1.0a handshake with Garmin's service, then registers the resulting access token
 * with the app's own server, reporting each stage through its own LiveData flag. The expected
 * order has four steps. getGarminKey fetches the consumer key and secret and saves them in
 * preferences. getFirstOauth reads them back, signs a request-token call, and keeps the returned
 * token and secret in fields. getSecondOauth parses the callback URL, signs the access-token call
 * with that secret, and saves the access token to preferences. insertGarminToken then sends those
 * saved values to the app server. The request token lives only in fields, so steps two and three
 * must run on the same instance.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.GarminOauthManager;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.WatchOauthDataUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

public class GarminOauthViewModel extends BaseViewModel {


    //변수 =========================================================================================

    public String userId;
    private ApiManager apiManager;
    public GarminOauthManager garminApiManager;
    private final AppData mAppData;

    //mutable live data===============================================================================
    private final MutableLiveData<Boolean> checkgetKey = new MutableLiveData<>();
    /**
     * Set to true once the request-token response body has been parsed. Set to false on any
     * request or parsing error.
     */
    private final MutableLiveData<Boolean> checkFirstOauth = new MutableLiveData<>();
    /**
     * True once the access token pair is saved. False on failure, which also writes 0 to the
     * connected-watch-type preference.
     */
    private final MutableLiveData<Boolean> checkSecondOauth = new MutableLiveData<>();
    /**
     * True when the app server accepts the token or answers IS_TOKEN. False on ERR_REG_TOKEN or a
     * request error. Any other error code leaves it unchanged.
     */
    private final MutableLiveData<Boolean> checkInsertOauth = new MutableLiveData<>();

    //oauth 필요한값
    String consumer_key;//소비자 key
    String consumer_secret_key;//소비자 비밀키
    /**
     * Nonce and timestamp are regenerated by each signing step, so these fields hold only the
     * latest request's values.
     */
    String oauth_nonce = "";//oauth 관련 변수
    String oauth_timestamp = "";//oauth 관련 변수
    String oauth_signature_method = "HMAC-SHA1";//oauth 관련 변수
    String oauth_version = "1.0";//oauth 관련 변수
    /**
     * After each step this holds the percent-encoded signature, not the raw HMAC output.
     */
    String oauth_signature;//oauth 관련 변수
    /**
     * Filled by getFirstOauth with the request token, then overwritten by getSecondOauth with the
     * access token. oauth_token_secret follows the same pattern.
     */
    String oauth_token = "";//oauth 관련 변수
    String oauth_token_secret = "";
    String oauth_token2 = "";//oauth 관련 변수
    String oauth_verifier = "";
    /**
     * Signature base string of the latest request, kept for logging.
     */
    String base_string;


    //생성자 ========================================================================================
    public GarminOauthViewModel(Application application) {
        super(application);


        this.apiManager = ApiManager.getInstance(application);

        this.garminApiManager = GarminOauthManager.getInstance();

        //액티비티 앱데이터 영속변수 공유
        mAppData = (AppData) application.getApplicationContext();

        //프리퍼런스값 가져오기
        userId = mAppData.pref.getString("PREF_KEY_USER_ID", "");

    }

    //함수 ========================================================================================

    //가민 워치 연결 끊기
    public void resetPreference(){
        // Writes 0 to the connected-watch-type key, the same value the failure paths write. Saved
        // tokens stay in preferences.
        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE",0);
    }



    /**
     * Asks the app server for the consumer key pair, sending the user id together with its SHA-256
     * digest from WatchOauthDataUtils.encodeSha256. On success both keys are stored and
     * checkgetKey becomes true. If the server answers with result false, nothing is stored or
     * posted, so observers see no change.
     */
    public void getGarminKey() throws Exception {
        HashMap params = new HashMap<>();
        params.put("watchKeys.fuserid", userId);//사용자 아이디
        params.put("watchKeys.fauthentication", WatchOauthDataUtils.encodeSha256(userId));//인증번호 단방향 암호화 만들기
        params.put("watchKeys.ftype", "1");//값 1 고정
        addDisposable(apiManager.getUserService().getKey(params)//키값 받아오기
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {

                    if (response.result) {

                        Log.d("가민Oauth과정", response.fapipublickey + " " + response.result + " " + response.msg);
                        //아이디확인, 키값받아오기,성공하면,  프리퍼런스에 저장
                        mAppData.pref.putString("PREF_KEY_GARMIN_CONSUMER_KEY", response.fapipublickey);//가민 워치 consumer_key
                        // getFirstOauth reads both keys back from preferences, so this write has
                        // to happen before it runs.
                        mAppData.pref.putString("PREF_KEY_GARMIN_CONSUMER_SECRET", response.fapisecretkey);

                        //프리퍼런스에 consumer 값 받아왔음.
                        checkgetKey.setValue(true);


                    }
                }, e -> {
                    Log.d("error 메시지1", e.getLocalizedMessage() + e.toString() + e.getMessage());
                    // Any stream error, including a failed request, posts false.
                    checkgetKey.setValue(false);
                }));

    }

    /**
     * Obtains a request token. It builds the OAuth parameters, signs them with HMAC-SHA1 through
     * WatchOauthDataUtils.computeSignature, and sends them in an Authorization header. Keys come
     * from preferences with an empty-string default, so if getGarminKey has not succeeded, the
     * request is built from empty values.
     */
    public void getFirstOauth() throws GeneralSecurityException {

        consumer_key = mAppData.pref.getString("PREF_KEY_GARMIN_CONSUMER_KEY", "");//가민 워치 consumer_key

        consumer_secret_key = mAppData.pref.getString("PREF_KEY_GARMIN_CONSUMER_SECRET", "");//가민 워치 시크릿키

        Random rnd = new Random();

        rnd.setSeed(System.currentTimeMillis());

        // Nonce is the epoch milliseconds with a random 0–999 appended as text. For example,
        // 1700000000123 and 42 give "170000000012342".
        oauth_nonce = "" + (new Date()).getTime() + rnd.nextInt(1000);

        // Timestamp in whole seconds: 1700000000123 ms becomes "1700000000".
        oauth_timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000L);

        // These are the parameters that go into the signature. The signature itself is added only
        // to the header.
        Map<String, String> oauthParams = new HashMap<String, String>();

        oauthParams.put("oauth_consumer_key", consumer_key);
        oauthParams.put("oauth_nonce", oauth_nonce);
        oauthParams.put("oauth_signature_method", oauth_signature_method);
        oauthParams.put("oauth_timestamp", oauth_timestamp);
        oauthParams.put("oauth_version", oauth_version);

        // The base string starts with the method and the percent-encoded endpoint URL, each
        // followed by '&'.
        String baseString = "POST&" + WatchOauthDataUtils.encode("https://connectapi.garmin.com/oauth-service/oauth/request_token") + "&";

        // Keys are sorted alphabetically and joined as key=value pairs with '&', giving
        // oauth_consumer_key=…&oauth_nonce=…&oauth_signature_method=HMAC-SHA1&oauth_timestamp=…&oauth_version=1.0.
        String s = oauthParams.keySet().stream()
                .sorted()
                .map(it -> it + "=" + oauthParams.get(it))
                .collect(Collectors.joining("&"));

        // The joined parameter string is encoded again as a whole, so its '=' and '&' appear
        // encoded in the base string.
        base_string = baseString + WatchOauthDataUtils.encode(s);

        Log.d("가민Oauth과정", base_string);

        // The signing key is the consumer secret plus '&' with nothing after it, because no token
        // secret exists yet at this step.
        oauth_signature = WatchOauthDataUtils.computeSignature(base_string, consumer_secret_key + "&");//퍼스트에서 baseString, key값 넣어줘야함.

        // Encoded before it goes into the quoted header value. From here on, oauth_signature holds
        // this encoded form.
        oauth_signature = WatchOauthDataUtils.encode(oauth_signature);

        Log.d("가민Oauth과정", oauth_signature);

        // The header lists the five signed parameters plus the signature, each value in double
        // quotes, with pairs separated by ", ".
        String authorizationString = "OAuth " + "oauth_consumer_key=" + "\"" + consumer_key + "\"" + ", " + "oauth_timestamp=" + "\"" + oauth_timestamp + "\"" + ", " + "oauth_nonce=" + "\"" + oauth_nonce + "\"" + ", " + "oauth_signature_method=" + "\"" + oauth_signature_method + "\"" + ", " + "oauth_version=" + "\"" + oauth_version + "\"" + ", " + "oauth_signature=" + "\"" + oauth_signature + "\"";

        Log.d("가민Oauth과정", authorizationString);

        // Results arrive on the main thread, so both callbacks may call LiveData.setValue.
        addDisposable(garminApiManager.getGarminService().getFirstOauth(authorizationString)//키값 받아오기
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {

                    // The body is a form-encoded string, parsed into a map. Map.get returns null
                    // for any key the body lacks.
                    Map<String, String> result = WatchOauthDataUtils.getQueryMap(response.string());

                    oauth_token = result.get("oauth_token");
                    oauth_token_secret = result.get("oauth_token_secret");

                    checkFirstOauth.setValue(true);


                }, e -> {
                    Log.d("error 메시지2", e.getLocalizedMessage() + e.getMessage() + e.toString());
                    checkFirstOauth.setValue(false);

                }));

    }


    /**
     * Exchanges the request token for an access token. response is expected to be the callback
     * URL. The text after its first '?' is parsed for oauth_token and oauth_verifier. A string
     * without '?' throws ArrayIndexOutOfBoundsException before any request is sent.
     */
    public void getSecondOauth(String response) throws GeneralSecurityException {

        Log.d("가민Oauth과정", response + "");

        consumer_key = mAppData.pref.getString("PREF_KEY_GARMIN_CONSUMER_KEY", "");//가민 워치 consumer_key

        consumer_secret_key = mAppData.pref.getString("PREF_KEY_GARMIN_CONSUMER_SECRET", "");//가민 워치 시크릿키

        String oauthresponse = response.split("\\?")[1];

        Random rnd = new Random();

        rnd.setSeed(System.currentTimeMillis());

        Map<String, String> resultoauthresponse = WatchOauthDataUtils.getQueryMap(oauthresponse);
        oauth_token2 = resultoauthresponse.get("oauth_token");
        // The verifier is both signed and sent in the header.
        oauth_verifier = resultoauthresponse.get("oauth_verifier");


        oauth_nonce = "" + (new Date()).getTime() + rnd.nextInt(1000);

        oauth_timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000L);

        // Seven parameters this time: the first step's five plus oauth_token and oauth_verifier.
        // oauth_token here is the request token stored by getFirstOauth.
        Map<String, String> oauthParams = new HashMap<String, String>();
        oauthParams.put("oauth_consumer_key", consumer_key);
        oauthParams.put("oauth_nonce", oauth_nonce);
        oauthParams.put("oauth_signature_method", oauth_signature_method);
        oauthParams.put("oauth_timestamp", oauth_timestamp);
        oauthParams.put("oauth_token", oauth_token);
        oauthParams.put("oauth_verifier", oauth_verifier);
        oauthParams.put("oauth_version", oauth_version);

        Log.d("가민Oauth과정", oauth_token2 + " " + oauth_verifier);

        String baseString = "POST&" + WatchOauthDataUtils.encode("https://connectapi.garmin.com/oauth-service/oauth/access_token") + "&";

        // Same sort-and-join as in getFirstOauth. Sorting places oauth_token and oauth_verifier
        // between oauth_timestamp and oauth_version.
        String s = oauthParams.keySet().stream()
                .sorted()
                .map(it -> it + "=" + oauthParams.get(it))
                .collect(Collectors.joining("&"));

        base_string = baseString + WatchOauthDataUtils.encode(s);

        Log.d("가민Oauth과정", base_string);

        // The key is the consumer secret, '&', and the request token secret from getFirstOauth, so
        // that step must have completed on this same instance.
        oauth_signature = WatchOauthDataUtils.computeSignature(base_string, consumer_secret_key + "&" + oauth_token_secret);//퍼스트에서 baseString, key값 넣어줘야함.

        oauth_signature = WatchOauthDataUtils.encode(oauth_signature);

        Log.d("가민Oauth과정", oauth_signature);

        // Header order differs from the base string's. Only the signed base string needs sorted
        // order.
        String authorizationString = "OAuth " + "oauth_verifier=" + "\"" + oauth_verifier + "\"" + ", " + "oauth_version=" + "\"" + oauth_version + "\"" + ", " + "oauth_consumer_key=" + "\"" + consumer_key + "\"" + ", " + "oauth_token=" + "\"" + oauth_token + "\"" + ", " + "oauth_timestamp=" + "\"" + oauth_timestamp + "\"" + ", " + "oauth_nonce=" + "\"" + oauth_nonce + "\"" + ", " + "oauth_signature_method=" + "\"" + oauth_signature_method + "\"" + ", " + "oauth_signature=" + "\"" + oauth_signature + "\"";

        Log.d("가민Oauth과정", authorizationString);

        addDisposable(garminApiManager.getGarminService().getSecondOauth(authorizationString)//키값 받아오기
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((body) -> {

                    // An IOException while reading the body is routed to the error callback, which
                    // posts false.
                    String stringBody = body.string();

                    //string데이터로 받아온후 다시 split 하여 맵으로.
                    Map<String, String> stringMap = WatchOauthDataUtils.getQueryMap(stringBody);

                    // These fields now hold the access token and secret, replacing the request
                    // token values.
                    oauth_token = stringMap.get("oauth_token");
                    oauth_token_secret = stringMap.get("oauth_token_secret");


                    //프리퍼런스에 토큰 저장.
                    mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 1);
                    // insertGarminToken reads the token pair back from these two keys.
                    mAppData.pref.putString("PREF_KEY_GARMIN_OAUTH_TOKEN", oauth_token);//가민 워치 oauth_token
                    mAppData.pref.putString("PREF_KEY_GARMIN_OAUTH_TOKEN_SECRET", oauth_token_secret);//가민 워치 시크릿키
                    // Connect time and last-fetch time both start at the current epoch
                    // milliseconds, stored as text.
                    mAppData.pref.putString("PREF_KEY_WATCH_CONNECT_DATE", System.currentTimeMillis()+"");
                    mAppData.pref.putString("PREF_KEY_WATCH_DATE_GET_DATE", System.currentTimeMillis()+"");

                    // garminTime holds the same moment in whole seconds; for example,
                    // 1700000000123 ms is stored as "1700000000".
                    String getSec = String.valueOf(System.currentTimeMillis() / 1000L);
                    mAppData.pref.putString("garminTime", getSec);



                    checkSecondOauth.setValue(true);


                }, e -> {
                    Log.d("가민Oauth과정", e.getLocalizedMessage() + "");
                    // On failure, 0 is written to the watch type key before false is posted.
                    mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE",0);
                    checkSecondOauth.setValue(false);

                }));


    }

    /**
     * Sends the saved access token pair to the app server. Empty strings are sent if
     * getSecondOauth has not saved them. Success or IS_TOKEN sets watch type 1 and posts true.
     * ERR_REG_TOKEN or a request error sets 0 and posts false. Any other error code changes
     * nothing.
     */
    public void insertGarminToken() {

        String getToken = mAppData.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN", "");
        String getTokenSecret = mAppData.pref.getString("PREF_KEY_GARMIN_OAUTH_TOKEN_SECRET", "");


        HashMap params = new HashMap<>();
        params.put("fuseraccesstoken", getToken);
        params.put("fusersecrettoken", getTokenSecret);

        addDisposable(apiManager.getUserService().insertGarminToken(params)//토큰 보내주고 응답값 받는 api.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {

                    Log.d("inser 결과", response.isResult() + "");
                    // isResult() is checked first, so getErrcode() is read only when the result is
                    // false.
                    if (response.isResult() || response.getErrcode().equals("IS_TOKEN")) {
                        //만약 성공하면
                        //프리퍼런스에서 가민워치가 연동되있다는 값을 추가해야함.

                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE", 1);

                        checkInsertOauth.setValue(true);

                    } else if (response.getErrcode().equals("ERR_REG_TOKEN")) {
                        mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE",0);

                        checkInsertOauth.setValue(false);
                    }


                }, e -> {
                    Log.d("가민Oauth과정", "실패" + e.getMessage() + e.getLocalizedMessage() + e.toString());
                    mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE",0);
                    checkInsertOauth.setValue(false);

                }));
    }


    //getter setter ===============================================================================
    public MutableLiveData<Boolean> getCheckgetKey() {
        // Returns the MutableLiveData itself, not a read-only LiveData view, so callers can also
        // set it.
        return checkgetKey;
    }


    public MutableLiveData<Boolean> getCheckFirstOauth() {
        return checkFirstOauth;
    }

    public MutableLiveData<Boolean> getCheckSecondOauth() {
        return checkSecondOauth;
    }

    public MutableLiveData<Boolean> getCheckInsertOauth() {
        return checkInsertOauth;
    }
}
