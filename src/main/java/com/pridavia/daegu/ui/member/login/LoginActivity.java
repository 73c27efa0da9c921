/*
 * Login screen that collects an id and password, hands them to LoginViewModel and reacts to its
 * LiveData. initViewModel creates the view model, stores it in the binding and wires every button.
 * observeError then subscribes to error messages, so it depends on initViewModel running first,
 * otherwise binding.getViewModel() is null. A successful login opens CheckAllActivity and finishes
 * this screen. The other buttons open sign-up, the web pages for finding an id or password, or a
 * non-member screen, each only when a network connection is present. A keyboard observer and
 * onTouchEvent keep the soft keyboard and logo in step.
 */
package com.pridavia.daegu.ui.member.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.CheckAllActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityLoginBinding;
import com.pridavia.daegu.ui.member.join.JoinActivity;
import com.pridavia.daegu.ui.nonmember.AppliedCheckActivity;
import com.pridavia.daegu.ui.nonmember.NonMemberLoginActivity;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.SoftKeyboard;
import com.pridavia.daegu.utils.StatusBarUtils;

import gun0912.tedkeyboardobserver.TedKeyboardObserver;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public static final String TAG = "LoginActivity";
    private SoftKeyboard softKeyboard;
    private InputMethodManager controlManager;
    /**
     * Held as a field for the activity's lifetime while it reports keyboard visibility changes.
     */
    private TedKeyboardObserver tedKeyboardObserver;
    private LoginViewModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.LOGIN_STATUS_BAR);
        initViewModel();
        observeError();
        // Used by onTouchEvent to hide the keyboard when the screen is touched.
        controlManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        tedKeyboardObserver = new TedKeyboardObserver(this);
        // The logo is gone while the keyboard is showing and returns when the keyboard closes.
        tedKeyboardObserver.listen(isShow -> {
            if (isShow) {
                binding.loginLogoImag.setVisibility(View.GONE);
            } else {
                binding.loginLogoImag.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Creating the view model through ViewModelProvider keeps the same instance across
     * configuration changes, so an in-flight login result still reaches the new activity.
     */
    public void initViewModel(){
        binding.setViewModel(new ViewModelProvider(this).get(LoginViewModel.class));
        // true means the server accepted the credentials and the session fields are already in
        // preferences. false only clears the indicator, since the message arrives through
        // getError.
        binding.getViewModel().getIsLoggedIn().observe(this, auth -> {
            if (auth){
                hideLoading();
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.complete_login_success_message), Toast.LENGTH_SHORT).show();

                startActivity(new Intent(getApplication(), CheckAllActivity.class));
                finish();
            } else {
                hideLoading();
            }
            binding.getViewModel().getError().observe(this, error -> hideLoading());
        });
        // 로그인 버튼 클릭 리스너.
        binding.btnLogin.setOnClickListener(view -> {
            // The keyboard is hidden on both paths. Without a connection the view model is never
            // called and only a toast appears.
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                hideKeyboard();
                login();
            } else {
                hideKeyboard();
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
            }
        });


        //회원가입 버튼 클릭 리스너.
        binding.goJoinButton.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                startActivity(new Intent(getApplication(), JoinActivity.class));
            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
            }
        });


        //아이디 찾기 버튼 클릭 리스너.
        binding.goFindIdButton.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://members.example/home/membership/findIdForm.ubs")));
            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
            }
        });


        //비밀번호 찾기 버튼 클릭 리스너.
        binding.goFindPasswordButton.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://members.example/home/membership/findPassForm.ubs")));
            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
            }
        });

        // 비회원 신청확인 버튼 클릭 리스너.
        binding.goNonmemberButton.setOnClickListener(view -> {
            // A stored group code of "00300" opens NonMemberLoginActivity. Any other value,
            // including "" when nothing is stored yet, opens AppliedCheckActivity.
            if (NetworkUtils.isNetworkConnected(getApplicationContext()))
                startActivity(binding.getViewModel().getFgrpcd().equals("00300") ?
                        new Intent(getApplication(), NonMemberLoginActivity.class) :
                        new Intent(getApplication(), AppliedCheckActivity.class));
            else
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
        });
    }

    private void observeError() {
        // Receives both validation messages and server or network failures, so every failed
        // attempt ends the indicator and shows its text.
        binding.getViewModel().getError().observe(this, errorEvent -> {
            hideLoading();
            Toast.makeText(this, errorEvent, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity close the keyboard for whichever view has focus.
        // Returning true consumes the event.
        if (controlManager != null && getCurrentFocus() != null) {
            controlManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return true;
    }

    public void login() {
        String id = binding.idText.getText().toString();
        String password = binding.passwordText.getText().toString();
        // On failure the view model posts a message to getError, which observeError shows. No
        // loading indicator starts, so none is left running.
        boolean valid = binding.getViewModel().isIdAndPasswordValid(id, password);
        if (valid) {
            showLoading();
            hideKeyboard();
            binding.getViewModel().login(id, password);
        }
    }

}
