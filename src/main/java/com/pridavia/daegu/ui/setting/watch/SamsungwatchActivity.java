/*
 * Connects to the Samsung Health data service, asks the user for read access to exercise data, and
 * records the outcome in shared preferences before closing. onCreate builds a HealthDataStore with
 * mConnectionListener and starts the connection. onConnected always calls requestPermission, whose
 * result listener then finishes the activity. If every requested key is granted, the listener
 * writes watch type 3 and a connect time; otherwise it writes 0. A connection failure shows a
 * dialog whose buttons close the activity, and a disconnect triggers a reconnect unless the
 * activity is finishing.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityWatchSamsungpermissionBinding;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.StatusBarUtils;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SamsungwatchActivity extends BaseActivity<ActivityWatchSamsungpermissionBinding> {
    public static final String TAG = "SamsungLog";
    private HealthDataStore mStore;
    private HealthConnectionErrorResult mConnError;
    /**
     * Static reference that onCreate sets to the current instance.
     */
    public static SamsungwatchActivity mInstance;
    public Set<HealthPermissionManager.PermissionKey> mKeySet;

    public AppData mAppData;

    final HealthDataStore.ConnectionListener mConnectionListener = new HealthDataStore.ConnectionListener() {

        @Override
        public void onConnected() {
            Log.d(TAG, "Health data service is connected.");


            // The check only drives a log line. requestPermission runs either way, and its
            // listener records the outcome.
            if (isPermissionAcquired()) {
                Log.d(TAG, "연결 성공 ");
            }

            requestPermission(); // permission active

        }
        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            Log.d(TAG, "Health data service is not available.");
            showConnectionFailureDialog(error);
        }

        @Override
        public void onDisconnected() {
            Log.d(TAG, "Health data service is disconnected.");
            // Reconnects after a disconnect unless the activity is finishing, so closing does not
            // start a new connection.
            if (!isFinishing())
                mStore.connectService();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppData = (AppData) getApplicationContext();
        initToolbar();
        try {
            mInstance = this;
            mKeySet = new HashSet<>();
            HealthPermissionManager.PermissionKey pKey1 =new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.READ);
            mKeySet.add(pKey1);

            // The listener is attached at construction, so the callbacks above fire once
            // connectService completes. An exception here is only printed and the activity stays
            // open.
            mStore = new HealthDataStore(this, mConnectionListener);
            mStore.connectService(); // connect to Health Platform Service
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy(){
        Log.d(TAG, "onDestroy()");
        // Releases the service connection before the base class teardown.
        mStore.disconnectService();
        super.onDestroy();
        finish();
    }

    /**
     * The generic English text is used when the error has no resolution. Otherwise each listed
     * code selects its own string resource, and any other code gets samsung_notavilable.
     */
    private void showConnectionFailureDialog(HealthConnectionErrorResult error) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        mConnError = error;
        String message = "Connection with Samsung Health is not available";
        if (mConnError.hasResolution()) {
            // error code to user message
            switch (error.getErrorCode()) {
                case 2:
                    message = getString(R.string.samsung_notinstall);
                    break;
                case 4:
                    message = getString(R.string.samsung_notupdate);
                    break;
                case 6:
                    message = getString(R.string.samsung_notenable);
                    break;
                case 9:
                    message = getString(R.string.samsung_notagree);
                    break;
                default:
                    message = getString(R.string.samsung_notavilable);
                    break;
            }
        }
        alert.setMessage(message);

        // OK always closes the activity. Cancel is added only for resolvable errors, and it also
        // closes the activity.
        alert.setPositiveButton("OK", (dialog, id) -> finish());

        if (error.hasResolution()) {
            alert.setNegativeButton("Cancel", (dialog, id) -> finish());
        }

        alert.show();
    }

    /**
     * Queries only the exercise READ key. Returns false if the result map holds any FALSE or the
     * query throws, and true otherwise, including for an empty map.
     */
    public boolean isPermissionAcquired() {
        HealthPermissionManager.PermissionKey pKey = new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.READ);
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);

        try {
            // Check whether the permissions that this application needs are acquired
            Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = pmsManager.isPermissionAcquired(Collections.singleton(pKey));

            if (resultMap.containsValue(Boolean.FALSE)) {
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "Permission request fails.", e);
            return false;
        }

        return true;
    }

    public void requestPermission() {
        HealthPermissionManager.PermissionKey pKey = new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.READ);
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);

        try {
            // Show user permission UI for allowing user to change options
            pmsManager.requestPermissions(Collections.singleton(pKey), this)
                    .setResultListener(result -> {
                        // Any denied key counts as refusal and writes 0. Only a full grant stores
                        // the connect time in epoch milliseconds and watch type 3.
                        if (result.getResultMap().containsValue(Boolean.FALSE)) {
                            mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE",0);
                        } else {
                            mAppData.pref.putString("PREF_KEY_WATCH_CONNECT_DATE", System.currentTimeMillis()+"");
                            mAppData.pref.putInt("PREF_KEY_CONNECTED_WATCH_TYPE",3);
                        }
                        // Finishes in both branches, so the activity closes once the user answers
                        // the permission UI.
                        finish();
                    });
        } catch (Exception e) {
            // If requestPermissions throws, nothing is written and the activity is not finished.
            Log.e(TAG, "Permission setting fails.", e);
        }

    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow only closes the activity.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_samsungpermission;
    }
}
