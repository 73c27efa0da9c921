/*
 * Lets the user pick cities, districts inside them and a distance range, then opens the course
 * list with those choices. When the device is online, onCreate binds the view model, requests the
 * location list and may restore an earlier selection from the intent. It then builds the adapters
 * and observers and finally attaches the listeners. That order matters: the city adapter wraps
 * whichever Citylist exists at that moment, and buttonEvent attaches a listener to that adapter.
 * Citylist, routeFidx and lastTouchCnt are shared state changed by the click handlers of both
 * adapters and by resetAll. Search sends the range in metres together with the lists.
 */
package com.pridavia.daegu.ui.appointedcourse.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.LocationList;
import com.pridavia.daegu.databinding.ActivityAppointedCourseSearchBinding;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListActivity;
import com.pridavia.daegu.utils.NetworkUtils;

import java.util.ArrayList;

public class AppointedCourseSearchActivity extends BaseActivity<ActivityAppointedCourseSearchBinding> {

    CityAdapter cityAdapter;
    DistrictAdapter districtAdapter;
    /**
     * Handed to CityAdapter by reference, so changes here show after notifyDataSetChanged;
     * isIntentExist may replace it before the adapter is built.
     */
    ArrayList<LocationList> Citylist = new ArrayList<>();
    /**
     * Index of the highlighted city; a tap on another city clears this one's selected flag, and
     * district toggles change this city's remain count.
     */
    int lastTouchCnt = 0;
    boolean isFirstTouch = false;
    LinearLayoutManager HorizontalLayout ;
    GridLayoutManager gridLayoutManager ;
    /**
     * Fidx values of the chosen districts across all cities; its size fills tvSelectedDistrictNum
     * and the list goes to the list screen.
     */
    public ArrayList<Integer> routeFidx = new ArrayList<>();
    /**
     * Last accepted slider ends rounded to whole km, written back to the slider when a drag makes
     * the gap smaller than 5.
     */
    private int rangeStrVal = 0;
    private int rangeEndVal = 0;

    private String rangevalues = "";



    @Override
    protected int getLayoutId() { return R.layout.activity_appointed_course_search; }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        // When offline, only the toolbar is set up: no view model, list request or listeners, just
        // a dialog that cannot be cancelled.
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            Intent intent = getIntent();
            initViewModel();
            setValue();
            // Restoring runs before valuesObserver so the adapter is built over the restored
            // Citylist; the observer then skips copying because the list is not empty.
            if (!TextUtils.isEmpty(intent.getStringExtra("IntentNullCheck"))) {
                isIntentExist(intent);
            }
            valuesObserver();
            buttonEvent();
        }else {
            // 네트워크 미접속
            AlertDialog.Builder builder = new AlertDialog.Builder(AppointedCourseSearchActivity.this);
            AlertDialog dialog = builder.create();
            dialog.setTitle(getResources().getString(R.string.notification_text));
            dialog.setMessage(getResources().getString(R.string.network_error_message));
            dialog.setCancelable(false);
            // OK only hides the loading indicator; the screen stays without data.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), (dialogInterface, i) -> {
                hideLoading();
            });
            dialog.show();
        }

    }
    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because the toolbar was set as the action bar on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        binding.toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
    }

    public void initViewModel() {
        AppointedCourseSearchViewModel vm = new ViewModelProvider(this).get(AppointedCourseSearchViewModel.class);
        binding.setViewmodel(vm);
    }

    public void valuesObserver(){

        cityAdapter = new CityAdapter(getApplicationContext(), Citylist);
        HorizontalLayout = new LinearLayoutManager(AppointedCourseSearchActivity.this,LinearLayoutManager.HORIZONTAL,false);
        binding.cityRecyclerView.setLayoutManager(HorizontalLayout);
        RecyclerDecoration spaceDecoration = new RecyclerDecoration(getApplicationContext(), 5);
        binding.cityRecyclerView.addItemDecoration(spaceDecoration);

        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        binding.districtRecyclerView.setLayoutManager(gridLayoutManager);
        RecyclerDecoration2 spaceDecoration2 = new RecyclerDecoration2(getApplicationContext(), 16);
        binding.districtRecyclerView.addItemDecoration(spaceDecoration2);


        binding.cityRecyclerView.setAdapter(cityAdapter);
        // On each emission the server list is copied only into an empty Citylist, so restored
        // selection flags are kept; the first city is then highlighted and its districts are
        // shown.
        binding.getViewmodel().locationValue.observe(this, locationValues -> {
            if (Citylist.isEmpty()) {
                Citylist.addAll(locationValues);
            }
            binding.cityRecyclerView.setAdapter(cityAdapter);
            if (Citylist.size() > 0){
                districtAdapter = new DistrictAdapter(getApplicationContext(), Citylist.get(0).getLocation());
                binding.districtRecyclerView.setAdapter(districtAdapter);
                Citylist.get(0).setSelected(true);
                // Matches lastTouchCnt to city 0, which was just highlighted.
                lastTouchCnt = 0;
                isFirstTouch = true;
                cityAdapter.notifyDataSetChanged();
                districtAdapter.notifyDataSetChanged();
                binding.tvSelectedDistrictNum.setText(String.valueOf(routeFidx.size()));

                // This first district listener always reads city 0's districts, while count
                // changes go to Citylist.get(lastTouchCnt); a city tap in buttonEvent replaces it.
                districtAdapter.setOnItemClickListener((v, position) -> {
                    // Toggle: a fidx not yet listed is added, the district and city are marked,
                    // and the highlighted city's remain count (which drives the dot in
                    // CityAdapter) goes up; otherwise the remove branch clears the district flag
                    // and lowers the count.
                    if (!routeFidx.contains(Citylist.get(0).getLocation().get(position).getFidx())) {
                        routeFidx.add(Citylist.get(0).getLocation().get(position).getFidx());
                        Citylist.get(0).setSelected(true);
                        Citylist.get(0).getLocation().get(position).setSelected(true);
                        Citylist.get(lastTouchCnt).plusRemainCnt();
                    } else {
                        routeFidx.remove(Citylist.get(0).getLocation().get(position).getFidx());
                        Citylist.get(0).getLocation().get(position).setSelected(false);
                        Citylist.get(lastTouchCnt).minusRemainCnt();
                    }
                    cityAdapter.notifyDataSetChanged();
                    districtAdapter.notifyDataSetChanged();
                    binding.tvSelectedDistrictNum.setText(String.valueOf(routeFidx.size()));

                });
            }
            // Runs even when the list is empty, so the loading indicator is always cleared once
            // data arrives.
            hideLoading();
        });
        // Any failure from getList shows as a long toast after loading is hidden.
        binding.getViewmodel().error.observe(this, error -> {
            hideLoading();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
        });

    }

    public void setValue(){
        // Asynchronous; results arrive through locationValue, which valuesObserver observes.
        binding.getViewmodel().getList();
        // Default range is 0 to 20 km.
        binding.rangeSlider.setValues(0.0f, 20.0f);
    }

    public void buttonEvent(){
        // The first label comes from the current slider values, e.g. restored 5.0 and 15.0 give
        // "5km ~ 15km".
        rangeStrVal = Math.round(binding.rangeSlider.getValues().get(0));
        rangeEndVal = Math.round(binding.rangeSlider.getValues().get(1));

        rangevalues = rangeStrVal+"km ~ "+ rangeEndVal+"km";
        binding.tvTotalDistance.setText(rangevalues);

        // 최소 5km 구간 유지
        binding.rangeSlider.addOnChangeListener((slider, value, fromUser) -> {
            // A gap of 5 or more is accepted and shown; e.g. moving to 3 and 7 (gap 4) puts the
            // slider back to the last accepted ends, such as 3 and 8.
            if((slider.getValues().get(1) - slider.getValues().get(0)) >= 5) {
                rangeStrVal = Math.round(binding.rangeSlider.getValues().get(0));
                rangeEndVal = Math.round(binding.rangeSlider.getValues().get(1));

                rangevalues = rangeStrVal+"km ~ "+ rangeEndVal+"km";
                binding.tvTotalDistance.setText(rangevalues);
            }else{
                binding.rangeSlider.setValues((float)rangeStrVal, (float)rangeEndVal);
            }
        });

        binding.resetButton.setOnClickListener((view) -> {
            resetAll();
        });


        // A city tap builds a new DistrictAdapter over that city's districts and replaces its
        // listener, so district taps always refer to the last tapped pos.
        cityAdapter.setOnItemClickListener((v, pos) -> {
            Citylist.get(pos).setSelected(true);
            districtAdapter = new DistrictAdapter(getApplicationContext(), Citylist.get(pos).getLocation());
            binding.districtRecyclerView.setAdapter(districtAdapter);
            // Moves the highlight only when a different city is tapped; tapping the same city
            // keeps it selected.
            if (lastTouchCnt != pos) {
                Citylist.get(pos).setSelected(true);
                Citylist.get(lastTouchCnt).setSelected(false);
                lastTouchCnt = pos;
            }
            // A city with no districts shows a message and a fixed 400 px list height; otherwise
            // the list wraps its content again.
            if (Citylist.get(pos).getLocation().size() == 0) {
                binding.txtDistrict.setText(R.string.no_district_txt);
                ConstraintLayout.LayoutParams districtLayoutParams = (ConstraintLayout.LayoutParams) binding.districtRecyclerView.getLayoutParams();
                districtLayoutParams.height = 400;
                binding.districtRecyclerView.setLayoutParams(districtLayoutParams);
            } else {
                binding.txtDistrict.setText("");
                ConstraintLayout.LayoutParams districtLayoutParams = (ConstraintLayout.LayoutParams) binding.districtRecyclerView.getLayoutParams();
                districtLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                binding.districtRecyclerView.setLayoutParams(districtLayoutParams);
            }

            cityAdapter.notifyDataSetChanged();
            districtAdapter.notifyDataSetChanged();
            binding.tvSelectedDistrictNum.setText(String.valueOf(routeFidx.size()));

            // Same toggle as the first listener, but over the captured city pos.
            districtAdapter.setOnItemClickListener((fv, fpos) -> {
                if (!routeFidx.contains(Citylist.get(pos).getLocation().get(fpos).getFidx())) {
                    routeFidx.add(Citylist.get(pos).getLocation().get(fpos).getFidx());
                    Citylist.get(pos).setSelected(true);
                    Citylist.get(pos).getLocation().get(fpos).setSelected(true);
                    Citylist.get(lastTouchCnt).plusRemainCnt();
                } else {
                    routeFidx.remove(Citylist.get(pos).getLocation().get(fpos).getFidx());
                    Citylist.get(pos).getLocation().get(fpos).setSelected(false);
                    Citylist.get(lastTouchCnt).minusRemainCnt();
                }
                cityAdapter.notifyDataSetChanged();
                districtAdapter.notifyDataSetChanged();
                binding.tvSelectedDistrictNum.setText(String.valueOf(routeFidx.size()));

            });
        });
        binding.searchButton.setOnClickListener((view) -> {
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                Intent intent = new Intent(this, AppointedCourseListActivity.class);
                intent.putExtra("froutenm", binding.searchView.getText().toString());
                // km become metres as strings, e.g. 5 km gives "5000"; isIntentExist divides by
                // 1000 again.
                intent.putExtra("fstdistance", String.valueOf((rangeStrVal * 1000)));
                intent.putExtra("fendistance", String.valueOf((rangeEndVal * 1000)));
                // Citylist goes along with its selection flags and remain counts so that a later
                // screen can pass them back for restoring.
                intent.putExtra("cityList", Citylist);
                intent.putIntegerArrayListExtra("routeFidx", routeFidx);
                // The marker that onCreate checks before it calls isIntentExist.
                intent.putExtra("IntentNullCheck", "notNull");
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }else {
                // 네트워크 미접속
                AlertDialog.Builder builder = new AlertDialog.Builder(AppointedCourseSearchActivity.this);
                AlertDialog dialog = builder.create();
                dialog.setTitle(getResources().getString(R.string.notification_text));
                dialog.setMessage(getResources().getString(R.string.network_error_message));
                dialog.setCancelable(false);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), (dialogInterface, i) -> {
                    hideLoading();
                });
                dialog.show();
            }

        });
    }

    /**
     * Clears the selected flag and remain count of every city and district, empties routeFidx,
     * clears the search text and restores the 0 to 20 km range. districtAdapter needs a null check
     * because it exists only after data arrives.
     */
    public void resetAll(){
        for (int i = 0; i<Citylist.size(); i++){
            Citylist.get(i).setSelected(false);
            Citylist.get(i).setRemainCnt(0);
            for (int j = 0; j<Citylist.get(i).getLocation().size(); j++){
                Citylist.get(i).getLocation().get(j).setSelected(false);
            }
        }
        routeFidx.clear();
        cityAdapter.notifyDataSetChanged();
        if (districtAdapter != null){
            districtAdapter.notifyDataSetChanged();
        }
        binding.tvSelectedDistrictNum.setText(String.valueOf(routeFidx.size()));
        binding.searchView.setText("");
        binding.rangeSlider.setValues(0.0f, 20.0f);
    }


    /**
     * Expects fstdistance and fendistance as numeric strings in metres, e.g. "5000" and "20000"
     * set the slider to 5.0 and 20.0. It also expects cityList and routeFidx, which replace the
     * current references.
     */
    public void isIntentExist(Intent intent){
        binding.rangeSlider.setValues(Float.parseFloat(intent.getStringExtra("fstdistance"))/1000,  Float.parseFloat(intent.getStringExtra("fendistance"))/1000);
        Citylist = (ArrayList<LocationList>) intent.getSerializableExtra("cityList");
        routeFidx = intent.getIntegerArrayListExtra("routeFidx");
        binding.tvSelectedDistrictNum.setText(String.valueOf(routeFidx.size()));
        isFirstTouch = true;
        hideLoading();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
