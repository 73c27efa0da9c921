/*
 * Shows one contest participant's saved course records for a single month, filtered by a
 * submission category, next to a calendar that marks days with records. The view model's load call
 * fills the list LiveData. Its observer copies the results into list and shows the first ten
 * through data in the adapter, and scrolling to the bottom appends ten more at a time. The month
 * arrows, the category sheet and onResume all reset list, data and the counters, then reload.
 * Tapping a row either opens a stored record directly or starts a chain of view-model LiveData
 * steps (download, connect, file creation, rollback, delete) whose last observer opens the record.
 */
package com.pridavia.daegu.ui.contestcourse.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.databinding.ActivityContestCourseHistoryListBinding;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsActivity;
import com.pridavia.daegu.ui.setting.DownloadHistoryActivity;
import com.pridavia.daegu.ui.watch.WatchDataListActivity;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.DayDecorator;
import com.pridavia.daegu.utils.NetworkUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContestCourseHistoryListAcitivity extends BaseActivity<ActivityContestCourseHistoryListBinding> {

    public static final String TAG = ContestCourseHistoryListAcitivity.class.getSimpleName();
    private ContestCourseHistoryListAdapter adapter;
    /**
     * Every row delivered for the current month and category. Indices here match adapter positions
     * because data is always a prefix of this list.
     */
    private List<ContestCourseHistory> list = new ArrayList<>();
    /**
     * The rows actually handed to the adapter, grown ten at a time from the front of list.
     */
    private List<ContestCourseHistory> data = new ArrayList<>();
    /**
     * Reused by the countList observer for each converted timestamp. The month navigation methods
     * use their own local Calendar instead.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Anchor day of the shown month. before and after move it by one month, and startTimeInMillis
     * and endTimeInMillis are derived from it for each load.
     */
    private long currentTimeInMillis = 0;
    private long startTimeInMillis = 0;
    private long endTimeInMillis = 0;
    /**
     * Size of the latest delivered result; paging stops once data reaches it.
     */
    private int ftotalcnt = 0;
    /**
     * How many rows of list are already in data; paging starts copying from this index.
     */
    private int fcurrentcnt = 0;
    /**
     * Guards against overlapping paging calls.
     */
    private Boolean isLoading = false;
    private int selCategory = 0;
    /**
     * Category labels indexed by selCategory. onCreate replaces this with a four-entry array, so
     * valid indices are 0 to 3, matching the four category buttons.
     */
    String[] items = new String[5];
    /**
     * Time of the last row tap on the elapsedRealtime clock, used to drop taps that come within
     * 1500 ms.
     */
    private Long mLastClickTime = 0L;
    private int fpartidx = 0;
    private int fpayidx = 0;
    private Boolean fwatchchk = false;
    private float fgoaldist = 0;
    /**
     * Contest start and end, forwarded to the record and watch screens and used for the watch
     * button's visibility. getLongExtra gives -1 when they are missing.
     */
    private Long fcontestdt;
    private Long fcontestendt;
    private String fcontestnm;
    /**
     * The category bottom sheet. tappedCategoryButton dismisses it, so showCategoryDialog must
     * have set it first.
     */
    BottomSheetDialog mBottomDialogNotificationAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order must match the category indices 0 to 3 sent to load and used by the dialog
        // buttons.
        items = new String[]{
                getResources().getString(R.string.all_txt),
                getResources().getString(R.string.submitted_txt),
                getResources().getString(R.string.unsubmitted_txt),
                getResources().getString(R.string.can_not_submit_txt)};

        Intent intent = getIntent();
        fpartidx = intent.getIntExtra("fpartidx", 0);
        fwatchchk = intent.getBooleanExtra("watchchk", false);
        fpayidx = intent.getIntExtra("fpayidx", 0);
        fgoaldist = intent.getFloatExtra("fgoaldist", 0);
        fcontestdt = intent.getLongExtra("fcontestdt", -1);
        fcontestendt = intent.getLongExtra("fcontestendt", -1);
        fcontestnm = intent.getStringExtra("fcontestnm");

        // A selCategory extra outside 0 to 3 would index past the end of items on the next line.
        selCategory = intent.getIntExtra("selCategory", 0);
        binding.tvCategoryValue.setText(items[selCategory]);

        // Starts from today's month; the range bounds come from DateUtils and are passed to every
        // load.
        currentTimeInMillis = DateUtils.getToday();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeInMillis);
        startTimeInMillis = DateUtils.getFirstDayOfMonth(calendar.getTimeInMillis());
        endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);

        // initViewModel creates the view model that initRecyclerView, valuesObserver and onResume
        // all read through binding, so it must run before them.
        initToolbar();
        initViewModel();
        initRecyclerView();
        setData();
        initCalendarView();
        buttonEvent();
        valuesObserver();
        showWatchButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen. The list observer appends with addAll, so list,
        // data and the counters are cleared so the next delivery starts from empty instead of
        // duplicating rows.
        binding.getViewmodel().load(fpartidx, startTimeInMillis, endTimeInMillis, selCategory);
        list.clear();
        data.clear();
        fcurrentcnt = 0;
        ftotalcnt = 0;
        isLoading = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contest_course_history_list;
    }

    public void initToolbar() {
        // On KitKat only, the status bar is made translucent. From Lollipop the flag is cleared
        // again and the bar colour is set transparent, while the layout flags let content draw
        // under the bar in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_white);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Sets the given window flag bits with OR or clears them with AND-NOT, leaving other flags
     * untouched, then reapplies the attributes.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void initViewModel() {
        binding.setViewmodel(new ViewModelProvider(this).get(ContestCourseHistoryListViewModel.class));
        binding.getViewmodel().setTitleText();
        // Each TotalCounting becomes one marked calendar day, and the whole set is added as a
        // DayDecorator every time the counts change.
        binding.getViewmodel().countList.observe(this, totalCountings -> {
            ArrayList<CalendarDay> Dates = new ArrayList<>();

            for (TotalCounting totalCounting : totalCountings) {
                // fstarttime is multiplied by 60, 60 and 24 (a factor of 86400), and the product
                // is used as milliseconds. For example, fstarttime 2 gives 172800.
                long countM = totalCounting.fstarttime * 60;
                long countH = countM * 60;
                long countD = countH * 24;
                calendar.setTimeInMillis(Long.parseLong(String.valueOf(countD)));
                // Calendar months are zero-based while CalendarDay.from takes one-based months,
                // hence the plus one.
                CalendarDay day = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                Dates.add(day);
            }
            binding.cvCalendar.addDecorator(new DayDecorator(getApplication(), Dates, 0));
        });
    }

    private void initRecyclerView() {
        binding.rvSaveList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.adapter = new ContestCourseHistoryListAdapter(this, data);
        binding.rvSaveList.setAdapter(adapter);

        // On each delivery, rows are appended to list and the first ten, or all if fewer, are
        // shown. For 25 rows, ftotalcnt becomes 25, fcurrentcnt becomes 10, and data receives
        // indices 0 to 9.
        binding.getViewmodel().list.observe(this, list -> {
            this.list.addAll(list);
            ftotalcnt = list.size();
            fcurrentcnt = list.size() >= 10 ? 10 : list.size();
            this.data.addAll(this.list.subList(0, fcurrentcnt));
            adapter.notifyDataSetChanged();

            // The count shows every row in list, not just the shown page.
            binding.searchCount.setText(String.valueOf(this.list.size()));
            showEmptyList(this.list.size() == 0);
        });

        // Load the next page once the scroll view reaches the bottom
        binding.scrollView2.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // i1 is the new vertical scroll offset. It equals the child height minus the viewport
            // height only when the bottom is reached exactly.
            if (i1 == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                paging();
            }
        });

        adapter.setOnItemClickListener((view, position) -> {
            // The timestamp below is updated on every tap, accepted or not, so taps keep being
            // ignored while they arrive less than 1500 ms apart.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) > 1500) {
                // Rows with a non-empty file path open the record at once by its fidx; other rows
                // must first be fetched. position can index list because data is a prefix of it.
                if (!"".equals(this.list.get(position).ffilepath)) {
                    Intent intent = new Intent(getApplicationContext(), MyRunningContentsActivity.class);
                    intent.putExtra("idx", (long) this.list.get(position).fidx);
                    intent.putExtra("type", "cc");
                    intent.putExtra("db", 5);
                    intent.putExtra("fcontestdt", fcontestdt);
                    intent.putExtra("fcontestendt", fcontestendt);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                        // The view model keeps the chosen fidx for the later steps of the download
                        // chain handled in valuesObserver.
                        binding.getViewmodel().fidx = this.list.get(position).fidx;
                        showLoading();
                        // On a cellular connection the download waits for confirmation. Declining
                        // only closes the dialog, since loading is already hidden.
                        if (NetworkUtils.isCellular(getApplicationContext())) {
                            hideLoading();
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getResources().getString(R.string.notification_text));
                            builder.setMessage(getResources().getString(R.string.warning_using_cellular_detail_message));
                            builder.setCancelable(false);
                            builder.setNegativeButton(getResources().getString(R.string.no_text), (dialogInterface, i1) -> {});
                            builder.setPositiveButton(getResources().getString(R.string.proceed_txt), (dialogInterface, i12) -> {
                                showLoading();
                                binding.getViewmodel().downloadDetail("" + this.list.get(position).fstarttime, "" + this.list.get(position).fpayidx, this.list.get(position).frediskey);
                            });
                            builder.show();
                        } else {
                            // The start time and pay index are sent as strings built by
                            // concatenating with an empty string.
                            binding.getViewmodel().downloadDetail("" + this.list.get(position).fstarttime, "" + this.list.get(position).fpayidx, this.list.get(position).frediskey);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            mLastClickTime = SystemClock.elapsedRealtime();
        });
    }

    private void initCalendarView() {
        // The calendar is display-only: no top bar, no swiping and no user selection, with today
        // shown as selected. Months change only through before and after.
        binding.cvCalendar.setTopbarVisible(false);
        binding.cvCalendar.setPagingEnabled(false);
        binding.cvCalendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        binding.cvCalendar.setDateSelected(CalendarDay.today(), true);
    }

    private void showWatchButton() {
        Date Today = new Date();
        long longToday = Today.getTime();

        if (fcontestdt == null || fcontestendt == null)
            return;

        // The watch button shows only when the intent enabled watch data and now falls within the
        // contest period as DateUtils.isBetween decides.
        boolean isBetween = DateUtils.isBetween(longToday, fcontestdt, fcontestendt);
        if (fwatchchk && isBetween) {
            binding.btnWatch.setVisibility(View.VISIBLE);
        } else {
            binding.btnWatch.setVisibility(View.GONE);
        }
    }

    private void setData() {
        currentTimeInMillis = DateUtils.getToday();
        binding.date.setText(DateUtils.dateForHistory(this, currentTimeInMillis));
    }

    private void valuesObserver() {
        // Each observer triggers the next step of the download chain. A finished request connects,
        // a connection creates the detail file, and the file result calls rollback(11, ...) with
        // true only on failure. Finally isDeleteRedis carries the record index to open.
        binding.getViewmodel().isEndDownReqeust.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.getViewmodel().connectRedis();
            }
        });
        binding.getViewmodel().isConnected.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.getViewmodel().createDetailFile();
            } else {
                hideLoading();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        });
        binding.getViewmodel().isFileSuccess.observe(this, aBoolean -> {
            // A null value is skipped, so an unset state triggers neither rollback.
            if (aBoolean != null) {
                if (aBoolean) {
                    binding.getViewmodel().rollback(11, false);
                } else {
                    binding.getViewmodel().rollback(11, true);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.getViewmodel().isDeleteRedis.observe(this, integer -> {
            hideLoading();
            // Only a positive index is treated as a stored record; zero, a negative value or null
            // shows the error toast.
            if (integer != null && integer > 0) {
                Intent intent = new Intent(getApplicationContext(), MyRunningContentsActivity.class);
                intent.putExtra("idx", (long) integer);
                intent.putExtra("type", "cc");
                intent.putExtra("db", 5);
                intent.putExtra("fcontestdt", fcontestdt);
                intent.putExtra("fcontestendt", fcontestendt);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        });
        binding.getViewmodel().ErrorText.observe(this, s -> {
            // Non-empty error text is stored through insertError and reported; an empty string
            // means no error.
            if (!s.isEmpty()) {
                binding.getViewmodel().insertError(s);
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void buttonEvent() {
        binding.beforeBtn.setOnClickListener(view -> before());
        binding.afterBtn.setOnClickListener(view -> after());

        binding.recordDown.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), DownloadHistoryActivity.class));
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });

        binding.btnWatch.setOnClickListener(view -> {
            Intent intent = new Intent(getApplication(), WatchDataListActivity.class);
            intent.putExtra("type", "cc");
            intent.putExtra("db", 5);
            intent.putExtra("fpayidx", fpayidx);
            intent.putExtra("fpartidx", fpartidx);
            intent.putExtra("fstartdt", fcontestdt);
            intent.putExtra("fenddt", fcontestendt);
            intent.putExtra("fgoaldist", fgoaldist);
            intent.putExtra("fcontestnm", fcontestnm);
            // Uses request code 5001, but onActivityResult only passes results on to the
            // superclass.
            startActivityForResult(intent, 5001);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });

        binding.btnCategory.setOnClickListener(view -> showCategoryDialog());
    }

    private void showCategoryDialog() {
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(ContestCourseHistoryListAcitivity.this, R.style.TransparentDialog);
            mBottomDialogNotificationAction.setContentView(view);

            (mBottomDialogNotificationAction.findViewById(R.id.btn_category_all)).setOnTouchListener((view12, event) -> {
                // Touch listeners that return false react to touch events rather than clicks, and
                // they let the event continue on to the view.
                tappedCategoryButton(0);
                return false;
            });

            (mBottomDialogNotificationAction.findViewById(R.id.btn_category_submitted)).setOnTouchListener((view1, event) -> {
                tappedCategoryButton(1);
                return false;
            });

            (mBottomDialogNotificationAction.findViewById(R.id.btn_category_unsubmitted)).setOnTouchListener((view13, event) -> {
                tappedCategoryButton(2);
                return false;
            });

            (mBottomDialogNotificationAction.findViewById(R.id.btn_category_cannot)).setOnTouchListener((view14, event) -> {
                tappedCategoryButton(3);
                return false;
            });

            (mBottomDialogNotificationAction.findViewById(R.id.btn_category_cancel)).setOnTouchListener((view15, event) -> {
                mBottomDialogNotificationAction.dismiss();
                return false;
            });

            mBottomDialogNotificationAction.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the chosen category to the label and reloads the current month, clearing the page
     * state the same way onResume does, then closes the sheet.
     */
    private void tappedCategoryButton(int index) {
        selCategory = index;
        binding.tvCategoryValue.setText(items[selCategory]);
        binding.getViewmodel().load(fpartidx, startTimeInMillis, endTimeInMillis, selCategory);
        list.clear();
        data.clear();
        fcurrentcnt = 0;
        ftotalcnt = 0;
        isLoading = false;
        adapter.notifyDataSetChanged();

        mBottomDialogNotificationAction.dismiss();
    }

    private void paging() {
        // Returns when a page copy is already running or when every row of the last delivery is
        // already shown.
        if (isLoading)
            return;
        if (this.data.size() >= ftotalcnt)
            return;

        showLoading();
        isLoading = true;

        // Copies at most ten rows starting at fcurrentcnt. Continuing the 25-row example, calls
        // copy rows 10 to 19 and then 20 to 24; after that data.size() equals ftotalcnt and
        // further calls return early.
        int startIndex = fcurrentcnt;
        int endIndex = ftotalcnt;
        if (startIndex + 10 <= ftotalcnt) {
            endIndex = startIndex + 10;
        }

        for (int i = startIndex; i < endIndex; i++) {
            data.add(list.get(i));
        }
        fcurrentcnt = data.size();

        adapter.notifyDataSetChanged();

        isLoading = false;
        hideLoading();
    }

    private void before() {
        // Moves the anchor back one month with no limit, recomputes the range, moves the calendar
        // page and both scroll positions to the start, and reloads.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeInMillis);
        calendar.add(Calendar.MONTH, -1);
        currentTimeInMillis = calendar.getTimeInMillis();
        startTimeInMillis = DateUtils.getFirstDayOfMonth(currentTimeInMillis);
        endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);
        binding.date.setText(DateUtils.dateForHistory(this, currentTimeInMillis));
        CalendarDay calendarDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        binding.cvCalendar.setCurrentDate(calendarDay, false);
        binding.rvSaveList.scrollToPosition(0);
        binding.scrollView2.scrollTo(0, 0);

        binding.getViewmodel().load(fpartidx, startTimeInMillis, endTimeInMillis, selCategory);
        list.clear();
        data.clear();
        fcurrentcnt = 0;
        ftotalcnt = 0;
        isLoading = false;
        adapter.notifyDataSetChanged();
    }

    private void after() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeInMillis);
        calendar.add(Calendar.MONTH, +1);
        // These are computed from the unmoved anchor, so they keep their current values if the
        // move below is rejected.
        startTimeInMillis = DateUtils.getFirstDayOfMonth(currentTimeInMillis);
        endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);

        // The gap between the moved date and today in whole days, truncated by integer division.
        // The move is accepted only when it is below 1, so no month after today's is shown. With
        // the anchor a month behind today the result is 0 and the move goes ahead; with the anchor
        // on today it is 28 to 31 and nothing changes.
        long day = (calendar.getTimeInMillis() - DateUtils.getToday()) / 1000 / (24 * 3600);
        if (day < 1) {
            currentTimeInMillis = calendar.getTimeInMillis();
            startTimeInMillis = DateUtils.getFirstDayOfMonth(currentTimeInMillis);
            endTimeInMillis = DateUtils.getLastDayOfMonth1(currentTimeInMillis);
            binding.date.setText(DateUtils.dateForHistory(this, currentTimeInMillis));
            CalendarDay calendarDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            binding.cvCalendar.setCurrentDate(calendarDay, false);
            binding.rvSaveList.scrollToPosition(0);
            binding.scrollView2.scrollTo(0, 0);

            list.clear();
            data.clear();
            fcurrentcnt = 0;
            ftotalcnt = 0;
            isLoading = false;
            adapter.notifyDataSetChanged();
            binding.getViewmodel().load(fpartidx, startTimeInMillis, endTimeInMillis, selCategory);
        }
    }

    private void showEmptyList(boolean bool) {
        // When empty, only the empty view is shown; the recycler's visibility is set only in the
        // non-empty branch.
        if (bool) {
            binding.emptyList.setVisibility(View.VISIBLE);
        } else {
            binding.emptyList.setVisibility(View.GONE);
            binding.rvSaveList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
