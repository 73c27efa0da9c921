/*
 * Shows the intro layout, and after one second either checks the app version when a network is
 * available or goes straight on. A true version result opens an update dialog, false schedules
 * navigation after another second, and null is ignored. Navigation opens CheckAllActivity when a
 * user id and session are both stored, and LoginActivity otherwise, then finishes this screen.
 * Back removes the pending runnables, and onDestroy clears the handler and runnable fields and
 * dismisses any open dialog.
 */
package com.pridavia.daegu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pridavia.daegu.ui.main.AppVersionCheckViewModel;
import com.pridavia.daegu.ui.member.login.LoginActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.NetworkUtils;

public class IntroActivity extends AppCompatActivity {

    private Handler mHandler;
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBd;
    private AppData mAppData;

    private AppVersionCheckViewModel appVersionCheckViewModel = null;

    /**
     * Delay in milliseconds used for every delayed post in this screen.
     */
    protected static final long MAIN_DELAY = 1000;

    private Runnable mRunnableMain = () -> {
        mainActivityCall();
    };

    private Runnable mRunnableChkVersion = () -> {
        this.appVersionCheckViewModel.checkAppVersion();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.intro);

        mAppData = (AppData) getApplicationContext();
        appVersionCheckViewModel = new AppVersionCheckViewModel(getApplication());
        mHandler = new Handler(Looper.getMainLooper());
        if(NetworkUtils.isNetworkConnected(getApplicationContext())) {
            mHandler.postDelayed(mRunnableChkVersion, MAIN_DELAY);
        } else {
            mHandler.postDelayed(mRunnableMain, MAIN_DELAY);
        }

        appVersionCheckViewModel.result.observe(this, result -> {
            if(result != null) {
                if (result) {
                    showUpdateDialog();
                } else {
                    // Checked because onDestroy sets mHandler to null, and a result could arrive
                    // after that.
                    if (mHandler != null) {
                        mHandler.postDelayed(mRunnableMain, MAIN_DELAY);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing both runnables stops a pending version check or navigation from firing after
        // back closes the screen.
        mHandler.removeCallbacks(mRunnableMain);
        mHandler.removeCallbacks(mRunnableChkVersion);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        mHandler = null;
        mRunnableMain = null;
        mRunnableChkVersion = null;

        if (dialog != null) {
            dialog.dismiss();
        }

        super.onDestroy();
    }

    private void mainActivityCall() {
        Intent nextIntent = null;
        String memId = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        String userSession = mAppData.pref.getString("PREF_KEY_USER_SESSION", "");
        // Both values must be non-empty; either missing sends the user to login.
        if (!memId.equals("") && !userSession.equals("")) {
            nextIntent = new Intent(getApplication(), CheckAllActivity.class);
        } else {
            nextIntent = new Intent(getApplication(), LoginActivity.class);
        }
        // NEW_TASK with SINGLE_TOP, followed by finish, leaves this screen off the back stack.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(nextIntent);
        finish();
    }

    private void showUpdateDialog() {
        dialogBd = new AlertDialog.Builder(IntroActivity.this);
        // Not cancelable, so the user must choose update or close. Close continues to the next
        // screen after the usual delay.
        dialogBd.setTitle(R.string.txt_title_update).setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.txt_msg_update)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_update, (dialog, id)-> goMarket())
                .setNegativeButton(R.string.btn_close, (dialog, id) -> {
                    mHandler.postDelayed(mRunnableMain, MAIN_DELAY);
                });
        dialog = dialogBd.create();
        dialog.show();
    }

    /**
     * Opens the store page, finishes every activity in this task's affinity, and then ends the
     * process with System.exit.
     */
    public void goMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pridavia.daegu"));
        startActivity(intent);
        ActivityCompat.finishAffinity(this);
        System.exit(0);
    }

}
