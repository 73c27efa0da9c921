/*
 * Backs the main screen with LiveData for the slide banners, alarm counters, user profile, FCM
 * token registration and the daily mission step upload. Each method starts its own request and
 * reports only by posting to its LiveData, so callers observe the result instead of getting a
 * return value. Every method reads the user ID and other values from the shared AppData
 * preferences. get() inserts a Room row for the user when none exists; updateNewAlarmInfo matches
 * rows by fuserid, so it changes nothing until such a row exists. Network failures post fallback
 * values or go to err.
 */
package com.pridavia.daegu.ui.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.NewAlarmInfo;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.LoginResponse;
import com.pridavia.daegu.data.repository.NewAlarmInfoRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends BaseViewModel {
  private Context context;
  private NewAlarmInfoRepository newAlarmInfoRepository;

  private ApiManager apiManager;
  public MutableLiveData<Throwable> err = new MutableLiveData<>();
  /**
   * The same list objects are cleared, refilled and posted on every getSlideBanner call, so an
   * observer holding an earlier list sees later changes to it.
   */
  public List<BannerItem> bannerItemList1 = new ArrayList<>();
  public List<BannerItem> bannerItemList2 = new ArrayList<>();

  public MutableLiveData<List<BannerItem>> bannerItemLiveList1 = new MutableLiveData<>();
  public MutableLiveData<List<BannerItem>> bannerItemLiveList2 = new MutableLiveData<>();

  String id = "";
  public MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();

  /**
   * Both maps are keyed by alarm field name: myNewInfoMap holds the values stored in Room by
   * get(), and newInfoMap holds the values from the server.
   */
  public MutableLiveData<Map<String, Long>> myNewInfoMap = new MutableLiveData<>();
  public MutableLiveData<Map<String, Long>> newInfoMap = new MutableLiveData<>();

  public MutableLiveData<Boolean> updateNewInfo = new MutableLiveData<>();
  public MutableLiveData<String> formattedPointOfUser = new MutableLiveData<>();

  private AppData mAppData;

  public  MainViewModel(@NonNull Application application) {
    super(application);
    this.context = application.getApplicationContext(); // 변수 초기화
    apiManager = ApiManager.getInstance(application); // API 매니저 선언
    mAppData = ((AppData) application.getApplicationContext());
    newAlarmInfoRepository = NewAlarmInfoRepository.getInstance(application);
  }


  /*
   * 상단 하단 슬라이더 배너이미지 가져오기
   * - 네트워크 미연결 또는 실패 시 전달받은 제목의 기본 배너 표시
   * */
  public void getSlideBanner(String topTitle, String buttomTitle) {
    // The default title banners are set first, so every path posts at least one banner per slot.
    bannerItemList1.clear();
    bannerItemList1.add(new BannerItem(topTitle));
    bannerItemList2.clear();
    bannerItemList2.add(new BannerItem(buttomTitle));
    if (NetworkUtils.isNetworkConnected(context)) {
      addDisposable(apiManager.getCommonService().slideBanner()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                if (response.isResult()) {
                  // A server list replaces the defaults only when it is non-empty; for example, an
                  // empty top list keeps the single default top banner.
                  if (response.slideTopBanner.size() > 0) {
                    bannerItemList1.clear();
                    bannerItemList1.addAll(response.slideTopBanner);
                  }
                  if (response.slideButtomBanner.size() > 0) {
                    bannerItemList2.clear();
                    bannerItemList2.addAll(response.slideButtomBanner);
                  }
                }
                bannerItemLiveList1.postValue(bannerItemList1);
                bannerItemLiveList2.postValue(bannerItemList2);
              }, e -> {
                bannerItemLiveList1.postValue(bannerItemList1);
                bannerItemLiveList2.postValue(bannerItemList2);
                err.postValue(e);
              }));
    } else {
      bannerItemLiveList1.postValue(bannerItemList1);
      bannerItemLiveList2.postValue(bannerItemList2);
    }
  }


  /*
   * 알람 정보 가져오기
   * */
  public void getNewAlarmInfo() {
    if (NetworkUtils.isNetworkConnected(context)) {
      Map<String, String> fields = new HashMap<>();
      // With no stored user ID this sends an empty string.
      fields.put("id", mAppData.pref.getString("PREF_KEY_USER_ID", ""));
      addDisposable(apiManager.getCommonService().getNewAlarmInfo(fields)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> newInfoMap.postValue(response.result),
                      e -> newInfoMap.postValue(new HashMap<>())));
    } else {
      newInfoMap.postValue(new HashMap<>());
    }
  }

  /*
   * 알람정보 표시하기 위해 Room 쿼리 요청
   * */
  @SuppressLint("CheckResult")
  public void get() {
    String id = mAppData.pref.getString("PREF_KEY_USER_ID", "");

    // The lookup and any insert run on the IO scheduler; only the field-to-map conversion below
    // runs on the main thread.
    Observable.fromCallable(() -> newAlarmInfoRepository.isExist(id))
            .map(aBoolean -> {
              NewAlarmInfo newAlarmInfo = null;
              if (aBoolean) {
                newAlarmInfo = newAlarmInfoRepository.get(id);
              } else {
                newAlarmInfo = new NewAlarmInfo();
                newAlarmInfo.fuserid = id;
                long seq = newAlarmInfoRepository.insert(newAlarmInfo);
                // The row ID returned by the insert is narrowed to int to fill fseq.
                newAlarmInfo.fseq = (int) seq;
              }
              return newAlarmInfo;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(newAlarmInfo -> {
              // getFields covers every public field, including inherited ones. Each value is
              // turned into text and parsed as a long, so fuserid "abc" is skipped and an fseq of
              // 3 becomes "fseq" → 3.
              Field[] fields = newAlarmInfo.getClass().getFields();
              Map<String, Long> map = new HashMap<>();
              for (Field f : fields) {
                Long value = -1L;
                try {
                  value = Long.parseLong(String.valueOf(f.get(newAlarmInfo)));
                } catch (NumberFormatException e) {
                  // 숫자가 아닌 필드는 제외
                }
                // -1 is the skip marker, so negative numeric fields are dropped as well; a field
                // holding -5 is left out of the map.
                if (value > -1) {
                  map.put(f.getName(), value);
                }
              }
              myNewInfoMap.postValue(map);
            }, e -> myNewInfoMap.postValue(new HashMap<>()));
  }

  /*
   * Room 업데이트 요청
   * */
  @SuppressLint("CheckResult")
  public void updateNewAlarmInfo(String type, Long value, Long newAlarmInfoSeq) {
    if (value == null || newAlarmInfoSeq == null) {
      updateNewInfo.postValue(false);
      return;
    }

    // Equal values pass; value 4 with newAlarmInfoSeq 5 posts false and skips the update.
    if ((value < newAlarmInfoSeq)) {
      updateNewInfo.postValue(false);
      return;
    }

    // 컬럼명은 바인딩할 수 없으므로 식별자 형식만 허용
    if (type == null || !type.matches("[A-Za-z_][A-Za-z0-9_]*")) {
      updateNewInfo.postValue(false);
      return;
    }

    String userId = mAppData.pref.getString("PREF_KEY_USER_ID", "");

    // The two :name placeholders are bound by position, so value must come first and the user ID
    // second.
    ArrayList<String> arguments = new ArrayList<>(2);
    arguments.add(0, value + "");
    arguments.add(1, userId);
    String query = "UPDATE new_alarm_info SET " + type + " = :value WHERE fuserid" + " = :fuserid";
    SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query, arguments.toArray());

    // True is posted whatever row count the update returns, including zero.
    Observable.fromCallable(() -> newAlarmInfoRepository.update(sqLiteQuery))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(integer -> updateNewInfo.postValue(true), e -> updateNewInfo.postValue(false));
  }

  public String getUserName() {
    return mAppData.pref.getString("PREF_KEY_USER_NAME", "");
  }

  public String getGroupCode() {
    return mAppData.pref.getString("PREF_KEY_USER_GRPCD", "");
  }

  public Boolean getPushAgreement() {
    return mAppData.pref.getBoolean("PREF_KEY_PUSH_AGREEMENT", false);
  }

  public void setPushAgreement(Boolean isPanAgreement) {
    mAppData.pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", isPanAgreement);
  }

  public void setPush(Boolean isPush) {
    mAppData.pref.putBoolean("PREF_KEY_PUSH", isPush);
  }


  public Boolean getPermissionPopup() {
    return mAppData.pref.getBoolean("PREF_KEY_PERMISSION_POPUP", false);
  }

  public void setPermissionPopup(Boolean isPermissionPopup) {
    mAppData.pref.putBoolean("PREF_KEY_PERMISSION_POPUP", isPermissionPopup);
  }

  public String getUserProfileUrl() {
    return mAppData.pref.getString("PREF_KEY_USER_PROFILE", "");
  }



  public void sendFCMToken(String token) {
    // The token is saved only after a successful response, so a failed send is retried on the next
    // call with the same token.
    if (!mAppData.pref.getString("PREF_KEY_FCM_TOKEN", "").equals(token)) {
      Map<String, String> fields = new HashMap<>();
      fields.put("comFCM.fuseridx", mAppData.pref.getString("PREF_KEY_USER_IDX", ""));
      fields.put("comFCM.ftoken", token);
      fields.put("comFCM.fphone", "android");
      fields.put("comFCM.fmodel", Build.MODEL);
      addDisposable(apiManager.getUserService().sendFcmToken(fields)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                if (response != null && response.result) {
                  mAppData.pref.putString("PREF_KEY_FCM_TOKEN", token);
                }
              }, e -> err.postValue(e)));
    }
  }

  public void getProfile() {
    String userID = mAppData.pref.getString("PREF_KEY_USER_ID", "");
    // Without a stored user ID no request is made and nothing is posted.
    if (!"".equals(userID)) {
      Map<String, String> fields = new HashMap<>();
      fields.put("sysUser.fuserid", userID);
      addDisposable(apiManager.getUserService().getUser(fields)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                      if (response != null && response.result) {
                    // The preferences are written before loginResponse is posted, so observers
                    // that read them see the new session, group and point values.
                    mAppData.pref.putString("PREF_KEY_USER_SESSION", response.getUser().getFsession());
                    mAppData.pref.putString("PREF_KEY_USER_GRPCD", response.getUser().getFgrpcd());
                    mAppData.pref.putString("PREF_KEY_USER_POINT", response.getUser().getFpoint());
                    loginResponse.postValue(response);
                      }
              }, e -> err.postValue(e)));
    }
  }

public void createErrorFile(Throwable throwable){
    try{
      FileUtil fileUtil = new FileUtil();
      fileUtil.createPath(mAppData.getApplicationContext().getExternalCacheDir()+"/error/");
      // The name includes time only to the second, so two errors in the same second get the same
      // file name.
      String date = new SimpleDateFormat("yy년MM월dd일HH:mm:ss").format(new Date());
      String fileName = date + "_error.txt";
      StringWriter errors = new StringWriter();
      throwable.printStackTrace(new PrintWriter(errors));
      fileUtil.writeFile(mAppData.getApplicationContext().getExternalCacheDir()+"/error/", fileName, errors.toString());
    }catch (Exception e){
      Log.d("ErrorFileCreateFail", String.valueOf(e.getLocalizedMessage()));
    }
}

  /**
   * Guards against overlapping uploads: while one is in flight, another call only posts true and
   * returns.
   */
  public Boolean isUploadingMission = false;
  public MutableLiveData<Boolean> uploadMissionYN = new MutableLiveData<>();
  public void uploadMissionPedometerVal() {
    if(isUploadingMission){
      uploadMissionYN.postValue(true);
      return;
    }
    isUploadingMission = true;
    //미션 업로드
    Database db = Database.getInstance(context);
    String nowDate = DateUtils.timestampToFormatInt(System.currentTimeMillis());
    // The step total comes from the local database for this user and today's date string.
    int nowPedometerVal = db.getGroupTodayMissionPedometer(
            mAppData.pref.getString("PREF_KEY_USER_ID", "")
            , nowDate);

    Map<String, String> fields = new HashMap<>();
    fields.put("id", mAppData.pref.getString("PREF_KEY_USER_ID", ""));
    fields.put("dt", nowDate);
    fields.put("step", nowPedometerVal+"");
    Log.d("mission_sum",fields.toString());
    // The pause blocks the calling thread for one second before the request. An interrupt posts
    // true but still continues to the upload.
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      uploadMissionYN.postValue(true);
      e.printStackTrace();
    }
    addDisposable(apiManager.getUserService().sendMissionResult(fields)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(missionResultResponse -> {
                      if (missionResultResponse != null) {
                        isUploadingMission = false;
                        // Records the step count just sent, as text, under
                        // PREF_KEY_LAST_UPLOAD_STEP.
                        mAppData.pref.putString("PREF_KEY_LAST_UPLOAD_STEP",fields.get("step")+"");
                        uploadMissionYN.postValue(true);
                      }
              }, e -> {
              // The flag is cleared on error too, so a later call can try again.
              isUploadingMission = false;
              uploadMissionYN.postValue(true);
            }));

  }
}
