/*
 * An Activity that draws, on a map, a route passed in the starting Intent as a list of LatLng
 * points. onCreate reads the user's group code from MPreference, starts the map view, and converts
 * the points to MapPoint objects on an I/O thread. Back on the main thread it draws the MapPoint
 * list, or, for group code 00200, the LatLng list once gMapView is ready. The loading indicator
 * shown in onCreate is hidden only by drawPolyline. Leaving through the toolbar or the back key
 * removes kMapView for codes other than 00200 and finishes with result code 6001.
 */
package com.pridavia.daegu.utils;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityMap2Binding;
import com.pridavia.daegu.ui.commoncourse.MapViewEventBus;
import com.pridavia.daegu.ui.commoncourse.RunningMapView;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.map.api.MapPoint;

public class MapView extends BaseActivity<ActivityMap2Binding> {
    private AppData mAppData;
    private String grpcd = "00100";
    /**
     * The caller must put a parcelable LatLng list in the Intent under this extra key.
     */
    private static final String EXTRA_FIDX = "abc";
    List<LatLng> list= new ArrayList<>();
    List<MapPoint> klist = new ArrayList<>();
    private RunningMapView runningMapView = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppData = (AppData) getApplicationContext();
        // Falls back to 00100, which takes the MapPoint branch below.
        grpcd = mAppData.pref.getString(MPreference.PREF_KEY_USER_GRPCD, "00100");
        showLoading();
        list = getIntent().getParcelableArrayListExtra(EXTRA_FIDX);
        runningMapView = binding.layoutMapBackground;
        runningMapView.initMapItem(this,
                getSupportFragmentManager(),
                grpcd
        );
        initToolbar();


        // klist is filled on an I/O thread. observeOn hands completion to the main thread, and
        // completion comes only after the loop ends, so the drawing code sees the full list.
        Completable.fromAction(() -> {
            for(LatLng t: list)
            {
                klist.add(MapPoint.mapPointWithGeoCoord(t.latitude, t.longitude));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() ->{
            if(!grpcd.equals("00200")){
                drawPolyline(null,klist);
            }else if(runningMapView.gMapView != null){
                drawPolyline(list,null);
            }else{
                // When gMapView is not ready yet, it waits for only the first load event, via
                // take(1), and then draws.
                MapViewEventBus.getInstance().getLoad().take(1).subscribe(loaded -> drawPolyline(list,null));
            }
        });
    }


    public void drawPolyline(List<LatLng> latlngList, List<MapPoint> kpointList) {
        runningMapView.drawAllPolyline(latlngList,kpointList);
        hideLoading();
    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));

        toolbar.setNavigationOnClickListener(v -> {
            if(!grpcd.equals("00200")) {
                runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
            }
            setResult(6001,null);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Takes the same steps as the toolbar's navigation click: kMapView is removed from its
        // container before the result is set and the Activity finishes.
        if(!grpcd.equals("00200")) {
            runningMapView.mapViewContainer.removeView(runningMapView.kMapView);
        }
        setResult(6001,null);
        finish();
    }
}
