/*
 * Collects a six-digit simple passcode on a numeric keypad, asks for it a second time to confirm,
 * and registers a non-member with it. Each keypad button calls inputNum with the slot index held
 * in position, which fills passcode1 while step is 1 and passcode2 while step is 2, and turns that
 * slot's circle blue. When the sixth confirmation digit matches the first entry, a dialog sends
 * the name, phone number, birth date and passcode to the view model. initViewModel must run before
 * observeError, because observeError reads the view model that initViewModel binds.
 */
package com.pridavia.daegu.ui.nonmember;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivitySettingSimplePasswordBinding;
import com.pridavia.daegu.utils.NetworkUtils;

import java.util.Arrays;

public class SettingSimplePasswordActivity extends BaseActivity<ActivitySettingSimplePasswordBinding>  {

    /**
     * Drawable for a filled slot; CIRCLE_IMAGE is the empty-slot drawable restored on delete and
     * reset.
     */
    private static int CIRCLE_BLUE_IMAGE = R.drawable.ic_password_circle_16dp_blue;
    private static int CIRCLE_IMAGE = R.drawable.ic_password_circle_16dp;

    /**
     * Overwritten from the launching Intent in onCreate; getStringExtra yields null for a missing
     * extra.
     */
    private String usernm = "";
    private String cellnum = "";
    private String birthdt = "";

    /**
     * Indicator circles in slot order, so IMGS[i] shows whether digit i has been entered.
     */
    private ImageView[] IMGS = {null,null,null,null,null,null};
    /**
     * 1 while taking the first entry, 2 while taking the confirmation.
     */
    private int step = 1;
    /**
     * Index of the next slot to fill, from 0 to 6; 6 means all slots are full after a match.
     */
    private int position = 0;
    private String passcode1[] =  {"","","","","",""};
    private String passcode2[] =  {"","","","","",""};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_simple_password;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled before any listener is set, because delete and resetCircleImage index into this
        // array.
        IMGS[0] = binding.passcodeImg0;
        IMGS[1] = binding.passcodeImg1;
        IMGS[2] = binding.passcodeImg2;
        IMGS[3] = binding.passcodeImg3;
        IMGS[4] = binding.passcodeImg4;
        IMGS[5] = binding.passcodeImg5;

        Intent intent = getIntent();
        usernm = intent.getStringExtra("usernm");
        cellnum = intent.getStringExtra("cellnum");
        birthdt = intent.getStringExtra("birthdt");

        initViewModel();
        observeError();
        binding.passcode0.setOnClickListener(v -> inputNum(position,0));
        binding.passcode1.setOnClickListener(v -> inputNum(position,1));
        binding.passcode2.setOnClickListener(v -> inputNum(position,2));
        binding.passcode3.setOnClickListener(v -> inputNum(position,3));
        binding.passcode4.setOnClickListener(v -> inputNum(position,4));
        binding.passcode5.setOnClickListener(v -> inputNum(position,5));
        binding.passcode6.setOnClickListener(v -> inputNum(position,6));
        binding.passcode7.setOnClickListener(v -> inputNum(position,7));
        binding.passcode8.setOnClickListener(v -> inputNum(position,8));
        binding.passcode9.setOnClickListener(v -> inputNum(position,9));
        // Steps position back one slot and clears that digit only in the array of the current
        // step, so in step 2 it cannot reach the first entry.
        binding.delete.setOnClickListener(v -> {
            if(position == 0)return;
            IMGS[--position].setImageResource(CIRCLE_IMAGE);
            if(step==1) {
                passcode1[position] = "";
            } else {
                passcode2[position] = "";
            }
        });

        binding.cancel.setOnClickListener(v -> {
            finish();
        });
    }

    public void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(SettingSimplePasswordViewModel.class));
        // Only a true status leads to the success toast and finish; failures arrive through the
        // error LiveData instead.
        binding.getViewModel().getStatus().observe(this, status -> {
            if (status) {
                hideLoading();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.success_register_simple_passcode_message), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * pos is the position read when the button was clicked; the method always ends by incrementing
     * position.
     */
    private void inputNum(int pos, int val) {
        // All six slots are filled after a match; only delete can free a slot again.
        if(pos >= passcode2.length) return;
        if(step == 1) {
            passcode1[pos] = val+"";
        } else {
            passcode2[pos] = val+"";
        }
        switch (pos){
            case 0 :
                binding.passcodeImg0.setImageResource(CIRCLE_BLUE_IMAGE);
                // Replaces any earlier prompt, such as the mismatch message, once a new first
                // entry begins.
                if(step == 1) {
                    binding.message.setText(getResources().getString(R.string.enter_passcode_message));
                }
                break;
            case 1 :
                binding.passcodeImg1.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 2 :
                binding.passcodeImg2.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 3 :
                binding.passcodeImg3.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 4 :
                binding.passcodeImg4.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 5 :
                binding.passcodeImg5.setImageResource(CIRCLE_BLUE_IMAGE);
                if(step == 1) {
                    step++;
                    // Set to -1 so the position++ at the end leaves it at 0 for the confirmation
                    // entry.
                    position = -1;
                    binding.message.setText(getResources().getString(R.string.re_enter_passcode_message));
                    resetCircleImage();
                } else {
                    // Compares all six slots in order, e.g. {"1","2","3","4","5","6"} against the
                    // same six digits is a match.
                    if(Arrays.equals(passcode1,passcode2)) {
                        showSaveAlert();
                    } else {
                        binding.message.setText(getResources().getString(R.string.incorrect_passcode_message));
                        // On mismatch both entries are discarded and input restarts at step 1,
                        // slot 0.
                        step = 1;
                        position = -1;
                        passcode1 =  new String[]{"", "", "", "", "", ""};
                        passcode2 =  new String[]{"", "", "", "", "", ""};
                        resetCircleImage();
                    }
                }
                break;
        }
        position++;
    }

    private void resetCircleImage() {
        for(int i=0; i<IMGS.length; i++) {
            IMGS[i].setImageResource(CIRCLE_IMAGE);
        }
    }

    private void showSaveAlert() {
        // Joins the six digits in order, e.g. {"1","2","3","4","5","6"} becomes "123456".
        String passcode = "";
        for(int i=0;i<passcode1.length;i++) {
            passcode += passcode1[i];
        }
        String finalPasscode = passcode;
        AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
        alert_confirm.setTitle(getResources().getString(R.string.ask_simple_passcode_title));
        alert_confirm.setMessage(getResources().getString(R.string.ask_simple_passcode_message));
        // The positive button, labelled with btn_cancel, closes the screen without registering.
        alert_confirm.setPositiveButton(R.string.btn_cancel, (dialog, which) -> {
            finish();
        });
        // The negative button, labelled with btn_continue, sends the registration only when a
        // network is connected; otherwise it shows a toast and closes.
        alert_confirm.setNegativeButton(R.string.btn_continue, (dialog, which) -> {
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                showLoading();
                binding.getViewModel().insertNonMember(usernm,cellnum,birthdt, finalPasscode);
            } else {
                hideLoading();
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        alert_confirm.show();
    }

    private void observeError() {
        // Clears the loading state and shows the message both in the prompt text and as a toast.
        binding.getViewModel().getError().observe(this, error -> {
            hideLoading();
            binding.message.setText(error);
            Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
        });
    }
}
