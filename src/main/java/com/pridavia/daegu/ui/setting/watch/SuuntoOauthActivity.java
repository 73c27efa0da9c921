/*
 * Links a Suunto account through a WebView sign-in page. onCreate asks SuuntoOauthViewModel for
 * API keys. Three LiveData observers then chain the steps: a key result loads the authorize page,
 * the redirect caught by WebviewClient starts the token request, and a token result saves the
 * token to the server. Each failure shows a toast and closes the screen, and the last step closes
 * it either way.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityWatchSuuntooauthBinding;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.NetworkNotConnectionActivity;
import com.pridavia.daegu.utils.StatusBarUtils;

public class SuuntoOauthActivity extends BaseActivity<ActivityWatchSuuntooauthBinding> {

    public static final String TAG = "순토Oauth과정";
    public AppData mAppData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();

        // The view model is scoped to this activity, so the token fields it fills during the
        // exchange are still held when insertSuuntoToken runs later.
        binding.setViewModel(new ViewModelProvider(this).get(SuuntoOauthViewModel.class));

        try {
            // Starts the chain. The reply is observed on the main thread, so it arrives only after
            // onCreate returns, and the observers registered below still receive it.
            binding.getViewModel().getSuuntoKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.getViewModel().getCheckgetKey().observe(this, success -> {
            Log.d("뭔일?", success + "");
            // The authorize URL is built only now, because getAccessCode reads the client ID that
            // the key reply has just stored in preferences.
            if (success) {
                initView(binding.getViewModel().getAccessCode());
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.garmin_error), Toast.LENGTH_SHORT).show();
                finish();
            }

        });

        binding.getViewModel().getCheckToken().observe(this, success -> {
            if (success) {
                binding.getViewModel().insertSuuntoToken();
            } else {
                Log.d(TAG, "순토 oauth인증 실패");
                Toast.makeText(getApplicationContext(), getString(R.string.fail_to_disconnect_watch_message), Toast.LENGTH_SHORT).show();

                finish();
            }
        });

        binding.getViewModel().isInsertToken().observe(this, success -> {

            if (success) {
                Log.d(TAG, "순토 oauth인증 성공");
                Toast.makeText(getApplicationContext(), getString(R.string.success_connect_watch_message), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Log.d(TAG, "순토 oauth인증 실패");
                Toast.makeText(getApplicationContext(), getString(R.string.fail_to_disconnect_watch_message), Toast.LENGTH_SHORT).show();
            }
            // Runs after both branches, so the screen closes whether or not saving succeeded; on
            // success this is a second finish call.
            finish();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView(String url) {
        WebSettings settings = binding.suuntoWebview.getSettings();
        settings.setUserAgentString(settings.getUserAgentString() + "/APP_SWC_Android/Version=데이터/UDID=데이터");

        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setSaveFormData(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.suuntoWebview.setHorizontalScrollBarEnabled(false);
        binding.suuntoWebview.setVerticalScrollBarEnabled(false);
        binding.suuntoWebview.setInitialScale(100);
        binding.suuntoWebview.setWebChromeClient(new WebviewCromClient());
        binding.suuntoWebview.setWebViewClient(new WebviewClient());

        // Cache and history are cleared so each linking attempt loads the sign-in page fresh
        // rather than from a stored copy.
        binding.suuntoWebview.clearCache(true);
        binding.suuntoWebview.clearHistory();

        binding.suuntoWebview.loadUrl(url);

    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener((View.OnClickListener) v -> {
            finish();
        });
    }

    /**
     * Watches every navigation for the OAuth redirect. A redirect carrying a code starts the token
     * exchange, and a denied consent closes the screen.
     */
    private class WebviewClient extends WebViewClient {

        @SuppressLint("TrulyRandom")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //해당 url에서 code추출

            Log.d("순토Url체크", url);
            // Every URL, including the redirect itself, is loaded into this same WebView.
            // Returning true below stops the WebView from also handling it by default.
            view.loadUrl(url);

            // Matches the redirect path followed by its query, e.g. .../sunto/main.ubs?code=abc,
            // after which getAccessToken splits at the '?' and reads code.
            if (url.contains("main.ubs?code")) {
                try {
                    binding.getViewModel().getAccessToken(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception thrown while starting the exchange closes the screen. Failures
                    // of the request itself arrive later through getCheckToken.
                    finish();
                }
            }
            if (url.contains("error=access_denied")) {
                finish();
            }

            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.d(TAG, error.getDescription() + "");
            super.onReceivedError(view, request, error);
            // Only a failure of the page itself counts; failed images or scripts leave the flow
            // running.
            if (!request.isForMainFrame()) {
                return;
            }

            binding.suuntoWebview.removeView(view);
            // The WebView is destroyed and the network error screen is opened on top. This
            // activity itself is not finished here.
            binding.suuntoWebview.destroy();

            Intent intent = new Intent(getApplication(), NetworkNotConnectionActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Page pop-ups are declined: onCreateWindow returns true but never sends resultMsg, so no new
     * window is ever attached.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_suuntooauth;
    }

}
