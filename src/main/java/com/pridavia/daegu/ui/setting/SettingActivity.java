/*
 * Hosts the settings screen, where one container swaps between a settings list and detail pages
 * that are built fresh on every onCreate. onFragmentChanged maps an index to one of those pages or
 * opens the download history activity. Back presses pop a shared static stack to decide whether to
 * return to the list or leave the activity. The stack, the activity reference and the page
 * instances are public static fields, so each new onCreate replaces them.
 */
package com.pridavia.daegu.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivitySettingBinding;
import com.pridavia.daegu.ui.setting.notification.NotificationFragment;
import com.pridavia.daegu.ui.setting.watch.SmartwatchFragment;
import com.pridavia.daegu.ui.webview.SimpleWebViewFragment;
import com.pridavia.daegu.ui.webview.WebViewFragment;

import java.util.Stack;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Points to the newest instance from onCreate; the smartwatch page is also built with it.
     */
    public static SettingActivity settingActivity;
    /**
     * Only back navigation reads this stack; the page switches in onFragmentChanged do not push
     * onto it.
     */
    public static Stack<Fragment> fragmentStack;
    public static SettingFragment settingFragment;
    public static NotificationFragment notificationFragment;
    public static BodySizeFragment bodySizeFragment;
    public static RunSettingsFragment runSettingsFragment;
    public static SmartwatchFragment smartwatchFragment;
    public static WebViewFragment accountFragment;
    public static SimpleWebViewFragment termandconditionFragment;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingActivity = SettingActivity.this;
        initToolbar();
        // Every page is created anew on each onCreate, replacing any static references left from
        // an earlier instance.
        settingFragment = SettingFragment.newInstance();
        notificationFragment = NotificationFragment.newInstance();
        bodySizeFragment = BodySizeFragment.newInstance();
        runSettingsFragment = RunSettingsFragment.newInstance();
        smartwatchFragment = SmartwatchFragment.newInstance(settingActivity);
        accountFragment = WebViewFragment.newInstance("/home/mypage/memberInfo.ubs", null);
        termandconditionFragment = SimpleWebViewFragment.newInstance("/home/policy.ubs");

        fragmentManager  = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentStack = new Stack<>();

        // Seeds the stack with the list page; on a fresh start this is the only entry.
        fragmentStack.push(settingFragment);
        if(savedInstanceState == null) {
            // commitNow applies the replacement synchronously, so the list is in the container
            // before onCreate returns; on a restore, the fragment the FragmentManager recreated is
            // kept instead.
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, settingFragment).commitNow();
        } else if (!(fragmentManager.findFragmentById(R.id.nav_setting_fragment) instanceof SettingFragment)) {
            // A page opened from the list was restored, so back returns to the list first.
            fragmentStack.push(settingFragment);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    private void initToolbar(){
        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));

        // The toolbar's up arrow runs the same back logic as the system back button.
        toolbar.setNavigationOnClickListener((View v) -> {
            onBackPressed();
        });
    }

    /**
     * Indexes 0 to 5 put a prebuilt page in the container: body size, run settings, smartwatch,
     * account, terms, notifications. Index 6 starts the download history activity with a fade, and
     * any other value does nothing. These replacements use commit, so they are applied
     * asynchronously.
     */
    public void onFragmentChanged(int index){
        if (index == 0){                                                                            // 신체사이즈 눌렀을 떄 교체
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, bodySizeFragment).commit();
        }else if (index == 1){
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, runSettingsFragment).commit();
        }else if (index == 2){
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, smartwatchFragment).commit();
        }else if (index == 3){
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, accountFragment).commit();
        }else if (index == 4){
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, termandconditionFragment).commit();
        }else if (index == 5){
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, notificationFragment).commit();
        }else if (index ==6){
            Intent intent = new Intent(getApplicationContext(), DownloadHistoryActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    @Override
    public void onBackPressed() {
        // The title is reset before the stack is checked, so it shows the settings title whether
        // the activity returns to the list or finishes.
        binding.toolbar.setTitle(getResources().getString(R.string.setting_title));
        // pop throws EmptyStackException on an empty stack. For example, after a restored detail
        // page the stack holds two list entries. The first back pops one, one remains, and the
        // list is shown; the next back empties the stack and falls to the default handling.
        Fragment fragment = fragmentStack.pop();

        if (!fragmentStack.isEmpty()){
            fragmentManager.beginTransaction().replace(R.id.nav_setting_fragment, fragment).commit();
        }else {
            super.onBackPressed();
        }
    }
}
