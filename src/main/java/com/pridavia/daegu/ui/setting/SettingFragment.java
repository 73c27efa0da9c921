/*
 * Main settings menu. It wires each row either to a screen swap in SettingActivity or to another
 * activity, shows the result of the app version check, and runs logout. Every navigation row
 * pushes the fragment now in the container onto SettingActivity.fragmentStack before calling
 * onFragmentChanged, and that push is what lets back return here. Logout has two steps: the tap
 * only stops the pedometer view model, and the stopYN observer clears the session once that view
 * model emits a value. The version check restarts on every onResume.
 */
package com.pridavia.daegu.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentSettingBinding;
import com.pridavia.daegu.sensor.MissionSensorListener;
import com.pridavia.daegu.ui.main.AppVersionCheckViewModel;
import com.pridavia.daegu.ui.member.login.LoginActivity;
import com.pridavia.daegu.ui.pedometer.MissionPedometerViewModel;
import com.pridavia.daegu.utils.AppData;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    private AppVersionCheckViewModel appVersionCheckViewModel = null;
    private MissionPedometerViewModel missionPedometerViewModel = null;
    private AppData mAppData;
    private String title;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAppData = (AppData) requireActivity().getApplicationContext();
        // Both view models are created directly, not through a ViewModelProvider, so each
        // onActivityCreated makes fresh instances. init has to run before the logout tap calls
        // stop.
        appVersionCheckViewModel = new AppVersionCheckViewModel(requireActivity().getApplication());
        missionPedometerViewModel = new MissionPedometerViewModel(requireActivity().getApplication());
        missionPedometerViewModel.init();

        // The row handlers below all follow one pattern: push what is on screen now, then switch
        // by index. This row opens the account page, index 3.
        binding.tvAccount.setOnClickListener(v -> {
            SettingActivity settingActivity = (SettingActivity) getActivity();
            // While the menu is visible this returns the menu fragment itself. That fragment is
            // what back will restore.
            Fragment fragment = settingActivity.fragmentManager.findFragmentById(R.id.nav_setting_fragment);
            settingActivity.fragmentStack.push(fragment);
            settingActivity.onFragmentChanged(3);
        });

        binding.tvPicChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is a separate activity, so the fragment stack is left untouched and leaving
                // that screen returns here.
                startActivity(new Intent(requireActivity().getApplication(), PicturechangeActivity.class));
            }
        });

        binding.tvNotifications.setOnClickListener(v -> {
            SettingActivity settingActivity = (SettingActivity) getActivity();
            Fragment fragment = settingActivity.fragmentManager.findFragmentById(R.id.nav_setting_fragment);
            settingActivity.fragmentStack.push(fragment);
            settingActivity.onFragmentChanged(5);
        });

        binding.tvRunsetting.setOnClickListener(v -> {
            SettingActivity settingActivity = (SettingActivity) getActivity();
            Fragment fragment = settingActivity.fragmentManager.findFragmentById(R.id.nav_setting_fragment);
            settingActivity.fragmentStack.push(fragment);
            settingActivity.onFragmentChanged(1);
        });

        binding.tvBodysize.setOnClickListener(v -> {
            SettingActivity settingActivity = (SettingActivity) getActivity();
            Fragment fragment = settingActivity.fragmentManager.findFragmentById(R.id.nav_setting_fragment);
            settingActivity.fragmentStack.push(fragment);
            settingActivity.onFragmentChanged(0);
        });

        binding.tvSmartwatch.setOnClickListener(v -> {
            SettingActivity settingActivity = (SettingActivity) getActivity();
            Fragment fragment = settingActivity.fragmentManager.findFragmentById(R.id.nav_setting_fragment);
            settingActivity.fragmentStack.push(fragment);
            settingActivity.onFragmentChanged(2);
        });

        // The download screen is an activity of its own, so nothing goes on the fragment stack.
        binding.tvDonwloadRecord.setOnClickListener(v->{
            SettingActivity settingActivity = (SettingActivity) getActivity();
            settingActivity.onFragmentChanged(6);
        });

        binding.tvTermsAndConditions.setOnClickListener(v -> {
            SettingActivity settingActivity = (SettingActivity) getActivity();
            Fragment fragment = settingActivity.fragmentManager.findFragmentById(R.id.nav_setting_fragment);
            settingActivity.fragmentStack.push(fragment);
            settingActivity.onFragmentChanged(4);
        });

        binding.tvLogout.setOnClickListener(v -> {
            // The tap only asks the pedometer to stop. Prefs are cleared and the login screen
            // opens later, in the stopYN observer.
            showLoading();
            missionPedometerViewModel.stop();
        });

        /** 앱 버전 관련 **/
        appVersionCheckViewModel.result.observe(requireActivity(), resultCheck -> {
            // Both checks are needed. Until the check has filled result and storeVersion, the
            // version text keeps whatever the layout shows.
            if (resultCheck != null && appVersionCheckViewModel.storeVersion != null) {
                if (resultCheck) {        // 글로벌 스토어의 버전이 현재 가입자의 버전보다 높으므로 업그레이드 필요
                    title = String.format(this.mAppData.getString(R.string.setting_old_version), "3.1.9");
                    binding.tvVersionText.setText(title);
                } else {                // 글로벌 스토어의 버전과 현재 가입자의 버전이 동일함
                    title = String.format(this.mAppData.getString(R.string.setting_latest_version), "3.1.9");
                    binding.tvVersionText.setText(title);
                }
            }
        });

        // The observer is tied to the activity's lifecycle, and any non-null value, true or false,
        // triggers the full sign-out.
        missionPedometerViewModel.stopYN.observe(requireActivity(), stopped -> {
            if (stopped != null) {
                // The service is stopped before the shared static intent is nulled, because a null
                // intent cannot be used to stop it afterwards.
                if (MissionSensorListener.serviceIntent != null) {
                    requireActivity().stopService(MissionSensorListener.serviceIntent);
                }
                MissionSensorListener.serviceIntent = null;
                // User values are overwritten with empty strings rather than removed. Later reads
                // therefore return "" instead of their defaults.
                mAppData.pref.putString("PREF_KEY_USER_IDX", "");
                mAppData.pref.putString("PREF_KEY_USER_ID", "");
                mAppData.pref.putString("PREF_KEY_USER_NAME", "");
                mAppData.pref.putString("PREF_KEY_USER_EMAIL", "");
                mAppData.pref.putString("PREF_KEY_USER_PASS", "");
                mAppData.pref.putString("PREF_KEY_FCM_TOKEN", "");
                mAppData.pref.putString("PREF_KEY_USER_SESSION", "");
                Intent intent = new Intent(requireActivity().getApplication(), LoginActivity.class);
                // The login screen is started from the application context, which requires
                // NEW_TASK. CLEAR_TASK drops every existing activity, so back cannot return to the
                // signed-out screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                requireActivity().getApplication().startActivity(intent);
            }
        });
    }


    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, including the return from a settings subscreen or another
        // activity, so the version text is refreshed each time.
        appVersionCheckViewModel.checkAppVersion();
    }
}
