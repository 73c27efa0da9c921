/*
 * Drives the home screen: it builds a HomeViewModel, asks it for banners and the contest list, and
 * redraws two banner pagers, a horizontal contest list and a running-track marker as that model's
 * LiveData values arrive. onViewCreated runs the whole setup once per view, in a fixed order. A
 * private lifecycle owner is created first, because every observe call reads it. Then the view
 * models are bound, observers are registered and the contest request is sent. The fragment's
 * lifecycle callbacks forward each event to that owner, so observers receive values only while it
 * is started and are dropped when the view is destroyed. goRace checks a contest's time window and
 * permissions before opening the course screen.
 */
package com.pridavia.daegu.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.ContestItem;
import com.pridavia.daegu.databinding.FragmentHomeBinding;
import com.pridavia.daegu.ui.contestcourse.ContestCourseActivity;
import com.pridavia.daegu.ui.event.EventFragment;
import com.pridavia.daegu.ui.event.MainEventAdapter;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.ui.main.MainViewModel;
import com.pridavia.daegu.ui.webview.WebViewFragment;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    public static final String TAG = "HomeFragment";

    /**
     * Host activity, set in onAttach and cleared in onDetach; the click handlers in buttonEvent
     * route all navigation through it.
     */
    private MainActivity activity;

    /**
     * Set in onViewCreated, and cleared in onDestroyView.
     * Outside that window getViewLifeCycleOwner throws.
     */
    private ViewLifecycleOwner viewLifecycleOwner;
    /**
     * Adapters for the top and middle pagers; each is replaced by a new instance whenever its
     * banner list is emitted again.
     */
    private FragmentBannerViewPagerAdapter fragmentBannerViewPagerAdapter;
    private FragmentBannerViewPagerAdapter fragmentBannerViewPagerAdapter2;
    /**
     * Layout manager and adapter of the contest list, rebuilt by both the contest observer and the
     * no-contest observer.
     */
    public LinearLayoutManager linearLayoutManager;
    public MainEventAdapter listAdapter;
    private AlertDialog.Builder localBuilder;
    /**
     * Fragment-owned copies of the banner lists; the observers clear and refill them, then build
     * an adapter on this copy rather than on the view model's list.
     */
    private final List<BannerItem> topBannerItemList = new ArrayList<>();
    private final List<BannerItem> middleBannerItemList = new ArrayList<>();

    private MainViewModel mainViewModel;
    public int currentPosition = -1;

    /**
     * Returns the owner created in onViewCreated; the observe calls in observeBannerData and
     * etcObserve depend on it, so they must run after it is set, and a call after onDestroyView
     * throws IllegalStateException.
     */
    public LifecycleOwner getViewLifeCycleOwner() {
        if (this.viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } else {
            return this.viewLifecycleOwner;
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; the host activity is picked up later, in
     * onAttach.
     */
    public static HomeFragment newInstance(MainActivity activity) {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        Log.d("homeFragment","호옴");

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwards ON_START after super, moving the private owner to STARTED; LiveData delivers only
     * to observers whose owner is at least STARTED, so banner and contest values first reach the
     * UI here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.viewLifecycleOwner != null) {
            this.viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    /**
     * ON_STOP is forwarded before super, the reverse of onStart, so the owner leaves STARTED first
     * and its observers go inactive.
     */
    @Override
    public void onStop() {
        if (this.viewLifecycleOwner != null) {
            this.viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        super.onStop();
    }

    /**
     * Dispatching ON_DESTROY makes LiveData remove every observer registered against this owner;
     * nulling it lets the next onViewCreated build a fresh owner, so a recreated view does not get
     * duplicate callbacks.
     */
    @Override
    public void onDestroyView() {
        if (this.viewLifecycleOwner != null) {
            this.viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            this.viewLifecycleOwner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Forwards ON_RESUME after super, in the same order as onStart.
        super.onResume();

        Log.d(TAG, "onResume()");
        if (this.viewLifecycleOwner != null) {
            this.viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onPause() {
        // ON_PAUSE goes to the owner before super, the reverse of onResume.
        if (this.viewLifecycleOwner != null) {
            this.viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All setup (owner, observers, requests) happens each time the view is created, whether
        // fresh or restored from saved state.
        if (this.viewLifecycleOwner == null) {
            // The owner must exist and reach CREATED before the calls below, since each observe
            // call reads it through getViewLifeCycleOwner.
            this.viewLifecycleOwner = new ViewLifecycleOwner();
            this.viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

            initViewModel();
            setQickUi();
            observeBannerData();
            etcObserve();
            buttonEvent();
            // Sent last, after every observer is registered; its results are delivered once
            // onStart moves the owner to STARTED.
            binding.getViewModel().getContest();
        }
    }

    /**
     * Binds a HomeViewModel scoped to this fragment and fetches the activity-scoped MainViewModel
     * shared with the host. The two image names given to getMainBanner become the placeholder
     * banners used when no server banners arrive. showLoading is ended by hideLoading in the
     * banner, contest and error observers.
     */
    public void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        if (getActivity() != null) {
            mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        }
        binding.getViewModel().getMainBanner("no_image_main_visual01_900x585", "no_image_main_ad_banner01_820x160");
        showLoading();
    }

    private void setQickUi() {
        // Hides the four quick-menu captions when the configured locale's language code contains
        // "en", and shows them otherwise; with no activity nothing changes.
        if (getActivity() != null) {
            // 버튼 영제 버전 클리어 작업
            if (getActivity().getResources().getConfiguration().locale.getLanguage().contains("en")) {
                binding.tvMission.setVisibility(View.GONE);
                binding.tvAchievement.setVisibility(View.GONE);
                binding.tvCollection.setVisibility(View.GONE);
                binding.tvClub.setVisibility(View.GONE);
            } else {
                binding.tvMission.setVisibility(View.VISIBLE);
                binding.tvAchievement.setVisibility(View.VISIBLE);
                binding.tvCollection.setVisibility(View.VISIBLE);
                binding.tvClub.setVisibility(View.VISIBLE);
            }
        }
    }
    // 상단 배너
    private void initTopBanner() {
        // Runs on every top-banner emission: a new adapter is built on topBannerItemList,
        // auto-scroll restarts, and the page listener writes the one-based page number, so page 0
        // shows "1".
        fragmentBannerViewPagerAdapter = new FragmentBannerViewPagerAdapter(this, binding.getViewModel().getContext(), topBannerItemList);
        binding.topBannerViewPager.setAdapter(fragmentBannerViewPagerAdapter);
        binding.topBannerViewPager.startAutoScroll(4000);
        binding.topBannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.numberText.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // 중단 배너
    private void initMiddleBanner() {
        // Same rebuild as the top pager, but on middleBannerItemList with a different auto-scroll
        // argument; its page listener does nothing.
        fragmentBannerViewPagerAdapter2 = new FragmentBannerViewPagerAdapter(this, binding.getViewModel().getContext(), middleBannerItemList);
        binding.middleBannerViewPager.setAdapter(fragmentBannerViewPagerAdapter2);
        binding.middleBannerViewPager.startAutoScroll(2000);
        binding.middleBannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint({"SetTextI18n"})
    private void observeBannerData() {
        // Each emission copies the view model's list into the fragment's own list, writes the item
        // count to textView, rebuilds the top pager and hides loading; an emission of three
        // banners, for example, shows "3".
        binding.getViewModel().bannerItemLiveList1.observe(getViewLifeCycleOwner(), bannerItems1 -> {
            topBannerItemList.clear();
            topBannerItemList.addAll(bannerItems1);
            binding.textView.setText(topBannerItemList.size() + "");
            initTopBanner();
            hideLoading();
        });

        // The middle list is copied and its pager rebuilt the same way, with no counter.
        binding.getViewModel().bannerItemLiveList2.observe(getViewLifeCycleOwner(),bannerItems2 -> {
            middleBannerItemList.clear();
            middleBannerItemList.addAll(bannerItems2);
            initMiddleBanner();
            hideLoading();
        });
    }

    /** 마라톤 관련 옵저버 */
    public void etcObserve() {
        // row contest list
        binding.getViewModel().contestList.observe(getViewLifeCycleOwner(), list -> {

            // Loading is hidden before the null check, so a null emission still ends it.
            hideLoading();
            // 참여 가능한 대회가 있으면,
            if (list != null) {
                // The margin object is changed in place; its right margin and the list's right
                // padding depend on how many contests there are.
                final ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) binding.recyclerView2.getLayoutParams();
                // Reads the view model's list rather than the emitted one; getContest points list
                // at the response list before posting it, so both hold the same items. Two or more
                // contests get right padding 16 and margin 8 with nested scrolling on; one contest
                // gets padding 8, margin 16 and nested scrolling off.
                if (binding.getViewModel().list.size() > 1) {
                    binding.recyclerView2.setNestedScrollingEnabled(true);
                    binding.recyclerView2.setClipToPadding(false);
                    binding.recyclerView2.setPadding(0,0,16,0);
                    margin.rightMargin = 8;
                } else {
                    binding.recyclerView2.setNestedScrollingEnabled(false);
                    binding.recyclerView2.setClipToPadding(false);
                    binding.recyclerView2.setPadding(0,0,8,0);
                    margin.rightMargin = 16;
                }

                // A fresh layout manager and adapter are built on each emission instead of
                // updating the old ones, and then the no-race text is hidden.
                linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                listAdapter = new MainEventAdapter(this, getContext(), binding.getViewModel().list);
                binding.recyclerView2.setLayoutManager(linearLayoutManager);
                binding.recyclerView2.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();

                binding.tvNoRace.setVisibility(View.GONE);
            }

        });
        // An error emission only ends loading; the list keeps whatever it showed before.
        binding.getViewModel().error.observe(getViewLifeCycleOwner(), throwable -> hideLoading());

        // no race
        binding.getViewModel().isThereContest.observe(getViewLifeCycleOwner(), aBoolean -> {
            // The emitted Boolean is not read: any value shows the no-race text, clears the view
            // model's list and rebuilds the adapter on that now empty list.
            binding.tvNoRace.setVisibility(View.VISIBLE);

            binding.getViewModel().list.clear();
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            listAdapter = new MainEventAdapter(this, getContext(), binding.getViewModel().list);
            binding.recyclerView2.setLayoutManager(linearLayoutManager);
            binding.recyclerView2.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        });

        // running track
         mainViewModel.loginResponse.observe(getViewLifeCycleOwner(), loginResponse -> {
            initTrack();
        });
    }

    /**
     * Places the runner marker and distance labels from the stored user points. A one-shot global
     * layout listener is used so that the finish marker's X position has been laid out before it
     * is read. The listener removes itself after its first run, and each call adds a new one.
     */
    public void initTrack() {

        binding.runningTrackItemLayout.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String s = binding.getViewModel().getUserPoints();
                // Points are divided by 1000 before formatting, so "21097" becomes 21.097 for
                // DataUtils.decimalModule; the same text goes to both labels, and only one of them
                // is shown below.
                String str = DataUtils.decimalModule(getActivity(), false, Float.parseFloat(s) / 1000.0f, true);
                binding.runningTrackItemLayout.total.setText(str);
                binding.runningTrackItemLayout.tvTotalLeft.setText(str);
                float progressPercent = 0f;
                // Example: 21.097 gives 100 * 21.097 / 49.195, about 42.9, so the left label stays
                // hidden; zero or negative values give 0.
                if (Float.parseFloat(s) / 1000.0f > 0f) {
                    progressPercent = 100f * (Float.parseFloat(s) / 1000.0f / 49.195f);
                } else {
                    progressPercent = 0f;
                }
                float finish_salvi_diff = 0;

                // The finish marker's X is the full track length used for scaling; while it still
                // reads 0, every offset below is 0.
                if (binding.runningTrackItemLayout.finishBackground.getX() != 0.0f) {
                    finish_salvi_diff = binding.runningTrackItemLayout.finishBackground.getX();
                }

                // Below 42.195 the marker and labels move in proportion: with the finish at X 400
                // and a value of 21.097, the offset is 21.097 * 400 / 42.195, about 200. At or
                // past 42.195 the marker sits on the finish and the left label follows it.
                if (Float.parseFloat(s) / 1000.0f < 42.195) { // 42195
                    binding.runningTrackItemLayout.salvi.setX((float) (Float.parseFloat(s) / 1000.0f * (finish_salvi_diff / 42.195)));
                    binding.runningTrackItemLayout.total.setTranslationX((float) (Float.parseFloat(s) / 1000.0f * (finish_salvi_diff / 42.195)));
                    binding.runningTrackItemLayout.tvTotalLeft.setTranslationX((float) ((finish_salvi_diff / 42.195) * (Float.parseFloat(s) / 1000.0f)));
                } else {
                    binding.runningTrackItemLayout.salvi.setX(finish_salvi_diff);
                    binding.runningTrackItemLayout.tvTotalLeft.setTranslationX(binding.runningTrackItemLayout.salvi.getX());
                }
                // Past 50 percent, the visible label switches from total to tvTotalLeft.
                if (progressPercent > 50) {
                    binding.runningTrackItemLayout.tvTotalLeft.setVisibility(View.VISIBLE);
                    binding.runningTrackItemLayout.total.setVisibility(View.GONE);
                } else {
                    binding.runningTrackItemLayout.total.setVisibility(View.VISIBLE);
                    binding.runningTrackItemLayout.tvTotalLeft.setVisibility(View.GONE);
                }
                // 해당 리스너 해제
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // Before Jelly Bean only removeGlobalOnLayoutListener exists, so the removal
                    // call depends on the SDK level.
                    binding.runningTrackItemLayout.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    binding.runningTrackItemLayout.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    // mission, achievement, collection, club, viewAll click listener
    public void buttonEvent() {
        // Each button swaps in a fragment through the host's onFragmentChanged, passing an integer
        // and two strings. The four web buttons load relative paths into WebViewFragment, and
        // activity must still be attached when a button is tapped.
        binding.btnMission.setOnClickListener(v -> {
            activity.onFragmentChanged(3, "mission", WebViewFragment.newInstance("/home/mypage/mission/list.ubs", activity), "");
        });
        binding.btnArchive.setOnClickListener(v -> {
            activity.onFragmentChanged(6, "achiev", WebViewFragment.newInstance("/home/mypage/achiev/list.ubs", activity), "");
        });
        binding.btnCollection.setOnClickListener(v -> {
            activity.onFragmentChanged(7, "", WebViewFragment.newInstance("/home/mypage/collect/fixRaceList.ubs", activity), "");
        });
        binding.btnClub.setOnClickListener(v -> {
            activity.onFragmentChanged(9, "", WebViewFragment.newInstance("/home/mypage/club/list.ubs", activity), "");
        });
        binding.btnViewAll.setOnClickListener(v -> {
            // View all opens EventFragment, with the localized contest title as the last argument.
            activity.onFragmentChanged(60, "contest", EventFragment.newInstance(), getResources().getString(R.string.untact_marathon_text));
        });
    }


    /**
     * Opens the course screen for a contest whose window, from ffmms to ftoms on the item,
     * contains the current time according to DateUtils.isBetween; otherwise it shows a toast and
     * returns. The window bounds and the raw end string are passed on as extras.
     */
    public void goRace(ContestItem item) {
        long ffmms = item.ffmms(requireActivity().getApplicationContext());
        long ftoms = item.ftoms(requireActivity().getApplicationContext());
        long currentTimeMillis = new Date().getTime();
        if (!DateUtils.isBetween(currentTimeMillis, ffmms, ftoms)) {
            Toast.makeText(getActivity(), getResources().getString(R.string.show_ended_contest_text), Toast.LENGTH_SHORT).show();
            return;
        }
        // checkPermission only shows a dialog when permissions are missing; it does not stop the
        // launch that follows.
        checkPermission();
        Intent intent = new Intent(getActivity(), ContestCourseActivity.class);
        intent.putExtra("fpayidx", item.fidx);
        intent.putExtra("fpartidx", item.fpartidx);
        intent.putExtra("fgoaldist", Float.valueOf(item.fdistance));
        intent.putExtra("fcontestdt", ffmms);
        intent.putExtra("fcontestendt", ftoms);
        intent.putExtra("fcontestendt_str", item.fcontestendt);

        startActivity(intent);
        // The fade animations replace the default transition for this launch.
        getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    private void checkPermission() {
        // API 23 to 29 checks storage and fine location; API 30 and above also requires activity
        // recognition; below 23 nothing is checked. A failing check shows the settings dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkStepPermission23())
                requestPermissions();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!checkStepPermission30())
                requestPermissions();
        }
    }

    /**
     * Does not call the runtime permission API. It shows a non-cancelable dialog whose positive
     * button opens this app's details screen in system settings, falling back to the all-apps
     * screen if no activity handles that intent; cancel only closes the dialog.
     */
    private void requestPermissions() {
        if (getActivity() == null)
            return;
        localBuilder = new AlertDialog.Builder(getActivity());
        localBuilder.setCancelable(false);
        localBuilder.setTitle(R.string.notification_text).setMessage(R.string.request_permission_about_running_text).setPositiveButton(R.string.setting_title, (dialog, which) -> {
            try {
                startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + getActivity().getPackageName())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
            }
        }).setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
        }).create().show();
    }

    private boolean checkStepPermission23() {
        // True only when every listed permission is granted; a single denial makes it false.
        return ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkStepPermission30() {
        // Same rule as checkStepPermission23, with activity recognition added to the required set.
        return ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected int getLayoutId() {
        // Supplies fragment_home as this fragment's layout for BaseFragment.
        return R.layout.fragment_home;
    }

    /**
     * Minimal LifecycleOwner whose state moves only through the events the fragment forwards; a
     * new LifecycleRegistry starts at INITIALIZED, which is why onViewCreated sends ON_CREATE at
     * once.
     */
    static class ViewLifecycleOwner implements LifecycleOwner {
        private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public LifecycleRegistry getLifecycle() {
            return this.lifecycleRegistry;
        }
    }
}
