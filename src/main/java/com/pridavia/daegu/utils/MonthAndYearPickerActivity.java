/*
 * Lets the user pick a year and month with two number wheels, starting from the values passed in.
 * The year wheel runs from ten years back to the current year and is widened to include an input
 * year outside that range. Confirm returns the choice to the caller and cancel returns nothing.
 */
package com.pridavia.daegu.utils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.pridavia.daegu.R;

import java.util.Calendar;

/**
 * Year and month picker for the monthly step chart. Takes "year" and a 1-based "month" as numeric
 * string extras and returns "mYear" and a 0-based "mMonth" as strings with RESULT_OK, the same
 * form as DatePickerActivity. Cancel or back returns RESULT_CANCELED.
 */
public class MonthAndYearPickerActivity extends AppCompatActivity {
    /** How many years back from the current one can be picked. */
    private static final int YEARS_BACK = 10;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_and_year_picker);

        // Calendar is read in the default time zone and locale.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Intent intent = getIntent();
        // Integer.parseInt also throws NumberFormatException on null, so a missing extra falls
        // back to the current year just as an unreadable one does.
        int year = parseOr(intent.getStringExtra("year"), currentYear);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based input.
        int month = parseOr(intent.getStringExtra("month"), Calendar.getInstance().get(Calendar.MONTH) + 1);

        yearPicker = findViewById(R.id.yearPicker);
        // The range is widened to hold the given year, so an input year older than ten years back,
        // or later than the current year, can still be shown as selected.
        yearPicker.setMinValue(Math.min(year, currentYear - YEARS_BACK));
        yearPicker.setMaxValue(Math.max(year, currentYear));
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        monthPicker = findViewById(R.id.monthPicker);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // An out-of-range month is clamped: 0 shows as 1 and 13 as 12.
        monthPicker.setValue(Math.max(1, Math.min(12, month)));

        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra("mYear", String.valueOf(yearPicker.getValue()));
            // Returned 0-based, so May comes back as "4". MonthlyFragment adds 1.
            result.putExtra("mMonth", String.valueOf(monthPicker.getValue() - 1));
            setResult(RESULT_OK, result);
            finish();
        });
    }

    /**
     * Returns fallback for null or non-numeric text, for example "" or "5a".
     */
    private static int parseOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
