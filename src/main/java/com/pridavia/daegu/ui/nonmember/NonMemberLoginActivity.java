/*
 * Six-digit passcode keypad for non-member login. Each digit button writes into passcode at the
 * current position and fills the matching circle; the sixth digit triggers login, which joins the
 * digits and hands them to NonMemberLoginViewModel. Delete steps back one slot. An error from the
 * view model shows its message and clears circles, position and digits so entry starts over. Reset
 * clears the stored user data through the view model and closes the screen.
 */
package com.pridavia.daegu.ui.nonmember;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityNonmemberLoginBinding;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.NetworkUtils;

public class NonMemberLoginActivity extends BaseActivity<ActivityNonmemberLoginBinding> {

    /**
     * Filled circle for an entered slot, empty circle for a blank one.
     */
    private static int CIRCLE_BLUE_IMAGE = R.drawable.ic_password_circle_16dp_blue;
    private static int CIRCLE_IMAGE = R.drawable.ic_password_circle_16dp;

    /**
     * Placeholders, replaced in onCreate with the six circle views.
     */
    private ImageView[] IMGS = {null, null, null, null, null, null};
    /**
     * Index of the next slot to fill; it reaches 6 after the sixth digit and returns to 0 only
     * through the error observer.
     */
    private int position = 0;
    private String[] passcode = {"", "", "", "", "", ""};

    @Override
    protected int getLayoutId() { return R.layout.activity_nonmember_login; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matches slot index, so IMGS[i] is the circle for passcode[i]; delete and
        // resetCircleImage rely on this.
        IMGS = new ImageView[]{
            binding.passcodeImg0,
            binding.passcodeImg1,
            binding.passcodeImg2,
            binding.passcodeImg3,
            binding.passcodeImg4,
            binding.passcodeImg5
        };

        initViewModel();
        observeError();

        // Each button passes the current position, and inputNum then advances the field.
        binding.passcode0.setOnClickListener(view -> inputNum(position, 0));
        binding.passcode1.setOnClickListener(view -> inputNum(position, 1));
        binding.passcode2.setOnClickListener(view -> inputNum(position, 2));
        binding.passcode3.setOnClickListener(view -> inputNum(position, 3));
        binding.passcode4.setOnClickListener(view -> inputNum(position, 4));
        binding.passcode5.setOnClickListener(view -> inputNum(position, 5));
        binding.passcode6.setOnClickListener(view -> inputNum(position, 6));
        binding.passcode7.setOnClickListener(view -> inputNum(position, 7));
        binding.passcode8.setOnClickListener(view -> inputNum(position, 8));
        binding.passcode9.setOnClickListener(view -> inputNum(position, 9));

        binding.delete.setOnClickListener(view -> {
            // Nothing to remove when no digit has been entered.
            if (position == 0) {
                return;
            }
            position--;
            IMGS[position].setImageResource(CIRCLE_IMAGE);
            passcode[position] = "";
        });

        binding.cancel.setOnClickListener(view -> finish());

        binding.reset.setOnClickListener(v -> {
            // Clears the stored user values, then closes the screen without logging in.
            binding.getViewModel().reset();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.complete_reset_passcode_text), Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    public void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(NonMemberLoginViewModel.class));
        binding.getViewModel().getStatus().observe(this, status -> {
            if (status) {
                hideLoading();
                Intent intent = new Intent(getApplication(), MainActivity.class);
                // Clears activities above an existing MainActivity in the task so it becomes the
                // top screen after login.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.complete_login_success_message), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The parameter shadows the field, which is advanced at the end through this.position. Case 0
     * also replaces any earlier error text with the prompt. Case 5 calls login before the
     * increment, so position is already 6 while the request is running.
     */
    private void inputNum(int position, int num) {
        passcode[position] = String.valueOf(num);

        switch (position) {
            case 0:
                binding.passcodeImg0.setImageResource(CIRCLE_BLUE_IMAGE);
                binding.message.setText(getResources().getString(R.string.enter_passcode_message));
                break;
            case 1:
                binding.passcodeImg1.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 2:
                binding.passcodeImg2.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 3:
                binding.passcodeImg3.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 4:
                binding.passcodeImg4.setImageResource(CIRCLE_BLUE_IMAGE);
                break;
            case 5:
                binding.passcodeImg5.setImageResource(CIRCLE_BLUE_IMAGE);
                login();
                break;
        }

        this.position++;
    }

    private void resetCircleImage() {
        for (int i = 0; i < IMGS.length; i++) {
            IMGS[i].setImageResource(CIRCLE_IMAGE);
        }
    }

    private void login() {
        // Joins the six digits in slot order, e.g. 1,2,3,4,5,6 becomes "123456".
        String pass = "";
        for (int i = 0; i < passcode.length; i++) {
            pass += passcode[i];
        }
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            showLoading();
            binding.getViewModel().login(pass);
        } else {
            hideLoading();
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
            // When offline, the screen closes instead of clearing the keypad.
            finish();
        }
    }

    private void observeError() {
        // After a failed login, the whole entry is cleared so the next tap fills slot 0 again.
        binding.getViewModel().getError().observe(this, error -> {
            hideLoading();
            binding.message.setText(error);
            resetCircleImage();
            position = 0;
            passcode = new String[]{"", "", "", "", "", ""};
        });
    }

}
