/*
 * Screen for choosing a free-run goal distance and starting the run. The slider picks whole
 * kilometres, where 0 means unlimited, and the half and full buttons set the two marathon
 * distances; fvalue always holds the last choice in km. Starting passes the goal to
 * FreeCourseActivity as metres and as km. On creation it also checks the app version and may show
 * a dialog that opens the store page and ends the app.
 */
package com.pridavia.daegu.ui.freecourse;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityFreeCourseSetBinding;
import com.pridavia.daegu.ui.freecourse.list.FreeCourseHistoryListActivity;
import com.pridavia.daegu.ui.main.AppVersionCheckViewModel;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.google.android.material.slider.Slider;

public class FreeCourseSetActivity extends BaseActivity<ActivityFreeCourseSetBinding> {


    /**
     * Goal distance in km; written by setValue, the slider listener and the half and full buttons,
     * and read when the run starts.
     */
    public float fvalue;


    //Update
    private AppVersionCheckViewModel appVersionCheckViewModel = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_course_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        initViewModel();
        // setValue runs before buttonEvent, so its setValue(3f) happens before the slider listener
        // exists: the text stays "3km" and neither button's style is reset.
        setValue();
        buttonEvent();



    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_white));
        toolbar.setNavigationOnClickListener(view -> {
            // Back in the toolbar finishes with RESULT_OK and no data.
            setResult(RESULT_OK, null);
            finish();
        });
    }


    private void initViewModel() {
        FreeCourseSetViewModel freeCourseSetViewModel = new ViewModelProvider(this).get(FreeCourseSetViewModel.class);
        binding.setViewModel(freeCourseSetViewModel);
        //Update
        appVersionCheckViewModel = new AppVersionCheckViewModel(getApplication());

        appVersionCheckViewModel.checkAppVersion();

        appVersionCheckViewModel.result.observe(this, result -> {
            // The dialog appears only for a true result; null or false shows nothing.
            if (result != null) {
                if (result) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(R.string.txt_title_update)
                            .setIcon(R.mipmap.ic_launcher)
                            .setMessage(R.string.txt_msg_update)
                            .setCancelable(false)
                            .setPositiveButton(R.string.btn_update, (dialog, which) -> {
                                goMarket();
                            })
                            .setNegativeButton(R.string.btn_cancel, (dialog, which) -> { })
                            .show();
                }
            }
        });
    }

    /**
     * Go to Google Play
     */
    public void goMarket() {
        Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
        marketLaunch.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pridavia.daegu"));
        startActivity(marketLaunch);
        // After the store intent starts, every activity in this task is finished and the process
        // exits.
        ActivityCompat.finishAffinity(this);
        System.exit(0);
    }

    private void setValue(){

        //default
        binding.rangeSlider.setValue(3f);
        binding.textDistance.setText("3"+"km");
        fvalue= 3f;
    }

    private void buttonEvent() {

        binding.rangeSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> {

            // E.g. a slider value of 10 shows "10 km"; 0 shows the unlimited text, and fvalue
            // becomes 0, which is sent as a goal of "0.0".
            if(value != 0){
                binding.textDistance.setText((int)value +" km");
            }else{
                binding.textDistance.setText(getString(R.string.unlimited_txt));
            }

            fvalue = value;

            //반
            binding.btnHalf.setBackgroundResource(R.drawable.points_ranking_view);
            binding.btnHalf.setTextColor(getResources().getColor(R.color.Blue01));

            //풀
            binding.btnFull.setBackgroundResource(R.drawable.points_ranking_view);
            binding.btnFull.setTextColor(getResources().getColor(R.color.Blue01));

        });


        binding.btnHalf.setOnClickListener(view -> {

            // setValue can run the slider listener, which sets fvalue to 20 and resets both
            // buttons, so the lines after it must come later to overwrite fvalue and the styles.
            binding.rangeSlider.setValue(20f);
            fvalue = 21.0975f;
            binding.textDistance.setText(21.0975 +" km");

            //반
            binding.btnHalf.setBackgroundResource(R.drawable.button_history_radius);
            binding.btnHalf.setTextColor(Color.WHITE);

            //풀
            binding.btnFull.setBackgroundResource(R.drawable.points_ranking_view);
            binding.btnFull.setTextColor(getResources().getColor(R.color.Blue01));

        });

        binding.btnFull.setOnClickListener(view -> {

            // The slider sits at the same 20 position as for the half button; only fvalue and the
            // text tell the two distances apart.
            binding.rangeSlider.setValue(20f);
            fvalue = 42.195f;
            binding.textDistance.setText(42.195 +" km");

            //반
            binding.btnHalf.setBackgroundResource(R.drawable.points_ranking_view);
            binding.btnHalf.setTextColor(getResources().getColor(R.color.Blue01));

            //풀
            binding.btnFull.setBackgroundResource(R.drawable.button_history_radius);
            binding.btnFull.setTextColor(Color.WHITE);

        });


        //시작하기
        binding.raceButton.setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), FreeCourseActivity.class);
            // Goal in metres and in km as strings; e.g. the default 3 km gives "3000.0" and "3.0".
            intent.putExtra("fgoaldist", String.valueOf(fvalue * 1000f));
            intent.putExtra("fdistidx", String.valueOf(fvalue));
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });


        //기록보기
        binding.historyButton.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), FreeCourseHistoryListActivity.class));
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });
    }
}
