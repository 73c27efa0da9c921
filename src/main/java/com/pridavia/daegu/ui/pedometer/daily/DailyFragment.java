/*
 * Shows one day's step count, distance and hourly bar chart, and lets the user move between days.
 * currentTimeInMillis holds the selected day. The buttons, swipes over view9 and the date picker
 * result each update the date label, ask DailyViewModel to reload that day's totals into mMyStep,
 * and redraw the chart from the hourly map. Moving forward stops once the next day would be a
 * whole day past DateUtils.getToday().
 */
package com.pridavia.daegu.ui.pedometer.daily;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentPeriodicBinding;
import com.pridavia.daegu.utils.CustomBarChartRender;
import com.pridavia.daegu.utils.DatePickerActivity;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.OnSwipeTouchListener;
import com.pridavia.daegu.utils.StepValueFormatter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class DailyFragment extends BaseFragment<FragmentPeriodicBinding> {

    public static final String TAG = "DailyFragment";

    public static DailyFragment newInstance() {
        Bundle args = new Bundle();

        DailyFragment fragment = new DailyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built once in onViewCreated and reattached with radius 20 on every redraw.
     */
    CustomBarChartRender barChartRender = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_periodic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        barChartRender = new CustomBarChartRender(binding.chart, binding.chart.getAnimator(), binding.chart.getViewPortHandler());


        binding.setViewModel(new ViewModelProvider(this).get(DailyViewModel.class));

        String strUserName = String.format(getResources().getString(R.string.dear_user_name), binding.getViewModel().getUserName());
        binding.tvPedometerUsernm.setText(strUserName);

        currentTimeInMillis = DateUtils.getToday();
        binding.date.setText(DateUtils.getFormatToday());
        binding.date.setOnClickListener(v -> {
            // The formatted date is cut into pieces of four, two and two characters for year,
            // month and day, so it must be at least eight characters long.
            String day = DateUtils.timestampToFormatInt(currentTimeInMillis);
            Intent intent = new Intent(getActivity(), DatePickerActivity.class);
            intent.putExtra("year", day.substring(0, 4));
            intent.putExtra("month", day.substring(4, 6));
            intent.putExtra("day", day.substring(6, 8));
            getActivity().startActivityForResult(intent, 11111);
        });

        binding.getViewModel().getData(currentTimeInMillis);

        updateBarChart();


        // The view model posts a live count only while its currentDay equals today; each post
        // reloads today's totals and redraws the chart.
        binding.getViewModel().mSteps.observe(getViewLifecycleOwner(), steps -> {
            binding.getViewModel().getData(DateUtils.getToday());
            updateBarChart();
        });

        // getData delivers through postValue, so this runs on a later main-thread pass and fills
        // the labels before redrawing.
        binding.getViewModel().mMyStep.observe(getViewLifecycleOwner(), item -> {
            binding.steps.setText(item.fsteps + "");
            binding.textView22.setText(item.fdistances);
            updateBarChart();
        });

        binding.beforeBtn.setOnClickListener(v -> before());
        binding.afterBtn.setOnClickListener(v -> after());


        binding.view9.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            public void onSwipeRight() {
                before();
            }

            public void onSwipeLeft() {
                after();
            }

        });

    }


    /**
     * Steps back one calendar day with no lower limit, and Calendar rolls month and year
     * boundaries over.
     */
    private void before() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTimeInMillis);
        cal.add(Calendar.DATE, -1);

        currentTimeInMillis = cal.getTimeInMillis();
        binding.date.setText(DateUtils.timestampToFormatString_(currentTimeInMillis));

        binding.getViewModel().getData(currentTimeInMillis);
        updateBarChart();
    }

    private void after() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTimeInMillis);
        cal.add(Calendar.DATE, 1);

        long toDay = DateUtils.getToday();
        long time = cal.getTimeInMillis();
        // The millisecond gap is truncated to whole days. From today's value, one more day gives
        // 86,400,000 ms, which is 1 and is rejected; from yesterday the gap is 0 and the move is
        // allowed.
        if (((time - toDay) / 1000 / 60 / 60 / 24) < 1) {
            currentTimeInMillis = cal.getTimeInMillis();
            binding.date.setText(DateUtils.timestampToFormatString_(currentTimeInMillis));

            binding.getViewModel().getData(currentTimeInMillis);
            updateBarChart();
        }
    }

    long currentTimeInMillis = 0;

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Rebuilds the chart from scratch for currentTimeInMillis. It clears the chart, fetches the
     * hour-to-steps map, makes 25 bars for indexes 0 to 24, configures both axes, applies the
     * gradient and the renderer, then invalidates to redraw.
     */
    private void updateBarChart() {
        binding.chart.clear();
        // This call also sets the view model's currentDay, which decides whether live counts are
        // forwarded.
        Map<Integer, Integer> pedometerRecordData = binding.getViewModel().getHoursData(currentTimeInMillis);

        List<String> nameList = new ArrayList<>();
        // Only every third index gets a label, so the axis reads 0, 3, 6 up to 24 with blanks in
        // between.
        for (int i = 0; i < 25; i++) {
            if (0 == i % 3) {
                nameList.add("" + i);
            } else {
                nameList.add("");
            }
        }
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            // An hour missing from the map yields null, which changeMinValue turns into a
            // zero-height bar.
            entries.add(new BarEntry(i, changeMinValue(pedometerRecordData.get(i))));
        }

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(nameList));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(entries.size());
        xAxis.setTextSize(11f);
        xAxis.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.montserratregular));


        YAxis yLeftAxis = binding.chart.getAxisLeft();
        yLeftAxis.setGridColor(getResources().getColor(R.color.step_bar_chart_border_color));
        yLeftAxis.setGridLineWidth(1f);
        // Transparent, zero-size text keeps the grid lines while hiding the value labels.
        yLeftAxis.setTextColor(Color.TRANSPARENT);
        yLeftAxis.setTextSize(0);
        yLeftAxis.setAxisLineColor(getResources().getColor(R.color.step_bar_chart_border_color));
        yLeftAxis.setDrawGridLines(true);
        yLeftAxis.setGranularity(2f);
        yLeftAxis.setMinWidth(0);
        yLeftAxis.setAxisMinimum(0);
        yLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yLeftAxis.setCenterAxisLabels(false);
        yLeftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) Math.floor(value));
            }
        });

        int startColor1 = ContextCompat.getColor(getContext(), R.color.step_bar_chart_am_start_color);
        int endColor1 = ContextCompat.getColor(getContext(), R.color.step_bar_chart_am_end_color);
        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(endColor1, startColor1));

        BarDataSet set1;
        set1 = new BarDataSet(entries, "123");
        set1.setGradientColors(gradientColors);

        BarData data = new BarData(set1);
        data.setDrawValues(false);

        binding.chart.getAxisRight().setEnabled(false);

        data.setBarWidth(.7f);
        binding.chart.setData(data);

        // The label count follows the tallest bar, truncated and capped at 5. A top value of 3
        // gives 3 forced labels, and 1200 gives 5.
        int maxStep = (int) binding.chart.getData().getYMax();
        if (maxStep > 5) {
            maxStep = 5;
        }
        yLeftAxis.setLabelCount(maxStep, true);


        binding.chart.setDescription(null);
        binding.chart.setPinchZoom(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.getData().setValueTextSize(11f);
        binding.chart.getBarData().setValueFormatter(new StepValueFormatter());


        barChartRender.setRadius(20);
        binding.chart.setRenderer(barChartRender);

        binding.chart.invalidate();


    }


    /**
     * Returns 0 for null and otherwise the Integer's value; any other type throws
     * ClassCastException.
     */
    public int changeMinValue(Object obj) {
        int resultValue = 0;
        if (null != obj) {
            resultValue = ((Integer) obj).intValue();
        }
        return resultValue;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Reacts only to RESULT_OK for request 11111, the code used to launch DatePickerActivity;
        // the date comes back as strings under mYear, mMonth and mDay.
        if (resultCode == Activity.RESULT_OK && requestCode == 11111) {
            long newDate = 0;
            Integer year = Integer.valueOf(data.getStringExtra("mYear"));
            int month = Integer.parseInt(data.getStringExtra("mMonth"));
            int day = Integer.parseInt(data.getStringExtra("mDay"));
            newDate = DateUtils.getday(year, month, day);
            long toDay = DateUtils.getToday();

            // Uses the same whole-day test as after(): a picked date a full day or more past today
            // is replaced by today.
            if (((newDate - toDay) / 1000 / 60 / 60 / 24) < 1) {
                currentTimeInMillis = newDate;
            } else {
                currentTimeInMillis = DateUtils.getToday();
            }

            binding.date.setText(DateUtils.timestampToFormatString_(currentTimeInMillis));

            binding.getViewModel().getData(currentTimeInMillis);
            updateBarChart();
        }
    }


}
