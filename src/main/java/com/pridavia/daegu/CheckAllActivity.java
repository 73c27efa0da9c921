/*
 * Checks for an in-progress contest run and resolves it before opening MainActivity. The screen's
 * view model loads in-progress entries and a contest, and the user confirms. A
 * MyRunningContentsViewModel then loads the run record and carries it through a chain of steps:
 * connect to Redis, upload, verify, update the key, send the result and record the server upload
 * time. Each step's LiveData observer starts the next, and every failing or finished branch ends
 * in goMain, which closes this activity.
 */
package com.pridavia.daegu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.databinding.ActivityCheckAllBinding;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.NetworkUtils;

public class CheckAllActivity extends BaseActivity<ActivityCheckAllBinding> {
    /**
     * Assigned in initViewModel, and the observers registered in valueObserver use it, so
     * initViewModel must run first.
     */
    private MyRunningContentsViewModel myRunningContentsViewModel = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("CheckAllActivity","실행~~~");
        // The dialog stays up across the whole check and is removed by goMain.
        showLoading();
        initViewModel();
        valueObserver();
    }

    public void initViewModel(){
        binding.setViewModel(new ViewModelProvider(this).get(CheckAllViewModel.class));
        myRunningContentsViewModel = new ViewModelProvider(this).get(MyRunningContentsViewModel.class);
        // The result reaches ingMapLiveData, whose observer is registered later in valueObserver;
        // LiveData still delivers the latest value to it if loading finishes first.
        binding.getViewModel().loadIngContest();
    }

    public void valueObserver(){
        binding.getViewModel().ingMapLiveData.observe(this,ingMap->{
            // With no in-progress entries there is nothing to resolve, so the user goes straight
            // to the main screen.
            if(ingMap.size()>0){
                binding.getViewModel().selectDb();
            }else{
                goMain();
            }
        });

        binding.getViewModel().contestLiveData.observe(this,contest->{
            // A null contest means there is nothing to resume. Otherwise the user must choose,
            // because the dialog cannot be dismissed by tapping outside it.
            if(contest!=null){
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setCancelable(false);
                alert.setTitle(R.string.notification_text);
                alert.setMessage(binding.getViewModel().message);
                alert.setPositiveButton(R.string.submit_btn, (dialogInterface, i) -> {
                    // A stopped run skips process() and goes straight to loading the run record,
                    // using its fidx and type cc.
                    if(contest.fstatus==RunningStatus.STOP.getValue()){
                        myRunningContentsViewModel.fidx = (long) contest.fidx;
                        myRunningContentsViewModel.type = "cc";
                        myRunningContentsViewModel.get();
                    }else{
                        binding.getViewModel().process();
                    }
                });
                alert.setNeutralButton(R.string.submit_later_txt, (dialogInterface, i) -> {
                    goMain();
                });
                alert.show();
            }else{
                goMain();
            }
        });

        binding.getViewModel().runningEndYN.observe(this,isEnd->{
            if(isEnd){
                // Reads the contest set earlier; this branch needs contestLiveData to hold a
                // value, or it throws.
                myRunningContentsViewModel.fidx = (long) binding.getViewModel().contestLiveData.getValue().fidx;
                myRunningContentsViewModel.type = "cc";
                myRunningContentsViewModel.get();
            }else{
                Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });

        myRunningContentsViewModel.commonRunningCourseLiveData.observe(this,commonRunningCourse -> {
            // Three cases come from the run record. With no Redis key yet, the whole upload runs.
            // With a key but no server upload time, fkey is set from the key and only the result
            // is sent. With both present, the run is already done.
            if(myRunningContentsViewModel.commonRunningCourse.frediskey.equals("")){
                upload();
            }else{
                if(myRunningContentsViewModel.commonRunningCourse.fsvruptime.equals("")){
                    myRunningContentsViewModel.commonRunningCourse.fkey = myRunningContentsViewModel.commonRunningCourse.frediskey;
                    myRunningContentsViewModel.sendRedisResult("cc");
                }else{
                    goMain();
                }
            }
        });

        myRunningContentsViewModel.isConnected.observe(this,isConnected->{
            if(isConnected){
                Log.d("CheckAllActivity","레디스 연결 O");
                // Success arrives on uploadYN, and an upload error raised on occurUploadError
                // leads to rollback below.
                myRunningContentsViewModel.uploadAll("cc",5);
            }else{
                Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });

        myRunningContentsViewModel.uploadYN.observe(this,uploadYN ->{
            // Only true advances, to verifying the uploaded data.
            if(uploadYN){
                Log.d("CheckAllActivity","레디스 업로드 O");
                myRunningContentsViewModel.dataVerify("cc",5);
            }
        });

        myRunningContentsViewModel.verifyYN.observe(this,verifyYN->{
            if(verifyYN){
                Log.d("CheckAllActivity","레디스 검증 O");
                myRunningContentsViewModel.updateRedisKey("cc");
            }else{
                Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });

        myRunningContentsViewModel.updateRedisKeyYN.observe(this,updateRedisKeyYN->{
            if(updateRedisKeyYN){
                Log.d("CheckAllActivity","레디스 키 업데이트 O");
                myRunningContentsViewModel.sendRedisResult("cc");
            }else{
                Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });

        myRunningContentsViewModel.serverUploadResponse.observe(this,serverUploadResponse->{
            // A missing srvuptime is treated as a failed send.
            if(serverUploadResponse.srvuptime!=null){
                myRunningContentsViewModel.updateServerUploadTime("cc",serverUploadResponse.srvuptime,serverUploadResponse.errcode);
            }else{
                Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });

        myRunningContentsViewModel.updateServerUploadTimeYN.observe(this,updateServerUploadTimeYN->{
            if(updateServerUploadTimeYN){
                // An empty errcode in the server response means full success. Any other code still
                // ends the flow, but with the error toast.
                if(myRunningContentsViewModel.serverUploadResponse.getValue().errcode.equals("")){
                    Toast.makeText(this,getString(R.string.complete_message),Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                }
                goMain();
            }else{
                Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });

        myRunningContentsViewModel.occurUploadError.observe(this,occurUploadError->{
            // The rollback's outcome arrives on rollbackYN, where true shows the error and leaves.
            if(occurUploadError)myRunningContentsViewModel.rollback(5);
        });

        myRunningContentsViewModel.rollbackYN.observe(this,rollbackYN-> {
            if(rollbackYN){
                Toast.makeText(this,getString(R.string.error_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });

        myRunningContentsViewModel.deleteYN.observe(this,deleteYN->{
            // Any non-null value, true or false, counts as done.
            if(deleteYN!=null){
                Toast.makeText(this,getString(R.string.complete_message),Toast.LENGTH_LONG).show();
                goMain();
            }
        });
    }
    /**
     * Single exit for every outcome: it removes the loading dialog, opens MainActivity and
     * finishes this activity so Back does not return to the check.
     */
    public void goMain(){
        Log.d("0315","7");
        hideLoading();
        startActivity(new Intent(getApplication(), MainActivity.class));
        finish();
    }

    private void upload() {
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            // Shows the loading dialog again; BaseActivity.showLoading hides any earlier one, so
            // dialogs do not stack.
            showLoading();
            myRunningContentsViewModel.connectRedis();
        } else {
            showWeakNetworkAlert();
        }
    }

    /**
     * The alert cannot be dismissed, so the user must pick. Try again re-runs upload, which
     * rechecks the network and may show this alert again; Cancel goes to the main screen.
     */
    private void showWeakNetworkAlert(){
        android.app.AlertDialog.Builder alertBox = new android.app.AlertDialog.Builder(this);
        alertBox.setTitle(getResources().getString(R.string.notification_text));
        alertBox.setMessage(getResources().getString(R.string.network_error_message));
        alertBox.setCancelable(false);
        alertBox.setNegativeButton(getResources().getString(R.string.btn_cancel), (dialogInterface, i) -> {
            goMain();
        });
        alertBox.setPositiveButton(getResources().getString(R.string.try_again), (dialogInterface, i) -> {
            upload();
        });
        alertBox.show();
    }
}
