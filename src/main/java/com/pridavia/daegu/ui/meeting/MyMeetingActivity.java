/*
 * Lists the user's meetings in a full-screen activity and opens the course screen for the one
 * tapped. When the network is down it shows a toast and closes at once. Otherwise it sets up the
 * toolbar, view model, list and observers in that order, because the observers and click handler
 * read the adapter and view model made before them. A tap stores the row position and asks the
 * view model whether that meeting's data exists. The existData observer either inserts the meeting
 * or posts insertYN directly, and the insertYN observer then starts FreeCourseActivity with that
 * meeting's fields. coursePending makes both observers act only after a tap on this screen.
 */
package com.pridavia.daegu.ui.meeting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.Meeting;
import com.pridavia.daegu.databinding.ActivityMyMeetinglistBinding;
import com.pridavia.daegu.ui.freecourse.FreeCourseActivity;
import com.pridavia.daegu.utils.NetworkUtils;

import java.util.ArrayList;

public class MyMeetingActivity extends BaseActivity<ActivityMyMeetinglistBinding> {
    ArrayList<Meeting> meetings = new ArrayList<>();
    public MyMeetingListAdapter meetingAdapter;
    /**
     * Position of the last tapped row, read by both the existData and insertYN observers; it
     * points at the intended meeting only while meetings is not replaced in between.
     */
    int nowPostion;
    private boolean coursePending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_meetinglist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loading view is hidden by the meetingResult or error observer.
        showLoading();

        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            initToolbar();
            initViewModel();
            initRecycleView();
            buttonEvent();
            valueObserver();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_error_message), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public void initToolbar() {
        // On API 19–20 the status bar is made translucent; from API 21 that flag is cleared and
        // the bar made transparent instead. The light status bar flag is set from API 19 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_black);

        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Turning a flag on ORs its bits in; turning it off ANDs with their complement. For example,
     * flags 0b0110 with bits 0b0100 cleared gives 0b0010. setAttributes is needed to apply the
     * copy to the window.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if(on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void initViewModel(){
        // The view model is scoped to this activity, so it lives across configuration changes.
        binding.setViewmodel(new ViewModelProvider(this).get(MyMeetingViewModel.class));
    }

    public void initRecycleView(){
        binding.meetingList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        meetingAdapter = new MyMeetingListAdapter(this, meetings);
        binding.meetingList.setAdapter(meetingAdapter);
        // The request is made after the adapter is attached. Results replace the contents of the
        // same meetings list the adapter holds.
        binding.getViewmodel().getMeetingList();
    }

    public void buttonEvent(){
        meetingAdapter.setOnItemClickListener(new MyMeetingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                nowPostion = postion;
                coursePending = true;
                binding.getViewmodel().checkMeetingdata(meetings.get(postion).fmeetseq);
            }
        });
    }

    public void valueObserver(){
        binding.getViewmodel().meetingResult.observe(this, (it) -> {
            hideLoading();
            // A failed status or an empty result shows the no-result text but keeps any rows
            // already listed.
            if ("OK".equals(it.getStatus()) && it.getResult_list().size() != 0) {
                meetings.clear();
                meetings.addAll(it.getResult_list());
                binding.noResultTxt.setVisibility(View.GONE);
                meetingAdapter.notifyDataSetChanged();
            } else {
                binding.noResultTxt.setVisibility(View.VISIBLE);
            }
        });

        binding.getViewmodel().error.observe(this, (it) -> {
            // Any error closes the screen.
            it.printStackTrace();
            hideLoading();
            finish();
        });

        binding.getViewmodel().existData.observe(this, (it) -> {
            if (!coursePending) {
                return;
            }
            // When the data is missing it is inserted first; when it exists, insertYN is posted
            // directly so both paths end in the same launch.
            if(!it){
                binding.getViewmodel().insertMeetingdata(meetings.get(nowPostion));
            } else {
                binding.getViewmodel().insertYN.postValue(true);
            }
        });

        // The posted value is not read; an emission after a click on this screen launches the
        // course screen for nowPostion.
        binding.getViewmodel().insertYN.observe(this, (it) -> {
            if (!coursePending) {
                return;
            }
            // The flag is cleared before launching, so a later emission does not open the course
            // screen again.
            coursePending = false;
            Intent intent = new Intent(getApplicationContext(), FreeCourseActivity.class);
            intent.putExtra("fmeetidx", meetings.get(nowPostion).fmeetseq);
            intent.putExtra("fmeetlatfm", meetings.get(nowPostion).flatfm);
            intent.putExtra("fmeetlonfm", meetings.get(nowPostion).flonfm);
            intent.putExtra("fgoaldist", meetings.get(nowPostion).fgoaldist);
            intent.putExtra("fdistidx", meetings.get(nowPostion).fdistidx);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });
    }
}
