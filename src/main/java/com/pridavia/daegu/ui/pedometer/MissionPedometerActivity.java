/*
 * Runs the step-count mission screen by reacting to LiveData values from
 * MissionPedometerViewModel. needDataYN starts a fetch of today's mission; an OK response triggers
 * insert, and a true insertYN sets fstatus to 0.5 and starts the MissionSensorListener service.
 * The upload and get buttons send the mission result, and the result observer then either shows a
 * completion dialog or finishes with result -1. PREF_KEY_SHOW_PEDOMETER_SCREEN is set true in
 * onCreate and onResume and false in onStop and onDestroy, and showAlert's action code selects
 * which step a retry repeats.
 */
package com.pridavia.daegu.ui.pedometer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityMissionPedometerBinding;
import com.pridavia.daegu.sensor.MissionSensorListener;
import com.pridavia.daegu.utils.API26Wrapper;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.PermissionSupport;

public class MissionPedometerActivity extends BaseActivity<ActivityMissionPedometerBinding> {

    private AppData mAppData;
    /**
     * Set only by btnGet, so a successful result submission finishes the screen instead of showing
     * the completion dialog; cleared when the user cancels a failed send.
     */
    private Boolean fmoveMissonPage = false;
    private AlertDialog.Builder dlg;
    private PermissionSupport permission;
    /**
     * True when started from a notification, which changes the result code returned on back
     * navigation from 0 to 1.
     */
    private boolean tapNoti = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mission_pedometer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppData = (AppData) getApplicationContext();
        permission = new PermissionSupport(this, this);
        mAppData.pref.putBoolean("PREF_KEY_SHOW_PEDOMETER_SCREEN", true);
        tapNoti = getIntent().getBooleanExtra("tapNoti", false);
        initToolbar();
        initViewModel();
        observerValue();
        setButtonEvent();
        // Requested after the observers are attached, so LiveData changes caused by the permission
        // flow reach this screen.
        permission.checkStepPermissionMoreThan29();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAppData.pref.putBoolean("PREF_KEY_SHOW_PEDOMETER_SCREEN", true);
        if (binding.getViewmodel() != null) {
            // Reloads view model data each time the screen returns to the foreground; the null
            // check guards against a view model that has not been bound yet.
            binding.getViewmodel().get();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppData.pref.putBoolean("PREF_KEY_SHOW_PEDOMETER_SCREEN", false);
        if (binding.getViewmodel() != null) {
            // The database is closed in both onStop and onDestroy, so close may run twice for one
            // screen.
            if (binding.getViewmodel().db != null) {
                binding.getViewmodel().db.close();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppData.pref.putBoolean("PREF_KEY_SHOW_PEDOMETER_SCREEN", false);
        if (binding.getViewmodel() != null) {
            if (binding.getViewmodel().db != null) {
                binding.getViewmodel().db.close();
            }
        }
    }

    public void initToolbar() {
        // KitKat alone uses the translucent status flag; from Lollipop that flag is cleared again
        // and a transparent status bar color is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT  && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Lets the content draw behind the status bar while keeping the layout stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_white);
        }
        // Returns 0 normally or 1 when opened from a notification, the same codes as
        // onBackPressed.
        toolbar.setNavigationOnClickListener(v -> {
            if (!tapNoti) {
                setResult(0, null);
            } else {
                setResult(1, null);
            }
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // onBackPressed sets the result and finishes before super.onKeyDown also handles the
            // key.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!tapNoti) {
            setResult(0,null);
        } else {
            setResult(1,null);
        }
        finish();
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (on) {
            // ORing adds the given bits and ANDing with their complement removes them, e.g. flags
            // 0b0110 with bits 0b0100 become 0b0110 when on and 0b0010 when off.
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    public void initViewModel() {
        binding.setViewmodel(new ViewModelProvider(this).get(MissionPedometerViewModel.class));
        // init decides whether mission data must be fetched, which the observers report through
        // needDataYN and todayYN.
        binding.getViewmodel().init();
    }

    public void startSensor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the sensor service is started as a foreground service through the
            // wrapper.
            API26Wrapper.startForegroundService(this, new Intent(this, MissionSensorListener.class));
        } else {
            startService(new Intent(this, MissionSensorListener.class));
        }
    }

    public void observerValue() {
        binding.getViewmodel().needDataYN.observe(this, result -> {
            if (result) {
                showLoading();
                getMission();
            } else {
                hideLoading();
            }
        });

        // A false value means the stored mission is not today's, so init runs again; true or null
        // only ends the loading state.
        binding.getViewmodel().todayYN.observe(this, result -> {
            if (result != null) {
                if (result) {
                    hideLoading();
                } else {
                    binding.getViewmodel().init();
                }
            } else {
                hideLoading();
            }
        });

        binding.getViewmodel().response.observe(this, result -> {
            if (result != null) {
                // Only an "OK" status stores the fetched mission; any other status offers a retry
                // of the fetch through action 0.
                if (result.status.equals("OK")) {
                    binding.getViewmodel().insert();
                } else {
                    showAlert(getResources().getString(R.string.fail_to_load_mission_data_message), 0);
                }
                hideLoading();
            } else {
                hideLoading();
            }
        });

        binding.getViewmodel().insertYN.observe(this, result -> {
            if (result != null) {
                if (result) {
                    // Marks the mission as started before the step sensor service is launched.
                    binding.getViewmodel().fstatus = 0.5;
                    startSensor();
                }
            }
        });

        binding.getViewmodel().needSensorYN.observe(this, result -> {
            if (result != null) {
                if (result) {
                    startSensor();
                } else {
                    stopService(new Intent(this, MissionSensorListener.class));
                }
            }
        });

        binding.getViewmodel().fsuccess.observe(this, result -> {
            // The get button and the highlighted step color appear only while the mission counts
            // as achieved.
            if (result) {
                binding.btnGet.setVisibility(View.VISIBLE);
                binding.tvCurrentStep.setTextColor(getResources().getColor(R.color.success_mission_color));
            } else {
                binding.btnGet.setVisibility(View.GONE);
                binding.tvCurrentStep.setTextColor(getResources().getColor(R.color.white));
            }
        });

        binding.getViewmodel().missionResultResponse.observe(this, result -> {
            if (result != null) {
                if (result.status.equals("OK")) {
                    if (fmoveMissonPage) {
                        // Posting with zero delay defers the finish until after the current
                        // observer callback returns; -1 matches Activity.RESULT_OK.
                        Handler h = new Handler(Looper.getMainLooper());
                        h.postDelayed(() -> {
                            setResult(-1, null);
                            finish();
                        },0);
                    } else {
                        hideLoading();
                        dlg = new AlertDialog.Builder(this);
                        dlg.setTitle(getResources().getString(R.string.notification_text));
                        dlg.setMessage(getResources().getString(R.string.complete_message));
                        dlg.setCancelable(false);
                        dlg.setPositiveButton(getResources().getString(R.string.confirm_txt), (dialog, which) -> { });
                        dlg.show();
                    }
                } else {
                    hideLoading();
                    // Action 1 makes retry send the result again, while cancel clears
                    // fmoveMissonPage and sets fstatus to 1.0.
                    showAlert(getResources().getString(R.string.error_message), 1);
                }
            }
        });

        binding.getViewmodel().stopYN.observe(this, result -> {
            if (result != null) {
                if (result) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.complete_message), Toast.LENGTH_LONG).show();
                } else {
                    hideLoading();
                    showAlert(getResources().getString(R.string.fail_to_send_mission_data_message), 1);
                }
            }
        });
    }

    public void setButtonEvent() {
        binding.btnUpload.setOnClickListener(v -> {
            // Sending is only allowed for today's mission; otherwise availableTouch is cleared and
            // init reloads the data.
            if (binding.getViewmodel().checkTodayMission()) {
                try { showLoading();
                    stopMission();
                } catch (InterruptedException e) { e.printStackTrace(); }
            } else {
                binding.getViewmodel().availableTouch = false;
                binding.getViewmodel().init();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_past_mission_data_message), Toast.LENGTH_LONG).show();
            }
        });

        binding.btnGet.setOnClickListener(v -> {
            if (binding.getViewmodel().checkTodayMission()) {
                // With fstatus at 2.0 the screen finishes at once without sending; any other value
                // sends the result first, and the result observer then finishes because
                // fmoveMissonPage is set.
                if (binding.getViewmodel().fstatus != 2.0) {
                    fmoveMissonPage = true;
                    try { stopMission(); } catch (InterruptedException e) { e.printStackTrace(); }
                } else {
                    Handler h = new Handler(Looper.getMainLooper());
                    h.postDelayed(() -> { setResult(-1, null); finish(); }, 0);
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_past_mission_data_message), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * action 0 retries the mission fetch and 2 re-runs init, and cancel finishes the screen for
     * both; action 1 retries sending, and its cancel keeps the screen open.
     */
    private void showAlert(String message, int action) {
        hideLoading();
        dlg = new AlertDialog.Builder(this);
        dlg.setTitle(getResources().getString(R.string.notification_text));
        dlg.setMessage(message);
        dlg.setCancelable(false);
        dlg.setNegativeButton(getResources().getString(R.string.btn_cancel), (dialog, which) -> {
            if (action == 1) {
                fmoveMissonPage = false;
                binding.getViewmodel().fstatus = 1.0;
            } else { finish(); }
        });
        dlg.setPositiveButton(getResources().getString(R.string.try_again), (dialog, which) -> {
            if (action == 0) {
                showLoading();
                getMission();
            } else if (action == 1) {
                showLoading();
                try { stopMission(); } catch (InterruptedException e) { e.printStackTrace(); }
            } else if (action == 2) {
                showLoading();
                binding.getViewmodel().init();
            }
        });
        dlg.show();
    }

    private void getMission() {
        // Without a network the fetch is not attempted and the alert offers a retry with action 0.
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            binding.getViewmodel().getTodayMission();
        } else {
            showAlert(getResources().getString(R.string.bcz_network_fail_to_load_mission_data_message), 0);
        }
    }

    private void stopMission() throws InterruptedException {
        // Without a network the result is not sent and the alert offers a resend with action 1.
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            binding.getViewmodel().sendMissionResult();
        } else {
            showAlert(getResources().getString(R.string.bcz_network_fail_to_send_mission_data_message), 1);
        }
    }

}
