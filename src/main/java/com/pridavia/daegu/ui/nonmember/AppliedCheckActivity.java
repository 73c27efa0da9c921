/*
 * Collects a non-member's name, phone number and birthday, asks AppliedCheckViewModel whether an
 * application exists, and moves on to SettingSimplePasswordActivity when the answer is yes. The
 * birthday comes from DatePickerActivity and is folded back in onActivityResult into the year,
 * month and day fields and a compact birthday string. setting() binds the view model before
 * observeError and the click listeners, because each of them reads binding.getViewModel().
 * Validation messages and request failures both arrive through the view model's error LiveData and
 * are shown as toasts.
 */
package com.pridavia.daegu.ui.nonmember;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityAppliedCheckBinding;
import com.pridavia.daegu.utils.DatePickerActivity;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.StatusBarUtils;

import java.util.Calendar;
import java.util.Date;

public class AppliedCheckActivity extends BaseActivity<ActivityAppliedCheckBinding> {
    public static final String TAG = AppliedCheckActivity.class.getSimpleName();

    /**
     * Stays empty until a date is picked, so the view model's empty check rejects the form until
     * then.
     */
    private String birthday = "";
    /**
     * Initial date handed to the date picker as string extras; each is replaced with the picked
     * value after every successful pick.
     */
    private String year = "1955";
    private String month = "1";
    private String day = "01";

    @Override
    protected int getLayoutId() { return R.layout.activity_applied_check; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 상태바 색상 변경
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);

        initToolbar();
        setting();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports every touch that reaches the activity itself as handled.
        return true;
    }

    private void initToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(AppliedCheckViewModel.class));
        // Status is only set from a successful response. On true, the entered name and phone and
        // the picked birthday go to password setup and this screen closes; on false, the spinner
        // is hidden and a no-result toast is shown.
        binding.getViewModel().getStatus().observe(this, status -> {
            if (status) {
                Intent intent = new Intent(getApplication(), SettingSimplePasswordActivity.class);
                intent.putExtra("usernm", binding.etName.getText().toString());
                intent.putExtra("cellnum", binding.etCellnum.getText().toString());
                intent.putExtra("birthdt", birthday);
                startActivity(intent);
                finish();
            } else {
                hideLoading();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_application_result_message), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setting() {
        initViewModel();
        observeError();

        binding.etBirthdt.setOnClickListener(v -> {
            Intent intent = new Intent(AppliedCheckActivity.this, DatePickerActivity.class);
            intent.putExtra("year", year);
            intent.putExtra("month", month);
            intent.putExtra("day", day);
            // Request code 11111 is matched in onActivityResult to recognise this picker's result.
            startActivityForResult(intent, 11111);
        });

        binding.btnInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the server is never called; only a network error toast is shown.
                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                    hideKeyboard();
                    check();
                } else {
                    hideLoading();
                    hideKeyboard();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void check() {
        String usernm  = binding.etName.getText().toString();
        String cellnum = binding.etCellnum.getText().toString();
        // Despite its name, the method returns true only when all three values are non-empty. On
        // false it has already posted an error message, which observeError shows.
        if (binding.getViewModel().isNameAndCellnumAndBirthdtEmpty(usernm, cellnum, birthday)) {
            showLoading();
            hideKeyboard();
            binding.getViewModel().appliedCheck(usernm, cellnum, birthday);
        }
    }

    private void observeError() {
        binding.getViewModel().getError().observe(this, error -> {
            hideLoading();
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 11111) {
                Calendar cal = Calendar.getInstance();
                // Hour and minute are set to zero. Seconds and milliseconds keep the current
                // time's values, because the five-argument Calendar.set leaves them untouched.
                cal.set(Integer.parseInt(data.getStringExtra("mYear")), Integer.parseInt(data.getStringExtra("mMonth")), Integer.parseInt(data.getStringExtra("mDay")), 0, 0);
                Date date = new Date(cal.getTimeInMillis());
                binding.etBirthdt.setText(DateUtils.dateForBirthday(getApplicationContext(),date));
                year = DateUtils.timestampToFormatString__yyyy(cal.getTimeInMillis());
                month = DateUtils.timestampToFormatString__mm(cal.getTimeInMillis());
                day = DateUtils.day(cal.getTimeInMillis());
                // Two-digit year followed by month and day as DateUtils formats them, e.g. year
                // "1987", month "03", day "09" gives "870309"; the year string needs at least four
                // characters or substring throws.
                birthday = year.substring(2, 4) + month + day;
            }
        }
    }
}
