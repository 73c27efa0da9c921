/*
 * Shows event banners, a web view and the contest list, and turns taps from the list into the race
 * screen or the record list. onCreate sets up an app version check whose result can force an
 * update or close the activity. onViewCreated attaches the LiveData observers, checks permissions
 * and loads the web view. onResume then asks EventViewModel for banners and contests every time
 * the fragment returns. The isLoadContestData flag is shared between onResume and the
 * ingMapLiveData observer and limits the pending-records dialog to one per load.
 */
package com.pridavia.daegu.ui.event;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.ContestItem;
import com.pridavia.daegu.databinding.FragmentEventBinding;
import com.pridavia.daegu.ui.contestcourse.ContestCourseActivity;
import com.pridavia.daegu.ui.contestcourse.list.ContestCourseHistoryListAcitivity;
import com.pridavia.daegu.ui.home.FragmentBannerViewPagerAdapter;
import com.pridavia.daegu.ui.main.AppVersionCheckViewModel;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class EventFragment extends BaseFragment<FragmentEventBinding> {

    public static final String TAG = "EventFragment";

    private EventViewModel model;

    static View v;

    private List<BannerItem> bannerItemList = new ArrayList<>();
    private List<BannerItem> bannerItemList2 = new ArrayList<>();

    private FragmentBannerViewPagerAdapter fragmentBannerViewPagerAdapter;
    private FragmentBannerViewPagerAdapter fragmentBannerViewPagerAdapter2;

    private AlertDialog.Builder localBuilder;
    private AppVersionCheckViewModel appVersionCheckViewModel = null;

    AlertDialog.Builder count_dlg = null;

    private Boolean isLoadContestData = false;

    public static EventFragment newInstance() {
        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this EventViewModel instance and its LiveData are shared with
        // anything else in the same activity that asks for it.
        model = new ViewModelProvider(requireActivity()).get(EventViewModel.class);

        // Built directly instead of through ViewModelProvider, so each onCreate makes a new
        // instance that is not kept across configuration changes. checkAppVersion is called later,
        // in onViewCreated, and this observer is already attached by then.
        appVersionCheckViewModel = new AppVersionCheckViewModel(requireActivity().getApplication());
        appVersionCheckViewModel.result.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null or false result does nothing. A true result shows a dialog that cannot be
                // dismissed by touching outside it, leaving only updating through goMarket or
                // closing the activity.
                if (aBoolean != null) {
                    if (aBoolean) {
                        AlertDialog.Builder mDialog = new AlertDialog.Builder(requireActivity())
                                .setTitle(R.string.txt_title_update)          // 제목 설정
                                .setIcon(R.mipmap.ic_launcher)                  // 아이콘 설정
                                .setMessage(R.string.txt_msg_update)           // 메세지 설정
                                .setCancelable(false)                           // 대화상자 바깥 부분의 터치를 사용할 것인지 설정
                                .setPositiveButton(R.string.btn_update, new DialogInterface.OnClickListener(){
                                    // 확인 버튼 클릭시 설정
                                    public void onClick(DialogInterface dialog, int whichButton){
                                        goMarket();
                                    }
                                })
                                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener(){
                                    // 취소 버튼 클릭시 설정
                                    public void onClick(DialogInterface dialog, int whichButton){
                                        requireActivity().finish();
                                    }
                                });
                        mDialog.show();    // 대화상자 실행
                    }
                }
            }
        });
    }

    public void goMarket() {
        // Opens the store listing through ACTION_VIEW and then finishes the activity, so the user
        // does not return to this screen.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pridavia.daegu"));
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void onResume() {
        // This runs on every resume, so coming back from a race or record list refreshes the
        // banners and the contest list. The flag is set before the request so the next non-empty
        // ingMapLiveData result may show the pending dialog once.
        super.onResume();
        // 배너 조회
        model.getUntactBanner("no_image_event_banner01_900x160", "no_image_event_banner01_900x160");

        isLoadContestData = true;
        model.getContestList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The network is checked only once, at view creation. When offline, the web view is hidden
        // and never loaded, even if the connection returns while this view exists. The settings
        // are applied before loadUrl so they hold for the first page.
        if (getContext() != null || getActivity() != null) {
            super.onViewCreated(view, savedInstanceState);
            appVersionCheckViewModel.checkAppVersion();
            checkPermission();
            initRecycleView();
            observeBannerData();

            // 유튜브 웹 뷰
            boolean mConnectivityManager = NetworkUtils.isNetworkConnected(requireActivity().getApplicationContext());
            if (mConnectivityManager) {
                binding.webView.setVisibility(View.VISIBLE);
                setYoutubeWebview();
                binding.webView.loadUrl("https://videos.example/home/youtube.ubs");
            } else {
                binding.webView.setVisibility(View.GONE);
            }
        }
    }

    private void initRecycleView() {
        // The loading indicator stays until the first contest list arrives, isThereContest reports
        // false, or either banner list arrives.
        showLoading();

        // 콘테스트 조회
        model.contestList.observe(getViewLifecycleOwner(), contests -> {
            hideLoading();
            // On each non-empty list, a new layout manager and a new EventAdapter are made, and
            // selectDb is called only in this case. An empty list keeps the old adapter but hides
            // it through showEmptyList.
            if (! contests.isEmpty()) {
                binding.recyclerView2.setLayoutManager(new LinearLayoutManager(model.getContext()));
                binding.recyclerView2.setAdapter(new EventAdapter(this, model.getContext(), contests));
                model.selectDb();
            }
            showEmptyList(contests.size() == 0);
        });

        // A false result hides the loading indicator and shows the empty view on its own, without
        // waiting for contestList to emit.
        model.isThereContest.observe(getViewLifecycleOwner(), result -> {
            if (! result) {
                 hideLoading();
                showEmptyList(true);
            }
        });

        // isLoadContestData keeps the dialog to at most once per load. onResume sets it, and
        // showing the dialog clears it. An empty map sets it again so a later non-empty map
        // is still handled. Observed with the fragment's lifecycle, so a replaced fragment that
        // still holds the flag does not answer.
        model.ingMapLiveData.observe(this, map -> {
            if (map.size() == 0) {
                isLoadContestData = true;
            }

            if (isLoadContestData) {
                if (map.size() > 0) {
                    // Only the first entry in the map's iteration order is examined, and its value
                    // must be a ContestItem or the cast fails. For example, if that item has cnt
                    // 3, the dialog appears, "move" opens goRecordList with category 2, and the
                    // flag is cleared.
                    Map.Entry<?, ?> entry = map.entrySet().iterator().next();
                    ContestItem item = (ContestItem) entry.getValue();
                    int count = item.cnt;
                    if (count > 0) {
                        count_dlg = new AlertDialog.Builder(requireActivity());
                        count_dlg.setCancelable(false);
                        count_dlg.setTitle(item.title_about_unsubmitted_race(requireActivity()));
                        count_dlg.setMessage(R.string.ask_want_move_list_message);
                        count_dlg.setPositiveButton(R.string.move_txt, (dialog, which) -> goRecordList(item, 2));
                        count_dlg.setNeutralButton(R.string.close_txt, (dialog, which) -> {});
                        count_dlg.show();
                        isLoadContestData = false;
                    }
                } else {
                    isLoadContestData = true;
                }
            }
        });
    }

    /**
     * Exactly one of the empty view and the list is visible after each call.
     */
    private void showEmptyList(boolean flag) {
        if (flag) {
            binding.emptyList2.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.GONE);
        } else {
            binding.emptyList2.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
        }
    }

    private void setYoutubeWebview() {
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and script-opened windows are allowed for the loaded page, while every form
        // of file access is turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    private void initBanner() {
        // Each banner emission builds a new adapter over the refilled list and restarts
        // auto-scroll with the argument 2000. initBanner2 does the same for the second banner.
        fragmentBannerViewPagerAdapter = new FragmentBannerViewPagerAdapter(EventFragment.this, model.getContext(), bannerItemList);
        binding.eventBanner.setAdapter(fragmentBannerViewPagerAdapter);

        binding.eventBanner.startAutoScroll(2000);
    }

    private void initBanner2() {
        fragmentBannerViewPagerAdapter2 = new FragmentBannerViewPagerAdapter(EventFragment.this, model.getContext(), bannerItemList2);
        binding.eventBanner2.setAdapter(fragmentBannerViewPagerAdapter2);

        binding.eventBanner2.startAutoScroll(2000);
    }

    private void observeBannerData () {
        // untact banner 조회
        model.bannerItemLiveList1.observe(getViewLifecycleOwner(), items -> {
            // Each list is cleared and refilled in place, so the field passed to the adapter stays
            // the same list object. hideLoading runs on whichever banner arrives first.
            bannerItemList.clear();
            bannerItemList.addAll(items);
            initBanner();
            hideLoading();
        });

        model.bannerItemLiveList2.observe(getViewLifecycleOwner(), items -> {
            bannerItemList2.clear();
            bannerItemList2.addAll(items);
            initBanner2();
            hideLoading();
        });
    }

    // Check the permission
    private void checkPermission() {
        // On SDK 23 to 28, storage and fine location are required; on 29 and above, activity
        // recognition is required as well. For example, SDK 28 uses checkStepPermission23 and SDK
        // 30 uses checkStepPermission30. Below 23, nothing is checked because permissions are
        // granted at install time.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            if (! checkStepPermission23()) requestPermissions();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!checkStepPermission30()) requestPermissions();
        }
    }

    // Check the permission of android Q(SDK : 29) or more
    private boolean checkStepPermission30() {
        return ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    // Check the permission of android M(SDK : 23)
    private boolean checkStepPermission23() {
        return ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // Show an explanation dialog that leads to the app settings
    private void requestPermissions() {
        // No system permission prompt is made here. The dialog sends the user to this app's
        // details page in the settings. If no activity handles that intent, it falls back to the
        // settings list of all apps. The dialog cannot be dismissed by touching outside it, so one
        // of its buttons must be pressed, and cancel does nothing.
        localBuilder = new AlertDialog.Builder(getActivity());
        localBuilder.setCancelable(false);
        localBuilder.setTitle(R.string.notification_text)
                .setMessage(R.string.request_permission_about_running_text)
                .setPositiveButton(R.string.setting_title, (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri
                                .parse("package:" + getActivity().getPackageName()));
                        startActivity(intent);
                    } catch ( ActivityNotFoundException e) {
                        e.printStackTrace();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                        startActivity(intent);
                    }
                }).setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        })
                .create()
                .show();
    }

    public void goRace(ContestItem item) {
        long ffmms =  item.ffmms(requireActivity().getApplicationContext());
        long ftoms =  item.ftoms(requireActivity().getApplicationContext());

        Date date = new Date();
        // The time window is checked again because the row may have been bound long before the
        // tap. Outside the window, a toast is shown and no screen is opened.
        if ( !DateUtils.isBetween(date.getTime(), ffmms, ftoms)) {
            String ss = getResources().getString(R.string.show_ended_contest_text);
            Toast.makeText(getActivity(), ss, Toast.LENGTH_SHORT).show();
            return;
        }

        // This may show the settings dialog, but the race screen below still starts either way.
        checkPermission();

        Intent intent = new Intent(getActivity(), ContestCourseActivity.class);
        intent.putExtra("fpayidx", item.fidx);
        intent.putExtra("fpartidx", item.fpartidx);
        intent.putExtra("fgoaldist", Float.valueOf(item.fdistance));
        intent.putExtra("fcontestdt", ffmms);
        intent.putExtra("fcontestendt", ftoms);
        intent.putExtra("fcontestendt_str", item.fcontestendt);

        startActivity(intent);
        // overridePendingTransition has to follow startActivity so the fade animations apply to
        // this transition. goRecordList does the same.
        getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    public void goRecordList(ContestItem item, int selCategory) {

        long ffmms =  item.ffmms(requireActivity().getApplicationContext());
        long ftoms =  item.ftoms(requireActivity().getApplicationContext());

        // selCategory is passed on unchanged: 0 from the list button and 2 from the
        // pending-records dialog.
        Intent intent = new Intent(getActivity(), ContestCourseHistoryListAcitivity.class);
        intent.putExtra("fpayidx", item.fidx);
        intent.putExtra("fpartidx", item.fpartidx);
        intent.putExtra("watchchk", item.getFwatchchk());
        intent.putExtra("fgoaldist", Float.valueOf(item.fdistance));
        intent.putExtra("fcontestdt", ffmms);
        intent.putExtra("fcontestendt",  ftoms);
        intent.putExtra("fcontestnm", item.fcvtcontestnm(requireActivity().getApplicationContext()));
        intent.putExtra("selCategory", selCategory);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The static view is detached because a View can have only one parent, and adding it to a
        // new parent while it is still attached throws.
        if (v != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null)
                parent.removeView(v);
        }
    }



}
