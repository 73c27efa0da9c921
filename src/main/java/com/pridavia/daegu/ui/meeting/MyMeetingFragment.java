/*
 * Shows the user's meetings inside MainActivity and opens the course screen for the one tapped. It
 * runs the same flow as the activity version: a tap checks the meeting's data, inserts it if it is
 * missing, then starts FreeCourseActivity. The differences are that observers follow the fragment
 * view's lifecycle, the view model is scoped to the fragment, and neither going offline nor an
 * error closes anything. coursePending and nowPostion carry the tap from the click handler to the
 * two observers.
 */
package com.pridavia.daegu.ui.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.Meeting;
import com.pridavia.daegu.databinding.FragmentMyMeetingListBinding;
import com.pridavia.daegu.ui.freecourse.FreeCourseActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.NetworkUtils;

import java.util.ArrayList;

public class MyMeetingFragment extends BaseFragment<FragmentMyMeetingListBinding> {
    public static final String TAG = "MyMeetingFragment";

    ArrayList<Meeting> meetings = new ArrayList<>();
    private static MainActivity activity;
    public MyMeetingListAdapter meetingAdapter;
    int nowPostion;
    private boolean coursePending;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_meeting_list;
    }

    /**
     * The arguments bundle is empty; mainActivity goes into a static field that every instance of
     * this fragment shares.
     */
    public static MyMeetingFragment  newInstance(MainActivity mainActivity) {
        Bundle args = new Bundle();
        MyMeetingFragment fragment = new MyMeetingFragment();
        fragment.setArguments(args);
        activity = mainActivity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        showLoading();

        // When offline, only a toast is shown, and no view model, adapter or observer is set up.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            initViewModel();
            initRecycleView();
            buttonEvent();
            valueObserver();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.network_error_message), Toast.LENGTH_LONG).show();
        }
    }

    public void initViewModel(){
        // Scoped to this fragment, so each new instance of the fragment gets its own view model.
        binding.setViewmodel(new ViewModelProvider(this).get(MyMeetingViewModel.class));
    }

    public void initRecycleView(){
        binding.meetingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the meetings list, which meetingResult later refills in place.
        meetingAdapter = new MyMeetingListAdapter(getActivity(), meetings);
        binding.meetingList.setAdapter(meetingAdapter);

        binding.getViewmodel().getMeetingList();
    }

    public void buttonEvent(){
        meetingAdapter.setOnItemClickListener((v, postion) -> {
            nowPostion = postion;
            coursePending = true;
            binding.getViewmodel().checkMeetingdata(meetings.get(postion).fmeetseq);

        });
    }

    public void valueObserver(){
        // The observers are tied to the fragment view's lifecycle, so they are removed when the
        // view is destroyed.
        binding.getViewmodel().meetingResult.observe(getViewLifecycleOwner(), (it) -> {
            hideLoading();
            if ("OK".equals(it.getStatus()) && it.getResult_list().size() != 0) {
                meetings.clear();
                meetings.addAll(it.getResult_list());
                binding.noResultTxt.setVisibility(View.GONE);
                meetingAdapter.notifyDataSetChanged();
            } else {
                binding.noResultTxt.setVisibility(View.VISIBLE);
            }
        });

        // An error only hides the loading view; the fragment stays on screen with whatever rows it
        // had.
        binding.getViewmodel().error.observe(getViewLifecycleOwner(), (it) -> {
            it.printStackTrace();
            hideLoading();
        });

        binding.getViewmodel().existData.observe(getViewLifecycleOwner(), (it) -> {
            if (!coursePending) {
                return;
            }
            // When the data is missing it is inserted first; otherwise insertYN is posted
            // directly, so the course screen is opened the same way.
            if(!it){
                binding.getViewmodel().insertMeetingdata(meetings.get(nowPostion));
            } else {
                binding.getViewmodel().insertYN.postValue(true);
            }
        });

        binding.getViewmodel().insertYN.observe(getViewLifecycleOwner(), (it) -> {
            if (!coursePending) {
                return;
            }
            // Cleared before launching, so the course screen opens once per tap.
            coursePending = false;
            Intent intent = new Intent(getActivity(), FreeCourseActivity.class);
            intent.putExtra("fmeetidx", meetings.get(nowPostion).fmeetseq);
            intent.putExtra("fmeetlatfm", meetings.get(nowPostion).flatfm);
            intent.putExtra("fmeetlonfm", meetings.get(nowPostion).flonfm);
            intent.putExtra("fgoaldist", meetings.get(nowPostion).fgoaldist);
            intent.putExtra("fdistidx", meetings.get(nowPostion).fdistidx);
            startActivity(intent);
            // The fade is applied on the host activity, because a fragment has no transition
            // override of its own.
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });
    }
}
