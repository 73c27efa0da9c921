/*
 * Shows a full-screen date picker seeded from the year, month and day string extras of the
 * launching intent, and hands the chosen date back as a result. The picker's listener keeps mYear,
 * mMonth and mDay current, and mOnClick returns them as string extras with RESULT_OK before
 * finishing.
 */
package com.pridavia.daegu.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityDatePickerBinding;

public class DatePickerActivity extends BaseActivity<ActivityDatePickerBinding> {
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();

        mYear = Integer.valueOf(intent.getStringExtra("year"));
        // The incoming extra is a 1-based month while DatePicker counts from 0, so month 5 becomes
        // index 4.
        mMonth = Integer.valueOf(intent.getStringExtra("month")) - 1;
        mDay = Integer.valueOf(intent.getStringExtra("day"));

        binding.picker.init(mYear, mMonth, mDay, mOnDateChangedListener);
    }

    DatePicker.OnDateChangedListener mOnDateChangedListener = (view, year, monthOfYear, dayOfMonth) -> {
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
    };

    public void mOnClick (View v) {
        Intent arg = new Intent();

        arg.putExtra("mYear", String.valueOf(mYear));
        // The returned month stays 0-based: picking May sends 4, unlike the 1-based month that
        // came in.
        arg.putExtra("mMonth", String.valueOf(mMonth));
        arg.putExtra("mDay", String.valueOf(mDay));

        setResult(RESULT_OK, arg);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_picker;
    }
}
