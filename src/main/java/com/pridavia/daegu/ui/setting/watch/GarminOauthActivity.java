/*
 * Runs a two-step OAuth login for a watch account in a WebView, driven by four LiveData flags on
 * GarminOauthViewModel. onCreate fetches the app key, and on success the view model requests a
 * first token, whose oauth_token goes into the confirm page URL. When a navigation to a URL
 * containing /home/main.ubs starts, the full URL goes to getSecondOauth, and the final token is
 * then stored by insertGarminToken. A false result at any step shows an error toast and closes the
 * screen; the first two failures also reset the saved preference.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityWatchGarminoauthBinding;
import com.pridavia.daegu.utils.StatusBarUtils;

import java.security.GeneralSecurityException;

public class GarminOauthActivity extends BaseActivity<ActivityWatchGarminoauthBinding> {

    public static final String TAG = "GarminOauthActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_garminoauth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initToolbar();

        initViewModel();

        valueobserve();

        // Exceptions are only printed; the screen then stays open with nothing loaded until a flag
        // is posted.
        try {
            binding.getViewModel().getGarminKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called only after the first token arrives. Multiple windows are enabled so window.open
     * reaches onCreateWindow, and cache and history are cleared before loading so earlier pages
     * are not reused.
     */
    private void initView(String url) {

        WebSettings settings = binding.garminWebview.getSettings();
        settings.setJavaScriptEnabled(true);         //자바스크립트 허용
        settings.setGeolocationEnabled(true);        //GPS 허용
        settings.setUseWideViewPort(true);           // viewport 값 사용하게 함
        settings.setSaveFormData(false);             //폼데이터 임시 저장
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // onCreateWindow
        settings.setSupportMultipleWindows(true);    // onCreateWindow
        settings.setDatabaseEnabled(true);           //html5의 DB를 허용
        settings.setDomStorageEnabled(true);         //html5의 localStorage 허용
        settings.setLoadsImagesAutomatically(true);

        binding.garminWebview.setHorizontalScrollBarEnabled(false);  // 가로 스크롤바 제거
        binding.garminWebview.setVerticalScrollBarEnabled(false);
        binding.garminWebview.setInitialScale(100);

        binding.garminWebview.setWebChromeClient(new GarminOauthActivity.WebviewCromClient());
        binding.garminWebview.setWebViewClient(new GarminOauthActivity.WebviewClient());


        binding.garminWebview.clearCache(true);  //페이지 캐시 삭제
        binding.garminWebview.clearHistory();       // 페이지 히스토리 리스트 삭제

        binding.garminWebview.loadUrl(url);
    }


    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    private void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(GarminOauthViewModel.class));
    }

    private void valueobserve() {

        binding.getViewModel().getCheckgetKey().observe(this, aBoolean -> {
            if(aBoolean) {
                try {
                    binding.getViewModel().getFirstOauth();
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.garmin_error), Toast.LENGTH_SHORT).show();
                binding.getViewModel().resetPreference();
                finish();
            }
        });

        binding.getViewModel().getCheckFirstOauth().observe(this, aBoolean -> { //첫번째 토큰을 받아온 후
            if(aBoolean) {
                // The token is appended unencoded, followed by a suffix from string resources.
                initView("https://connect.garmin.com/oauthConfirm?oauth_token="+binding.getViewModel().oauth_token+ getString(R.string.garmin_oauthtext)); //웹뷰 로딩
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.garmin_error), Toast.LENGTH_SHORT).show();
                binding.getViewModel().resetPreference();
                finish();
            }
        });

        // Unlike the first two failures, this one does not reset the preference.
        binding.getViewModel().getCheckSecondOauth().observe(this, aBoolean -> { //최종토큰을 받아온후
            if(aBoolean){
                binding.getViewModel().insertGarminToken();          //토큰값 저장
            }else{
                hideLoading();
                Toast.makeText(getApplicationContext(), getString(R.string.garmin_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Success and failure both end the flow: loading is hidden and the screen closes.
        binding.getViewModel().getCheckInsertOauth().observe(this, aBoolean -> { //최종토큰을 저장한후
            if(aBoolean){
                Toast.makeText(getApplicationContext(), getString(R.string.complete_login_success_message), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.garmin_error), Toast.LENGTH_SHORT).show();
            }
            hideLoading();
            finish();
        });
    }

    private class WebviewClient extends WebViewClient {

        /**
         * Every navigation loads in this same WebView and is reported as handled, so the redirect
         * after confirmation stays in-app and passes through onPageStarted.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // OAuth 토큰이 들어있는 query는 로그에 남기지 않음
            String loggedUrl = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
            Log.d("데이터확인",loggedUrl+" "+"https://marathon.example/home/main.ubs");
            // Matches the path anywhere in the URL. The full URL, query included, goes to
            // getSecondOauth, while logs use the stripped form. The loading indicator shown here
            // is hidden by the final observers or onReceivedError.
            if(url.contains("/home/main.ubs")){
                try {
                    showLoading();
                    Log.d("url확인",loggedUrl);
                    binding.getViewModel().getSecondOauth(url);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * This overload is also called for failed sub-resources; only a failed main page ends the
         * flow.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!request.isForMainFrame()) {
                super.onReceivedError(view, request, error);
                return;
            }
            // A failed main page shows the error and closes the screen; hideLoading clears an
            // indicator that onPageStarted may already have shown.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.garmin_error), Toast.LENGTH_SHORT).show();
            finish();
            super.onReceivedError(view, request, error);
            hideLoading();
        }
    }

    /**
     * Static, so it holds no reference to the activity; onCreateWindow returns true without using
     * resultMsg, so popup requests get no new WebView.
     */
    private static class WebviewCromClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return true;
        }
    }

}
