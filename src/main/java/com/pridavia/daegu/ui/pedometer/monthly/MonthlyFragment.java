/*
 * Shows a six-month step summary: the total for the chosen window in two text views and a bar
 * chart with one bar per month. The fields start and endDays hold that window. before, after, the
 * swipe listener and the month picker result each move endDays, set start to the first day of the
 * month five months earlier, and call updateUI, which asks the view model for totals and redraws
 * the chart. The view model posts totals through mMyStep, and each live step update arriving on
 * mSteps repeats the same query and redraw.
 */
package com.pridavia.daegu.ui.pedometer.monthly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.MyStep;
import com.pridavia.daegu.databinding.FragmentPeriodicBinding;
import com.pridavia.daegu.utils.CustomBarChartRender;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.MonthAndYearPickerActivity;
import com.pridavia.daegu.utils.OnSwipeTouchListener;
import com.pridavia.daegu.utils.StepValueFormatter;
import com.github.mikephil.charting.components.Legend;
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

public class MonthlyFragment extends BaseFragment<FragmentPeriodicBinding> {

    public static final String TAG = "MonthlyFragment";

    public static MonthlyFragment newInstance() {

        Bundle args = new Bundle();

        MonthlyFragment fragment = new MonthlyFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Built once in onViewCreated and reused by every redraw; updateBarChart sets its corner
     * radius each time before attaching it to the chart.
     */
    CustomBarChartRender barChartRender = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_periodic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
    }

    /**
     * First day of the earliest shown month; together with the last day of endDays' month it
     * bounds every query, always six calendar months.
     */
    long start = 0;
    /**
     * A timestamp inside the last shown month; starts at today, and after and the picker result
     * keep it less than a day past today.
     */
    long endDays = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The renderer takes the chart's own animator and viewport handler, so it can only be
        // built once the binding exists.
        barChartRender = new CustomBarChartRender(binding.chart, binding.chart.getAnimator(), binding.chart.getViewPortHandler());

        binding.setViewModelMonthly(new ViewModelProvider(this).get(MonthlyViewModel.class));

        String helloMsg = String.format(getResources().getString(R.string.dear_user_name), binding.getViewModelMonthly().getUserName());
        binding.tvPedometerUsernm.setText(helloMsg);

        // Example: if today falls in June, the calendar below moves back to January, so the window
        // runs from the first of January to the last day of June.
        endDays = DateUtils.getToday();

        binding.date.setText(DateUtils.timestampToFormatString_1(endDays));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endDays);
        calendar.add(Calendar.MONTH,-5);

        start = DateUtils.getFirstDayOfMonth(calendar.getTimeInMillis());

        // Initial load; the observers below are registered afterwards but still receive the latest
        // posted values, as LiveData replays them on subscribe.
        binding.getViewModelMonthly().getData(start, DateUtils.getLastDayOfMonth(endDays));
        updateBarChart();

        // The value itself is ignored; any step update just re-runs the same range query and chart
        // rebuild.
        binding.getViewModelMonthly().mSteps.observe(getViewLifecycleOwner(), s -> {
            binding.getViewModelMonthly().getData(start, DateUtils.getLastDayOfMonth(endDays));
            updateBarChart();
        });

        binding.getViewModelMonthly().mMyStep.observe(getViewLifecycleOwner(), new Observer<MyStep>() {
            @Override
            public void onChanged(MyStep myStep) {

                binding.steps.setText(myStep.fsteps+"");
                binding.textView22.setText(myStep.fdistances);
            }
        });

        binding.date.setOnClickListener(v -> {

            // The first four characters are sent as the year and the next two as the month, so the
            // picker opens on the shown month.
            String day = DateUtils.timestampToFormatInt(endDays);

            Intent i = new Intent(getActivity(), MonthAndYearPickerActivity.class);
            i.putExtra("year", day.substring(0, 4));
            i.putExtra("month", day.substring(4, 6));

            // This request code is the one matched in onActivityResult.
            getActivity().startActivityForResult(i, 22222);
        });

        binding.beforeBtn.setOnClickListener(v -> before());
        binding.afterBtn.setOnClickListener(v -> after());
        // A right swipe goes to earlier months and a left swipe to later ones, matching the two
        // buttons.
        binding.view9.setOnTouchListener(new OnSwipeTouchListener(getActivity()){
            @Override
            public void onSwipeRight() {

                before();
            }

            @Override
            public void onSwipeLeft() {

                after();
            }
        });
    }

    /**
     * Moves the window back one month; there is no lower bound.
     */
    private void before() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endDays);
        calendar.add(Calendar.MONTH, -1);
        endDays = calendar.getTimeInMillis();

        calendar.setTimeInMillis(endDays);
        calendar.add(Calendar.MONTH, -5);
        start = DateUtils.getFirstDayOfMonth(calendar.getTimeInMillis());

        updateUI();
    }

    private void after() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endDays);
        calendar.add(Calendar.MONTH, 1);
        // Integer division in whole days lets the step through only when the new end is less than
        // a full day past today. Example: endDays in today's month plus one month is about 30 days
        // ahead, so nothing changes; from two months back the result is negative and the window
        // moves.
        if((calendar.getTimeInMillis() - DateUtils.getToday())/1000/(60 * 60 * 24) < 1) {
            endDays = calendar.getTimeInMillis();

            calendar.setTimeInMillis(endDays);
            calendar.add(Calendar.MONTH, -5);
            start = DateUtils.getFirstDayOfMonth(calendar.getTimeInMillis());

            updateUI();
        }
    }

    /**
     * Refreshes the date label, totals and chart from the current start and endDays; each
     * navigation path calls it after updating both fields.
     */
    void updateUI() {

        binding.date.setText(DateUtils.timestampToFormatString_1(endDays));

        binding.getViewModelMonthly().getData(start, DateUtils.getLastDayOfMonth(endDays));
        updateBarChart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateBarChart() {

        binding.chart.clear();

        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(DateUtils.getToday());

        int previousCount = 5;
        List<String> monthTimestamps = new ArrayList<>();
        // Runs i from 5 down to 0, so the list holds six timestamps ordered oldest month first and
        // the last one is endDays itself.
        for (int i = previousCount; i > -1; i--) {
            tempCal.setTimeInMillis(endDays);
            tempCal.add(Calendar.MONTH, -1 * i);
            monthTimestamps.add(String.valueOf(tempCal.getTimeInMillis()));
        }

        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);

        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < monthTimestamps.size(); i++) {
            labels.add(DateUtils.getMonth(monthTimestamps.get(i)));
        }

        // Keys are the same DateUtils.getMonth strings used for the labels, so each bar is found
        // by its label.
        Map<String,Integer> map = binding.getViewModelMonthly().getChartData(start, DateUtils.getLastDayOfMonth(endDays));

        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < monthTimestamps.size(); i++) {

            // Months with no record give a null lookup, which changeMinValue turns into a zero
            // bar.
            barEntries.add(new BarEntry(i, changeMinValue(map.get(DateUtils.getMonth(monthTimestamps.get(i))))));
        }


        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(barEntries.size());
        xAxis.setTextSize(11f);
        Typeface font = ResourcesCompat.getFont(requireActivity(), R.font.montserratregular);
        xAxis.setTypeface(font);

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setGridColor(getResources().getColor(R.color.step_bar_chart_border_color));
        leftAxis.setGridLineWidth(1f);
        // Hidden label text and zero size leave only the grid lines and axis line visible on the
        // left.
        leftAxis.setTextColor(Color.TRANSPARENT);
        leftAxis.setTextSize(0f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.step_bar_chart_border_color));
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularity(2f);
        leftAxis.setMinWidth(0);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setCenterAxisLabels(false);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) Math.floor(value));
            }
        });

        int startColor1 = ContextCompat.getColor(getContext(), R.color.step_bar_chart_am_start_color);
        int endColor1 = ContextCompat.getColor(getContext(), R.color.step_bar_chart_am_end_color);

        List<GradientColor> gradientColors = new ArrayList<>();
        // One gradient is given, so every bar uses the same pair of colours.
        gradientColors.add(new GradientColor(endColor1, startColor1));

        BarDataSet barDataSet = new BarDataSet(barEntries, "456");
        barDataSet.setGradientColors(gradientColors);

        BarData data = new BarData(barDataSet);
        data.setDrawValues(false);

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);

        data.setBarWidth(0.7f);
        binding.chart.setData(data);

        // Caps the forced grid line count at five. Example: a tallest bar of 3 gives 3 lines;
        // 12000 gives 5.
        int labelCount = (int) binding.chart.getData().getYMax();
        leftAxis.setLabelCount(labelCount > 5 ? 5 : labelCount, true);

        binding.chart.setDescription(null);
        binding.chart.setPinchZoom(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);

        Legend l = binding.chart.getLegend();
        l.setEnabled(false);

        binding.chart.getData().setValueTextSize(11f);
        binding.chart.getBarData().setValueFormatter(new StepValueFormatter());

        barChartRender.setRadius(20);
        binding.chart.setRenderer(barChartRender);

        binding.chart.invalidate();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unboxes a map value for a bar height, with a missing value becoming zero.
     */
    public int changeMinValue(Object o) {
        if (o == null) {
            return 0;
        } else {
            return (int) o;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 22222) {
                // The picker returns year and month as strings; the month is raised by one before
                // DateUtils.getday builds the new end timestamp.
                long timestamp = DateUtils.getday(Integer.parseInt(data.getStringExtra("mYear")), Integer.parseInt(data.getStringExtra("mMonth")) + 1, 0);

                // A picked month that ends a day or more past today falls back to today, using the
                // same whole-day test as after.
                if ((timestamp - DateUtils.getToday()) / 1000 / (60 * 60 * 24) < 1) {
                    endDays = timestamp;
                } else {
                    endDays = DateUtils.getToday();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endDays);
                calendar.add(Calendar.MONTH,-5);

                start = DateUtils.getFirstDayOfMonth(calendar.getTimeInMillis());

                updateUI();
            }
        }
    }
}
