/*
 * Shows the running records of the user whose id the view model holds in fuserid, in a
 * RecyclerView, and lets the user filter, sort and page them through a search panel. The search
 * state lives in this activity's fields: the highlighted button id for each group (type, period
 * and sort), the SQL fragments built from those choices, and args, the bind values for those
 * fragments. The search button joins defaultString with the fragments and sends a
 * SimpleSQLiteQuery to CommonCourseHistoryViewModel. Results come back through the
 * frCourseHistorysList observer, which replaces the list for a new load and appends when a scroll
 * to the bottom has asked for the next seven rows. Tapping a record with an empty file path starts
 * a download, and the observers carry it on through connectRedis, createDetailFile and rollback
 * before opening MyRunningContentsActivity.
 */
package com.pridavia.daegu.ui.freecourse.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.FreeCourseHistoryData;
import com.pridavia.daegu.databinding.ActivityFreeCourseHistoryListBinding;
import com.pridavia.daegu.ui.commoncourse.CommonCourseHistoryViewModel;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsActivity;
import com.pridavia.daegu.ui.setting.DownloadHistoryActivity;
import com.pridavia.daegu.ui.watch.WatchDataListActivity;
import com.pridavia.daegu.utils.DatePickerActivity;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FreeCourseHistoryListActivity extends BaseActivity<ActivityFreeCourseHistoryListBinding> {
    public static final String TAG = "FreeCourseHistoryListActivity";
    public FreeCourseHistoryListAdapter freeCourseHistoryListAdapter;
    FragmentManager fragmentManager = null;

    private String year;
    private String month;
    private String day;
    /**
     * Backing list for the adapter. The activity clears and refills it in place and then notifies
     * the adapter, and item clicks index into it by adapter position, so it must stay in step with
     * what the adapter shows.
     */
    ArrayList<FreeCourseHistoryData> fcCourseData = new ArrayList<>();
    /**
     * Search panel state: 1 shows the panel, and 0 hides it and shows the list. The initial 2
     * matches neither branch of its observer, so the layout's own visibility stays until the panel
     * is first opened or closed.
     */
    MutableLiveData<Integer> isOpenSearch = new MutableLiveData<>(2);

    /**
     * SQL fragments appended after defaultString's WHERE clause, each empty when nothing in its
     * group applies: typeString filters on fmeetidx, periodString adds one or two start-time
     * bounds, and sortString adds ORDER BY.
     */
    String typeString = "";
    String periodString = "";
    String sortString = "";
    String queryString = "";
    /**
     * Lower start-time bound in epoch milliseconds for the preset period buttons, or 0 when no
     * preset is active.
     */
    long periodTime = 0;

    /**
     * View id of the highlighted button in the type, period and sort groups, where 0 means none.
     * Every handler checks for 0 before calling findViewById on the old id.
     */
    int isTypeId=0;
    int isPeriodId=0;
    int isSortId=0;
    /**
     * True after a scroll-triggered page load, so the list observer appends instead of replacing.
     * Only a search or the return from the watch list sets it back to false.
     */
    boolean isPaging = false;
    /**
     * Row offset for LIMIT 7 paging. It grows by 7 per page-down and goes back to 0 on a search,
     * on any non-paging result and on return from the watch list.
     */
    int offset = 0;

    /**
     * Base query: one user's history rows left-joined to dgm_meeting, so rows without a matching
     * meeting still appear with null meeting columns. It ends in an open WHERE so that fragments
     * starting with " AND" can be appended, and :fuserid must stay the first parameter because
     * args holds the user id at index 0.
     */
    public static final String defaultString = "SELECT a.fidx, a.fphone, a.fmodel, a.fdatatype, a.fwatchdataidx, a.fuserid, a.fstatus, a.fdistidx, a.fmeetidx " +
            ", a.fstarttime, a.fmodtime, a.fsvruptime, a.ferrcode, a.fsuccess, a.fgoaldist, a.flatfm, a.flonfm, a.flatto, a.flonto, a.ftotdist" +
            ", a.ftottime, a.favgspeed, a.ftotstep, a.favgcadence, a.favgheart, a.ffilepath, a.ftrackfileindex, a.fcadencefileindex, a.fheartfileindex" +
            ", a.fintervalfileindex, a.fmemo, a.frediskey " +
            ", b.fareanm, b.froadnm, b.froadimg, b.froadimgpath, b.fnickname, b.fracetypenm, b.ftitle, b.fmeetdt" +
            ", b.fmeetloc, b.fmeetcnt, b.frangenm, b.flatfm as fmeetlatfm, b.flonfm as fmeetlonfm" +
            " FROM dgm_free_course_history a" +
            " LEFT OUTER JOIN dgm_meeting b" +
            " ON a.fmeetidx = b.fmeetseq" +
            " WHERE fuserid = :fuserid";

    SimpleSQLiteQuery query;
    /**
     * Start and end of the custom range. The presets and the default search also overwrite them so
     * the summary labels show the active window.
     */
    Calendar calfirst , calSecond;
    SimpleDateFormat simpleDateFormat;

    String txtDate ;

    /**
     * Bind values in placeholder order: index 0 is the user id, index 1 is periodTime or
     * periodTime1, and index 2 is periodTime2. SimpleSQLiteQuery binds the array by position, so
     * its size must match the number of placeholders in the built SQL.
     */
    ArrayList<Object> args;
    /**
     * Copies of args and periodString taken at each search, so later edits to args do not reach
     * paging. Before any search they hold only the user id and no period filter, so pages loaded
     * after the first load have no date bound.
     */
    ArrayList<Object> pageArgs;
    String pagePeriodString = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_course_history_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();

        // Call order matters: setValue reads fuserid from the view model set up by initViewModel,
        // buttonEvent registers on the adapter that initRecycleView creates, and the observers are
        // attached before the first getHistory(6) request.
        initToolbar();
        initViewModel();
        setValue();
        initRecycleView();
        buttonEvent();
        valueObserver();
        // The first load does not go through the query builder. isPaging is still false, so its
        // result replaces the list.
        binding.getViewModel().getHistory(6);
    }

    public void initToolbar(){
        // On API 19 and 20 the status bar is made translucent through the window flag. From API 21
        // that flag is cleared again and a transparent status bar color is used instead.
        if(android.os.Build.VERSION.SDK_INT >= 19 && android.os.Build.VERSION.SDK_INT < 21) { //19버전이상 21버전미만
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if(android.os.Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if(android.os.Build.VERSION.SDK_INT >= 21) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Toolbar toolbar = binding.toolbar;
        // The Up arrow calls onBackPressed, so while the search panel is open it only closes the
        // panel.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_black);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    //투명 statusBar
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        // Reads the window's current layout params, ORs the bits in when on is true or masks them
        // out with their complement when it is false, and then writes the params back; other flags
        // are untouched. For example, flags 0b0110 with bits 0b0100 and on false give 0b0010.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if(on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initViewModel(){
        // ViewModelProvider scopes the view model to this activity, so the instance survives
        // configuration changes. It is also handed to the layout through data binding.
        CommonCourseHistoryViewModel commonCourseHistoryViewModel = new ViewModelProvider(this).get(CommonCourseHistoryViewModel.class);
        binding.setViewModel(commonCourseHistoryViewModel);
    }

    private void setValue(){
        // Rebuilds args with only the user id, which also drops any period bounds left from an
        // earlier search. It is called from onCreate and again on return from the watch list.
        args = new ArrayList<>(3);
        args.add(0, binding.getViewModel().fuserid);
        pageArgs = new ArrayList<>(args);

        calfirst = Calendar.getInstance();
        calSecond = Calendar.getInstance();
        calSecond.setTime(new Date());

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // The default labels match the highlighted 1-week preset: the end label shows today, and
        // the start label shows seven calendar days earlier followed by " ~ ".
        binding.txtDateend.setText(DateUtils.dateForLocale(getApplicationContext(), calSecond.getTime()));
        calfirst.add(Calendar.DATE, -7);
        txtDate = DateUtils.dateForLocale(getApplicationContext(),calfirst.getTime()) + " ~ ";
        binding.txtDatestart.setText(txtDate);

        // All, 1 week and Recently are marked as selected, but periodString and sortString stay
        // empty. The search button fills in the one-week filter and newest-first order for exactly
        // this case.
        binding.btnAll.setBackground(getDrawable(R.drawable.view_border_blue01));
        binding.btn1week.setBackground(getDrawable(R.drawable.view_border_blue01));
        binding.btnRecently.setBackground(getDrawable(R.drawable.view_border_blue01));
        isTypeId=binding.btnAll.getId();
        isPeriodId=binding.btn1week.getId();
        isSortId=binding.btnRecently.getId();
    }

    private void initRecycleView(){
        // The spinner stays visible until the first list or an error reaches valueObserver.
        showLoading();

        freeCourseHistoryListAdapter = new FreeCourseHistoryListAdapter(this, fcCourseData);
        binding.runningList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.runningList.setAdapter(freeCourseHistoryListAdapter);
    }

    public void buttonEvent(){
        freeCourseHistoryListAdapter.setOnItemClickListener((view, position) -> {
            // A non-empty ffilepath opens MyRunningContentsActivity directly with the record's
            // fidx. A null ffilepath also takes this branch, because "".equals(null) is false;
            // only an empty string starts the download path.
            if(!"".equals(fcCourseData.get(position).ffilepath)) {
                Intent intent = new Intent(getApplicationContext(), MyRunningContentsActivity.class);
                intent.putExtra("idx", (long) fcCourseData.get(position).fidx);
                intent.putExtra("type", "fc");
                // Extras type "fc" and db 6 are the same ones used when the download path opens
                // the detail, and 6 matches the getHistory(6) load.
                intent.putExtra("db", 6);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }else{
                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                    // fidx is stored on the view model before the download, because downloadDetail
                    // itself only receives the start time, fdistidx and frediskey.
                    binding.getViewModel().fidx = fcCourseData.get(position).fidx;
                    showLoading();
                    // On a cellular connection the download waits for confirmation. The dialog is
                    // not cancelable, so the user must choose a button, and No hides the spinner
                    // that was shown above.
                    if (NetworkUtils.isCellular(getApplicationContext())) {
                        //3G, LTE(4G)
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle(getResources().getString(R.string.notification_text));
                        alertDialogBuilder.setMessage(getResources().getString(R.string.warning_using_cellular_detail_message));
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no_text), (dialogInterface, which) -> {
                            hideLoading();
                        });
                        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.proceed_txt), (dialogInterface, which) -> {
                            showLoading();
                            // fstarttime is turned into a String by concatenating it with an empty
                            // string.
                            binding.getViewModel().downloadDetail("" + fcCourseData.get(position).fstarttime, fcCourseData.get(position).fdistidx, fcCourseData.get(position).frediskey);

                        });
                        alertDialogBuilder.show();
                    } else {
                        //WI-FI, NONE
                        binding.getViewModel().downloadDetail("" + fcCourseData.get(position).fstarttime, fcCourseData.get(position).fdistidx, fcCourseData.get(position).frediskey);
                    }
                }else {
                    // Without a network only a toast is shown, and no spinner was started.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // One listener serves every panel control and dispatches on view id. The type, period and
        // sort buttons act as toggles: tapping the selected one clears that group, and tapping
        // another moves the highlight to it.
        View.OnClickListener clickListener = v -> {
            switch (v.getId()){
                case R.id.top_image_view:
                case R.id.btn_close:    //검색창 닫기
                    isOpenSearch.setValue(0);
                    break;
                case R.id.btn_searchquiry:   //검색창 열기
                    isOpenSearch.setValue(1);
                    break;
                case R.id.btn_search:   //검색하기 버튼 클릭
                    //날짜 세팅
                    if(isPeriodId == 0){
                        if(args.size() == 2){
                            args.remove(1);
                        }else if(args.size() == 3){
                            args.remove(2);
                            args.remove(1);
                        }

                    }else if(isPeriodId == binding.btnUserinsert.getId()){  //직접입력했을 때
                        // Custom range: index 1 takes calfirst and index 2 takes calSecond. For
                        // example, [id] becomes [id, start] and then [id, start, end], [id, t]
                        // becomes [id, start, end], and [id, a, b] has both of its values
                        // replaced.
                        if(args.size() >= 2){
                            args.set(1, calfirst.getTimeInMillis());
                        }else{
                            args.add(1, calfirst.getTimeInMillis());
                        }

                        if(args.size() >= 3){
                            args.set(2, calSecond.getTimeInMillis());
                        }else if(args.size() == 1){
                            args.add(1, calSecond.getTimeInMillis()-2678400000L);
                            args.add(2, calSecond.getTimeInMillis());
                        }else{
                            args.add(2, calSecond.getTimeInMillis());
                        }
                    }

                    // Fallback when no period filter is active, which includes the first state
                    // where 1 week is highlighted but periodString is empty. It applies a window
                    // of the last 604800000 ms (7 × 86,400,000, or seven days), brings args to
                    // exactly [id, periodTime] and rewrites the date labels to match.
                    if ("".equals(periodString)) {
                        periodTime = System.currentTimeMillis()- 604800000;
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime";

                        if(args.size() == 2){
                            args.set(1, periodTime);
                        }else if(args.size() == 3){
                            args.set(1, periodTime);
                            args.remove(2);
                        }else{
                            args.add(1, periodTime);
                        }

                        calSecond.setTime(new Date());
                        binding.txtDateend.setText(DateUtils.dateForLocale(getApplicationContext(), calSecond.getTime()));
                        calfirst.setTimeInMillis(periodTime);
                        binding.txtDatestart.setText(DateUtils.dateForLocale(getApplicationContext(), calfirst.getTime()) + " ~ ");
                    }
                    // With no sort chosen the search uses newest first. This value is stored in
                    // sortString, so later pages keep the same order.
                    if("".equals(sortString)){
                        sortString = " ORDER BY a.fstarttime DESC";
                    }

                    // A new search restarts at the first page and takes the snapshots used by
                    // paging. Example: Free, 1 week and Recently give defaultString + " AND
                    // a.fmeetidx == 0 AND CAST(a.fstarttime AS INTEGER) >= :periodTime ORDER BY
                    // a.fstarttime DESC LIMIT 7 OFFSET 0;" bound to [user id, periodTime].
                    isPaging = false;
                    offset = 0;
                    pageArgs = new ArrayList<>(args);
                    pagePeriodString = periodString;
                    queryString = defaultString + typeString + periodString + sortString;
                    queryString += " LIMIT 7 OFFSET " + offset + ";";
                    query = new SimpleSQLiteQuery(queryString,args.toArray());

                    // The result arrives through frCourseHistorysList, whose observer hides the
                    // spinner again.
                    isOpenSearch.setValue(0);
                    showLoading();
                    binding.getViewModel().getQueryHistory(query);
                    break;
                case R.id.btn_all:  //모두 보기 클릭
                    // All keeps typeString empty whether it is selected or cleared, so its toggle
                    // only changes the highlight.
                    if(v.getId() == isTypeId){
                        isTypeId = 0;
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                    }else {
                        if(isTypeId != 0){
                            findViewById(isTypeId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        typeString = "";
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        isTypeId = v.getId();
                    }
                    break;
                case R.id.btn_free: //자유주행 클릭
                    if(v.getId() == isTypeId){
                        isTypeId = 0;
                        typeString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                    }else {
                        if(isTypeId != 0){
                            findViewById(isTypeId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        // Free keeps the rows whose fmeetidx is 0 and Meeting keeps the others.
                        // Selecting one replaces the other's fragment.
                        typeString = " AND a.fmeetidx == 0";
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        isTypeId = v.getId();
                    }
                    break;
                case R.id.btn_meeting: //모임런 클릭
                    if(v.getId() == isTypeId){
                        isTypeId = 0;
                        typeString="";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                    }else {
                        typeString = " AND a.fmeetidx != 0";
                        if(isTypeId != 0){
                            findViewById(isTypeId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        isTypeId = v.getId();
                    }

                    break;
                case R.id.btn_1month:   // 1달
                    if(v.getId() == isPeriodId){
                        // Clearing a preset only empties the filter strings and the start label.
                        // Any bound still in args is stripped when the search runs.
                        isPeriodId = 0;
                        periodTime = 0;
                        periodString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                        binding.txtDatestart.setText("");
                    }else {
                        // Each preset recomputes its bound from the current time on every click; 1
                        // month is 2592000000 ms (30 × 86,400,000) back. args is brought to [id,
                        // periodTime], and a third entry left by a custom range is removed because
                        // this periodString has one placeholder.
                        periodTime = System.currentTimeMillis()- 2592000000L;
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime";

                        if(args.size() == 2){
                            args.set(1, periodTime);
                        }else if(args.size() == 3){
                            args.set(1, periodTime);
                            args.remove(2);
                        }else {
                            args.add(1, periodTime);
                        }

                        if (isPeriodId != 0) {
                            findViewById(isPeriodId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        // A preset hides the custom date fields and rewrites both summary labels
                        // to show its window.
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
                case R.id.btn_1week:    //1주일
                    if(v.getId() == isPeriodId){
                        isPeriodId = 0;
                        periodTime = 0;
                        periodString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                        binding.txtDatestart.setText("");
                    }else {
                        // 1 week is 604800000 ms (7 × 86,400,000) back; the rest works as in the
                        // 1-month case.
                        periodTime = System.currentTimeMillis()- 604800000L;
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime";

                        if(args.size() == 2){
                            args.set(1, periodTime);
                        }else if(args.size() == 3){
                            args.set(1, periodTime);
                            args.remove(2);
                        }else {
                            args.add(1, periodTime);
                        }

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
                case R.id.btn_6month:   //6달
                    if(v.getId() == isPeriodId){
                        isPeriodId = 0;
                        periodTime = 0;
                        periodString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                        binding.txtDatestart.setText("");
                    }else {
                        // 6 months is 15768000000 ms, which is 182.5 days of 86,400,000 ms, back;
                        // the rest works as in the 1-month case.
                        periodTime = System.currentTimeMillis()- 15768000000L;
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime";

                        if(args.size() == 2){
                            args.set(1, periodTime);
                        }else if(args.size() == 3){
                            args.set(1, periodTime);
                            args.remove(2);
                        }else {
                            args.add(1, periodTime);
                        }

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
                case R.id.btn_userinsert:   //직접입력
                    if(v.getId() == isPeriodId){
                        isPeriodId = 0;
                        periodTime = 0;
                        periodString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                        binding.txtStart.setVisibility(View.GONE);
                        binding.txtEnd.setVisibility(View.GONE);
                        binding.textView9.setVisibility(View.GONE);
                        binding.txtDatestart.setText("");
                    }else {
                        // Selecting the custom range shows the two date fields and copies their
                        // current text into the summary labels. Its two-placeholder periodString
                        // needs a third bind value, which the search button supplies from calfirst
                        // and calSecond; until then args may still hold one preset bound.
                        binding.txtStart.setVisibility(View.VISIBLE);
                        binding.txtEnd.setVisibility(View.VISIBLE);
                        binding.textView9.setVisibility(View.VISIBLE);
                        binding.txtDatestart.setText(binding.txtStart.getText() + " ~ ");
                        binding.txtDateend.setText(binding.txtEnd.getText());
                        periodString = " AND CAST(a.fstarttime AS INTEGER) >= :periodTime1 AND CAST(a.fstarttime AS INTEGER) <= :periodTime2";
                        if (isPeriodId != 0) {
                            findViewById(isPeriodId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        isPeriodId = v.getId();
                    }

                    break;
                case R.id.btn_recently: //최신순
                    // Clearing the sort leaves sortString empty, and in that case both search and
                    // paging fall back to newest first.
                    if(v.getId() == isSortId){
                        isSortId = 0;
                        sortString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                    }else {
                        if(isSortId != 0){
                            findViewById(isSortId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        sortString = " ORDER BY a.fstarttime DESC";
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        isSortId = v.getId();
                    }
                    break;
                case R.id.btn_order:    //과거순
                    if(v.getId() == isSortId){
                        isSortId = 0;
                        sortString = "";
                        v.setBackground(getDrawable(R.drawable.textfield_border));
                    }else {
                        sortString = " ORDER BY a.fstarttime ASC";
                        if(isSortId != 0){
                            findViewById(isSortId).setBackground(getDrawable(R.drawable.textfield_border));
                        }
                        v.setBackground(getDrawable(R.drawable.view_border_blue01));
                        isSortId = v.getId();
                    }
                    break;
                case R.id.txt_start:    //시작날짜 버튼 클릭
                    // Opens DatePickerActivity with fixed year, month and day extras. Request code
                    // 1 marks the start date and 2 marks the end date for onActivityResult, which
                    // stores the picked day in calfirst or calSecond.
                    Intent intent = new Intent(getApplicationContext(), DatePickerActivity.class);
                    year = "2021";
                    month = "4";
                    day = "1";
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    intent.putExtra("day", day);
                    startActivityForResult(intent, 1);
                    break;
                case R.id.txt_end:      //끝나는날짜 버튼 클릭
                    intent = new Intent(getApplicationContext(), DatePickerActivity.class);
                    year = "2022";
                    month = "4";
                    day = "1";
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    intent.putExtra("day", day);
                    startActivityForResult(intent, 2);
                    break;
            }
        };

        // Treated as the bottom when scrollY equals the content height minus the viewport height,
        // for example 2400 − 1800 = 600. The next page of seven rows is then requested with the
        // period filter and arguments of the last search and the current type and sort.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // isPaging makes the list observer append. offset is advanced before the query is
                // built, so the first page-down asks for OFFSET 7 and the next for OFFSET 14.
                isPaging = true;
                offset += 7;

                queryString = defaultString + typeString + pagePeriodString + sortString;
                // An empty sort still pages newest first, which matches the search's default.
                if("".equals(sortString)){
                    queryString += " ORDER BY a.fstarttime DESC";
                }
                queryString += " LIMIT 7 OFFSET " + offset + ";";

                query = new SimpleSQLiteQuery(queryString,pageArgs.toArray());
                showLoading();
                binding.getViewModel().getQueryHistory(query);
            }
        });

        binding.recordDown.setOnClickListener(view ->{
            startActivity(new Intent(getApplicationContext(), DownloadHistoryActivity.class));
            this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });

        // Request code 5001 is matched in onActivityResult, which resets the search and reloads
        // the default history when this screen comes back.
        binding.btnWatch.setOnClickListener(view -> {
            Intent intet = new Intent(getApplication(), WatchDataListActivity.class);
            intet.putExtra("type", "fc");
            intet.putExtra("db", 6);
            startActivityForResult(intet, 5001);
            this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });

        binding.btnClose.setOnClickListener(clickListener);
        binding.topImageView.setOnClickListener(clickListener);
        binding.btnAll.setOnClickListener(clickListener);
        binding.btnSearchquiry.setOnClickListener(clickListener);
        binding.btnSearch.setOnClickListener(clickListener);
        binding.btnFree.setOnClickListener(clickListener);
        binding.btnMeeting.setOnClickListener(clickListener);
        binding.btn1month.setOnClickListener(clickListener);
        binding.btn1week.setOnClickListener(clickListener);
        binding.btn6month.setOnClickListener(clickListener);
        binding.btnRecently.setOnClickListener(clickListener);
        binding.btnOrder.setOnClickListener(clickListener);
        binding.btnUserinsert.setOnClickListener(clickListener);
        binding.txtStart.setOnClickListener(clickListener);
        binding.txtEnd.setOnClickListener(clickListener);
    }

    public  void valueObserver(){
        // The first load and searches replace the list, while scroll pages append to it. The empty
        // view is only updated for a replacing load, so a page that returns no rows leaves the
        // list and the empty view as they are.
        binding.getViewModel().frCourseHistorysList.observe(this, list ->{
            if(!isPaging){
                fcCourseData.clear();
                // offset is reset so that the next page-down starts again from OFFSET 7.
                offset = 0;
                if(list.size() != 0){
                    binding.emptyList.setVisibility(View.GONE);
                }else{
                    binding.emptyList.setVisibility(View.VISIBLE);
                }
            }
            hideLoading();
            Log.d("정상적으로들어왔니?", "" + list.size());
            fcCourseData.addAll(list);
            binding.runningList.setAdapter(freeCourseHistoryListAdapter);
            freeCourseHistoryListAdapter.notifyDataSetChanged();
        });
        // Any error from the view model hides the spinner, prints the stack trace and closes the
        // activity.
        binding.getViewModel().error.observe(this, error->{
            hideLoading();
            error.printStackTrace();
            finish();
        });

        isOpenSearch.observe(this, value ->{
            // Opening the panel keeps paging state; a search ends paging and resets offset, so its
            // result replaces the list rather than appending to it.
            if(value == 1){
                binding.btnSearchquiry.setEnabled(false);
                binding.inquirySetting.setVisibility(View.VISIBLE);
                binding.runningList.setVisibility(View.GONE);

                // Closing the panel hides the date fields, so reopening shows them again only
                // while the custom range is the selected period.
                if(isPeriodId == binding.btnUserinsert.getId()){
                    binding.txtStart.setVisibility(View.VISIBLE);
                    binding.txtEnd.setVisibility(View.VISIBLE);
                    binding.textView9.setVisibility(View.VISIBLE);
                }
            }else if(value == 0) {
                binding.btnSearchquiry.setEnabled(true);
                binding.inquirySetting.setVisibility(View.GONE);
                binding.runningList.setVisibility(View.VISIBLE);
                binding.txtStart.setVisibility(View.GONE);
                binding.txtEnd.setVisibility(View.GONE);
                binding.textView9.setVisibility(View.GONE);
            }
        });

        // The download steps are chained through view model flags: a finished download request
        // triggers connectRedis, and a successful connection triggers createDetailFile, while a
        // failed one ends with an error toast.
        binding.getViewModel().isEndDownReqeust.observe(this, isSuccess ->{
            if(isSuccess){
                binding.getViewModel().connectRedis();
            }
        });

        binding.getViewModel().isConnected.observe(this, isSuccess ->{
            if(isSuccess){
                binding.getViewModel().createDetailFile();
            }else {
                hideLoading();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        });

        binding.getViewModel().isFileSuccess.observe(this, isSuccess ->{
            // A null isFileSuccess is ignored. Success calls rollback(11, false), and failure
            // calls rollback(11, true) and shows an error toast.
            if(isSuccess != null){
                if(isSuccess){
                    binding.getViewModel().rollback(11, false);
                }else{
                    binding.getViewModel().rollback(11, true);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.getViewModel().isDeleteRedis.observe(this, redisPkId ->{
            hideLoading();
            // A positive id opens MyRunningContentsActivity for that record with the same type and
            // db extras as the direct path, while null, zero or a negative id shows an error
            // toast. The spinner is hidden in both cases.
            if(redisPkId != null && redisPkId > 0){
                Intent intent = new Intent(getApplicationContext(), MyRunningContentsActivity.class);
                intent.putExtra("idx", (long) redisPkId);
                intent.putExtra("type", "fc");
                intent.putExtra("db", 6);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        });

        binding.getViewModel().ErrorText.observe(this,error ->{
            // A non-empty error text is passed to insertError and shown as a long error toast; an
            // empty string is ignored.
            if(!error.isEmpty()) {
                binding.getViewModel().insertError(error);
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_LONG).show();
            }
        });

        binding.getViewModel().error.observe(this, error->{
            hideLoading();
            error.printStackTrace();
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result updates the range, so a cancelled picker leaves calfirst, calSecond
        // and their labels unchanged. The picker must return numeric mYear, mMonth and mDay
        // strings, or Integer.parseInt throws.
        if(resultCode == RESULT_OK){
            if(requestCode == 1){
                year = data.getStringExtra("mYear");
                month = data.getStringExtra("mMonth");
                day = data.getStringExtra("mDay");

                calfirst = Calendar.getInstance();
                // mMonth is used as Calendar's zero-based month, so the label adds one: mMonth "3"
                // is stored as April and shown as 4. The start is set to 00:00:00.000 of the
                // picked day.
                calfirst.set(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 0, 0, 0);
                calfirst.set(Calendar.MILLISECOND, 0);

                String txt = year + "-" + (Integer.parseInt(month)+1) + "-" + day;
                binding.txtStart.setText(txt);
                binding.txtDatestart.setText(txt + " ~ ");
            }else if(requestCode == 2) {
                year = data.getStringExtra("mYear");
                month = data.getStringExtra("mMonth");
                day = data.getStringExtra("mDay");

                calSecond = Calendar.getInstance();
                // The end is set to 23:59:59.999 so that the inclusive <= :periodTime2 bound
                // covers the whole picked day.
                calSecond.set(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 23, 59, 59);
                calSecond.set(Calendar.MILLISECOND, 999);

                String txt = year + "-" + (Integer.parseInt(month)+1) + "-" + day;
                binding.txtEnd.setText(txt);
                binding.txtDateend.setText(txt);
            }
        }

        // Runs for any result code. It resets the filters, paging and highlights, then setValue(),
        // and reloads the default history after the watch list closes.
        if(requestCode == 5001)
        {
            typeString = "";
            periodString = "";
            pagePeriodString = "";
            sortString = "";
            isPaging = false;
            offset = 0;
            // Each group's current button is un-highlighted before setValue highlights the
            // defaults again; 0 means no selection and is skipped.
            for (int id : new int[]{isTypeId, isPeriodId, isSortId}) {
                if (id != 0) findViewById(id).setBackground(getDrawable(R.drawable.textfield_border));
            }
            // setValue highlights the defaults again, resets both calendars and the labels, and
            // rebuilds args with only the user id.
            setValue();
            binding.getViewModel().getHistory(6);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the search panel first; only when the panel is closed does the default back
        // handling run.
        if(isOpenSearch.getValue() == 1){
            isOpenSearch.setValue(0);
        }else{
            super.onBackPressed();
        }
    }
}
