/*
 * Lists the current user's appointed-course run history and lets the user filter it by a
 * route-name word, by a preset or custom start-time range, and by start-time order. The search
 * panel is shown while isOpenSearch is 1. It edits periodString, sortString and the bind list
 * args. The search button joins defaultString with those fragments into a SimpleSQLiteQuery with
 * LIMIT 7 and passes it to CommonCourseHistoryViewModel. The apCourseHistoryList result replaces
 * the shared apCourseData list, while reaching the bottom of the scroll view fetches the next 7
 * rows and appends them. Tapping a run whose ffilepath is empty starts a chain of view-model
 * steps, each started by the observer of the previous step's LiveData, which ends by opening the
 * run's detail screen or showing an error.
 */
package com.pridavia.daegu.ui.appointedcourse.history;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.AppointedHistoryData;
import com.pridavia.daegu.databinding.ActivityAppointHistoryListBinding;
import com.pridavia.daegu.ui.commoncourse.CommonCourseHistoryViewModel;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsActivity;
import com.pridavia.daegu.ui.setting.DownloadHistoryActivity;
import com.pridavia.daegu.utils.DatePickerActivity;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AppointedCourseHistoryActivity extends BaseActivity<ActivityAppointHistoryListBinding> {

    /**
     * Adapter bound to apCourseData; it must exist before buttonEvent registers its item listener,
     * which is why initRecycleView runs before buttonEvent in onCreate.
     */
    public AppointedCourseHistoryAdapter appointedCourseHistoryAdapter;
    /**
     * Backing list shared with the adapter by reference; the list observer clears or appends to it
     * in place and then notifies the adapter, and item clicks read from it by adapter position.
     */
    ArrayList<AppointedHistoryData> apCourseData = new ArrayList<>();

    /**
     * Search panel state: 1 shows the filter panel and hides the list, and 0 hides the panel. The
     * starting value 2 matches neither branch of the observer, so the layout's own visibility
     * holds until the first change.
     */
    MutableLiveData<Integer> isOpenSearch = new MutableLiveData<>(2);

    String wordString = "";
    /**
     * SQL fragments appended after defaultString's open WHERE clause, so each begins with " AND"
     * or " ORDER BY". An empty string means no choice has been made, which the search button
     * replaces with a one-week range and newest-first order.
     */
    String periodString = "";
    String sortString = "";
    String queryString = "";

    /**
     * Lower bound in epoch milliseconds for the preset ranges, compared against CAST(a.fstarttime
     * AS INTEGER); set to 0 when a preset is cleared.
     */
    long periodTime = 0;

    private String year,month,day;

    /**
     * View id of the highlighted period button (btnUserinsert for a custom range) and of the
     * highlighted sort button; 0 means none. Toggling compares the clicked id against these.
     */
    int isPeriodId = 0;
    int isSortId = 0;

    /**
     * Bind values in placeholder order. Index 0 is always fuserid, followed by either one
     * periodTime or a custom start and end. The size is therefore 1, 2 or 3, and the period
     * branches add, set or remove entries by that size.
     */
    ArrayList<Object> args;
    /**
     * Snapshot of args, paired with pagePeriodString, taken at the last search so paging repeats
     * that search's range even if buttons have changed since.
     */
    ArrayList<Object> pageArgs;
    String pagePeriodString = "";
    /**
     * Base query: each history row of table a with its course's route and location columns from b,
     * matched on a.frouteidx = b.fidx. The LEFT OUTER JOIN keeps rows with no matching course,
     * whose b columns are null; such rows can never match the LIKE on b.froutenm. It ends in an
     * open WHERE, so filter fragments are appended with AND.
     */
    public static final String defaultString = "SELECT a.fidx, a.fphone, a.fmodel, a.fdatatype, a.fwatchdataidx, a.fuserid, a.fstatus, a.frouteidx, a.flandidx " +
            ", a.fstarttime, a.fmodtime, a.fsvruptime, a.ferrcode, a.fcheckpoint, a.fsuccess, a.ftotcheckpoint, a.fgoaldist, a.fgoalrate, a.flatfm, a.flonfm, a.flatto, a.flonto" +
            ", a.ftotdist, a.ftottime, a.favgspeed, a.ftotstep, a.favgcadence, a.favgheart, a.ffilepath, a.ftrackfileindex, a.fcadencefileindex, a.fheartfileindex" +
            ", a.fintervalfileindex, a.fmemo, a.frediskey " +
            ", b.flocationcd, b.froutenm, b.frouteimgpath, b.frouteimg, b.faddress, b.flocationnm, b.fsidonm " +
            "FROM dgm_appointed_course_history a " +
            "LEFT OUTER JOIN dgm_appointed_course b " +
            "ON a.frouteidx = b.fidx " +
            "WHERE fuserid = :fuserid";
    SimpleSQLiteQuery query;
    /**
     * isPaging tells the list observer to append rather than replace; offset is the row offset of
     * the current LIMIT 7 page.
     */
    boolean isPaging = false;
    int offset = 0;


    /**
     * Start and end of the shown range. The date-picker results replace them with midnight and
     * 23:59:59.999 of the chosen days, and a custom-range search binds their millisecond values.
     */
    Calendar calfirst;
    Calendar calSecond;
    SimpleDateFormat simpleDateFormat;
    String txtDate;

    /**
     * Order matters: the view model must be set before setValue reads its fuserid, and the adapter
     * must exist before buttonEvent attaches the item listener. getHistory(4) is called last,
     * after every observer is registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initViewModel();
        setValue();
        initRecycleView();
        buttonEvent();
        valueObserver();
        binding.getViewModel().getHistory(4);
    }

    @Override protected int getLayoutId() { return R.layout.activity_appoint_history_list; }

    /**
     * On API 19 and 20 the status bar is made translucent; from API 21 the translucent flag is
     * cleared again and the bar colour is set to transparent instead. setSystemUiVisibility
     * replaces all system UI flags with the light-status-bar flag alone.
     */
    public void initToolbar() {
        // 상태 바를 투명하게 하고 상태 바 아이콘을 어둡게 표시
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_black);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Sets or clears only the given bits in the window's layout flags and reapplies the
     * attributes. For example, on=false with FLAG_TRANSLUCENT_STATUS ANDs the flags with that
     * bit's complement.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (on) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    public void initViewModel() {
        binding.setViewModel((new ViewModelProvider(this)).get(CommonCourseHistoryViewModel.class));
    }

    /**
     * Seeds the default filter view: args holds only fuserid, the shown range runs from seven days
     * ago to today, and the one-week and newest buttons are highlighted with their ids stored.
     * periodString and sortString stay empty here; the search button fills them with the same
     * one-week, newest-first values while they are still empty.
     */
    public void setValue() {
        args = new ArrayList<>(3);
        args.add(0, binding.getViewModel().fuserid);
        pageArgs = new ArrayList<>(args);
        calfirst = Calendar.getInstance();
        calSecond = Calendar.getInstance();
        calSecond.setTime(new Date());
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        binding.txtDateend.setText(DateUtils.dateForLocale(getApplicationContext(), calSecond.getTime()));
        calfirst.add(Calendar.DAY_OF_MONTH, -7);
        txtDate = DateUtils.dateForLocale(getApplicationContext(), calfirst.getTime()) + " ~ ";
        binding.txtDatestart.setText(txtDate);
        binding.searchView.setText("");
        binding.btn1week.setBackground(getDrawable(R.drawable.view_border_blue01));
        binding.btnRecently.setBackground(getDrawable(R.drawable.view_border_blue01));
        wordString = "";
        isPeriodId = binding.btn1week.getId();
        isSortId = binding.btnRecently.getId();
    }

    // 리사이클러뷰 소스 설정
    private void initRecycleView() {
        // The loading indicator shown here is hidden by the apCourseHistoryList observer once a
        // list arrives.
        showLoading();
        appointedCourseHistoryAdapter = new AppointedCourseHistoryAdapter(this, apCourseData);
        binding.runningList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.runningList.setAdapter(appointedCourseHistoryAdapter);
    }

    private void buttonEvent() {
        appointedCourseHistoryAdapter.setOnItemClickListener(((view, position) -> {
            // A non-empty ffilepath opens the detail screen at once; an empty one first goes
            // through the download chain, which needs a network connection.
            if (!"".equals(apCourseData.get(position).ffilepath)) {
                Intent intent = new Intent(getApplicationContext(), MyRunningContentsActivity.class);
                intent.putExtra("idx", (long)apCourseData.get(position).fidx);
                intent.putExtra("type", "ac");
                intent.putExtra("db", 4);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                    // fidx is stored on the view model before the download so later steps of the
                    // chain can use it.
                    binding.getViewModel().fidx = apCourseData.get(position).fidx;
                    showLoading();
                    if (NetworkUtils.isCellular(getApplicationContext())) {
                        // Loading is hidden while the dialog waits and shown again only if the
                        // user proceeds; choosing no starts nothing.
                        hideLoading();
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // wifi 가 아닐 때 파일을 다운로드 받을 것인지 물음
                        builder.setTitle(getResources().getString(R.string.notification_text));
                        builder.setMessage(getResources().getString(R.string.warning_using_cellular_detail_message));
                        builder.setCancelable(false);
                        builder.setNegativeButton(getResources().getString(R.string.no_text), (dialog, which) -> {
                        });
                        builder.setPositiveButton(getResources().getString(R.string.proceed_txt), (dialog, which) -> {
                            showLoading();
                            // fstarttime and frouteidx are passed as strings by concatenating them
                            // with an empty string.
                            binding.getViewModel().downloadDetail(apCourseData.get(position).fstarttime + "", apCourseData.get(position).frouteidx + "", apCourseData.get(position).frediskey);
                        });
                        builder.show();

                    } else {
                        binding.getViewModel().downloadDetail(apCourseData.get(position).fstarttime + "", apCourseData.get(position).frouteidx + "", apCourseData.get(position).frediskey);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                }
            }
        }));

        // 화면 클릭 리스너 모음
        View.OnClickListener mClickListener = v -> {
            switch (v.getId()) {
                case R.id.btn_searchquiry:
                    isOpenSearch.setValue(1);
                    break;
                case R.id.btn_close:
                case R.id.top_image_view:
                    isOpenSearch.setValue(0);
                    break;
                case R.id.btn_search: // 조회버튼을 눌렀을 경우
                    // With no period button selected, args is cut back to just fuserid before the
                    // default below re-adds a one-week bound.
                    if (isPeriodId == 0) {
                        if (args.size() == 2) {
                            args.remove(1);
                        } else if (args.size() == 3) {
                            args.remove(2);
                            args.remove(1);
                        }
                    } else {
                        // For the custom range, index 1 becomes the start millis and index 2 the
                        // end millis, matching :periodTime1 and :periodTime2 in that order. After
                        // the first step args has at least two entries, so the end value is either
                        // set or added at index 2.
                        if (isPeriodId == binding.btnUserinsert.getId()) {
                            if (args.size() >= 2) {
                                args.set(1, calfirst.getTimeInMillis());
                            } else {
                                args.add(1, calfirst.getTimeInMillis());
                            }
                            if (args.size() >= 3) {
                                args.set(2, calSecond.getTimeInMillis());
                            } else if (args.size() == 1) {
                                args.add(1, calSecond.getTimeInMillis() - 2678400000L);
                                args.add(2, calSecond.getTimeInMillis());
                            } else {
                                args.add(2, calSecond.getTimeInMillis());
                            }
                        }
                    }
                    wordString = binding.searchView.getText().toString();
                    // A search without a chosen range falls back to the last seven days: 604800000
                    // ms is 7 × 24 × 3600 × 1000. A three-entry args drops its second custom
                    // bound, since this fragment has one placeholder.
                    if ("".equals(periodString)) {
                        periodTime = System.currentTimeMillis() - 604800000L;
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime";
                        if (args.size() == 2) {
                            args.set(1, periodTime);
                        } else if (args.size() == 3) {
                            args.set(1, periodTime);
                            args.remove(2);
                        } else {
                            args.add(1, periodTime);
                        }
                        calSecond.setTime(new Date());
                        binding.txtDateend.setText(DateUtils.dateForLocale(getApplicationContext(), calSecond.getTime()));
                        calfirst.setTimeInMillis(periodTime);
                        binding.txtDatestart.setText(DateUtils.dateForLocale(getApplicationContext(), calfirst.getTime()) + " ~ ");
                    }
                    if ("".equals(sortString)) {
                        sortString = " ORDER BY a.fstarttime DESC";
                    }
                    // Paging snapshots are taken before the word is inserted, so paging can insert
                    // the current word itself.
                    pageArgs = new ArrayList<>(args);
                    pagePeriodString = periodString;
                    // A new search always starts from the first page and makes the observer
                    // replace the list.
                    isPaging = false;
                    offset = 0;
                    // queryArgs is a copy, so inserting the word leaves args unchanged. For
                    // example, with a word and a one-week range the binds are [fuserid, "%word%",
                    // periodTime], matching :fuserid, :word and :periodTime in the order they
                    // appear in the SQL.
                    ArrayList<Object> queryArgs = new ArrayList<>(args);
                    if (!"".equals(wordString)) {
                        queryString = defaultString + " AND b.froutenm LIKE :word" + periodString + sortString;
                        // 검색어는 :fuserid 다음 바인딩 인자로 전달
                        queryArgs.add(1, "%" + wordString + "%");
                    } else {
                        queryString = defaultString + periodString + sortString;
                    }
                    // Page size is 7, and it must match the step added to offset in the scroll
                    // listener. offset goes back to 0 on each search and whenever a non-paging
                    // result arrives.
                    queryString += " LIMIT " + 7 + " OFFSET " + offset + ";";

                    // SimpleSQLiteQuery binds the array by position, and SQLite numbers named
                    // parameters by first appearance, so the list order, not the names, decides
                    // which value each placeholder gets.
                    query = new SimpleSQLiteQuery(queryString, queryArgs.toArray());
                    isOpenSearch.setValue(0);
                    showLoading();
                    binding.getViewModel().getQueryHistory(query);
                    break;
                case R.id.btn_1week:
                case R.id.btn_1month:
                case R.id.btn_6month:
                    // Clicking the highlighted preset clears the range; clicking another preset
                    // computes its lower bound from now.
                    if (v.getId() == isPeriodId) {
                        isPeriodId = 0;
                        periodTime = 0;
                        periodString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                        binding.txtDatestart.setText("");
                    } else {
                        if (v.getId() == R.id.btn_1week) {
                            // 7 days is 604800000 ms, 30 days is 2592000000 ms and 182.5 days is
                            // 15768000000 ms.
                            periodTime = System.currentTimeMillis() - 604800000L;
                        } else if (v.getId() == R.id.btn_1month) {
                            periodTime = System.currentTimeMillis() - 2592000000L;
                        } else if (v.getId() == R.id.btn_6month) {
                            periodTime = System.currentTimeMillis() - 15768000000L;
                        }
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime";
                        // The preset fragment has one placeholder, so args is reshaped to exactly
                        // two entries; a custom start and end collapse to the single periodTime.
                        if (args.size() == 2) {
                            args.set(1, periodTime);
                        } else if (args.size() == 3) {
                            args.set(1, periodTime);
                            args.remove(2);
                        } else {
                            args.add(1, periodTime);
                        }
                        // Only the previously highlighted period button, found by isPeriodId, is
                        // reset to the plain border.
                        if (isPeriodId != 0) {
                            findViewById(isPeriodId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        binding.txtStart.setVisibility(View.GONE);
                        binding.txtEnd.setVisibility(View.GONE);
                        binding.textView9.setVisibility(View.GONE);
                        calSecond.setTime(new Date());
                        binding.txtDateend.setText(DateUtils.dateForLocale(getApplicationContext(), calSecond.getTime()));
                        calfirst.setTimeInMillis(periodTime);
                        binding.txtDatestart.setText(DateUtils.dateForLocale(getApplicationContext(), calfirst.getTime()) + " ~ ");
                        isPeriodId = v.getId();
                    }
                    break;
                case R.id.btn_recently:
                case R.id.btn_order:
                    // Same toggle for sort order. Clearing it leaves sortString empty, which both
                    // the search button and paging treat as newest first.
                    if (v.getId() == isSortId) {
                        isSortId = 0;
                        sortString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                    } else {
                        if (isSortId != 0) {
                            findViewById(isSortId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        if (v.getId() == R.id.btn_recently) {
                            sortString = " ORDER BY a.fstarttime DESC";
                        } else if (v.getId() == R.id.btn_order) {
                            sortString = " ORDER BY a.fstarttime ASC";
                        }
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        isSortId = v.getId();
                    }
                    break;
                case R.id.btn_userinsert:
                    if (v.getId() == isPeriodId) {
                        isPeriodId = 0;
                        periodTime = 0;
                        periodString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                        binding.txtStart.setVisibility(View.GONE);
                        binding.txtEnd.setVisibility(View.GONE);
                        binding.textView9.setVisibility(View.GONE);
                        binding.txtDatestart.setText("");
                    } else {
                        binding.txtStart.setVisibility(View.VISIBLE);
                        binding.txtEnd.setVisibility(View.VISIBLE);
                        binding.textView9.setVisibility(View.VISIBLE);
                        // The custom range needs two placeholders; their values are bound only
                        // when the search button runs, using calfirst and calSecond as they are at
                        // that time.
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime1" + " AND CAST(a.fstarttime AS INTEGER) <= :periodTime2";
                        if (isPeriodId != 0) {
                            findViewById(isPeriodId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                    }
                    v.setBackground(getDrawable(R.drawable.view_border_blue01));
                    isPeriodId = v.getId();
                    break;
                case R.id.txt_start:

                    // Request code 1 sets the range start and code 2 the range end in
                    // onActivityResult; the year, month and day extras sent to the picker are
                    // fixed strings.
                    Intent intent = new Intent(getApplicationContext(), DatePickerActivity.class);
                    year = "2021";
                    month = "4";
                    day = "1";
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    intent.putExtra("day", day);

                    startActivityForResult(intent, 1);
                    break;
                case R.id.txt_end:


                    year = "2022";
                    month = "4";
                    day = "1";
                    Intent intent2 = new Intent(getApplicationContext(), DatePickerActivity.class);
                    intent2.putExtra("year", year);
                    intent2.putExtra("month", month);
                    intent2.putExtra("day", day);

                    startActivityForResult(intent2, 2);
                    break;
            }
        };

        binding.recordDown.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), DownloadHistoryActivity.class));
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });


        // This builds the same query as the search button, with the period filter and arguments of
        // the last search and the current word and sort.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only when the scroll position equals the maximum, which is the child's height
            // minus the viewport height, i.e. at the very bottom.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                isPaging = true;
                // 한 페이지에 7건씩 추가 조회
                offset = offset + 7;
                wordString = binding.searchView.getText().toString();
                // Paging uses pageArgs and pagePeriodString from the last search, with the current
                // search text and sort; before any search these are just fuserid and no range.
                ArrayList<Object> queryArgs = new ArrayList<>(pageArgs);
                if (!"".equals(wordString)) {
                    queryString = defaultString + " AND b.froutenm LIKE :word" + pagePeriodString + sortString;
                    // 검색어는 :fuserid 다음 바인딩 인자로 전달
                    queryArgs.add(1, "%" + wordString + "%");
                } else {
                    queryString = defaultString + pagePeriodString + sortString;
                }
                // An empty sortString gets newest-first order appended after the other clauses,
                // the same default the search button applies.
                if ("".equals(sortString)) {
                    queryString = queryString + " ORDER BY a.fstarttime DESC";
                }
                queryString = queryString + " LIMIT " + 7 + " OFFSET " + offset + ";";

                Log.d("쿼리문확인", queryString);

                query = new SimpleSQLiteQuery(queryString, queryArgs.toArray());
                showLoading();
                binding.getViewModel().getQueryHistory(query);
            }
        });

        binding.btnSearchquiry.setOnClickListener(mClickListener);
        binding.btnClose.setOnClickListener(mClickListener);
        binding.topImageView.setOnClickListener(mClickListener);
        binding.btnSearchquiry.setOnClickListener(mClickListener);
        binding.btnSearch.setOnClickListener(mClickListener);

        binding.btn1month.setOnClickListener(mClickListener); // 1개월
        binding.btn1week.setOnClickListener(mClickListener); // 1주
        binding.btn6month.setOnClickListener(mClickListener); // 6개월
        binding.btnRecently.setOnClickListener(mClickListener); // 최신순
        binding.btnOrder.setOnClickListener(mClickListener); // 오래된순
        binding.btnUserinsert.setOnClickListener(mClickListener); // 사용자입력

        binding.txtStart.setOnClickListener(mClickListener);
        binding.txtEnd.setOnClickListener(mClickListener);
    }

    public void valueObserver() {
        binding.getViewModel().apCourseHistoryList.observe(this, commonCourseHistoryData -> {
            // A fresh query replaces the list and resets offset, while a paging result is
            // appended. isPaging is cleared only when a search starts.
            if (!isPaging) {
                apCourseData.clear();
                offset = 0;
                // The empty-list view is updated only for a fresh query; an empty page during
                // paging leaves the current list and view as they are.
                if(commonCourseHistoryData.size() != 0) {
                    binding.emptyList.setVisibility(View.GONE);
                } else {
                    binding.emptyList.setVisibility(View.VISIBLE);
                }
            }
            apCourseData.addAll(commonCourseHistoryData);
            // The adapter is set again and notified of a full change each time, since the list may
            // have been cleared and refilled.
            binding.runningList.setAdapter(appointedCourseHistoryAdapter);
            appointedCourseHistoryAdapter.notifyDataSetChanged();
            hideLoading();
        });

        // Opening the panel disables the open button and, if the custom range is selected, shows
        // its start and end fields. Closing it hides those fields and shows the list again.
        isOpenSearch.observe(this, integer -> {

            if (integer == 1) {
                binding.btnSearchquiry.setEnabled(false);
                binding.inquirySetting.setVisibility(View.VISIBLE);
                binding.runningList.setVisibility(View.GONE);
                if (isPeriodId == binding.btnUserinsert.getId()) {
                    binding.txtStart.setVisibility(View.VISIBLE);
                    binding.txtEnd.setVisibility(View.VISIBLE);
                    binding.textView9.setVisibility(View.VISIBLE);
                }
            } else if (integer == 0) {
                binding.btnSearchquiry.setEnabled(true);
                binding.inquirySetting.setVisibility(View.GONE);
                binding.runningList.setVisibility(View.VISIBLE);
                binding.txtStart.setVisibility(View.GONE);
                binding.txtEnd.setVisibility(View.GONE);
                binding.textView9.setVisibility(View.GONE);
            }

        });

        // Detail download chain: each observer starts the next view-model step, in the order
        // downloadDetail, connectRedis, createDetailFile and rollback, and isDeleteRedis finally
        // opens the detail screen.
        binding.getViewModel().isEndDownReqeust.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.getViewModel().connectRedis();
            }
        });

        binding.getViewModel().isConnected.observe(this, aBoolean -> {
            // A failed connection ends the chain here by hiding the loading indicator and showing
            // an error.
            if (aBoolean) {
                binding.getViewModel().createDetailFile();
            } else {
                hideLoading();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        });

        binding.getViewModel().isFileSuccess.observe(this, aBoolean -> {
            // A null value is ignored. Otherwise rollback(11, ...) gets false on success and true
            // on failure, and a failure also shows an error.
            if (aBoolean != null) {
                if (aBoolean) {
                    binding.getViewModel().rollback(11, false);
                } else {
                    binding.getViewModel().rollback(11, true);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.getViewModel().isDeleteRedis.observe(this, idx -> {
            // Loading is hidden for both outcomes because this is the last step. A positive idx
            // opens the detail screen with the same extras as a tap on a local file; null or a
            // non-positive value shows an error.
            hideLoading();
            if (idx !=null && idx > 0) {
                Intent intent3 = new Intent(getApplicationContext(), MyRunningContentsActivity.class);
                intent3.putExtra("idx", (long) idx.intValue());
                intent3.putExtra("type", "ac");
                intent3.putExtra("db", 4);
                startActivity(intent3);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        });

        binding.getViewModel().ErrorText.observe(this, s -> {
            // Non-empty error text is passed to insertError and shown as a generic message; an
            // empty string is ignored.
            if (!s.isEmpty()) {
                binding.getViewModel().insertError(s);
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_LONG).show();
            }
        });

        // Any error value shows the same generic message.
        binding.getViewModel().error.observe(this, e -> { Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_LONG).show(); });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 날짜 선택창에서 선택하고 온 경우
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the range unchanged, and data is read only on
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                year = data.getStringExtra("mYear");
                month = data.getStringExtra("mMonth");
                day = data.getStringExtra("mDay");

                calfirst = Calendar.getInstance();
                // The picker's mMonth goes straight into Calendar.set, which counts months from 0,
                // and is shown plus one. For year "2021", mMonth "3" and day "1", the start is 1
                // April 2021 00:00:00.000 and the text reads 2021-4-1.
                calfirst.set(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 0, 0, 0);
                calfirst.set(Calendar.MILLISECOND, 0);
                String txt = year + "-" + (Integer.parseInt(month) + 1) + "-" + day;
                binding.txtStart.setText(txt);
                binding.txtDatestart.setText(txt + " ~ ");
            } else if (requestCode == 2) {
                year = data.getStringExtra("mYear");
                month = data.getStringExtra("mMonth");
                day = data.getStringExtra("mDay");

                calSecond = Calendar.getInstance();
                // The end is set to 23:59:59.999 so the inclusive <= :periodTime2 bound covers the
                // whole chosen day.
                calSecond.set(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 23, 59, 59);
                calSecond.set(Calendar.MILLISECOND, 999);
                String txt = year + "-" + (Integer.parseInt(month) + 1) + "-" + day;
                binding.txtEnd.setText(txt);
                binding.txtDateend.setText(txt);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the search panel if it is open, instead of leaving the screen.
        if (isOpenSearch.getValue() == 1) {
            isOpenSearch.setValue(0);
        } else {
            super.onBackPressed();
        }

    }
}
