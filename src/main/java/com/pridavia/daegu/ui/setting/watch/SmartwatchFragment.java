/*
 * Shows three watch switches (garminSwitch, suuntoSwitch, samsungSwitch) and keeps them in step
 * with the connected watch type stored in preferences and checked against the server.
 * onActivityCreated wires the view model, the switch taps and the dialog observers, in that order.
 * onResume reloads the stored type. Its observer either sets the switches directly (types 0 and 3)
 * or starts a server token check (types 1 and 2), and the response observer for that check then
 * sets them. Turning a switch on asks the view model to open that watch's sign-in screen, while
 * turning one off raises a confirmation that runs the matching disconnect chain.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentSmartwatchBinding;
import com.pridavia.daegu.ui.setting.SettingActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.NetworkUtils;

import java.security.GeneralSecurityException;

public class SmartwatchFragment extends BaseFragment<FragmentSmartwatchBinding> {

    private static SettingActivity settingActivity;
    public static final String TAG = "SmartwatchFragment";
    public AppData mAppData;

    /**
     * The activity is kept in a static field, so each call replaces it for every instance.
     * It is cleared when the fragment is destroyed.
     */
    public static SmartwatchFragment newInstance(SettingActivity activity) {
        settingActivity = activity;
        return new SmartwatchFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smartwatch;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // Clears the field only while it still points at this fragment's activity, so a later
        // newInstance call made for another activity keeps its value.
        if (settingActivity == getActivity()) {
            settingActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after the view and binding exist. initViewModel must come first because
        // setChangedEvent and setAlertEvent both read binding.getViewModel().
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        setChangedEvent();
        setAlertEvent();
    }

    private long mLastClickTime = 0;
    private static final long MIN_CLICK_INTERVAL = 400;

    @Override
    public void onResume() {
        Log.d(TAG, "onResume()");
        // Republishes the stored type into connectedwatchtype, which fires the observer from
        // initViewModel. The switches are therefore refreshed each time the screen comes back, for
        // example after a sign-in activity started from a switch closes.
        binding.getViewModel().getConnectedWatchType();
        super.onResume();
    }

    private void initViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on later calls.
        // Calling initViewModel again from the warning dialog keeps the view model's state and
        // only re-registers the observer.
        binding.setViewModel(new ViewModelProvider(this).get(SmartwatchViewModel.class));

        // The observer here is tied to the fragment view's lifecycle and replaces any earlier one;
        // those in setAlertEvent are tied to the activity's lifecycle.
        binding.getViewModel().connectedwatchtype.removeObservers(getViewLifecycleOwner());
        // LiveData hands its current value to a new observer, so registering here also applies the
        // latest type at once. Types 1 and 2 do not set switches here: they show loading and
        // request a token check, and garminTokenRes or suuntoTokenRes sets the switches when the
        // answer comes. When offline, the alert's OK leaves the screen.
        binding.getViewModel().connectedwatchtype.observe(getViewLifecycleOwner(), integer -> {
            Log.d("9999", integer + "");
            // Type 0 means no watch is stored, so all three switches are cleared.
            if (integer == 0) {
                binding.garminSwitch.setChecked(false);
                binding.suuntoSwitch.setChecked(false);
                binding.samsungSwitch.setChecked(false);
            }
            if (integer == 1) {
                showLoading();
                if (NetworkUtils.isNetworkConnected(requireActivity())) {
                    binding.getViewModel().getGarminTokenInfoInServer();
                } else {
                    hideLoading();
                    showAlert(getResources().getString(R.string.network_error_message), true);
                }
            }
            if (integer == 2) {
                showLoading();
                if (NetworkUtils.isNetworkConnected(requireActivity())) {
                    binding.getViewModel().getSuuntoTokenInfoInServer();
                } else {
                    hideLoading();
                    showAlert(getResources().getString(R.string.network_error_message), true);
                }
            }
            // Type 3 has no server check here and only samsungSwitch is checked.
            if (integer == 3) {
                binding.garminSwitch.setChecked(false);
                binding.suuntoSwitch.setChecked(false);
                binding.samsungSwitch.setChecked(true);
            }
        });
    }

    private void setChangedEvent() {
        // By the time the click listener runs, the switch has already toggled, so isChecked() is
        // the state the user just chose. On starts a connection and off asks to disconnect.
        binding.garminSwitch.setOnClickListener(v -> {
            if (binding.garminSwitch.isChecked()) {
                if (NetworkUtils.isNetworkConnected(requireActivity())) {
                    binding.getViewModel().garminSwitchOnEvent();
                } else {
                    Toast.makeText(requireActivity(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                    // Without a network the switch is put back off, so it never shows a connection
                    // that was not started.
                    binding.garminSwitch.setChecked(false);
                }
            } else {
                binding.getViewModel().switchOffEvent();
            }
        });
        // Consuming move events keeps the thumb from being dragged into a new state. Only a tap,
        // which reaches the click listener above, changes it.
        binding.garminSwitch.setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_MOVE);

        binding.suuntoSwitch.setOnClickListener(v -> {
            if (binding.suuntoSwitch.isChecked()) {
                if (NetworkUtils.isNetworkConnected(requireActivity())) {
                    binding.getViewModel().suuntoSwitchOnEvent();
                } else {
                    Toast.makeText(requireActivity(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                    binding.suuntoSwitch.setChecked(false);
                }
            } else {
                binding.getViewModel().switchOffEvent();
            }
        });
        binding.suuntoSwitch.setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_MOVE);

        binding.samsungSwitch.setOnClickListener(v -> {
            if (binding.samsungSwitch.isChecked()) {
                if (NetworkUtils.isNetworkConnected(requireActivity())) {
                    binding.getViewModel().galaxySwitchOnEvent();
                } else {
                    Toast.makeText(requireActivity(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                    binding.samsungSwitch.setChecked(false);
                }
            } else {
                binding.getViewModel().switchOffEvent();
            }
        });
        binding.samsungSwitch.setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_MOVE);
    }

    private void setAlertEvent() {
        // The dialog is chosen from the stored type read afresh from preferences, not from which
        // switch was tapped. Each getConnectedWatchType call in this method also republishes
        // connectedwatchtype, so with type 1 or 2 stored it starts another token check.
        binding.getViewModel().showAskDisconnectAlert.observe(requireActivity(), show -> {
            if (show) {
                if (binding.getViewModel().getConnectedWatchType() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle(R.string.notification_text);
                    builder.setMessage(R.string.smartwatch_disconnect_choice);
                    builder.setCancelable(false);
                    builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> Log.d(TAG, "가민 사용자 연결 해제 취소"));
                    builder.setPositiveButton(R.string.btn_ok,
                            (dialog, which) -> {
                                try {
                                    // Only the request starts here; the outcome arrives through
                                    // GarminDeauth. If the signature step throws
                                    // GeneralSecurityException, showLoading is skipped because it
                                    // comes after the call.
                                    binding.getViewModel().garminTokenDelete();
                                    showLoading();
                                } catch (GeneralSecurityException e) {
                                    e.printStackTrace();
                                }
                            });
                    builder.show();
                } else if (binding.getViewModel().getConnectedWatchType() == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle(R.string.notification_text);
                    builder.setMessage(R.string.smartwatch_disconnect_choice);
                    builder.setCancelable(false);
                    builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> Log.d(TAG, "순토 사용자 연결 해제 취소"));
                    builder.setPositiveButton(R.string.btn_ok,
                            (dialog, which) -> {
                            // Starts a two-step chain. SuuntoDeauth reports the remote
                            // deauthorization, then delSuuntoTokenInServer clears the server
                            // record and isSuuntoEnd reports the end.
                            binding.getViewModel().suuntoTokenDelete();
                                showLoading();
                            });
                    builder.show();
                } else if (binding.getViewModel().getConnectedWatchType() == 3) {
                    // Type 3 gets no disconnect dialog here; SamsungwatchActivity opens instead.
                    // The ask flag is reset at once so an observer registered later does not see a
                    // stale true.
                    Intent intent = new Intent(requireActivity(), SamsungwatchActivity.class);
                    requireActivity().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    binding.getViewModel().showAskDisconnectAlert.setValue(false);
                }
            }
        });

        // On success the view model has already stored type 0, so the closing
        // getConnectedWatchType publishes 0 and the type observer clears all switches. hideLoading
        // runs in both branches to end the indicator shown when the dialog was confirmed.
        binding.getViewModel().GarminDeauth.observe(requireActivity(), b -> {
            if (b) {
            binding.getViewModel().showAskDisconnectAlert.setValue(false);
            binding.garminSwitch.toggle();
            binding.getViewModel().getConnectedWatchType();
            } else {
                Toast.makeText(requireActivity(), getResources().getString(R.string.fail_to_disconnect_watch_message), Toast.LENGTH_SHORT).show();
            }
            hideLoading();
        });

        // A null value is skipped. A null isResult() is handled as an error: err_message supplies
        // the text and OK leaves the screen. With false, the view model has already stored type 0,
        // and the refresh clears the switches while the user stays on the screen.
        binding.getViewModel().garminTokenRes.observe(requireActivity(), tokenInfo -> {
            if (tokenInfo == null)
                return;
            hideLoading();
            if (tokenInfo.isResult() != null) {
                if (tokenInfo.isResult()) {
                    binding.garminSwitch.setChecked(true);
                    binding.suuntoSwitch.setChecked(false);
                    binding.samsungSwitch.setChecked(false);
                } else {
                    showAlert(getResources().getString(R.string.notify_disconnected_garmin_message), false);
                    binding.getViewModel().getConnectedWatchType();
                }
            } else {
                showAlert(tokenInfo.err_message(requireActivity().getApplicationContext()), true);
            }
        });

        // This is only the first step of the disconnect. Success moves on to
        // delSuuntoTokenInServer with loading still shown, and failure ends loading here.
        binding.getViewModel().SuuntoDeauth.observe(requireActivity(), b -> {
            if (b) {
            binding.getViewModel().delSuuntoTokenInServer();
            } else {
                hideLoading();
                Toast.makeText(requireActivity(), getResources().getString(R.string.fail_to_disconnect_watch_message), Toast.LENGTH_SHORT).show();
            }
        });

        // This is the final step of the disconnect. delSuuntoTokenInServer stores type 0 before
        // posting true, so the refresh here clears the switches.
        binding.getViewModel().isSuuntoEnd.observe(requireActivity(), b -> {
            if (b) {
            Log.d("순토Oauth최종결과", b + "");
            binding.getViewModel().showAskDisconnectAlert.setValue(false);
            binding.suuntoSwitch.toggle();
            binding.getViewModel().getConnectedWatchType();
            } else {
                Toast.makeText(requireActivity(), getResources().getString(R.string.fail_to_disconnect_watch_message), Toast.LENGTH_SHORT).show();
            }
            hideLoading();
        });

        // Handled the same way as garminTokenRes, except that suuntoSwitch is the switch checked
        // on success.
        binding.getViewModel().suuntoTokenRes.observe(requireActivity(), tokenInfo -> {
            if (tokenInfo == null)
                return;
            hideLoading();
            if (tokenInfo.isResult() != null) {
                if (tokenInfo.isResult()) {
                    binding.garminSwitch.setChecked(false);
                    binding.suuntoSwitch.setChecked(true);
                    binding.samsungSwitch.setChecked(false);
                } else {
                    showAlert(getResources().getString(R.string.notify_disconnected_garmin_message), false);
                    binding.getViewModel().getConnectedWatchType();
                }
            } else {
                showAlert(tokenInfo.err_message(requireActivity().getApplicationContext()), true);
            }
        });

        // Raised when a switch is turned on while another type is already stored. OK resets the
        // ask flag and re-registers the type observer. That observer at once replays the current
        // type, which puts the switches back to the stored state and undoes the tap.
        binding.getViewModel().showWarningAlert.observe(requireActivity(), show -> {
            if (show) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setCancelable(false);
                builder.setTitle(R.string.notification_text);
                builder.setMessage(R.string.request_disconnect_smartwatch_message);
                builder.setNegativeButton(R.string.btn_ok, (dialog, which) -> {
                    binding.getViewModel().showAskDisconnectAlert.setValue(false);
                    initViewModel();
                });
                builder.show();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so only OK dismisses it. With finish set, OK leaves the
     * screen through the current activity.
     */
    private void showAlert(String message, boolean finish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.notification_text);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.btn_ok, (dialog, which) -> {
            if (finish) {
                requireActivity().onBackPressed();
            }
        });
        builder.show();
    }
}
