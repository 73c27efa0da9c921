/*
 * Shows the finished-run screen: it announces the end by speech, loads the saved course through
 * the view model, draws its route, and uploads the run only when no violation code was passed in.
 * The upload is a chain of LiveData observers in which each success starts the next view-model
 * call: connect to Redis, upload, verify, update the Redis key, send the result, then store the
 * server upload time. Failures hide the loader and show an error toast. The Daum map view is
 * detached before leaving or opening the full map, and it is rebuilt with a redraw on return.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.databinding.ActivityMyRunningContentsSaveBinding;
import com.pridavia.daegu.ui.courseshared.CourseGetImgActivity;
import com.pridavia.daegu.utils.MapView;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.OnSingleClickListener;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.pridavia.daegu.utils.TtsUtil;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.map.api.MapPoint;

public class MyRunningContentsSaveActivity extends BaseActivity<ActivityMyRunningContentsSaveBinding> implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String TAG = MyRunningContentsSaveActivity.class.getSimpleName();
    /**
     * Map host from the layout; initMapItem chooses the map provider it shows, and
     * onActivityResult reassigns it before initialising it again.
     */
    private RunningMapView runningMapView = null;
    /**
     * Cached copies of the route in both coordinate forms, kept so onActivityResult can redraw the
     * Daum map after the full map screen closes; both stay empty until the course data arrives.
     */
    List<LatLng> latLngList = new ArrayList<>();
    List<MapPoint> mapPointList = new ArrayList<>();
    /**
     * Set when initMapItem throws; the course observer then shows the no-route message instead of
     * drawing.
     */
    boolean isLoadMapErr = false;
    boolean loadData = false;
    boolean loadMap = false;
    /**
     * idx becomes the view model's fidx; type picks the map ("ac" always uses group "00200") and
     * is passed to each upload step; db goes to uploadAll, dataVerify and rollback.
     */
    public long idx;
    public String type = "";
    public int db = 0;

    /**
     * Abort reason passed in as "violation"; -1 means the run ended normally, which hides the
     * reason panel and is the only case in which the upload starts.
     */
    public int violationnum = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //달리기 종료 tts
        TtsUtil.ttsProgress(getApplication().getApplicationContext(), getResources().getString(R.string.appointed_race_end));

        // The loader stays up until the course data arrives or an upload step finishes or fails.
        showLoading();
        Intent intent = getIntent();
        idx = intent.getLongExtra("idx", 0);
        // getStringExtra returns null when the extra is missing, and type is later compared with
        // equals, so callers must pass it.
        type = intent.getStringExtra("type");
        db = intent.getIntExtra("db", 0);
        violationnum = intent.getIntExtra("violation", -1);
        // Must run before the observers below, since it sets the view model they read from
        // binding.getViewModel(); it also starts the course load.
        initViewModel();
        initToolbar();

        if (violationnum == -1) {
            binding.reasonView.setVisibility(View.GONE);
        } else {
            binding.reasonView.setVisibility(View.VISIBLE);
            // A code that matches none of these still shows the reason panel but leaves its text
            // as laid out.
            if (violationnum == RunningStatus.ABORT_SPEED.getValue()) {
                binding.tvAbortReason.setText(getResources().getString(R.string.abnormal_speed_text));
            } else if (violationnum == RunningStatus.ABORT_MOCK.getValue()) {
                binding.tvAbortReason.setText(getResources().getString(R.string.abnormal_location_text));
            } else if (violationnum == RunningStatus.ABORT_EXPIRATION_DATE.getValue()) {
                binding.tvAbortReason.setText(getResources().getString(R.string.abnormal_expiration_date_of_contest));
            }
        }


        // Receives the route loaded by get(). With a map error the route is not drawn and the
        // no-route message shows. A normal run then hides the loader and calls upload, which shows
        // it again while connecting; aborted runs never upload from here.
        binding.getViewModel().commonRunningCourseLiveData.observe(this, pair -> {
            loadData = true;

            latLngList = pair.latLngs;
            mapPointList = pair.mapPoints;
            if (!isLoadMapErr) {
                drawPolyline(pair.latLngs, pair.mapPoints);
            } else {
                hideLoading();
                binding.tvNoRoutes.setVisibility(View.VISIBLE);
            }
            if (violationnum == -1) {
                hideLoading();
                upload();
            }

        });

        /* 업로드 시작 */
        //redis 커넥션
        binding.getViewModel().isConnected.observe(this, success -> {
            // First step of the chain: true starts uploadAll, false ends it with an error toast.
            if (success) {
                binding.getViewModel().uploadAll(type, db);
            } else {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
            }
        });

        binding.getViewModel().uploadYN.observe(this, success -> {
            if (success) {
                // Upload success moves on to verifying the stored data with the same type and db.
                binding.getViewModel().dataVerify(type, db);
            }
        });

        //데이터 검증
        binding.getViewModel().verifyYN.observe(this, success -> {
            if (success) {
                // Verified data leads to the Redis key update, whose result then sends the upload
                // result to the server.
                binding.getViewModel().updateRedisKey(type);
            } else {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
            }
        });

        //레디스 업데이트
        binding.getViewModel().updateRedisKeyYN.observe(this, success -> {
            if (success) {
                binding.getViewModel().sendRedisResult(type);
            } else {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
            }
        });

        //업로드 결과
        binding.getViewModel().serverUploadResponse.observe(this, result -> {
            // A response carrying srvuptime is recorded together with its errcode; a null
            // srvuptime ends the upload as failed and closes the screen with result code 6001,
            // detaching the Daum map first as every exit path does.
            if (result.srvuptime != null) {
                binding.getViewModel().updateServerUploadTime(type, result.srvuptime, result.errcode);
            } else {
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
                if (!binding.getViewModel().fgrpcd.equals("00200") && !type.equals("ac")) {
                    runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
                }
                setResult(6001, null);
                finish();
            }
        });

        //업로드 시간 업데이트
        binding.getViewModel().updateServerUploadTimeYN.observe(this, success -> {
            hideLoading();
            if (success) {
                // The upload counts as complete only when the stored response's errcode is the
                // empty string; any other code shows the error toast even though the time update
                // itself succeeded.
                if (binding.getViewModel().serverUploadResponse.getValue().errcode.equals("")) {
                    showToast(getResources().getString(R.string.complete_message));
                } else {
                    showToast(getResources().getString(R.string.error_message));
                }
            } else {
                showToast(getResources().getString(R.string.error_message));
            }
        });

        //오류 발생으로 롤백
        binding.getViewModel().occurUploadError.observe(this, success -> {
            if (success) {
                // An upload error reported by the view model starts rollback(db); its outcome
                // arrives in rollbackYN below.
                binding.getViewModel().rollback(db);
            }
        });

        //오류 발생후 롤백 결과
        binding.getViewModel().rollbackYN.observe(this, success -> {
            if (success) {
                // Only a successful rollback hides the loader and shows the error toast.
                hideLoading();
                showToast(getResources().getString(R.string.error_message));
            }
        });
        //에러 메시지
        binding.getViewModel().error.observe(this, error -> {
            // Any exception posted by the view model ends the wait and is logged before the toast.
            hideLoading();
            error.printStackTrace();
            showToast(getResources().getString(R.string.error_message));
        });


        binding.getViewModel().detail.observe(this, detailCourse -> {
            // The share button gets its listener only once the detail record arrives, so taps
            // before that are not handled here; it passes pace, distance, time and the route to
            // the image screen.
            binding.btnShared.setOnClickListener(view -> {
                Intent intent1 = new Intent(getApplicationContext(), CourseGetImgActivity.class);
                intent1.putExtra("avgPace", detailCourse.favgpace);
                intent1.putExtra("totDis", detailCourse.ftotaldistances);
                intent1.putExtra("totTime", detailCourse.ftotaltime);
                // The cast requires latLngs to be an ArrayList at runtime.
                intent1.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) binding.getViewModel().commonRunningCourse.latLngs);
                startActivity(intent1);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            });
        });

        binding.btnShowMap.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showMap(v);
            }
        });
    }

    private void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(MyRunningContentsViewModel.class));

        // The map host must be assigned before initMapItem; "ac" runs always pass group "00200",
        // others pass the view model's fgrpcd.
        runningMapView = binding.layoutMapBackground;
        try {
            if (type.equals("ac")) {
                runningMapView.initMapItem(this, getSupportFragmentManager(), "00200");
            } else {
                runningMapView.initMapItem(this, getSupportFragmentManager(), binding.getViewModel().fgrpcd);
            }
        } catch (RuntimeException runtimeException) {
            //지도를 불러오다 문제가 생기면 지도 상에 라인을 그리는 것을 생략하도록 체크값을 변경한다.
            isLoadMapErr = true;
        }
        binding.getViewModel().fidx = idx;
        binding.getViewModel().type = type;

        binding.getViewModel().setTitleText();
        binding.getViewModel().get();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_running_contents_save;
    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        // Toolbar back takes the same exit as onBackPressed: detach the Daum map view, return
        // result code 6001, finish.
        binding.toolbar.setNavigationOnClickListener(view -> {
            if (!binding.getViewModel().fgrpcd.equals("00200") && !type.equals("ac")) {
                runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
            }
            setResult(6001, null);
            finish();
        });
    }


    /**
     * Connectivity is checked again on every call, so the alert's retry button can loop through
     * here; with a connection the chain starts at connectRedis.
     */
    private void upload() {
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            showLoading();
            binding.getViewModel().connectRedis();
        } else {
            showWeakNetworkAlert();
        }

    }

    private void showWeakNetworkAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.notification_text));
        builder.setMessage(getResources().getString(R.string.network_error_message));
        // The dialog cannot be dismissed by back or outside taps; cancel only closes it, leaving
        // the run not uploaded, while retry calls upload again.
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.btn_cancel), (dialog, which) -> {
        });
        builder.setPositiveButton(getResources().getString(R.string.try_again), (dialog, which) -> {
            upload();
        });
        builder.show();
    }

    public void drawPolyline(List<LatLng> pathList, List<MapPoint> pathList2) {
        // Gestures are disabled on every call, including when there is no route to draw.
        runningMapView.setGesture(false);
        // map gesture
        if (pathList.size() > 0) {//정상적으로 경로를 가지고 있는 경우
            // The Google map ("00200" group, and every "ac" run) draws from the LatLng list; the
            // Daum map draws from the MapPoint list.
            if (binding.getViewModel().fgrpcd.equals("00200") || type.equals("ac")) { //구글 지도일 때
                runningMapView.drawAllPolyline(pathList, null);
            } else { //카카오 지도일 때
                runningMapView.drawAllPolyline(null, pathList2);
            }
            hideLoading();
        } else {//경로를 가지고 있지 않은 경우
            //노출 UI 변경
            hideLoading();
            binding.tvNoRoutes.setVisibility(View.VISIBLE);
        }
    }

    //지도보기 클릭
    public void showMap(View v) {
        // Opens only when the route has points. For the Daum map its view is detached first;
        // onActivityResult for request code 6001 rebuilds it and redraws.
        if (binding.getViewModel().commonRunningCourse.latLngs.size() > 0) {
            if (!binding.getViewModel().fgrpcd.equals("00200") && !type.equals("ac")) {
                runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
            }
            Intent intent = new Intent(this, MapView.class);
            intent.putParcelableArrayListExtra("abc", (ArrayList<? extends Parcelable>) binding.getViewModel().commonRunningCourse.latLngs);
            startActivityForResult(intent, 6001);
        }
    }

    private void showToast(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result from the full map screen counts, since only the request code is checked. Only
        // the Daum map is rebuilt, from the lists cached by the course observer; the Google map
        // was never detached and is left as is.
        if (requestCode == 6001) {
            runningMapView = binding.layoutMapBackground;
            if (!binding.getViewModel().fgrpcd.equals("00200") && !type.equals("ac")) {
                runningMapView.initMapItem(this, getSupportFragmentManager(), binding.getViewModel().fgrpcd);
                drawPolyline(latLngList, mapPointList);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back detaches the Daum map view before finishing and reports result code 6001 to the
        // caller, as the toolbar and failed-upload paths do.
        if (!binding.getViewModel().fgrpcd.equals("00200") && !type.equals("ac")) {
            runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
        }
        setResult(6001, null);
        finish();
    }
}
