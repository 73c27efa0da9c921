/*
 * Shows a fixed web page in the WebView of the activity_join layout, under a toolbar whose up
 * arrow finishes the activity. initView tunes the WebView settings, appends an app marker to the
 * user agent and loads the page. WebviewClient shows and hides the loading indicator on page start
 * and finish. WebviewCromClient answers script requests for new windows by opening a second
 * WebView in a full-screen dialog. Both WebViews load links themselves instead of handing them to
 * another app.
 */
package com.pridavia.daegu.ui.member;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityJoinBinding;
import com.pridavia.daegu.utils.StatusBarUtils;

public class FindActivity extends BaseActivity<ActivityJoinBinding> {
    public static final String TAG = "FindActivity";
    private String url = "https://events.example/home/membership/findIdForm.ubs";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line above.
        getSupportActionBar().setTitle("~찾기");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow finishes the activity instead of navigating to a declared parent.
        toolbar.setNavigationOnClickListener(this::click);
        initView(url);

    }

    private void click(View view) {
        finish();
    }

    private void initView(String join_url) {
        WebSettings webSettings = binding.webview.getSettings();
        // ua
        String orgUserAgent = webSettings.getUserAgentString();
        // The marker is appended to the default user agent rather than replacing it, so the stock
        // browser identifiers stay in the header.
        String webappUA = "/APP_SWC_Android" + "/Version=" + "데이터" + "/UDID=" + "데이터";

        webSettings.setUserAgentString(orgUserAgent + webappUA);

        // java script enable true
        webSettings.setJavaScriptEnabled(true); // JS
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Text typed into the page's forms is not remembered by the WebView.
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // javaScript 가 window.open()을 사용할 수 있도록 설정, 디폴트는 false
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시 비 사용
        webSettings.setBuiltInZoomControls(true); // 웹뷰 줌 사용여부
        webSettings.setSupportZoom(true);
        // Together with the automatic window setting above, this makes window.open reach
        // onCreateWindow in WebviewCromClient instead of loading in the current view.
        webSettings.setSupportMultipleWindows(true); // 멀티 윈도우 사용 여부
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true); //데이터 베이스 캐시 허용
        webSettings.setDomStorageEnabled(true);  //DOM 스토려지 사용 여부
        webSettings.setLoadsImagesAutomatically(true); //이미지 자동으로 로드
        binding.webview.setHorizontalScrollBarEnabled(false); // 스크롤바 없애기
        binding.webview.setVerticalScrollBarEnabled(false);
        // A non-zero value fixes the first zoom at 100 percent, instead of letting the WebView
        // derive it from the overview and wide-viewport settings.
        binding.webview.setInitialScale(100);
        binding.webview.setWebChromeClient(new WebviewCromClient());
        binding.webview.setWebViewClient(new WebviewClient());
        binding.webview.loadUrl(join_url);

    }

    private class WebviewCromClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The popup WebView only turns on JavaScript; none of the other settings from initView
            // are applied to it.
            final WebView newWebView = new WebView(FindActivity.this);
            newWebView.getSettings().setJavaScriptEnabled(true);

            final Dialog dialog = new Dialog(FindActivity.this);
            dialog.setContentView(newWebView);

            // getAttributes returns WindowManager.LayoutParams, so the cast back below is valid.
            // Matching the parent in both directions makes the dialog fill the screen.
            ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);

            dialog.show();
            newWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onCloseWindow(WebView window) {
                    // When the popup page calls window.close(), the dialog is dismissed along with
                    // the popup WebView inside it.
                    dialog.dismiss();
                }

            });
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning false keeps the popup's navigation inside the popup WebView.
                    return false;
                }
            });
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
            resultMsg.sendToTarget();


            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    }

    private class WebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("로그4",url);

            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("로그3",url);

            super.onPageStarted(view, url, favicon);
            // showLoading and hideLoading belong to BaseActivity and run on each page start and
            // finish.
            showLoading();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("로그1",url);

            super.onPageFinished(view, url);
           hideLoading();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors are only logged; hiding the loading indicator is left to onPageFinished.
            super.onReceivedError(view, request, error);
            Log.d("dpfj",  ""+error.getErrorCode());
            Log.d("dpfj",  ""+error.getDescription());

        }
    }

}
