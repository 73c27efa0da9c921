/*
 * Lists routes loaded page by page from AppointedCourseListViewModel, optionally filtered by a
 * name, a distance range and location indices passed from the search screen. The filters also show
 * as removable region chips. Selecting a route, either by tapping a row or through an "idx" extra,
 * starts a chain of LiveData steps. First the cached route file is checked and downloaded if
 * missing (compleDown). Then the database record is checked (existData) and inserted if absent
 * (insertYN). Finally AppointedDetailActivity opens. isFromCollect and itemPos are shared by the
 * observers and decide whether the chain works on route or on routes.get(itemPos).
 */
package com.pridavia.daegu.ui.appointedcourse.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.LocationList;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.databinding.ActivityAppointedCourseListBinding;
import com.pridavia.daegu.ui.appointedcourse.detail.AppointedDetailActivity;
import com.pridavia.daegu.ui.appointedcourse.history.AppointedCourseHistoryActivity;
import com.pridavia.daegu.ui.appointedcourse.search.AppointedCourseSearchActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.FileUtil;
import com.pridavia.daegu.utils.NetworkUtils;

import java.util.ArrayList;

public class AppointedCourseListActivity extends BaseActivity<ActivityAppointedCourseListBinding> {

	public AppointedCourseListAdapter listAdapter;
    public CityDistricAdapter cityDistricAdapter;
    public Route route;

    /**
     * routes collects every page received so far. listAdapter holds this same list, so it is
     * changed in place and then followed by a notify call. Arrayroutes holds chip strings in the
     * form "<city> <district>,<fidx>".
     */
    ArrayList<Route> routes = new ArrayList<>();
    ArrayList<String> Arrayroutes = new ArrayList<>();
    /**
     * routeFidx holds the location indices sent with list requests. routeFidxSub is a working list
     * that chip removals shrink.
     */
    public ArrayList<Integer> routeFidx = new ArrayList<>();
    public ArrayList<Integer> routeFidxSub = new ArrayList<>();
    private String froutenm = "";
    /**
     * These are the distance bounds sent as strings when no search intent supplies others.
     */
    private String fstdistance = "0";
    private String fendistance = "43000";
    /**
     * page is the zero-based page index. Each load at the bottom of the scroll increases it, and
     * every filter change resets it to 0.
     */
    private int page = 0;
    int itemPos = 0;
    String filenm = null;
    private Long mLastClickTime = 0L;
    private Long mLastClickTime2 = mLastClickTime;
    String[] text = null;
    LinearLayoutManager HorizontalLayout;
    ArrayList<LocationList> Citylist = new ArrayList<>();

    // 마라톤 코스 메인 -> 검색 접근인지 콜렉션 접근인지 판별
    String fidx;
    boolean isFromCollect = false;


    private static MainActivity activity;
    /**
     * pageCount is totalCnt from the latest response. Paging stops once routes.size() reaches it.
     */
    int pageCount = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_appointed_course_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The loading indicator is hidden when a page arrives, when an error arrives, or when the
		// no-network dialog is confirmed.
		showLoading();
		initToolbar();
		initViewModel();
        buttonEvent();

        // Without a network, neither the list nor the observers are set up. The dialog only hides
        // the loading indicator.
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) { //네트워크 연결되면 넘어감
            initRecycleView();

            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("idx"))) {
                // 마라톤 코스 메인 / 콜렉션이 있으면 넘어옴
                isFromCollect = true;
                fidx = intent.getStringExtra("idx");
                // Integer.parseInt throws for an "idx" that is not a number. Only positive values
                // request the route, and that route arrives later through the route observer in
                // collectionObserver.
                int setfidx = Integer.parseInt(fidx);

                if (setfidx > 0) {
                    binding.getViewmodel().getRouteData(fidx);
                }
            }
            // Called after initRecycleView because the compleDown observer uses listAdapter, which
            // initRecycleView creates.
            collectionObserver();

        } else { //네트워크 없으면 넘어감
            AlertDialog.Builder networkErrorUI = new AlertDialog.Builder(this);
            AlertDialog alertDialog = networkErrorUI.create();
            alertDialog.setTitle(getResources().getString(R.string.notification_text));

            alertDialog.setCancelable(false);
            alertDialog.setMessage(getResources().getString(R.string.network_error_message));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), (dialog, which) -> {
                hideLoading();
            });
            alertDialog.show();

        }
    }

    public void initToolbar() {
        // Only on KitKat is the translucent status flag set. From Lollipop on, the flag is cleared
        // and the status bar is painted transparent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_black);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    // 타이틀 상태 바 설정하기
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        // The bits are OR-ed in, or masked out with their complement, so other window flags stay
        // as they are. For example, on=false clears only the given bits.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void initViewModel() {
        // ViewModelProvider(this) returns the same view model for this activity across
        // configuration changes. Setting it on the binding lets the layout and this code share it.
        binding.setViewmodel(new ViewModelProvider(this).get(AppointedCourseListViewModel.class));
    }

    //리사이클러뷰 세팅 및 어댑터
    private void initRecycleView() {
        binding.appointSaveList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listAdapter = new AppointedCourseListAdapter(AppointedCourseListActivity.this, routes);

        binding.appointSaveList.setAdapter(listAdapter);

        Intent intent = getIntent();
        // A non-empty "IntentNullCheck" extra marks arrival from the search screen. It sets
        // isIntentExist, which changes the search button and back behaviour, and it sends the
        // filtered request in place of the default one.
        if(!TextUtils.isEmpty(intent.getStringExtra("IntentNullCheck"))) {
            isIntentExist = true;
            intentIfExist(intent);
        }else {
            binding.getViewmodel().getRouteList(String.valueOf(page), froutenm, fstdistance, fendistance, routeFidx);
        }

        // Each response is appended to routes rather than replacing it. For this reason, every
        // filter change clears routes before it requests page 0.
        binding.getViewmodel().routesbundle.observe(this, list -> {
            hideLoading();

            pageCount = list.totalCnt.intValue();
            if(pageCount!=0){
                binding.emptyList.setVisibility(View.GONE);
                routes.addAll(list.getRoute());
            }else{
                binding.progressBar.setVisibility(View.GONE);
                binding.emptyList.setVisibility(View.VISIBLE);
            }

            // This shows the number of routes loaded so far, not totalCnt. For example, after two
            // responses of 10 routes each it shows 20 even when totalCnt is 35.
            binding.searchCount.setText(routes.size()+"");

            // 리스트를 갱신
            listAdapter.notifyDataSetChanged();
        });

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View view2 = v.getChildAt(0);
            // diff is the content height minus the viewport height, so scrollY equals it only at
            // the very bottom. With 20 of 35 routes loaded and page at 1, page becomes 2 before
            // the request is sent.
            int diff = (view2.getMeasuredHeight() - v.getMeasuredHeight());

            if (scrollY == diff) { //스크린의 최종 지점 (최종지점-스크롤뷰 높이)
                if(routes.size() < pageCount) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.getViewmodel().getRouteList(String.valueOf(++page), froutenm, fstdistance, fendistance, routeFidx);
                }
            }
        });

        listAdapter.setOnItemClickListener(new AppointedCourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Setting itemPos and clearing isFromCollect makes the shared observers act on the
                // tapped route. The cache file is "/route_<fidx>.json" inside the "route" folder
                // of the external cache directory.
                itemPos = position;
                isFromCollect = false;
                filenm = "/route_" + routes.get(itemPos).getFidx() + ".json";
                isFileExist = new FileUtil().isExistFile(getExternalCacheDir() + "/route", filenm);

                if (!isFileExist) {//파일 없다면 파일 다운로드
                    showLoading();
                    binding.getViewmodel().getRouteFile("/files/" + routes.get(itemPos).getFroutefilepath(), filenm);
                } else if (isFileExist) {
                    //디비에 저장되어 있는지 확인
                    binding.getViewmodel().checkAppointData(routes.get(itemPos).getFidx());
                }
            }
        });
    }

    private void buttonEvent(){
        //검색 버튼 이벤트
        binding.searchButton.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                // When the screen came from the search screen, the search button finishes this
                // activity instead of opening another search screen. Otherwise it opens the search
                // screen and clears the region and index filters.
                if (isIntentExist) {
                    finish();
                } else {
                    startActivity(new Intent(this, AppointedCourseSearchActivity.class));
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    Citylist.clear();
                    routeFidx.clear();
                }
            } else {
                AlertDialog.Builder networkErrorUI = new AlertDialog.Builder(this);
                AlertDialog alertDialog = networkErrorUI.create();
                alertDialog.setTitle(getResources().getString(R.string.notification_text));
                alertDialog.setMessage(getResources().getString(R.string.network_error_message));
                alertDialog.setCancelable(false);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), (dialog, which) -> {
                    hideLoading();
                });
                alertDialog.show();
            }
        });

        //이력 버튼 이벤트
        binding.historyButton.setOnClickListener(view -> {
            // The history screen does not need a network, so this button has no network check.
            Intent subintent = new Intent(getApplicationContext(), AppointedCourseHistoryActivity.class);
            startActivity(subintent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });
    }


    public void intentIfExist(Intent intent) {
        //구간검색시 코스 리스트 데이터 생성
        if (intent != null) {
            // All filters are replaced from the intent. routeFidxSub gets the indices appended, so
            // that chip removals leave routeFidx unchanged until every chip is gone.
            page = 0;
            //데이터 받아오고 넣기
            froutenm = intent.getStringExtra("froutenm");
            fstdistance = intent.getStringExtra("fstdistance");
            fendistance = intent.getStringExtra("fendistance");
            routeFidx = intent.getIntegerArrayListExtra("routeFidx");
            routeFidxSub.addAll(routeFidx);
            Citylist = (ArrayList<LocationList>) intent.getSerializableExtra("cityList");
            routes.clear();
            Arrayroutes.clear();
            binding.getViewmodel().getRouteList(String.valueOf(page), froutenm, fstdistance, fendistance, routeFidx);

            HorizontalLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.citydisRecyclerView.setLayoutManager(HorizontalLayout);

            // 지역 이름 , 번호 저장
            for (int i = 0; i < Citylist.size(); i++) {
                // A chip is made only for a selected district inside a selected city. For example,
                // city "A", district "B" and index 12 give "A B,12".
                for (int j = 0; j < Citylist.get(i).getLocation().size(); j++) {
                    if(Citylist.get(i).isSelected() && Citylist.get(i).getLocation().get(j).isSelected()){
                        Arrayroutes.add(Citylist.get(i).getFcdnm() + " " + Citylist.get(i).getLocation().get(j).getFlocationm()+","+Citylist.get(i).getLocation().get(j).getFidx());
                    }
                }
            }
            cityDistricAdapter = new CityDistricAdapter(this, Arrayroutes);
            binding.citydisRecyclerView.setAdapter(cityDistricAdapter);
            binding.citydisRecyclerView.setVisibility(View.VISIBLE);
            cityDistricAdapter.notifyDataSetChanged();
        }

        // x 버튼 클릭으로 동네 삭제
        cityDistricAdapter.setOnItemClickListener(new CityDistricAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // text[1] is the location index only while the names themselves contain no comma.
                text = Arrayroutes.get(position).split(",");

                if (routeFidxSub.contains(Integer.parseInt(text[1]))) {
                    // Integer.valueOf makes remove work by value. remove(int) would remove by
                    // position instead.
                    routeFidxSub.remove(Integer.valueOf(text[1]));
                    Arrayroutes.remove(position);
                }

                page = 0;
                //모두 지웠을 때 거리 0~42000 , idx는 routeFidxSub로 돌려주기
                if (Arrayroutes.size() == 0) {
                    routeFidx = routeFidxSub;
                    routes.clear();
                    binding.citydisRecyclerView.setVisibility(View.GONE);
                    binding.getViewmodel().getRouteList(String.valueOf(page), froutenm, "0", "42000", routeFidx);
                } else {
                    routes.clear();
                    binding.getViewmodel().getRouteList(String.valueOf(page), froutenm, fstdistance, fendistance, routeFidxSub);
                    cityDistricAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    public void collectionObserver() {
        //파일 받아야 하는 route 객체
        binding.getViewmodel().route.observe(this, route1 -> {
            route = route1;
            filenm = "/route_" + route.getFidx() + ".json";
            isFileExist = new FileUtil().isExistFile(getExternalCacheDir() + "/route", filenm);

            if (!isFileExist) {
                binding.getViewmodel().getRouteFile("/files/" + route1.getFroutefilepath(), filenm);
            } else {
                //디비에 저장되어 있는지 확인
                binding.getViewmodel().checkAppointData(route.getFidx());
            }
        });
        //파일 다운로드 유뮤
        binding.getViewmodel().compleDown.observe(this, bb -> {
            if (bb) {
                if (isFromCollect) { //초기화면에서 왔을 때
                    listAdapter.notifyDataSetChanged();
                    binding.getViewmodel().checkAppointData(route.getFidx());
                } else { //검색화면에서 왔을 때
                    listAdapter.notifyItemChanged(itemPos);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.appointed_complete_routedownload), Toast.LENGTH_LONG).show();
                    hideLoading();
                }
            }
        });

        // DB 저장 되어있는지 유뮤
        binding.getViewmodel().existData.observe(this, bb -> {
            // false means the route is not stored yet, so it is inserted and insertYN continues
            // the chain. true opens the detail screen directly with the same route object in the
            // "data" extra.
            if (!bb) {
                // Route 데이터가 DB에 없다면 데이터 생성
                if (isFromCollect) {
                    binding.getViewmodel().insertAppointedCourse(route);
                } else {
                    binding.getViewmodel().insertAppointedCourse(routes.get(itemPos));
                }

            } else {
                if (isFromCollect) { //초기화면에서 왔을 때
                    // Intent 같이 넘어가기
                    hideLoading();
                    Intent detailactivity = new Intent(getApplicationContext(), AppointedDetailActivity.class);
                    detailactivity.putExtra("data", route);
                    startActivity(detailactivity);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else { //검색화면에서 왔을 때
                    //구간 선택시 넘어가는 intent
                    Intent detailactivity = new Intent(getApplicationContext(), AppointedDetailActivity.class);
                    detailactivity.putExtra("data", routes.get(itemPos));
                    startActivity(detailactivity);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }
        });
        //데이터 insert 확인
        binding.getViewmodel().insertYN.observe(this, bb -> {
            if (isFromCollect) {
                hideLoading();
                // Intent 같이 넘어가기
                Intent detailactivity = new Intent(getApplicationContext(), AppointedDetailActivity.class);
                detailactivity.putExtra("data", route);
                startActivity(detailactivity);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                //구간 선택시 넘어가는 intent
                Intent detailactivity = new Intent(getApplicationContext(), AppointedDetailActivity.class);
                detailactivity.putExtra("data", routes.get(itemPos));
                startActivity(detailactivity);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        // 에러
        binding.getViewmodel().error.observe(this, error -> {
            // Any error ends this screen after a toast.
            hideLoading();
            error.printStackTrace();
            Toast.makeText(AppointedCourseListActivity.this, getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
            finish();
        });
    }

    /**
     * isFileExist holds the result of the last cache-file check.
     */
    boolean isFileExist;
    boolean isIntentExist = false;

    @Override
    public void onBackPressed() {
        // When the screen came from the search screen, going back opens MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already on the stack, this brings it to the
        // front and closes the activities above it.
        super.onBackPressed();
        if (isIntentExist) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            overridePendingTransition(R.anim.fadein,R.anim.fadeout);
        }
        setResult(RESULT_OK,null);
        finish();
    }

}
