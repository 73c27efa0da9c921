/*
 * Shows one week of step data for the current user: a date range label, the summed steps and
 * distance, and a seven-bar chart with one bar per day. The fragment keeps the shown week as two
 * millisecond bounds, moves them by seven days through the buttons or swipes, and asks
 * WeeklyViewModel to reload after each move. The view model answers through two LiveData fields:
 * mMyStep carries the totals and mSteps signals new live steps, and both observers rebuild the
 * chart. The array of seven day timestamps is the shared key between the chart labels, the bar
 * values and getHoursData.
 */
package com.pridavia.daegu.ui.pedometer.weekly;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentPeriodicBinding;
import com.pridavia.daegu.utils.CustomBarChartRender;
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

public class WeeklyFragment extends BaseFragment<FragmentPeriodicBinding> {
    public static final String TAG = WeeklyFragment.class.getSimpleName();

    /**
     * Start and end of the shown week in epoch milliseconds, kept six days apart; set in
     * onViewCreated and shifted only by before and after.
     */
    long startTimeInMillis = 0;
    long endTimeInMillis = 0;

    /**
     * Seven day timestamps as strings, oldest first, rebuilt by updateUI; they are both the label
     * source and the keys used to read the per-day map.
     */
    List<String> array = new ArrayList<>();

    /**
     * Created once the chart view exists, then attached again on each chart rebuild.
     */
    CustomBarChartRender chartRenderer = null;

    /**
     * The arguments bundle is empty; the fragment works out its week itself.
     */
    public static WeeklyFragment newInstance() {
        Bundle args = new Bundle();
        WeeklyFragment fragment = new WeeklyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_periodic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chartRenderer = new CustomBarChartRender(binding.chart,binding.chart.getAnimator(),binding.chart.getViewPortHandler());
        binding.setViewModelWeekly(new ViewModelProvider(WeeklyFragment.this).get(WeeklyViewModel.class));

        String username = String.format(getResources().getString(R.string.dear_user_name), binding.getViewModelWeekly().getUserName());
        binding.tvPedometerUsernm.setText(username);

        // The start moves back by week days and the end forward by 6 - week days, so the bounds
        // are always six days apart and cover seven days; for a week value from 0 to 6 today falls
        // inside, e.g. week = 2 gives today-2 to today+4.
        int week = DateUtils.getIntWeek(String.valueOf(DateUtils.getToday()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.getToday());
        calendar.add(Calendar.DAY_OF_MONTH, week * -1);
        startTimeInMillis = calendar.getTimeInMillis();

        calendar.setTimeInMillis(DateUtils.getToday());
        calendar.add(Calendar.DAY_OF_MONTH, (6-week));
        endTimeInMillis = calendar.getTimeInMillis();

        // Loads data and draws the chart before the observers are attached; the observers then
        // redraw whenever the view model posts.
        updateUI();

        // A live step update reloads the totals for the shown range, which posts mMyStep and so
        // rebuilds the chart a second time.
        binding.getViewModelWeekly().mSteps.observe(getViewLifecycleOwner(),steps->{
            binding.getViewModelWeekly().getData(startTimeInMillis,endTimeInMillis);
            updateBarChart();
        });

        binding.getViewModelWeekly().mMyStep.observe(getViewLifecycleOwner(),myStep->{
            binding.steps.setText(myStep.fsteps+"");
            binding.textView22.setText(myStep.fdistances);
            updateBarChart();
        });

        binding.beforeBtn.setOnClickListener(v -> before());

        binding.afterBtn.setOnClickListener(v -> after());

        /**
         * OnSwipeTouchListener------ 좌우 스와이프로 이전/다음 주 이동 처리
         */
        binding.view9.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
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
     * Shifts both bounds back one week with no lower limit, then reloads.
     */
    private void before(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMillis);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        startTimeInMillis = calendar.getTimeInMillis();

        calendar.setTimeInMillis(endTimeInMillis);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        endTimeInMillis = calendar.getTimeInMillis();

        updateUI();
    }

    /**
     * Moves one week forward unless the shifted week lies wholly in the future.
     */
    private void after(){
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(startTimeInMillis);
        calendar1.add(Calendar.DAY_OF_MONTH, 7);


        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(endTimeInMillis);
        calendar2.add(Calendar.DAY_OF_MONTH, 7);

        // Whole days from today to each shifted bound; long division truncates toward zero, so
        // anything less than a full day ahead counts as 0.
        long x =  ((calendar1.getTimeInMillis() - DateUtils.getToday())/1000)/86400;
        long y =  ((calendar2.getTimeInMillis() - DateUtils.getToday())/1000)/86400;

        // Blocks the move only when both shifted bounds are at least one day after today. From the
        // current week (today-3 to today+3) the shift gives x = 4 and y = 10, so nothing changes;
        // from the week before (today-10 to today-4) it gives x = -3 and y = 3, so the move goes
        // ahead.
        if(x>=1 && y>=1 ){
            return;
        }else{
            startTimeInMillis = calendar1.getTimeInMillis();
            endTimeInMillis = calendar2.getTimeInMillis();
        }

        updateUI();
    }

    void updateUI(){
        binding.date.setText(DateUtils.timestampToFormatString_(startTimeInMillis) + " ~ " + DateUtils.timestampToFormatString_(endTimeInMillis));

        // Totals are requested before array is refilled; the chart itself is drawn from array at
        // the end of this method.
        binding.getViewModelWeekly().getData(startTimeInMillis,endTimeInMillis);

        array.clear();
        Calendar calendar = Calendar.getInstance();
        // Counts down from 6 so array runs from endTimeInMillis minus six days up to
        // endTimeInMillis in order; getHoursData reads exactly indices 0 to 6, so the list must
        // hold seven entries.
        for (int index = 6; index > -1; index--) {
            calendar.setTimeInMillis(endTimeInMillis);
            calendar.add(Calendar.DAY_OF_MONTH, index * -1);
            array.add(String.valueOf(calendar.getTimeInMillis()));
        }

        updateBarChart();
    }
    
    @Override
    public void onResume() {
        super.onResume();

    }

    private void updateBarChart() {
        // Drops the old data so the chart is built again from scratch on every call.
        binding.chart.clear();

        // Per-day values keyed by the same strings stored in array.
        Map<String, Integer> hoursData = binding.getViewModelWeekly().getHoursData(array);

        ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            labelList.add(DateUtils.getWeek(getContext(), array.get(i)));
        }

        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // A day missing from the map gets a zero-height bar through changeMinValue.
            entries.add(new BarEntry(i, changeMinValue(hoursData.get(array.get(i)))));
        }

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelList));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(entries.size());
        xAxis.setTextSize(11f);
        xAxis.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.montserratregular));

        YAxis leftyAxis = binding.chart.getAxisLeft();
        leftyAxis.setGridColor(getResources().getColor(R.color.step_bar_chart_border_color));
        leftyAxis.setGridLineWidth(1f);
        leftyAxis.setTextColor(Color.TRANSPARENT);
        leftyAxis.setTextSize(0f);
        leftyAxis.setAxisLineColor(getResources().getColor(R.color.step_bar_chart_border_color));
        leftyAxis.setDrawGridLines(true);
        leftyAxis.setGranularity(2f);
        leftyAxis.setMinWidth(0f);
        leftyAxis.setAxisMinimum(0f);
        leftyAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftyAxis.setCenterAxisLabels(false);
        // Labels on this axis are transparent at size 0, so this formatter only floors values to
        // whole numbers.
        leftyAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int)Math.floor(value));
            }
        });

        int startColor1 = ContextCompat.getColor(getContext(), R.color.step_bar_chart_am_start_color);
        int endColor1 = ContextCompat.getColor(getContext(), R.color.step_bar_chart_am_end_color);

        List<GradientColor> gradients = new ArrayList<>();
        gradients.add(new GradientColor(endColor1,startColor1));

        BarDataSet set1 = new BarDataSet(entries, "456");
        set1.setGradientColors(gradients);

        BarData data = new BarData(set1);
        data.setDrawValues(false);

        binding.chart.getAxisRight().setEnabled(false);
		data.setBarWidth(0.7f);
        binding.chart.setData(data);

        // The label count follows the tallest bar, capped at 5 and forced to that exact count: a
        // maximum of 3 gives 3 labels, 1200 gives 5, and a week with no steps gives 0.
        int maxBarValue = (int) binding.chart.getData().getYMax();
        leftyAxis.setLabelCount(maxBarValue > 5 ? 5 : maxBarValue, true);

        binding.chart.setDescription(null);
        binding.chart.setPinchZoom(false);
		binding.chart.setScaleEnabled(false);
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.getData().setValueTextSize(11);

        binding.chart.getBarData().setValueFormatter(new StepValueFormatter());
        
        // The renderer instance made in onViewCreated is reused, so its settings carry over
        // between redraws.
        chartRenderer.setRadius(20);
        binding.chart.setRenderer(chartRenderer);
        binding.chart.invalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Turns a map value that may be null into an int: null becomes 0, and any other value is cast
     * to int.
     */
    public int changeMinValue(Object value){
        if(value==null) return 0;
        return (int)value;
    }

}
