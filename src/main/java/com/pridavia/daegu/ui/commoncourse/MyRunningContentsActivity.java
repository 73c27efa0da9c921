/*
 * Shows one stored run record, chosen by the Intent extras idx, type and db, as a route on the map
 * view and as altitude, speed, cadence and heart-rate line charts, and lets the user submit it.
 * The display data arrive through the course, detail, banner and isUpload LiveData of
 * MyRunningContentsViewModel, and the course observer calls the map and all four chart builders.
 * Submitting is a chain of observers: upload() calls connectRedis(), and each true flag triggers
 * the next view-model call (uploadAll, dataVerify, updateRedisKey, sendRedisResult,
 * updateServerUploadTime) until get() reloads the record. A false isConnected, verifyYN or
 * updateRedisKeyYN, or a response without srvuptime, hides the loading view and closes the screen.
 * An occurUploadError starts rollback(db) instead.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.CheckAllViewModel;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.Cadence;
import com.pridavia.daegu.data.model.HeartRate;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.data.model.TrackItem;
import com.pridavia.daegu.databinding.ActivityMyRunningContentsBinding;
import com.pridavia.daegu.ui.courseshared.CourseGetImgActivity;
import com.pridavia.daegu.ui.home.ActivityBannerViewPagerAdapter;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.MapView;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.OnSingleClickListener;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.map.api.MapPoint;

public class MyRunningContentsActivity extends BaseActivity<ActivityMyRunningContentsBinding> {
    public static final String TAG = "MyRunningContentsActivity";
    /**
     * Assigned from binding.layoutMapBackground in onCreate before any observer that draws on it
     * is registered, and assigned again in onActivityResult after the full-screen map returns.
     */
    private RunningMapView runningMapView = null;

    /**
     * Holds the latest route from the course observer so onActivityResult can redraw it without
     * waiting for a new emission.
     */
    List<LatLng> latLngList = new ArrayList<>();
    List<MapPoint>mapPointList = new ArrayList<>();
    /**
     * Read from the "idx" extra (0 when absent) and copied into the view model's fidx before get()
     * loads the record.
     */
    public long idx;
    private ActivityBannerViewPagerAdapter bannerViewPagerAdapter;
    private List<BannerItem> bannerItemList = new ArrayList<>();
    private CheckAllViewModel checkAllViewModel = null;
    /**
     * Must be present in the Intent, because equals is called on it directly. "ac" and "cc" are
     * the values this screen branches on for the map choice, the contest window and the submit
     * path.
     */
    public String type = "";
    /**
     * Taken from the "db" extra (0 when absent) and passed unchanged to uploadAll, dataVerify and
     * rollback.
     */
    public int db =0;

    /**
     * Contest window bounds, -1 when the extras are missing. They are compared with
     * System.currentTimeMillis() through DateUtils.isBetween only when type is "cc".
     */
    private Long fcontestdt;
    private Long fcontestendt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_running_contents;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before initViewModel(), because that method copies idx and type into
        // the view model.
        Intent intent = getIntent();
        idx = intent.getLongExtra("idx", 0);
        type = intent.getStringExtra("type");
        db = intent.getIntExtra("db",0);
        fcontestdt = intent.getLongExtra("fcontestdt", -1L);
        fcontestendt = intent.getLongExtra("fcontestendt", -1L);

        // Must run before every later step, since each of them reads binding.getViewModel().
        initViewModel();
        initToolbar();
        buttonEvnet();
        // The loading view stays up until drawPolyline gets a route or an error or upload-chain
        // observer hides it.
        showLoading();
        getBannerItem();

        runningMapView = binding.layoutMapBackground;

        // An "ac" record always initialises the map with group code "00200". Any other type uses
        // the view model's fgrpcd.
        if (type.equals("ac")){
            runningMapView.initMapItem(this, getSupportFragmentManager(), "00200");
        }else {
            runningMapView.initMapItem(this, getSupportFragmentManager(), binding.getViewModel().fgrpcd);
        }

        // Each course emission replaces the cached route and rebuilds the map line and all four
        // charts from that one course.
        binding.getViewModel().commonRunningCourseLiveData.observe(this, course -> {
            latLngList = course.latLngs;
            mapPointList = course.mapPoints;
            drawPolyline(latLngList,course.mapPoints);
            createAltitudeChart(course.tracks);
            createSpeedChart(course.tracks);
            createCadenceChart(course.cadences);
            createHeartRateChart(course.hearts);
        });

        // Step two of the upload chain, answering connectRedis() from upload(). True uploads
        // everything for this type and db. False aborts with an error toast and closes the screen.
        binding.getViewModel().isConnected.observe(this, b -> {
            if (b) {
                Log.d("지우 반짝", "OK");

                binding.getViewModel().uploadAll(type, db);
            } else {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
                finish();
            }
        });

        // A false uploadYN is ignored here. Failures in that step are expected to come through
        // occurUploadError instead.
        binding.getViewModel().uploadYN.observe(this, b -> {
            if (b) {

                binding.getViewModel().dataVerify(type, db);
            }
        });

        // Passing verification moves on to updateRedisKey. Failing it closes the screen without a
        // toast.
        binding.getViewModel().verifyYN.observe(this, b -> {
            if (b) {

                binding.getViewModel().updateRedisKey(type);
            } else {
                hideLoading();
                finish();
            }
        });

        // Also reached directly from the submit button when a stored frediskey exists but no
        // server upload time, because sendRedisResult is the step that follows.
        binding.getViewModel().updateRedisKeyYN.observe(this, b -> {
            if (b) {

                binding.getViewModel().sendRedisResult(type);
            } else {
                hideLoading();
                finish();
            }
        });

        // A response counts as an answer only when srvuptime is non-null. That time and the
        // errcode are then written back through updateServerUploadTime.
        binding.getViewModel().serverUploadResponse.observe(this, response -> {
            if (response.srvuptime != null){
                binding.getViewModel().updateServerUploadTime(type , response.srvuptime, response.errcode);
            } else {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
                finish();
            }
        });

        // Ends the chain. Loading is hidden whatever the outcome, and get() then reloads the
        // record so isUpload and the detail reflect the new state.
        binding.getViewModel().updateServerUploadTimeYN.observe(this, b -> {
            hideLoading();
            if(b){
                // Success needs both a true flag and an errcode equal to the empty string in the
                // stored response. For example, a stored time with errcode "E1" still shows the
                // error message.
                if(binding.getViewModel().serverUploadResponse.getValue().errcode.equals("")){
                    showToast(getResources().getString(R.string.complete_message));
                } else {
                    showToast(getResources().getString(R.string.error_message));
                }
            } else {
                showToast(getResources().getString(R.string.error_message));
            }
            binding.getViewModel().get();
        });

        // Any step may raise this flag. The rollback for this db then reports through rollbackYN
        // below.
        binding.getViewModel().occurUploadError.observe(this, b -> {
            if(b){
                binding.getViewModel().rollback(db);
            }
        });

        // Decides whether submitting is offered. An uploaded record never shows it. A "cc" record
        // shows it only while now lies between fcontestdt and fcontestendt. Any other type always
        // shows it.
        binding.getViewModel().isUpload.observe(this, b -> {
            if(b){
                binding.layoutSubmit.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
            } else if(type.equals("cc")){
                if(DateUtils.isBetween(System.currentTimeMillis(), fcontestdt, fcontestendt)) {
                    binding.layoutSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutSubmit.setVisibility(View.GONE);
                    binding.btnSubmit.setVisibility(View.GONE);
                }
            } else {
                binding.layoutSubmit.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
            }
        });

        binding.getViewModel().rollbackYN.observe(this, b -> {
            if(b){
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
                finish();
            }
        });

        // Only logs the exception and hides loading. Unlike the chain failures, the screen stays
        // open.
        binding.getViewModel().error.observe(this, e ->{
            hideLoading();
            e.printStackTrace();
            Log.d("????0101010" , String.valueOf(e.getLocalizedMessage()));
        });

        // The share listener is installed again on each detail emission. Pace, distance and time
        // come from that emission, while the route list is read from commonRunningCourse when the
        // button is tapped.
        binding.getViewModel().detail.observe(this, course -> binding.btnShared.setOnClickListener(view->{
            Intent intent1 = new Intent(getApplicationContext(), CourseGetImgActivity.class);

            intent1.putExtra("avgPace",course.favgpace);

            intent1.putExtra("totDis",course.ftotaldistances);

            intent1.putExtra("totTime",course.ftotaltime);

            // The cast needs latLngs to be an ArrayList at run time. LatLng items are Parcelable,
            // so the list can travel in the Intent.
            intent1.putParcelableArrayListExtra("list",(ArrayList<? extends Parcelable>) binding.getViewModel().commonRunningCourse.latLngs);

            startActivity(intent1);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }));

        // The result of checkAllViewModel.process() started from the submit button. Only true
        // leads on to upload().
        checkAllViewModel.runningEndYN.observe(this, b -> {
           if(b){
               upload();
           } else {
               showToast(getResources().getString(R.string.error_message));
           }
        });
    }

    private void initViewModel() {
        // Both view models are scoped to this activity through ViewModelProvider(this), so they
        // are kept across configuration changes.
        binding.setViewModel(new ViewModelProvider(this).get(MyRunningContentsViewModel.class));
        // fidx and type are set before setTitleText() and get(), which run on the view model's
        // state.
        binding.getViewModel().fidx = idx;
        binding.getViewModel().type = type;
        binding.getViewModel().setTitleText();
        binding.getViewModel().get();
        // The banner key is passed as it stands.
        binding.getViewModel().untactDetailBanner("no_image_detail_banner01_820x160");

        checkAllViewModel = new ViewModelProvider(this).get(CheckAllViewModel.class);
    }

    /**
     * Builds a new adapter over the shared bannerItemList on each call and restarts auto-scroll
     * with a 2000 ms period.
     */
    private void initBanner() {
        bannerViewPagerAdapter = new ActivityBannerViewPagerAdapter(MyRunningContentsActivity.this , bannerItemList);
        binding.detailBanner.setAdapter(bannerViewPagerAdapter);
        binding.detailBanner.startAutoScroll(2000);
    }

    /**
     * Each emission appends to bannerItemList without clearing it. Two emissions of three items
     * leave six items in the new adapter.
     */
    private void getBannerItem() {
        binding.getViewModel().bannerItemLiveList1.observe(this,list -> {
            bannerItemList.addAll(list);

            initBanner();
        });
    }

    private void initToolbar () {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        // The toolbar back arrow closes the screen, as onBackPressed does.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    public void buttonEvnet() {
        binding.btnSubmit.setOnClickListener(view -> {
            // The contest window is checked again at tap time, because the isUpload observer set
            // the button's visibility only when it last emitted. If the window has closed, the tap
            // hides the button and stops.
            if(type.equals("cc")) {
                if(!DateUtils.isBetween(System.currentTimeMillis(), fcontestdt, fcontestendt)) {
                    binding.btnSubmit.setVisibility(View.GONE);
                    Toast.makeText(this, getResources().getString(R.string.show_ended_contest_text), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                }
            }
            // A STOPped record resumes where it left off. An empty frediskey means no earlier
            // attempt, so the whole chain runs. A key with an empty fsvruptime copies the key into
            // fkey and starts at sendRedisResult. A key with a time set does nothing.
            if(binding.getViewModel().commonRunningCourse.fstatus == RunningStatus.STOP.getValue()){
                if(binding.getViewModel().commonRunningCourse.frediskey.equals("")){
                    upload();
                } else if (binding.getViewModel().commonRunningCourse.fsvruptime.equals("")){
                    binding.getViewModel().commonRunningCourse.fkey = binding.getViewModel().commonRunningCourse.frediskey;
                    binding.getViewModel().sendRedisResult(type);
                }
            } else if (type.equals("cc")) {
                // For any other status a contest record goes through CheckAllViewModel first.
                // Uploading starts only when its runningEndYN reports true.
                checkAllViewModel.contestLiveData.setValue(binding.getViewModel().commonRunningCourse.contestCourseHistory);
                checkAllViewModel.process();
            } else {
                // CheckAllViewModel closes contest records only; free and appointed runs upload
                // as they are.
                upload();
            }
        });

        // The interval screen receives the run's start time and its interval list.
        binding.btnViewIntervalRecording.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), MyRunningIntervalActivity.class);
            intent.putExtra("starttime", binding.getViewModel().commonRunningCourse.getStarttime());
            intent.putExtra("list", binding.getViewModel().commonRunningCourse.intervals);
            startActivity(intent);
        });

        // OnSingleClickListener is used so that a rapid double tap does not open the full-screen
        // map twice.
        binding.btnShowMap.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showMap(v);
            }
        });
    }

    /**
     * Loading is shown only once the network check passes. Without a connection the retry dialog
     * appears and nothing is sent.
     */
    private void upload() {
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            showLoading();
            binding.getViewModel().connectRedis();
        } else {
            showWeakNetworkAlert();
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Cancel only closes it, and retry calls
     * upload() again, which re-checks the network and may show this dialog again.
     */
    private void showWeakNetworkAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyRunningContentsActivity.this);
        builder.setTitle(getResources().getString(R.string.notification_text));
        builder.setMessage(getResources().getString(R.string.network_error_message));
        builder.setCancelable(false);

        builder.setNegativeButton(getResources().getString(R.string.btn_cancel), (dialog, which) -> {
        });

        builder.setPositiveButton(getResources().getString(R.string.try_again), (dialog, which) -> {
            upload();
        });
        builder.show();
    }

    /**
     * The Google map (group code "00200", and every "ac" record) draws from the LatLng list. The
     * Kakao map draws from the MapPoint list.
     */
    public void drawPolyline(List<LatLng>latLngs, List<MapPoint>mapPoints) {
        // The embedded map ignores gestures. Browsing the route is left to the full-screen map
        // opened by showMap.
        runningMapView.setGesture(false);
        // The choice depends only on latLngs, even when the Kakao branch draws mapPoints. An empty
        // latLngs therefore shows the no-route text for either map.
        if(latLngs.size() > 0) {

            if(binding.getViewModel().fgrpcd.equals("00200") || type.equals("ac"))
                runningMapView.drawAllPolyline(latLngs, null);
            else
                runningMapView.drawAllPolyline(null, mapPoints);
            hideLoading();
        }else {
            hideLoading();
            binding.tvNoRoutes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plots one point per track, with x set to the track's index and y set to its parsed altitude.
     * An empty list leaves the chart without data and shows the no-data text instead.
     */
    public void createAltitudeChart(List<TrackItem> tracks) {

        binding.detailAltitudeChart.setDrawGridBackground(false);
        binding.detailAltitudeChart.setPinchZoom(false);
        binding.detailAltitudeChart.setScaleEnabled(false);
        binding.detailAltitudeChart.getDescription().setEnabled(false);
        binding.detailAltitudeChart.getLegend().setEnabled(false);

        if(tracks.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            for(int i = 0; i < tracks.size() ; i ++){
                // Altitude is stored as text, so a value that is not numeric makes
                // Float.parseFloat throw.
                Float altitude = Float.parseFloat(tracks.get(i).altitude);
                entries.add(new Entry(i,altitude));
            }

            XAxis xAxis = binding.detailAltitudeChart.getXAxis();
            xAxis.setTextColor(Color.BLACK);
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);

            xAxis = binding.detailAltitudeChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawLabels(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            // One label per entry is requested, but the labels are drawn in a transparent colour
            // below, so the x axis shows only its line.
            xAxis.setLabelCount(entries.size());
            xAxis.setGridColor(R.color.step_bar_chart_border_color);

            Typeface typeface = ResourcesCompat.getFont(this, R.font.montserratregular);
            xAxis.setTypeface(typeface);
            xAxis.setTextColor(Color.TRANSPARENT);

            YAxis leftAxis = binding.detailAltitudeChart.getAxisLeft();
            leftAxis.setMinWidth(0f);
            leftAxis.setGridColor(getResources().getColor(R.color.step_bar_chart_border_color));
            leftAxis.setGridLineWidth(1f);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setTextSize(3f);
            leftAxis.setAxisLineColor(getResources().getColor(R.color.step_bar_chart_border_color));
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularity(2f);
            // The y axis starts at 0 with a step of 2.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setCenterAxisLabels(false);
            leftAxis.setTypeface(typeface);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Labels are floored to whole numbers, so 13.7 is shown as "13".
                    return String.valueOf((int) Math.floor(value));
                }
            });

            LineDataSet set = new LineDataSet(entries, "HeartRate DataSet");
            set.setFillColor(ContextCompat.getColor(this, R.color.chart_altitude_color));
            set.setColor(ContextCompat.getColor(this, R.color.chart_altitude_color));
            set.setFillAlpha(255);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setDrawHorizontalHighlightIndicator(true);
            set.setDrawFilled(true);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set); // add the data sets

            LineData data = new LineData(dataSets);
            data.setDrawValues(false);

            YAxis rightAxis = binding.detailAltitudeChart.getAxisRight();
            // Only the left axis is kept, so values are not labelled on both sides.
            rightAxis.setEnabled(false);
            binding.detailAltitudeChart.setData(data);
            binding.detailAltitudeChart.invalidate();
        } else {
            binding.tvNoAltitudeChartData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built like the altitude chart, with x set to the track's index and y set to that track's
     * speed in the chosen unit.
     */
    public void createSpeedChart(List<TrackItem> tracks) {

        binding.detailSpeedChart.setDrawGridBackground(false);
        binding.detailSpeedChart.setPinchZoom(false);
        binding.detailSpeedChart.setScaleEnabled(false);
        binding.detailSpeedChart.getDescription().setEnabled(false);
        binding.detailSpeedChart.getLegend().setEnabled(false);

        if(tracks.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            for(int i = 0; i < tracks.size() ; i ++){
                String speed = "";
                // getUnitsValue() is read on every point. A value of 0 selects km/h and any other
                // value selects mph.
                int isKM = binding.getViewModel().getUnitsValue();

                if(isKM == 0){
                    speed = DataUtils.toKilometersPerHour(Float.parseFloat("" + tracks.get(i).getSpeed()));
                } else {
                    speed = DataUtils.toMilesPerHour(Float.parseFloat("" + tracks.get(i).getSpeed()));
                }

                // The DataUtils converters return text, so their result is parsed back to a float
                // for the chart.
                entries.add(new Entry(i, Float.parseFloat(speed)));
            }

            XAxis xAxis = binding.detailSpeedChart.getXAxis();
            xAxis.setTextColor(Color.BLACK);
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);

            xAxis = binding.detailSpeedChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawLabels(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setLabelCount(entries.size());
            xAxis.setGridColor(R.color.step_bar_chart_border_color);

            Typeface typeface = ResourcesCompat.getFont(this, R.font.montserratregular);
            xAxis.setTypeface(typeface);
            xAxis.setTextColor(Color.TRANSPARENT);

            YAxis leftAxis = binding.detailSpeedChart.getAxisLeft();
            leftAxis.setMinWidth(0f);
            leftAxis.setGridColor(getResources().getColor(R.color.step_bar_chart_border_color));
            leftAxis.setGridLineWidth(1f);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setTextSize(3f);
            leftAxis.setAxisLineColor(getResources().getColor(R.color.step_bar_chart_border_color));
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularity(2f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setCenterAxisLabels(false);
            leftAxis.setTypeface(typeface);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf((int) Math.floor(value));
                }
            });

            LineDataSet set = new LineDataSet(entries, "HeartRate DataSet");
            set.setFillColor(ContextCompat.getColor(this, R.color.chart_speed_color));
            set.setColor(ContextCompat.getColor(this, R.color.chart_speed_color));
            set.setFillAlpha(255);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setDrawHorizontalHighlightIndicator(true);
            set.setDrawFilled(true);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set); // add the data sets

            LineData data = new LineData(dataSets);
            data.setDrawValues(false);

            YAxis rightAxis = binding.detailSpeedChart.getAxisRight();
            rightAxis.setEnabled(false);
            binding.detailSpeedChart.setData(data);
            binding.detailSpeedChart.invalidate();
        } else {
            binding.tvNoSpeedChartData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null list shows the no-data text. An empty list shows neither data nor that text, because
     * only the inner check skips the chart.
     */
    public void createHeartRateChart(List<HeartRate> hearts) {

        if(hearts != null) {
            binding.detailHeartrateChart.setDrawGridBackground(false);
            binding.detailHeartrateChart.setPinchZoom(false);
            binding.detailHeartrateChart.setScaleEnabled(false);
            binding.detailHeartrateChart.getDescription().setEnabled(false);
            binding.detailHeartrateChart.getLegend().setEnabled(false);

            if(hearts.size() > 0) {
                ArrayList<Entry> entries = new ArrayList<>();
                for(int i = 0; i < hearts.size() ; i ++){
                    // Samples with a count of 0 or less are dropped but keep their index as x, so
                    // gaps stay aligned. Counts [0, 120, 125] give points at x = 1 and x = 2.
                    if(hearts.get(i).getCount() > 0)
                    entries.add(new Entry(i,hearts.get(i).getCount()));
                }

                XAxis xAxis = binding.detailHeartrateChart.getXAxis();
                xAxis.setTextColor(Color.BLACK);
                xAxis.setGranularity(1f);
                xAxis.setGranularityEnabled(true);

                xAxis = binding.detailHeartrateChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawLabels(true);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(true);
                // The label count follows the kept entries, not hearts.size().
                xAxis.setLabelCount(entries.size());
                xAxis.setGridColor(R.color.step_bar_chart_border_color);

                Typeface typeface = ResourcesCompat.getFont(this, R.font.montserratregular);
                xAxis.setTypeface(typeface);
                xAxis.setTextColor(Color.TRANSPARENT);

                YAxis leftAxis = binding.detailHeartrateChart.getAxisLeft();
                leftAxis.setMinWidth(0f);
                leftAxis.setGridColor(getResources().getColor(R.color.step_bar_chart_border_color));
                leftAxis.setGridLineWidth(1f);
                leftAxis.setTextColor(Color.BLACK);
                leftAxis.setTextSize(3f);
                leftAxis.setAxisLineColor(getResources().getColor(R.color.step_bar_chart_border_color));
                leftAxis.setDrawGridLines(true);
                leftAxis.setGranularity(2f);
                leftAxis.setAxisMinimum(0f);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setCenterAxisLabels(false);
                leftAxis.setTypeface(typeface);
                leftAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return String.valueOf((int) Math.floor(value));
                    }
                });

                LineDataSet set = new LineDataSet(entries, "HeartRate DataSet");
                set.setFillColor(ContextCompat.getColor(this, R.color.chart_heartrate_color));
                set.setColor(ContextCompat.getColor(this, R.color.chart_heartrate_color));
                set.setFillAlpha(255);
                set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set.setDrawCircles(false);
                set.setLineWidth(1f);
                set.setDrawHorizontalHighlightIndicator(true);
                set.setDrawFilled(true);

                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set); // add the data sets

                LineData data = new LineData(dataSets);
                data.setDrawValues(false);

                YAxis rightAxis = binding.detailHeartrateChart.getAxisRight();
                rightAxis.setEnabled(false);
                binding.detailHeartrateChart.setData(data);
                binding.detailHeartrateChart.invalidate();
            }
        }else {
            binding.tvNoHeartrateChartData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One point per cadence sample, with x set to its index and y set to step as a float. An empty
     * list shows the no-data text.
     */
    public void createCadenceChart(List<Cadence> cadences) {

        binding.detailAvgCadenceChart.setDrawGridBackground(false);
        binding.detailAvgCadenceChart.setPinchZoom(false);
        binding.detailAvgCadenceChart.setScaleEnabled(false);
        binding.detailAvgCadenceChart.getDescription().setEnabled(false);
        binding.detailAvgCadenceChart.getLegend().setEnabled(false);

        if(cadences.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            for(int i = 0; i < cadences.size() ; i ++){
                entries.add(new Entry(i, cadences.get(i).step.floatValue()));
            }

            XAxis xAxis = binding.detailAvgCadenceChart.getXAxis();
            xAxis.setTextColor(Color.BLACK);
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);

            xAxis = binding.detailAvgCadenceChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawLabels(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setLabelCount(entries.size());
            xAxis.setGridColor(R.color.step_bar_chart_border_color);

            Typeface typeface = ResourcesCompat.getFont(this, R.font.montserratregular);
            xAxis.setTypeface(typeface);
            xAxis.setTextColor(Color.TRANSPARENT);

            YAxis leftAxis = binding.detailAvgCadenceChart.getAxisLeft();
            leftAxis.setMinWidth(0f);
            leftAxis.setGridColor(getResources().getColor(R.color.step_bar_chart_border_color));
            leftAxis.setGridLineWidth(1f);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setTextSize(3f);
            leftAxis.setAxisLineColor(getResources().getColor(R.color.step_bar_chart_border_color));
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularity(2f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setCenterAxisLabels(false);
            leftAxis.setTypeface(typeface);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf((int) Math.floor(value));
                }
            });

            LineDataSet set = new LineDataSet(entries, "Cadence DataSet");
            set.setFillColor(ContextCompat.getColor(this, R.color.chart_cadence_color));
            set.setColor(ContextCompat.getColor(this, R.color.chart_cadence_color));
            set.setFillAlpha(255);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setDrawHorizontalHighlightIndicator(true);
            set.setDrawFilled(true);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set); // add the data sets

            LineData data = new LineData(dataSets);
            data.setDrawValues(false);

            YAxis rightAxis = binding.detailAvgCadenceChart.getAxisRight();
            rightAxis.setEnabled(false);
            binding.detailAvgCadenceChart.setData(data);
            binding.detailAvgCadenceChart.invalidate();
        }else {
            binding.tvNoCadenceChartData.setVisibility(View.VISIBLE);
        }
    }

    public void showMap(View view) {

        // With no LatLng points the button does nothing. The full-screen map is always fed the
        // LatLng list, even for records the embedded map draws from MapPoints.
        if(binding.getViewModel().commonRunningCourse.latLngs.size() > 0) {

            // Detach the Kakao map view before opening the full-screen map
            if(!binding.getViewModel().fgrpcd.equals("00200")&& !type.equals("ac"))
                runningMapView.mapViewContainer.removeView(runningMapView.kMapView);

            Intent intent = new Intent(this, MapView.class);
            // The route goes under the key "abc", and request code 6001 is the code
            // onActivityResult matches to restore the embedded map.
            intent.putParcelableArrayListExtra("abc",(ArrayList<? extends Parcelable>) binding.getViewModel().commonRunningCourse.latLngs);
            startActivityForResult(intent ,6001);
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, so the map is restored however the full-screen map was
        // closed. The result code and data are not used.
        if(requestCode==6001){
            runningMapView = binding.layoutMapBackground;
            // Re-create the detached Kakao map view and redraw the route
            if(!binding.getViewModel().fgrpcd.equals("00200")&& !type.equals("ac")){
                runningMapView.initMapItem(this, getSupportFragmentManager(), binding.getViewModel().fgrpcd);
                // Redraws from the cached lists. drawPolyline also hides the loading view, or
                // shows the no-route text when the list is empty.
                drawPolyline(latLngList,mapPointList);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Closes directly through finish().
        finish();
    }

}
