/*
 * Shows one month of workout records from the connected smartwatch, pages them into a list, marks
 * record days on a calendar, and sends a chosen record into the running-course upload chain. Each
 * load starts with checkConnectWatch (from onResume, the reload button or a month change). The
 * connectedWatch observer loads the month's local records, and the watchMap observer checks the
 * watch account (token checks for types 1 and 2, a HealthDataStore connection for type 3) before
 * remote records are fetched. Tapping an item leads to a unique-value check and then through a
 * chain of LiveData observers on MyRunningContentsViewModel: connect, upload, verify, key update,
 * server send and local time update. Fields such as selItem, itemPosition, currentWatchType and
 * the month bounds are shared by these callbacks, so each observer reads what the latest user
 * action stored.
 */
package com.pridavia.daegu.ui.watch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.model.CommonRunningCourse;
import com.pridavia.daegu.data.model.WatchItem;
import com.pridavia.daegu.databinding.ActivityWatchDataListBinding;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel;
import com.pridavia.daegu.ui.setting.watch.SmartwatchViewModel;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.DayDecorator;
import com.pridavia.daegu.utils.NetworkUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WatchDataListActivity extends BaseActivity<ActivityWatchDataListBinding> {

    public static final String TAG = "WatchDataListActivity";
    private WatchDataListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be cleared and refilled in place,
     * never reassigned; it holds only the pages shown so far, while allList holds every record of
     * the month.
     */
    private List<WatchItem> viewList = new ArrayList<>();
    private List<WatchItem> allList = new ArrayList<>();
    /**
     * Reused by the list observer to turn each record's fstarttime into a calendar day; onCreate,
     * before and after use their own local Calendar.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * currentTimeInMillis marks the month on screen; startTimeInMillis and endTimeInMillis are
     * that month's bounds and are passed to getWatchListInDB, getGarminOrSuuntoList and
     * SamsungData.
     */
    long currentTimeInMillis = 0, startTimeInMillis = 0, endTimeInMillis = 0;
    /**
     * fstartdt and fenddt are -1 when the intent omits them; only the "cc" branch of tappedBtnGet
     * reads them.
     */
    private Long fstartdt; // 대회시작일
    private Long fenddt; // 대회종료일
    /**
     * Passed unchanged to uploadAll, dataVerify, rollback, uploadGarminOrSuunto and the
     * CommonRunningCourse built from watchRecordRes.
     */
    private int db;
    /**
     * Paging counters: with 23 records, ftotalcnt is 23, and fcurrentcnt goes 10, 20, 23 as the
     * user scrolls.
     */
    private int ftotalcnt = 0; // 전체 count
    private int fcurrentcnt = 0; // 현재까지 불러온 count
    private Boolean isLoading = false; // 페이징 로딩 여부
    /**
     * Written by the connectedWatch observer and read by the watchMap observer to choose which
     * account check to run.
     */
    private int currentWatchType = 0; // 현재 커넥트 된 워치 타입
    /**
     * "cc" switches on the contest-period checks in tappedBtnGet and makes fpayidx the
     * unique-check key instead of a date.
     */
    private String type = "";
    private int fpayidx = 0, fpartidx = 0;
    private String fcontestnm = "";
    private float fgoaldist; // 목표거리
    /**
     * selItem and itemPosition are set in tappedBtnGet before checkUniqueValue and read by the
     * later observers, so a second tap before the chain ends changes which row they refer to.
     */
    private WatchItem selItem; // 선택한 아이템
    private int itemPosition; // 선택한 아이템 position
    private MyRunningContentsViewModel myRunningContentsViewModel = null;
    private SmartwatchViewModel smartwatchViewModel = null;

    /**
     * Reads the launch extras, sets the month bounds to the current month, and wires the UI.
     * initViewModel must run before the observer setup because they all call
     * binding.getViewmodel(), and initRecyclerView must run before before() or after() can be used
     * because those call the adapter. No data is requested here; onResume starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        fstartdt = intent.getLongExtra("fstartdt", -1);
        fenddt = intent.getLongExtra("fenddt", -1);
        type = intent.getStringExtra("type");
        db = intent.getIntExtra("db", 0);
        fpayidx = intent.getIntExtra("fpayidx", 0);
        fpartidx = intent.getIntExtra("fpartidx", 0);
        fgoaldist = intent.getFloatExtra("fgoaldist", 0);
        fcontestnm = intent.getStringExtra("fcontestnm");

        currentTimeInMillis = DateUtils.getToday();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeInMillis);

        // Month bounds derived from today; before() and after() recompute them the same way when
        // the user changes month.
        startTimeInMillis = DateUtils.getFirstDayOfMonth(calendar.getTimeInMillis());
        endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);

        initToolbar();
        initViewModel();
        valueObserver();
        smartWatchValueObserver();
        initCalendarView();
        initRecyclerView();
        setData();
        buttonEvent();

    }

    /**
     * Moves the shown month back by one, updates the label and the calendar page, and asks again
     * for the connected watch, which reloads the list for the new bounds. The lists and counters
     * are cleared in place so the old month's rows disappear until the list observer refills them.
     */
    private void before() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeInMillis);
        calendar.add(Calendar.MONTH, -1);

        currentTimeInMillis = calendar.getTimeInMillis();
        startTimeInMillis = DateUtils.getFirstDayOfMonth(currentTimeInMillis);
        endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);

        binding.date.setText(DateUtils.dateForHistory(WatchDataListActivity.this, currentTimeInMillis));

        // Calendar.MONTH is zero-based, so 1 is added before building the CalendarDay.
        CalendarDay todayDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        binding.cvCalendar.setCurrentDate(todayDay, false);

        binding.rvSaveList2.scrollToPosition(0);
        binding.scrollView2.scrollTo(0, 0);

        binding.getViewmodel().checkConnectWatch();

        allList.clear();
        viewList.clear();
        fcurrentcnt = 0;
        ftotalcnt = 0;
        isLoading = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves one month forward only when that target time is less than one whole day after
     * DateUtils.getToday(). diff is in seconds, and integer division turns it into whole days.
     * Example: viewing the current month, +1 month lands about 30 days ahead, 30 is not below 1,
     * and nothing changes. Viewing last month, +1 lands near today, which gives 0 days, so the
     * move happens. Any earlier target gives a negative count and also passes.
     */
    private void after() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeInMillis);
        calendar.add(Calendar.MONTH, 1);

        startTimeInMillis = DateUtils.getFirstDayOfMonth(currentTimeInMillis);
        endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);

        long diff = (calendar.getTimeInMillis() - DateUtils.getToday()) / 1000;
        if ((diff / (24 * 60 * 60)) < 1) {

            currentTimeInMillis = calendar.getTimeInMillis();
            startTimeInMillis = DateUtils.getFirstDayOfMonth(currentTimeInMillis);
            endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);

            binding.date.setText(DateUtils.dateForHistory(WatchDataListActivity.this, currentTimeInMillis));

            CalendarDay todayDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            binding.cvCalendar.setCurrentDate(todayDay, false);

            binding.rvSaveList2.scrollToPosition(0);
            binding.scrollView2.scrollTo(0, 0);

            binding.getViewmodel().checkConnectWatch();
            viewList.clear();
            allList.clear();
            fcurrentcnt = 0;
            ftotalcnt = 0;
            isLoading = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets content draw under the status bar. On KitKat only, the status bar is made translucent
     * through a window flag. From Lollipop on, that flag is cleared and the bar is painted
     * transparent instead. The back arrow sets result code 5001 and closes the activity.
     */
    public void initToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_white);
        toolbar.setNavigationOnClickListener(view -> {
            setResult(5001, null);
            finish();
        });
    }

    /**
     * ViewModelProvider(this) scopes all three view models to this activity. setViewmodel must
     * come before any binding.getViewmodel() call, because every observer reads the view model
     * through the binding.
     */
    public void initViewModel() {

        WatchDataListViewModel viewModel = new ViewModelProvider(this).get(WatchDataListViewModel.class);
        // 데이터 바인딩
        binding.setViewmodel(viewModel);

        myRunningContentsViewModel = new ViewModelProvider(this).get(MyRunningContentsViewModel.class);
        smartwatchViewModel = new ViewModelProvider(this).get(SmartwatchViewModel.class);
    }

    /**
     * Registers all observers of the load and upload flow. Each step's result LiveData triggers
     * the next call, so the order of steps is set by these callbacks, not by one method.
     */
    private void valueObserver() {
        // Fires after checkConnectWatch; the type is kept for the watchMap observer, and the
        // month's locally stored records for this type are requested.
        binding.getViewmodel().connectedWatch.observe(this, connectedType -> {
            currentWatchType = connectedType; // 현재 커넥트 된 워치 타입 담기
            binding.getViewmodel().getWatchListInDB(type, connectedType, startTimeInMillis, endTimeInMillis);
        });

        // A null map is ignored. Types 1 and 2 show loading and ask the server for the account
        // token, answered in smartWatchValueObserver. Type 3 opens a HealthDataStore connection
        // whose outcome comes to mConnectionListener. Type 5 shows the network error message, and
        // type 0 shows the no-watch message.
        binding.getViewmodel().watchMap.observe(this, watchMap -> {
            if (watchMap != null) {
                if (currentWatchType == 1) { // garmin 계정 정보 검증
                    showLoading();
                    smartwatchViewModel.getGarminTokenInfoInServer();
                } else if (currentWatchType == 2) { // suunto 계정 정보 검증
                    showLoading();
                    smartwatchViewModel.getSuuntoTokenInfoInServer();
                } else if (currentWatchType == 3) { // samsung 커넥션, 권한 정보 검증
                    mKeySet = new HashSet<>();
                    mKeySet.add(new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.READ));

                    mStore = new HealthDataStore(this, mConnectionListener);

                    // If connectService throws, only the stack trace is printed and no dialog is
                    // shown.
                    try {
                        mStore.connectService();
                    } // try
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (currentWatchType == 5) {
                    hideLoading();
                    Toast.makeText(this, getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                } else if (currentWatchType == 0) {
                    hideLoading();
                    Toast.makeText(this, getString(R.string.nothing_connect_watch_message), Toast.LENGTH_SHORT).show();
                }
            }

        });

        // 로컬 db 저장 유무
        binding.getViewmodel().commonRunningCourseLiveData.observe(this, commonRunningCourse -> {
            myRunningContentsViewModel.commonRunningCourse = binding.getViewmodel().commonRunningCourse;
            myRunningContentsViewModel.commonRunningCourse.funiqueidx = binding.getViewmodel().samsungHealthData.uuid;
            // 로컬 저장 후 로컬 db인덱스 담음
            myRunningContentsViewModel.commonRunningCourse.fdataid = binding.getViewmodel().fidx + "";
            upload();
        });

        // 레디스 서버 연결 여부
        myRunningContentsViewModel.isConnected.observe(this, b -> {
            if (b) {
                myRunningContentsViewModel.uploadAll(type, db); // 업로드 시작
            } else {
                hideLoading();
                Toast.makeText(this, getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
            }
        });

        //파일 업로드 여부
        myRunningContentsViewModel.uploadYN.observe(this, b -> {
            if (b) {
                myRunningContentsViewModel.dataVerify(type, db); // 파일 확인 및 검증
            }
        });

        // 데이터 검증 여부
        myRunningContentsViewModel.verifyYN.observe(this, b -> {
            if (b) {
                myRunningContentsViewModel.updateRedisKey(type); // 레디스 키 업데이트
            } else {
                hideLoading();
                WatchDataListActivity.this.finish();
            }
        });

        // 레디스 키 업뎃 업로드 여부
        myRunningContentsViewModel.updateRedisKeyYN.observe(this, b -> {
            if (b) {
                myRunningContentsViewModel.sendRedisResult(type); // 서버로 결과 전송
            } else {
                hideLoading();
                WatchDataListActivity.this.finish();
            }
        });

        // 서버로 결과 데이터 전송 여부
        myRunningContentsViewModel.serverUploadResponse.observe(this, serverUploadResponse -> {
            if (serverUploadResponse.srvuptime != null) {
                myRunningContentsViewModel.updateServerUploadTime(type, serverUploadResponse.srvuptime, serverUploadResponse.errcode); // 로컬 업로드 시간 갱신
            } else {
                hideLoading();
                showToast(getString(R.string.exist_smartwatch_data_message));
            }
        });

        // 로컬 업로드 시간 갱신여부
        myRunningContentsViewModel.updateServerUploadTimeYN.observe(this, b -> {
            hideLoading();
            if (b) {
                // 에러 코드가 없을 때만 성공 처리
                if(myRunningContentsViewModel.serverUploadResponse.getValue().errcode.equals("")) {
                    Toast.makeText(this, getString(R.string.submit_btn) + ", " + getString(R.string.success_save_data_text), Toast.LENGTH_SHORT).show();
                }else{
                    showToast(getResources().getString(R.string.error_message));
                }
            } else {
                showToast(getResources().getString(R.string.error_message));
            }
            // 갱신한 데이터 db상태 update
            viewList.get(itemPosition).isInDB = true;
            adapter.notifyItemChanged(itemPosition);
        });

        // 데이터 업로드 에러
        myRunningContentsViewModel.occurUploadError.observe(this, b -> {
            if (b) {
                myRunningContentsViewModel.rollback(db);
            }
        });

        // 데이터 삭제 여부
        myRunningContentsViewModel.rollbackYN.observe(this, b -> {
            if (b) {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
                WatchDataListActivity.this.finish();
            }
        });

        // 에러 유무
        binding.getViewmodel().error.observe(this, b -> {
            if (b) {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
            }
        });

        observeSamsungVal();

        // unique_value 중복값 여부
        binding.getViewmodel().existUniqueVal.observe(this, yn -> {
            if (!yn) {
                // 3: 삼성 워치, 그 외는 garmin or suunto
                if (selItem.fwatchtype == 3) {
                    if (!NetworkUtils.isNetworkConnected(getApplication())) {
                        showToast(getString(R.string.network_error_message));
                    } else {
                        binding.getViewmodel().sendGalaxyWatchFile(itemPosition);
                    }
                } else {
                    binding.getViewmodel().uploadGarminOrSuunto(selItem, db, fpayidx);
                }
            } else {
                hideLoading();
                Toast.makeText(this, getString(R.string.exist_smartwatch_data_message), Toast.LENGTH_SHORT).show();
            }
        });

        // On status "OK", a new course is built from the response and the contest fields.
        // fstarttime goes through Long.parseLong, so "0012" becomes "12", and a non-integer string
        // throws NumberFormatException. ftottime is parsed as a float and rounded, so "1234.6"
        // becomes 1235. The same key is stored in both frediskey and fkey before the stored data
        // is fetched.
        binding.getViewmodel().watchRecordRes.observe(this, watchRecordResponse -> {
            if (watchRecordResponse != null) {
                if (watchRecordResponse.status.equals("OK")) {
                    Log.d("redis_key", watchRecordResponse.frediskey);
                    myRunningContentsViewModel.commonRunningCourse = new CommonRunningCourse();
                    myRunningContentsViewModel.commonRunningCourse.db = db;
                    myRunningContentsViewModel.commonRunningCourse.type = type;
                    myRunningContentsViewModel.commonRunningCourse.fpayidx = fpayidx;
                    myRunningContentsViewModel.commonRunningCourse.fpartidx = fpartidx;
                    myRunningContentsViewModel.commonRunningCourse.fstarttime = String.valueOf(Long.parseLong(watchRecordResponse.fstarttime));
                    myRunningContentsViewModel.commonRunningCourse.ftottime = (long) Math.round(Float.parseFloat(watchRecordResponse.ftottime));
                    myRunningContentsViewModel.commonRunningCourse.ftotdist = watchRecordResponse.ftotdist;
                    myRunningContentsViewModel.commonRunningCourse.fgoaldist = (watchRecordResponse.fgoaldist);
                    myRunningContentsViewModel.commonRunningCourse.frediskey = watchRecordResponse.frediskey;
                    myRunningContentsViewModel.commonRunningCourse.fuserid = myRunningContentsViewModel.fuserid;
                    myRunningContentsViewModel.commonRunningCourse.fkey = watchRecordResponse.frediskey;
                    // 레디스 데이터 조회 및 자료 담기
                    myRunningContentsViewModel.getWatchRedisData(db, watchRecordResponse.frediskey, false);
                } else {
                    hideLoading();
                    showToast(watchRecordResponse.err_message(getApplicationContext()));
                }
            }
        });

        // 레디스 조회
        myRunningContentsViewModel.getRedisRunningDataLiveData.observe(this, map -> {
            if (map.bool) {
                myRunningContentsViewModel.getRedisRunningDataLiveData.getValue().map.put("fpartidx", fpartidx + "");
                myRunningContentsViewModel.createGarminOrSuuntoFiles(); // 갤럭시 워치가 아닐 경우에 대한 파일 생성
            } else {
                hideLoading();
                showToast(map.err_message(getApplicationContext()));
            }
        });

        // 로컬 저장
        myRunningContentsViewModel.insertRunningDataLiveData.observe(this, response -> {
            if (response.bool) {
                myRunningContentsViewModel.commonRunningCourse.fdataid = myRunningContentsViewModel.fidx.toString();
                myRunningContentsViewModel.sendRedisResult(type);
            } else {
                myRunningContentsViewModel.deleteAll(!response.errcode.equals("Fail to insert DB"));
            }
        });

        // 레디스 데이터 삭제 여부
        myRunningContentsViewModel.delRunningDataYNLiveData.observe(this, ynres -> {
            if (ynres) {
                hideLoading();
                showToast(myRunningContentsViewModel.insertRunningDataLiveData.getValue().err_message(getApplicationContext()));
            }
        });
    }

    /**
     * Despite its name, shows a modal dialog that cannot be dismissed by back or outside taps; its
     * confirm button only closes it.
     */
    private void showToast(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification_text);
        builder.setMessage(text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.confirm_text, (dialogInterface, i) -> {
        });
        builder.show();
    }

    /**
     * Same dialog as showToast, but when isFinished is true the confirm button also closes the
     * activity.
     */
    private void showAlert(String message, Boolean isFinished) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification_text);
        builder.setMessage(message);
        builder.setCancelable(false);

        // 대회 종료된 경우
        builder.setPositiveButton(R.string.confirm_text, (dialogInterface, i) -> {
            if (isFinished) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Handles the account-token replies for watch types 1 and 2. A null isResult() means the
     * request failed and its own message is shown. true fetches the remote list from
     * startTimeInMillis with the matching type number. false shows the disconnected message; both
     * types use the same string resource.
     */
    private void smartWatchValueObserver() {
        smartwatchViewModel.garminTokenRes.observe(this, tokenResponse -> {
            if (tokenResponse != null) {
                hideLoading();
                if (tokenResponse.isResult() != null) {
                    if (tokenResponse.isResult()) {
                        binding.getViewmodel().getGarminOrSuuntoList(1, startTimeInMillis);
                    } else {
                        showToast(getResources().getString(R.string.notify_disconnected_garmin_message));
                    }
                } else {
                    showToast(tokenResponse.err_message(getApplicationContext()));
                }
            }
        });

        smartwatchViewModel.suuntoTokenRes.observe(this, tokenResponse -> {
            if (tokenResponse != null) {
                hideLoading();
                if (tokenResponse.isResult() != null) {
                    if (tokenResponse.isResult()) {
                        binding.getViewmodel().getGarminOrSuuntoList(2, startTimeInMillis);
                    } else {
                        showToast(getResources().getString(R.string.notify_disconnected_garmin_message));
                    }
                } else {
                    showToast(tokenResponse.err_message(getApplicationContext()));
                }
            }
        });
    }

    /**
     * Steps for a type-3 record: once the data is sent, the file is built for the row at
     * itemPosition with the contest values. Once the file exists, setValue(type) continues the
     * flow, which ends at the commonRunningCourseLiveData observer.
     */
    private void observeSamsungVal() {
        // 삼성 데이터 전송 여부
        binding.getViewmodel().isSamsungDataSend.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.getViewmodel().createSamsungFile(type, itemPosition, fpayidx, fpartidx, fgoaldist);
            } else {
                showToast(getResources().getString(R.string.error_message));
            }
        });

        // 삼성 데이터 파일 생성 여부
        binding.getViewmodel().isSamsungFileCreate.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.getViewmodel().setValue(type);
            } else {
                showToast(getResources().getString(R.string.error_message));
            }
        });
    }

    /**
     * Sets the bits with OR or clears them with AND-NOT, then writes the attributes back so the
     * window applies them. Example: flags 0b0101, bits 0b0100, on=false gives 0b0001.
     */
    public static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (on) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    private void initRecyclerView() {
        binding.rvSaveList2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new WatchDataListAdapter(this, WatchDataListActivity.this, viewList);
        binding.rvSaveList2.setAdapter(adapter);

        // Each new month result replaces allList and shows at most 10 rows. Example: 23 records
        // gives ftotalcnt 23, fcurrentcnt 10 and rows 0 to 9; 4 records gives 4 rows; 0 records
        // shows the empty view. addAll copies the entries, so viewList is not a view of allList.
        binding.getViewmodel().list.observe(this, list -> {

            binding.cvCalendar.removeDecorators(); // 기존 달력 그림 클리어
            allList.clear();
            allList.addAll(list);

            // 아이템 그려주기
            viewList.clear();
            ftotalcnt = list.size(); // 전체 개수 저장
            fcurrentcnt = ftotalcnt < 10 ? ftotalcnt : 10; // 현재 개수 변환
            viewList.addAll(allList.subList(0, fcurrentcnt));
            adapter.notifyDataSetChanged();

            showEmptyList(allList.size() == 0);

            // 달력 그려주기
            ArrayList<CalendarDay> arrayList = new ArrayList<>();
            // Calendar marks come from the view model's totalCountingList, not from the list
            // passed in, so the days marked and the rows listed are two separate results.
            for (TotalCounting totalCounting : binding.getViewmodel().totalCountingList) {
                calendar.setTimeInMillis(totalCounting.fstarttime);

                CalendarDay day = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                arrayList.add(day);
            }

            binding.cvCalendar.addDecorator(new DayDecorator(getApplication(), arrayList, 1));

            hideLoading();
        });

        // Pages only when scrollY exactly equals content height minus viewport height, that is, at
        // the very bottom. Example: content 3000 and viewport 1800 trigger paging at scrollY 1200.
        binding.scrollView2.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                paging();
            }
        });
    }

    /**
     * Appends the next block of up to 10 rows from allList. Example: ftotalcnt 23 and fcurrentcnt
     * 10 give end 20, so rows 10 to 19 are added and fcurrentcnt becomes 20; the next call stops
     * at 23. isLoading is set and cleared within this same main-thread call.
     */
    private void paging() {
        if (!isLoading && viewList.size() < ftotalcnt) {
            showLoading();
            isLoading = true;

            int end = fcurrentcnt + 10 <= ftotalcnt ? fcurrentcnt + 10 : ftotalcnt;

            for (int pos = fcurrentcnt; pos < end; pos++) {
                viewList.add(allList.get(pos));
            }

            fcurrentcnt = viewList.size();
            adapter.notifyDataSetChanged();
            isLoading = false;

            hideLoading();
        }
    }

    /**
     * The top bar is hidden and swiping is disabled, so the month changes only through before()
     * and after(); days cannot be selected, apart from today being marked.
     */
    private void initCalendarView() {
        binding.cvCalendar.setTopbarVisible(false);
        binding.cvCalendar.setPagingEnabled(false);
        binding.cvCalendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        binding.cvCalendar.setDateSelected(CalendarDay.today(), true);
    }

    /**
     * Resets the shown month to today and writes its label; this agrees with the bounds set
     * earlier in onCreate.
     */
    private void setData() {
        currentTimeInMillis = DateUtils.getToday();
        binding.date.setText(DateUtils.dateForHistory(this, currentTimeInMillis));
    }

    private void buttonEvent() {
        // 이전 버튼
        binding.beforeBtn.setOnClickListener(v -> before());
        // 다음 버튼
        binding.afterBtn.setOnClickListener(v -> after());
        // 재 조회 버튼
        binding.btnReload.setOnClickListener(v -> {
            binding.scrollView2.scrollTo(0, 0);
            fcurrentcnt = 0;
            ftotalcnt = 0;
            isLoading = false;
            showLoading();
            binding.getViewmodel().checkConnectWatch();
        });
    }

    private void showEmptyList(boolean show) {
        if (show) {
            binding.emptyList2.setVisibility(View.VISIBLE);
            binding.rvSaveList2.setVisibility(View.GONE);
        } else {
            binding.emptyList2.setVisibility(View.GONE);
            binding.rvSaveList2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with a tapped row and its position, after the user confirms. Offline, only the
     * network dialog appears. In "cc" mode the current time must lie between fstartdt and fenddt,
     * or a dialog closes the activity; the record's start must also lie in that period, or a
     * dialog explains why and the screen stays open. Otherwise the row is remembered, and
     * checkUniqueValue runs with fpayidx as text (57 becomes "57") in "cc" mode or the start date
     * from timestampToFormatInt2. Its answer arrives at the existUniqueVal observer.
     */
    public void tappedBtnGet(WatchItem watchItem, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification_text);
        builder.setMessage(R.string.warning_getting_watch_data_message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_continue, (dialogInterface, i) -> {

            if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                showToast(getResources().getString(R.string.network_error_message));
            } else {
                if (type.equals("cc")) { // 대회 참가인 경우
                    long currentTime = new Date().getTime();
                    if (!DateUtils.isBetween(currentTime, fstartdt, fenddt)) {
                        // 현재 시간이 대회 기간을 벗어나면 조회 불가능
                        showAlert(getResources().getString(R.string.show_ended_contest_text), true);
                        // Returns from the button callback only, leaving the dialog flow.
                        return;
                    } else {
                        if (!DateUtils.isBetween(watchItem.fstarttime, fstartdt, fenddt)) {
                            showAlert(getResources().getString(R.string.available_between_contest_period_message), false);
                            return;
                        }
                    }
                }

                itemPosition = position;
                selItem = watchItem;
                showLoading();

                String fdate = type.equals("cc") ? fpayidx + "" : DateUtils.timestampToFormatInt2(watchItem.fstarttime);
                // unique 검증
                binding.getViewmodel().checkUniqueValue(type, fdate, watchItem.funiqueidx);
            }
        });
        builder.setNegativeButton(R.string.btn_cancel, (dialogInterface, i) -> {
        });
        builder.show();
    }

    // 업로드
    private void upload() {
        // Online, connectRedis starts the chain whose answer arrives at the isConnected observer;
        // offline, a retry dialog is shown instead.
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            showLoading();
            myRunningContentsViewModel.connectRedis(); // 1. 레디스 서버 연결
        } else {
            showWeakNetworkAlert();
        }
    }

    // 통신 장애 알림창
    private void showWeakNetworkAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.notification_text));
        builder.setMessage(getResources().getString(R.string.network_error_message));
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.btn_cancel), (dialogInterface, i) -> {
        });
        // Retry calls upload() again, which checks the network again, so the dialog can reappear
        // as often as the device stays offline.
        builder.setPositiveButton(getResources().getString(R.string.try_again), (dialogInterface, i) -> upload());
        builder.show();
    }

    // Error resolution dialog
    public HealthConnectionErrorResult mConnError;
    /**
     * mKeySet and mStore are rebuilt each time the watchMap observer handles type 3; the listener
     * and isPermissionAcquired use the latest mStore.
     */
    public Set<HealthPermissionManager.PermissionKey> mKeySet;
    public HealthDataStore mStore;
    /**
     * Without a resolution the fixed English message is shown; with one, the error code picks a
     * localized message. The confirm button always closes the activity, and the cancel button,
     * added only when a resolution exists, also closes it.
     */
    private void showConnectionFailureDialog(HealthConnectionErrorResult error) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        mConnError = error;
        String message = "Connection with Samsung Health is not available";

        if (mConnError.hasResolution()) {
            switch(error.getErrorCode()) {
                case HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED:
                    message = getString(R.string.samsung_notinstall);
                    break;
                case HealthConnectionErrorResult.OLD_VERSION_PLATFORM:
                    message = getString(R.string.samsung_notupdate);
                    break;
                case HealthConnectionErrorResult.PLATFORM_DISABLED:
                    message = getString(R.string.samsung_notenable);
                    break;
                case HealthConnectionErrorResult.USER_AGREEMENT_NEEDED:
                    message = getString(R.string.samsung_notagree);
                    break;
                default:
                    message = getString(R.string.samsung_notavilable);
                    break;
            }
        }
        alert.setMessage(message);

        alert.setPositiveButton(getResources().getString(R.string.confirm_txt), (dialog, id) -> finish());
        if (mConnError.hasResolution()) {
            alert.setNegativeButton(getResources().getString(R.string.btn_cancel), (dialog, id) -> finish());
        }

        alert.show();
    }

    /**
     * onConnected reads the month's exercise data only when read permission is already granted,
     * and posts results through a main-thread Handler; without it, this callback does nothing
     * further. onDisconnected reconnects unless the activity is finishing.
     */
    private final HealthDataStore.ConnectionListener mConnectionListener = new HealthDataStore.ConnectionListener() {
        @Override
        public void onConnected() {
            Log.d(TAG, "Health data service is connected.");
            if (isPermissionAcquired()) {
                binding.getViewmodel().SamsungData(mStore, new Handler(Looper.getMainLooper()), startTimeInMillis, endTimeInMillis, type);
                Log.d(TAG, "연결 성공 ");
            }

        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            Log.d(TAG, "Health data service is not available.");
            showConnectionFailureDialog(error);
        }

        @Override
        public void onDisconnected() {
            Log.d(TAG, "Health data service is disconnected.");
            if (!isFinishing()) {
                mStore.connectService();
            }
        }
    };

    /**
     * Returns false if any key in the result map is FALSE or if the query throws; an empty map
     * returns true.
     */
    private boolean isPermissionAcquired() {
        HealthPermissionManager.PermissionKey pmsKey = new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.READ);
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        try {
            Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = pmsManager.isPermissionAcquired(Collections.singleton(pmsKey));

            if (resultMap.containsValue(Boolean.FALSE)) {
                return false;
            }

        } catch (Exception e) {
            Log.e(TAG, "Permission request fails.", e);
            return false;
        }
        return true;
    }

    /**
     * Runs after onCreate and on every return to the screen, so this is where each load begins:
     * counters reset, loading shown, and checkConnectWatch starts the observer chain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fcurrentcnt = 0;
        ftotalcnt = 0;
        isLoading = false;
        showLoading();
        binding.getViewmodel().checkConnectWatch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_data_list;
    }

}
