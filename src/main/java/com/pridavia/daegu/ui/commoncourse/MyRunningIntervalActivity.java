/*
 * Lists the split times of a finished run. Cumulative split records arrive through the intent;
 * getIntervalData turns them into individual split durations with a bar value relative to the
 * longest split, appends the total record last, and refreshes the adapter, which already holds the
 * same list.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.RunningInterval;
import com.pridavia.daegu.databinding.ActivityMyRunningIntervalBinding;
import com.pridavia.daegu.utils.StatusBarUtils;

import java.util.ArrayList;

public class MyRunningIntervalActivity extends BaseActivity<ActivityMyRunningIntervalBinding> {

    public static final String TAG = MyRunningIntervalActivity.class.getSimpleName();
    private IntervalAdapter adapter;
    /**
     * Display list shared with the adapter; it is filled in place, so the adapter shows the rows
     * after notifyDataSetChanged.
     */
    private ArrayList<RunningInterval> list = new ArrayList<>();
    private long beforeTotTime = 0;
    /**
     * Longest split found, used as the 100 reference for the bar values.
     */
    public long intervalMax = 0;
    public String starttime = "";
    private ArrayList<RunningInterval> intervals = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        starttime = intent.getStringExtra("starttime");
        // The "list" extra must hold an ArrayList of RunningInterval; null or empty leaves the
        // screen without rows.
        intervals = (ArrayList<RunningInterval>) intent.getSerializableExtra("list");

        initToolbar();
        binding.tvRunningDate.setText(starttime);
        adapter = new IntervalAdapter(this, list);
        binding.intervalList.setAdapter(adapter);
        binding.intervalList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        getIntervalData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_running_interval;
    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Called once from onCreate; it appends to list and mutates the records from the intent, so a
     * second call would add every row again.
     */
    public void getIntervalData() {
        if (intervals != null && intervals.size() > 0) {
            //총 소요시간, 시간 마지막에는 총 시간을 들고 있으므로 데이터는 구간의 -1만큼 들고 있어야 한다.
            for (int i = 0; i < intervals.size() - 1; i++) {
                //전 구간 총 소요시간 구하기
                if (!list.isEmpty()) {
                    beforeTotTime = list.get(list.size() - 1).getFperiodtime();//전 다음의 리스트 크기가 4개일 때, 3-0(set1), 3-1(set2), 3-2(set3)
                } else {
                    beforeTotTime = 0;
                }
                //구간 소요시간
                RunningInterval interval = intervals.get(i);

                // Each fperiodtime is cumulative, so a split is the difference from the previous
                // row: cumulative 300, 620, 900 give splits 300, 320, 280 and a max of 320.
                long currentIntervalTime = interval.getFperiodtime() - beforeTotTime;
                interval.setFsplittime(currentIntervalTime);

                //구간 중에 최대 시간 구하기
                if (currentIntervalTime > intervalMax) {
                    intervalMax = currentIntervalTime;
                }
                list.add(interval);
            }

            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    // Truncated integer percent of the longest split: with max 320, splits 300,
                    // 320, 280 give 93, 100, 87, and the longest split always gets 100.
                    list.get(i).setFvalue((int)((list.get(i).getFsplittime() * 100) / intervalMax));
                }
            }

            // The final record already holds the total, so its split is the whole period and its
            // bar value is 0; it is added after the percent pass so it is not scaled.
            RunningInterval lastTot = intervals.get(intervals.size() - 1);
            lastTot.setFsplittime(lastTot.getFperiodtime());
            lastTot.setFvalue(0);
            list.add(lastTot);

            adapter.notifyDataSetChanged();
        }
    }
}
