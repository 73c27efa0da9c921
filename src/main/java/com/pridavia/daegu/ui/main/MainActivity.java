/*
 * Runs the app's main screen: a content area whose fragment is swapped as the user moves between
 * screens, a left slide menu with a profile header and two banner pagers, and a bottom navigation
 * bar. Most navigation goes through onFragmentChanged, which saves the target in the tapped fields
 * and asks MainViewModel to upload mission data or update alarm info. The updateNewInfo observer
 * then does the swap and pushes the previous screen onto the static fragmentStack, which
 * onBackPressed pops. The currentMenu number decides what updateUI checks in the bottom bar.
 * New-item marks come from comparing server counters in newInfoMap with the user's counters in
 * myNewInfoMap.
 */
package com.pridavia.daegu.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.DialogRequestPermissionActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.Fragments;
import com.pridavia.daegu.data.model.LoginResponse;
import com.pridavia.daegu.data.model.MenuHeader;
import com.pridavia.daegu.data.model.MenuItem;
import com.pridavia.daegu.databinding.ActivityMainBinding;
import com.pridavia.daegu.fcm.RegistrationIntentService;
import com.pridavia.daegu.sensor.MissionSensorListener;
import com.pridavia.daegu.sensor.SensorListener;
import com.pridavia.daegu.ui.event.EventFragment;
import com.pridavia.daegu.ui.home.ActivityBannerViewPagerAdapter;
import com.pridavia.daegu.ui.home.HomeFragment;
import com.pridavia.daegu.ui.meeting.MyMeetingFragment;
import com.pridavia.daegu.ui.pedometer.MissionPedometerActivity;
import com.pridavia.daegu.ui.setting.PicturechangeActivity;
import com.pridavia.daegu.ui.setting.SettingActivity;
import com.pridavia.daegu.ui.webview.BoardWebViewFragment;
import com.pridavia.daegu.ui.webview.WebViewFragment;
import com.pridavia.daegu.utils.API26Wrapper;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.PermissionSupport;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Also receives bottom navigation taps and runtime permission results, so this one activity
 * handles the whole navigation flow.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding>
                          implements BottomNavigationView.OnNavigationItemSelectedListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String TAG = "MainActivity";

    /**
     * Stays null until initViewModel runs, and every observer, click handler and setUp call reads
     * it.
     */
    public MainViewModel model = null;

    public  BottomNavigationView mBottom;
    /**
     * tappedFragment, tappedMenuId, tappedFnum and tappedFtitle hold the pending target between
     * onFragmentChanged and the updateNewInfo observer that shows it.
     */
    public  Fragment tappedFragment;
    public  String tappedMenuId;
    public  int tappedFnum;
    public  String tappedFtitle;
    /**
     * Header strings built by the loginResponse observer and kept so they can be read after the
     * header is filled.
     */
    public  String pointText,rankText;

    public  FragmentManager mFragmentManager = null;
    /**
     * Shared back history: each entry pairs a fragment with the menu number to restore when back
     * is pressed. It is re-created empty in every onCreate.
     */
    public static Stack<Fragments> fragmentStack;
    /**
     * Points to the most recently created instance; onNavigationItemSelected passes it to
     * WebViewFragment.newInstance.
     */
    public static MainActivity mainActivity;

    /**
     * Menu number of the screen now shown. It starts at 2, the home screen that onCreate installs.
     */
    public int currentMenu = 2;

    protected DrawerLayout mDrawerLayout;
    public Toolbar mToobar;
    public ActionBarDrawerToggle mDrawerToggle;
    /**
     * The slide menu arrays are filled from resources in setupNavMenu and indexed by the same
     * header position r.
     */
    private String[] mHeaderName;
    private String[] mHeaderSub;
    private int[] mHeaderItemCount;
    private int[] mHeaderIndex;
    private TypedArray mMenuIcons;
    private String[] mMenuName;
    private String[] mMenuId;

    private PermissionSupport permission;

    private ImageView quickMissionNewImageView;   // 나의 신규 미션 확인 뱃지
    private ImageView quickAchievNewImageView;   // 나의 신규 업적 확인 뱃지

    /**
     * Written by setupNavMenu with the new-mark result for each menu id whose counters exist in
     * both maps.
     */
    private Map<String, Boolean> checkNewInfoMap = new HashMap<>();
    /**
     * Latest counters per menu id from the server; an item counts as new when its value here is
     * greater than in myNewInfoMap.
     */
    private Map<String, Long> newInfoMap; // new information for group alarm
    /**
     * The user's own counters per menu id. For example, mission 7 here against 5 in newInfoMap
     * shows no mark, but 7 against 9 does.
     */
    private Map<String, Long> myNewInfoMap;   // my new information for group alarm

    private Toast toast;
    /**
     * Time of the first back press for the two-press exit; starting at 0 makes the first press
     * always show the toast.
     */
    private long backKeyPressedTime = 0;

    /**
     * Refers to the most recently started or already running sensor service intent.
     */
    private Intent serviceIntent;

    // 슬라이드 메뉴 배너
    private int currentBannerPosition = 0;
    /**
     * Both adapters are rebuilt each time their banner list LiveData emits.
     */
    private ActivityBannerViewPagerAdapter slideMenuTopBannerViewPagerAdapter;
    private ActivityBannerViewPagerAdapter slideMenuBottomBannerViewPagerAdapter;
    /**
     * Cleared and refilled in place by the banner observers before the adapters are rebuilt.
     */
    private List<BannerItem> topBannerItemList = new ArrayList<>();
    private List<BannerItem> bottomBannerItemList = new ArrayList<>();

    private ScrollView mainScrollView;

    // application data
    private AppData mAppData;

    /**
     * Once true, the next setupNavMenu call, or an offline return to home, reopens the drawer
     * without animation and resets the flag.
     */
    public Boolean fromSlideMenu = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class sets up the binding here, so no binding or model access can come before
        // this call.
        super.onCreate(savedInstanceState);
        hideLoading();

        // Set before any fragment is created so that fragments and click handlers built afterwards
        // can reach this instance.
        mainActivity = MainActivity.this;

        // application data
        mAppData = (AppData) getApplicationContext();

        // Clears the pedometer screen preference on every creation.
        mAppData.pref.putBoolean("PREF_KEY_SHOW_PEDOMETER_SCREEN", false);


        // Order matters: initViewModel sets model, which everything after uses, and setUp assigns
        // mBottom, mToobar and mDrawerLayout, which the observers and handlers use.
        initViewModel();
        setUp();
        valueObserver();
        buttonEvent();

        // On first use the permission dialog activity is launched and its result comes back as
        // request 1001 in onActivityResult. Otherwise the sensors start and the push agreement
        // overlay is checked at once.
        if (!model.getPermissionPopup()){
            Intent intent = new Intent(this, DialogRequestPermissionActivity.class);
            startActivityForResult(intent, 1001);
        }else {

            onMissionDetectorSensor();
            showPushAgreement();
        }


        // Requests both slide menu banner lists; they arrive through bannerItemLiveList1 and
        // bannerItemLiveList2.
        model.getSlideBanner("no_image_menu_top_ad01_797x230", "no_image_menu_bottom_ad01_740x342"); // 슬라이드 메뉴 banner

        mFragmentManager = getSupportFragmentManager();
        // The stack is replaced here, so history from an earlier instance is dropped.
        fragmentStack = new Stack<>();

        // Only on a fresh start; after re-creation the fragment manager restores the fragment it
        // already had.
        if (savedInstanceState == null) {
            mBottom.getMenu().findItem(R.id.nav_empty).setChecked(true);
            mFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, HomeFragment.newInstance(MainActivity.this),"3" ).commit();
        }

        // Starts the registration service on every creation of the activity.
        registerWithNotificationHubs();
        // notification으로 전달받은 정보 처리
        Intent reeiveIntent = getIntent();
        // Handles notification extras from the launch intent; onNewIntent does the same for later
        // intents.
        checkTappedNotification(reeiveIntent);
    }

    public void registerWithNotificationHubs()
    {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }

    public void initViewModel() {
        // ViewModelProvider scoped to this activity returns the same MainViewModel across
        // configuration changes. It is put into the binding for the layout and read back into
        // model.
        binding.setViewModel(new ViewModelProvider(this).get(MainViewModel.class));
        model = binding.getViewModel();


    }

    //푸시 수신여부 설정 (초기설정)
    String agree;
    String agreeNight;
    /**
     * Reassigned each time the agreement overlay is inflated, and read in its listeners.
     */
    CheckBox checkbox_push, checkbox_night;
    Button btn_ok;

    /**
     * Shows the agreement overlay only while no agreement is recorded. The overlay is added over
     * the whole content view and removed when it is confirmed.
     */
    public void showPushAgreement() {

        if (!model.getPushAgreement()) {
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);

            // Inflated without a parent and then added to android.R.id.content, so it covers the
            // activity's whole layout.
            ConstraintLayout pushLayout = (ConstraintLayout) View.inflate(this, R.layout.view_push_agreement, null);
            root.addView(pushLayout);

            checkbox_push = pushLayout.findViewById(R.id.cb_ad);
            checkbox_night = pushLayout.findViewById(R.id.cb_ab_night);

            // agree ends up holding the night checkbox's label; it only changes to the agree or
            // disagree string when the push checkbox is toggled.
            agree = checkbox_push.getText() + "";
            checkbox_push.setText(agree);

            agree = checkbox_night.getText() + "";
            checkbox_night.setText(agree);

            btn_ok = pushLayout.findViewById(R.id.btn_confirm);

            // Night push depends on push: unchecking push also unchecks night and makes it
            // unclickable.
            checkbox_push.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (isChecked) {
                    checkbox_night.setClickable(true);
                    agree = getString(R.string.btn_agree);
                } else {
                    checkbox_night.setChecked(false);
                    checkbox_night.setClickable(false);
                    agree = getString(R.string.disagree_txt);
                }

            });

            btn_ok.setOnClickListener(view -> {
                // Both flags are set so that later calls to showPushAgreement skip the overlay.
                model.setPush(true);

                model.setPushAgreement(true);

                // notification value save
                mAppData.pref.putBoolean("PREF_KEY_PUSH", checkbox_push.isChecked());  // 푸시
                // The saved values come straight from the checkbox states, whatever text agree
                // holds.
                mAppData.pref.putBoolean("PREF_KEY_PUSH_NIGHT", checkbox_night.isChecked());  // 야간 푸시

                if (checkbox_night.isChecked()) {
                    agreeNight = getString(R.string.btn_agree);
                } else {
                    agreeNight = getString(R.string.disagree_txt);
                }

                // The confirmation dialog shows the push choice text and the current time
                // formatted by DateUtils.
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle(getResources().getString(R.string.notification_text));
                alert.setMessage(
                        getString(R.string.push_nofity_choice_message) + getString(R.string.notice_event_notification_txt) + " " + agree + "\n" +
                                getString(R.string.date_txt) + " : " + DateUtils.timestampToFormatString(System.currentTimeMillis()));
                // Cannot be dismissed by tapping outside; its single button closes it without
                // doing anything else.
                alert.setCancelable(false);

                alert.setNegativeButton(getResources().getString(R.string.confirm_txt), (dialogInterface, i) -> { });
                alert.show();

                // The overlay is removed right after the dialog is shown, so the dialog is what
                // remains on screen.
                root.removeView(pushLayout);


            });

        }


    }

    /**
     * Registers all LiveData observers with this activity as owner, so they only deliver while it
     * is started, and stop when it is destroyed.
     */
    public void valueObserver() {

        Observer<LoginResponse> responseObserver = loginResponse -> {
            // An empty image name sets the default picture directly; otherwise Glide loads the URL
            // and falls back to the same drawable if loading fails.
            if (!"".equals(loginResponse.sysUser.getFimg())) {

                Glide.with(this).load(loginResponse.sysUser.getProfileImageURL())
                        .error(R.drawable.profile_noimg_64dp)
                        .into(binding.headerMain.imageView);

            } else { // 프로필 이미지 없음.
                binding.headerMain.imageView.setImageResource(R.drawable.profile_noimg_64dp);
            }

            binding.headerMain.imgMedal.setBackgroundResource(loginResponse.sysUser.getMedalImageResId());
            binding.headerMain.tvEtcInfo.setText(loginResponse.sysUser.getUserEtcInfo());


            binding.headerMain.nameLabel.setText(loginResponse.sysUser.fnickname);
            // fpoint is parsed as a float and divided by 1000 before formatting, e.g. "2500"
            // becomes 2.5. A non-numeric value throws NumberFormatException.
            pointText = (DataUtils.decimalModule(getApplicationContext(),false, Float.parseFloat(loginResponse.sysUser.fpoint) / 1000, true));
            binding.headerMain.tvPoints.setText(pointText);
            rankText = loginResponse.sysUser.frank + " " + getString(R.string.st_txt);
            binding.headerMain.tvRanking.setText(rankText);
        };

        model.loginResponse.observe(this, responseObserver);
        // Replaces the top banner contents and rebuilds the pager, then hides the loading
        // indicator.
        model.bannerItemLiveList1.observe(this, bannerItemList -> {
            topBannerItemList.clear();
            topBannerItemList.addAll(bannerItemList);
            initTopBanner();
            hideLoading();
        });

        model.bannerItemLiveList2.observe(this, bannerItemList -> {
            bottomBannerItemList.clear();
            bottomBannerItemList.addAll(bannerItemList);
            initBottomBanner();
            hideLoading();
        });

        // A null map is ignored. A non-empty map calls model.get(). An empty map sets myNewInfoMap
        // to an empty map and builds the menu at once, so no item gets a new mark.
        model.newInfoMap.observe(MainActivity.this, new Observer<Map<String, Long>>() {
            @Override
            public void onChanged(Map<String, Long> stringLongMap) {

                if (stringLongMap != null) {
                    newInfoMap = stringLongMap;

                    if(newInfoMap.size()>0){
                        model.get();
                    }else{
                        myNewInfoMap = new HashMap<>();
                        setupNavMenu();
                    }
            }
            }
        });

        // Fetches both quick badge views and hides them, then shows one only when both maps have
        // its key and the server value is larger. Finally it rebuilds the slide menu with the same
        // maps.
        model.myNewInfoMap.observe(MainActivity.this, map -> {

            if (map != null) {
                myNewInfoMap = map;

                quickMissionNewImageView = findViewById(R.id.imv_mission_new);
                quickMissionNewImageView.setVisibility(View.GONE);

                quickAchievNewImageView = findViewById(R.id.imv_achiev_new);
                quickAchievNewImageView.setVisibility(View.GONE);


                //신규미션,신규업적 확인용
                if (newInfoMap != null && myNewInfoMap != null) {
                    if (newInfoMap.get("mission") != null &&
                            myNewInfoMap.get("mission") != null) {
                        if (newInfoMap.get("mission") > myNewInfoMap.get("mission")) {
                            quickMissionNewImageView.setVisibility(View.VISIBLE);
                        } else
                            quickMissionNewImageView.setVisibility(View.GONE);
                    }

                    if (newInfoMap.get("achiev") != null &&
                            myNewInfoMap.get("achiev") != null) {
                        if (newInfoMap.get("achiev") > myNewInfoMap.get("achiev")) {
                            quickAchievNewImageView.setVisibility(View.VISIBLE);
                        } else
                            quickAchievNewImageView.setVisibility(View.GONE);
                    }
                }
                setupNavMenu();


            }
        });

        // Does the swap requested by onFragmentChanged. From a non-home screen the stack is reset
        // to a single fresh home entry with id 2 and the content is replaced, so back leads home.
        // From home, the home fragment is pushed and the new fragment is added over it.
        model.updateNewInfo.observe(this, aBoolean -> {

            Fragment fragment = mFragmentManager.findFragmentById(R.id.nav_host_fragment);

            // Matches on the class name, so the result is decided by the name text and not by
            // type.
            if (!fragment.getClass().getName().contains("HomeFragment")) {
                fragmentStack.clear();
                Fragments obj = new Fragments();
                obj.fragment = HomeFragment.newInstance(MainActivity.this);
                obj.id = 2;
                fragmentStack.push(obj);

                if (mFragmentManager.beginTransaction() != null) {

                    mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentManager.beginTransaction()
                            .replace(R.id.nav_host_fragment, tappedFragment, tappedFnum + "")
                            .commit();
                }
            } else {
                Fragments obj = new Fragments();
                obj.fragment = fragment;
                obj.id = currentMenu;
                fragmentStack.push(obj);

                if (mFragmentManager.beginTransaction() != null) {

                    mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentManager.beginTransaction()
                            .add(R.id.nav_host_fragment, tappedFragment, tappedFnum + "")
                            .commit();
                }
            }

            // Updated after the push so the stack entry keeps the previous menu number.
            currentMenu = tappedFnum;

            // Turns the toolbar's navigation icon into a back chevron for the new screen.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_chevron_left_24dp_black);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            // For menu numbers 5, 12 and 21 the toolbar's navigation listener is left as it
            // already is, instead of being set to go back.
            if (currentMenu != 5 && currentMenu != 12
                    && currentMenu != 21){
                changeNavigationBtnFunction();
            }

            mToobar.setTitle(tappedFtitle);

            mDrawerLayout.closeDrawer(Gravity.LEFT);
            updateUI();
        });

        // Each error the model reports is written to an error file through the model and printed
        // to the log.
        model.err.observe(MainActivity.this, throwable -> {
            model.createErrorFile(throwable);
            throwable.printStackTrace();
        });

        // Runs after the mission upload started by onFragmentChanged. It hides the loading
        // indicator and continues with the same alarm update, using the saved tappedMenuId.
        model.uploadMissionYN.observe(MainActivity.this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                hideLoading();

                if (newInfoMap != null && myNewInfoMap != null)
                    model.updateNewAlarmInfo(
                            tappedMenuId,
                            newInfoMap.get(tappedMenuId),
                            myNewInfoMap.get(tappedMenuId));
                else
                    model.updateNewAlarmInfo(tappedMenuId, null, null);
            }
        });
    }

    /**
     * Makes the toolbar navigation icon act as the back key, which pops fragmentStack.
     */
    public void changeNavigationBtnFunction() {
        binding.toolbar.setNavigationOnClickListener(view ->
                onBackPressed());
    }

    public void buttonEvent() {

        binding.bannerBeforeButton.setOnClickListener(view -> {

            // Stops at the first page. currentBannerPosition is also set by the page listener
            // during auto-scroll, so the buttons move from the page actually shown.
            if (currentBannerPosition > 0) {
                currentBannerPosition -= 1;
                binding.viewPager2.setCurrentItem(currentBannerPosition);
            }
        });

        binding.bannerNextButton.setOnClickListener(view -> {

            // Advances while the position is below the number of top banner items.
            if (currentBannerPosition < topBannerItemList.size()) {
                currentBannerPosition += 1;
                binding.viewPager2.setCurrentItem(currentBannerPosition);
            }
        });

        binding.headerMain.imageView.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, PicturechangeActivity.class);
            startActivity(intent);
        });

        binding.headerMain.tvRanking.setOnClickListener(view -> {

             // Passes an empty menu id, so it never takes the mission upload branch and goes
             // straight to the alarm update.
             onFragmentChanged(8, "",
                        WebViewFragment.newInstance("/home/mypage/rankingpoint/list.ubs", this), "");
        });

        // Acts only away from home: it clears the history, puts a new home fragment in with tag
        // "2", and runs setUp again to refresh alarms and the slide menu.
        binding.mainSalviButton.setOnClickListener(v -> {

            // 홈 화면이 아니면 홈으로 이동
            if (currentMenu != 2) {
                mBottom.getMenu().findItem(R.id.nav_empty).setChecked(true);
                currentMenu = 2;

                fragmentStack.clear();
                mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                mFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, HomeFragment.newInstance(MainActivity.this), 2 + "").commit();
                setUp();
                binding.raceButton.setVisibility(View.GONE);
                return;
            }
        });

        binding.raceButton.setOnClickListener(view -> {
            // Uses the direct path with menu number 51, so the model is not involved and the
            // current screen is pushed for back.
            onSameLineFragmentChanged(51, MyMeetingFragment.newInstance(MainActivity.this),"");
            });
    }

    /**
     * Starts SensorListener only when its static serviceIntent is null, which the code treats as
     * not running. On API 26 and above it starts through API26Wrapper as a foreground service.
     */
    private void onStepDetectorSensor() {
        if (SensorListener.serviceIntent == null) {
            serviceIntent = new Intent(this, SensorListener.class);
            // API 26 이상은 포그라운드 서비스로 실행
            if (Build.VERSION.SDK_INT >= 26) {
                API26Wrapper.startForegroundService(this, new Intent(this, SensorListener.class));
            } else {
                startService(serviceIntent);
            }
        } else {
            serviceIntent = SensorListener.serviceIntent;
        }
    }

    /**
     * The step service is started first, so serviceIntent ends up pointing to the mission service.
     */
    private void onMissionDetectorSensor() {
        // The step history service starts alongside the mission one.
        onStepDetectorSensor();
        if (MissionSensorListener.serviceIntent == null) {
            serviceIntent = new Intent(this, MissionSensorListener.class);
            // API 26 이상은 포그라운드 서비스로 실행
            if (Build.VERSION.SDK_INT >= 26) {
                API26Wrapper.startForegroundService(this, new Intent(this, MissionSensorListener.class));
            } else {
                startService(serviceIntent);
            }
        } else {
            serviceIntent = MissionSensorListener.serviceIntent;
        }
    }

    /**
     * On API 23 and above, missing permissions are requested and the answer arrives in
     * onRequestPermissionsResult, which then starts the sensors and shows the agreement. Below 23
     * the sensors start and the push agreement is not shown here.
     */
    private void permissionCheck() {
        if ( Build.VERSION.SDK_INT >= 23 ){
            // 23버전 이상일 때
            permission = new PermissionSupport(this, this);
            if (!permission.checkPermission()){
                permission.requestPermission();
            } else {
                onMissionDetectorSensor();
                showPushAgreement();
            }
        }else {
            // 23버전 미만일 때
            Log.d("jhgfds","23 version 이하");

            onMissionDetectorSensor();
        }
    }

    /**
     * Called from onCreate and again on each return home (home button, goHome, updateUI case 2).
     * Each call builds a new drawer toggle, triggers an alarm fetch or a menu rebuild, and sets
     * the bottom bar listener.
     */
    public void setUp() {
        mToobar = binding.toolbar;
        mDrawerLayout = binding.drawerLayout;
        mBottom = binding.bottomNavigationView;

        setSupportActionBar(mToobar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToobar,
                R.string.open_drawer, R.string.close_drawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing resets the header picture and sets isprofile to false, so the next slide
                // reloads the profile.
                binding.headerMain.imageView.setImageResource(R.drawable.profile_noimg_64dp);
                // StatusBarColor 복구
                StatusBarUtils.setStatusBarColor(MainActivity.this,StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
                // 메뉴 스크롤 위치 초기화
                binding.scrollView.scrollTo(0,0);
                isprofile = false;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                //네비게이션 열릴 때 StatusBarColor 변경
               StatusBarUtils.setStatusBarColor(MainActivity.this,StatusBarUtils.StatusBarColorType.SLIDE_STATUS_BAR);

                hideKeyboard();
            }

            // Only the first slide event after a close or onStop requests the profile; isprofile
            // blocks the rest.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (!isprofile){
                    model.getProfile();
                    isprofile = true;
                }
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);

        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorBlack));

        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        mDrawerToggle.syncState();


        // 알림 정보 가져오기
        if (NetworkUtils.isNetworkConnected(getApplicationContext())){

            showLoading();
            model.getNewAlarmInfo();
        }
        else
            setupNavMenu();

        // setting bottom navi
        mBottom.setOnNavigationItemSelectedListener(this);


    }

    /**
     * Each call creates a new adapter and auto-scrolls every 2000 ms. The page listener keeps
     * currentBannerPosition in sync for the before and next buttons.
     */
    private void initTopBanner() {
        slideMenuTopBannerViewPagerAdapter = new ActivityBannerViewPagerAdapter(MainActivity.this, topBannerItemList);
        binding.viewPager2.setAdapter(slideMenuTopBannerViewPagerAdapter);
        binding.viewPager2.startAutoScroll(2000);
        binding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                currentBannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The bottom banner only auto-scrolls; no buttons or position tracking are attached to it.
     */
    private void initBottomBanner() {
        slideMenuBottomBannerViewPagerAdapter = new ActivityBannerViewPagerAdapter(MainActivity.this, bottomBannerItemList);
        binding.bottomBanner.setAdapter(slideMenuBottomBannerViewPagerAdapter);
        binding.bottomBanner.startAutoScroll(2000);
    }

    /**
     * Choosing the menu already shown only refreshes the bottom bar. Otherwise the target is
     * saved. Mission or achievement screens with a network connection first upload pedometer and
     * mission values; other screens go straight to updateNewAlarmInfo. The swap itself is done by
     * the updateNewInfo observer using the saved fields.
     */
    public void onFragmentChanged(int fnum, String menuId, Fragment fragment, String ftitle) {

        if (fnum != currentMenu) {
            tappedFnum = fnum;
            tappedMenuId = menuId;
            tappedFragment = fragment;
            tappedFtitle = ftitle;

            if ((menuId.equals("mission") ||
                    menuId.equals("achiev")) &&

                    NetworkUtils.isNetworkConnected(getApplicationContext())) {
                showLoading();
                binding.getViewModel().uploadMissionPedometerVal(); // 만보기,미션출전,업적등 미션수행 측정치 올리기
            } else {

                // With either map missing, null counters are passed instead of values.
                if (newInfoMap != null && myNewInfoMap != null) {
                    model.updateNewAlarmInfo(
                        menuId,
                        newInfoMap.get(menuId),
                        myNewInfoMap.get(menuId));
                }
                else
                    model.updateNewAlarmInfo(menuId, null, null);
            }

        }
        else
            updateUI();
    }

    /**
     * Skips the model: the current fragment and menu number are pushed, then the new fragment
     * replaces it at once. The menu id and alarm counters are not updated.
     */
    public void onSameLineFragmentChanged(int currentMenuId, Fragment mFragment,String ftitle) {
        Fragment fragment = mFragmentManager.findFragmentById(R.id.nav_host_fragment);

        Fragments obj = new Fragments();
        obj.fragment = fragment;
        obj.id = currentMenu;
        fragmentStack.push(obj);

        currentMenu = currentMenuId;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_chevron_left_24dp_black);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        binding.toolbar.setNavigationOnClickListener(v ->
                onBackPressed());

        mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitNow runs the transaction right away, so the new fragment is in place before
        // updateUI runs.
        mFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, mFragment, currentMenuId + "").commitNow();

        //Title 변경
        mToobar.setTitle(ftitle);

        //네비게이션 Close
        mDrawerLayout.closeDrawer(Gravity.LEFT);
        updateUI();
    }

    /**
     * The back key first closes an open drawer, then walks back through fragmentStack, and only
     * when the stack is empty exits with a double press.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            if (fragmentStack.size() > 0) {

                // Example: from home (2), opening friends (1) pushes the home entry with id 2;
                // back pops it and sets currentMenu to 2 again.
                Fragments fmt = fragmentStack.pop();
                currentMenu = fmt.id;

                updateUI();

                // Home is rebuilt as a new instance instead of reusing the popped fragment. Its
                // scroll is reset and alarms are fetched again; offline, the drawer may reopen
                // instead. Other menus put the popped fragment back.
                if (currentMenu == 2) {
                    mFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, HomeFragment.newInstance(MainActivity.this)).commit();

                    mainScrollView = findViewById(R.id.main_scrollView);
                    if (mainScrollView != null)
                        mainScrollView.scrollTo(0, 0);

                    if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                        showLoading();
                        model.getNewAlarmInfo();
                    }else{
                        if (fromSlideMenu) {
                            mDrawerLayout.openDrawer(Gravity.LEFT,false);
                            fromSlideMenu = false;
                        }
                    }

                }
                else

                    mFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fmt.fragment).commit();
            } else {

                // Example: a press at time t shows the toast; another press before t + 2000 ms
                // finishes the activity, while a later one starts a new window.
                if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
                    backKeyPressedTime = System.currentTimeMillis();
                    toast = Toast.makeText(this, R.string.back_button_message, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
                    finish();
                    // Cancels the toast so the message does not stay on screen after the exit.
                    toast.cancel();
                }

            }
        }
    }

    /**
     * The race button is hidden unless currentMenu is 50. Menus 1, 2 and 3 check their own bottom
     * item, 0 leaves the bar as it is, and any other number checks nav_empty. Menu 2 also runs
     * setUp again.
     */
    private void updateUI() {
        binding.raceButton.setVisibility(View.GONE);

        switch (currentMenu) {
            case 0:
                break;

            case 1:
                mBottom.getMenu().findItem(R.id.nav_friends).setChecked(true);
                break;

            case 2:
                mBottom.getMenu().findItem(R.id.nav_empty).setChecked(true);
                setUp();
                binding.raceButton.setVisibility(View.GONE);
                break;
            case 3:
                mBottom.getMenu().findItem(R.id.nav_mission).setChecked(true);
                break;

            case 50:
                binding.raceButton.setVisibility(View.VISIBLE);
                break;

            default:
                mBottom.getMenu().findItem(R.id.nav_empty).setChecked(true);
                break;
        }
    }

    /**
     * Builds the slide menu from resource arrays. There is one header for each entry of
     * slide_menu_header_index, and header r has the item count at position r of
     * slide_menu_header_menu_count. Each item's icon, name and id come from arrays whose names end
     * in r. The adapter is replaced on every call.
     */
    private void setupNavMenu() {

        mHeaderIndex = getResources().getIntArray(R.array.slide_menu_header_index);
        mHeaderItemCount = getResources().getIntArray(R.array.slide_menu_header_menu_count);

        mHeaderName = getResources().getStringArray(R.array.slide_menu_header_name);
        mHeaderSub = getResources().getStringArray(R.array.slide_menu_header_sub_title);

        RecyclerView recyclerView = binding.list;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        ArrayList<MenuHeader> list = new ArrayList<>();
        for (int r = 0; r < mHeaderIndex.length; r++) {
            MenuHeader menuHeader = new MenuHeader();

            menuHeader.setHeaderName(mHeaderName[r]);
            menuHeader.setSubTitle(mHeaderSub[r]);

            ArrayList<MenuItem> menuItemList = new ArrayList<>();
            for (int m = 0; m < mHeaderItemCount[r]; m++) {
                MenuItem singleItem = null;
                // Arrays are looked up by name, e.g. header 0 uses slide_menu_sub_icon0. A missing
                // array gives id 0, and reading it throws Resources.NotFoundException. The lookups
                // are repeated for every item of the same header.
                int resource =  getResources().getIdentifier(("slide_menu_sub_icon" + r), "array", getPackageName());
                mMenuIcons = getResources().obtainTypedArray(resource);

                int resource_name =  getResources().getIdentifier(("slide_menu_sub_name" + r), "array", getPackageName());
                mMenuName = getResources().getStringArray(resource_name);

                int resource_id =  getResources().getIdentifier(("slide_menu_sub_id" + r), "array", getPackageName());
                mMenuId = getResources().getStringArray(resource_id);

                boolean isNewMark = false;
                String mMenuName_ = mMenuName[m];

                // In a Korean locale all spaces are removed from item names.
                if (getResources().getConfiguration().locale.getLanguage().contains("ko")) {

                    mMenuName_ = mMenuName_.replaceAll(" ","");
                }

                // An item is marked new only when both maps hold its id and the server value is
                // greater, e.g. notice 4 against 3 marks it and 3 against 3 does not.
                if (newInfoMap != null && myNewInfoMap != null &&
                    newInfoMap.get(mMenuId[m]) != null && myNewInfoMap.get(mMenuId[m]) != null){

                    Log.d("values", mMenuId[m] + ", " + newInfoMap.get(mMenuId[m])
                            + " vs " + myNewInfoMap.get(mMenuId[m]));
                    if (newInfoMap.get(mMenuId[m]) > myNewInfoMap.get(mMenuId[m]))
                        isNewMark = true;

                    checkNewInfoMap.put(mMenuId[m], (isNewMark ? true:false));
                }
                // If the icon array has no resource at position m, the salvi_run_01 drawable is
                // used.
                singleItem = new MenuItem(mMenuId[m], mMenuName_, mMenuIcons.getResourceId(m, R.drawable.salvi_run_01), isNewMark);
                menuItemList.add(singleItem);
            }

            menuHeader.setItems(menuItemList);
            list.add(menuHeader);
        }

        MenuHeaderAdapter adapter = new MenuHeaderAdapter(this, list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Reopens the drawer without animation when the menu was left open for a slide menu
        // screen.
        if (fromSlideMenu) {
            mDrawerLayout.openDrawer(Gravity.LEFT,false);
            fromSlideMenu = false;
        }
        // Ends the loading indicator started by setUp or by a return home.
        hideLoading();

    }

    /**
     * Same return home as the home button, but it leaves the race button as it is.
     */
    public  void goHome(){
        if (currentMenu != 2) {

            currentMenu = 2;
            mBottom.getMenu().findItem(R.id.nav_empty).setChecked(true);

            fragmentStack.clear();
            mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            mFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, HomeFragment.newInstance(MainActivity.this), 2 + "").commit();
            setUp();
        }
    }


    @Override
    public void invalidateOptionsMenu() {

        super.invalidateOptionsMenu();

    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Notification taps that arrive while the activity already exists are routed the same way as
     * at launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        checkTappedNotification(intent);



    }

    /**
     * noti_type values 1 to 4 each open one screen through onFragmentChanged, and -1, the default,
     * means no notification. The pedometer flag is checked separately, so one intent can trigger
     * both.
     */
    private void checkTappedNotification(Intent intent) {

        if (intent!=null){
            int notificationType = intent.getIntExtra("noti_type",-1);
            if (notificationType!=-1){


                if (notificationType == 1) {

                    onFragmentChanged(21, "notice",
                            BoardWebViewFragment.newInstance("/home/mypagecommunity/mynotice/boardList.ubs?fboardcd=mynotice", this), "");

                } else if (notificationType == 2) {

                    onFragmentChanged(19, "", //댓글(문의) 답변
                            WebViewFragment.newInstance("/home/entry/participate/list.ubs", this), "");

                } else if (notificationType == 3) {

                    onFragmentChanged(60, "contest",
                            EventFragment.newInstance(), getResources().getString(R.string.untact_marathon_text));

                }
                else if(notificationType==4){

                    onFragmentChanged(10, "message", //쪽지
                            WebViewFragment.newInstance("/home/mypage/message/messageRoomList.ubs", this), "");
                }
            }

            /*
            미션 만보기 화면으로 이동 요청 시 해당 화면으로 분기
             */
            boolean isMoveMissionPedomter = intent.getBooleanExtra("move_mission_pedometer",false);
            if (isMoveMissionPedomter) {
                Intent pedIntent = new Intent(MainActivity.this, MissionPedometerActivity.class);
                pedIntent.putExtra("tapNoti",true);
                // The result comes back as request 193 in onActivityResult.
                startActivityForResult(pedIntent, 193);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        }



    }

    /**
     * Friends and mission return true so the bar shows them as selected. Menu and settings return
     * false, so their items are not selected and nav_empty is checked by hand instead.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {

        switch (item.getItemId()) {

            case R.id.nav_friends:
                if (currentMenu != 1) {
                    onFragmentChanged(1, "friend",
                            WebViewFragment.newInstance("/home/mypage/friend/list.ubs", mainActivity), "");
                }
                return true;

            case R.id.nav_mission:
                if (currentMenu != 3) {
                    onFragmentChanged(3, "mission",
                            WebViewFragment.newInstance("/home/mypage/mission/list.ubs", mainActivity), "");
                }
                return true;

            case R.id.nav_menu:
                // Friends or mission stays checked when the drawer is opened from one of them; on
                // any other screen nav_empty is checked.
                if (currentMenu != 1
                    && currentMenu != 3)
                    mBottom.getMenu().findItem(R.id.nav_empty).setChecked(true);

                mDrawerLayout.open();
                return false;

            case R.id.nave_setting:
                mBottom.getMenu().findItem(R.id.nav_empty).setChecked(true);
                Intent intent = new Intent(getApplication(), SettingActivity.class);
                startActivity(intent);
                return false;
        }
        return false;
    }

    public void closeNavigationView(View view) {

        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    public void goSettingPage(View view) {
        Intent intent = new Intent(getApplication(), SettingActivity.class);
        startActivity(intent);
    }

    /**
     * Request 1001 with OK runs the permission check and records that the popup was shown; any
     * other result leaves the popup to appear again next launch. Request 193 opens the mission
     * list on OK and reopens the drawer on cancel. Request 1 always reopens the drawer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK){ // 앱 시작시 권한

            permissionCheck();

            model.setPermissionPopup(true);
        }
        if (requestCode == 193) { // mission pedo

            if (resultCode == RESULT_OK) {
                onFragmentChanged(3, "mission",
                        WebViewFragment.newInstance("/home/mypage/mission/list.ubs", this), "");

            }
            else if (resultCode == RESULT_CANCELED) {

                mDrawerLayout.openDrawer(Gravity.LEFT,false);
            }
        }
        if (requestCode == 1) {
            mDrawerLayout.openDrawer(Gravity.LEFT,false);
        }
    }

    /**
     * On API 29 and above the sensors start only if ACTIVITY_RECOGNITION is among the granted
     * results; below that they start whatever the result. The agreement overlay is checked in
     * every case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (Build.VERSION.SDK_INT >= 29) {
            for (int i=0; i<permissions.length; i++){
                if(permissions[i].equals(Manifest.permission.ACTIVITY_RECOGNITION)){
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        onMissionDetectorSensor();
                    }
                }
            }
        } else {
            onMissionDetectorSensor();
               }
        showPushAgreement();
    }

    /**
     * True once a profile request has gone out; reset by closing the drawer and by onStop.
     */
    boolean isprofile = false;
    @Override
    protected void onResume() {
        super.onResume();
        // The bottom bar and home button are made visible again on every resume.
        mBottom.setVisibility(View.VISIBLE);
        binding.mainSalviButton.setVisibility(View.VISIBLE);
        if (!isprofile) {
            model.getProfile();
            isprofile = true;
        }//Resume 과정에서도 Profile 사진 실행
    }

    @Override
    protected void onStop() {
        super.onStop();
        isprofile = false; // 다음 onResume 에서 프로필을 다시 불러오도록
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pops each entry of the fragment manager's back stack as the activity is destroyed.
        mFragmentManager.isDestroyed();
        int count = mFragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; ++i) {
            mFragmentManager.popBackStack();
        }

    }
}
