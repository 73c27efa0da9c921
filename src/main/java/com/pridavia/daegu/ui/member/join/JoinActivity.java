package com.pridavia.daegu.ui.member.join;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityJoinBinding;
import com.pridavia.daegu.utils.StatusBarUtils;

import java.net.URISyntaxException;

public class JoinActivity extends BaseActivity<ActivityJoinBinding> {
    public static final String TAG = "JoinActivity";
    /**
     * Start page for the sign-up flow. The retry button in onReceivedError also reloads this
     * field, so a retry always returns here and not to the page that failed.
     */
    private String url = "https://members.example/home/membership/agreement.ubs";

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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow closes the whole screen rather than stepping back through the WebView
        // history.
        toolbar.setNavigationOnClickListener(view -> JoinActivity.this.finish());
        initView(url);
    }

    private void initView(String url) {
        WebSettings webSettings = binding.webview.getSettings();
        String defaultUserAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(defaultUserAgent + "/APP_SWC_Android/Version=데이터/UDID=데이터");  // 유저에이전트 변경
        webSettings.setJavaScriptEnabled(true);
        String userAgent = binding.webview.getSettings().getUserAgentString();
        binding.webview.getSettings().setUserAgentString(userAgent + "APP_MARATHON");
        webSettings.setGeolocationEnabled(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setSaveFormData(false);

        // Together with setSupportMultipleWindows(true) below, this makes window.open() reach
        // onCreateWindow instead of being ignored.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//자바스크립트가 window.open()을 사용할 수 있도록 설정

        // Every page comes from the network, so with no connection the main frame fails and
        // onReceivedError shows the retry dialog.
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);


        webSettings.setBuiltInZoomControls(true); //줌인 줌아웃 설정
        webSettings.setSupportZoom(true);
        webSettings.setSupportMultipleWindows(true);//새창 띄우기 허용여부

        webSettings.setLoadWithOverviewMode(true); // html페이지를 불러올때 자동으로 뷰포트 사이즈에 맞게 확대/축소
        webSettings.setUseWideViewPort(true);// wide viewport를 설정


        webSettings.setDatabaseEnabled(true);//webSQL 을 사용할 수 있도록 설정
        webSettings.setDomStorageEnabled(true);//localStorage 사용을 설정 (DOM Storage를 사용할 수 있도록 설정)

        webSettings.setLoadsImagesAutomatically(true);//모든 네트워크 이미지를 자동으로 불러오게 설정

        binding.webview.setHorizontalScrollBarEnabled(false); //가로 스크롤 없애기.
        binding.webview.setVerticalScrollBarEnabled(false); //세로 스크롤 없애기.
        binding.webview.setInitialScale(100);

        // Both clients are attached before loadUrl so the very first page already triggers the
        // loading indicator and the link handling.
        binding.webview.setWebChromeClient(new WebviewCromClient());
        binding.webview.setWebViewClient(new WebviewClient());
        binding.webview.loadUrl(url);

    }

    /**
     * Handles page-requested popups. Alerts fall through to the WebView's own default handling.
     */
    private class WebviewCromClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result){
            return super.onJsAlert(view, url, message, result);
        }


        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            WebView newWebView = new WebView(JoinActivity.this);
            WebSettings webSettings = newWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            final Dialog otherView = new Dialog(JoinActivity.this);
            otherView.setContentView(newWebView);

            ViewGroup.LayoutParams params = otherView.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            otherView.getWindow().setAttributes((WindowManager.LayoutParams) params);
            otherView.show();
            newWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onCloseWindow(WebView window) {
                    otherView.dismiss();
                }
            });

            // 새창 안의 페이지 이동은 WebView가 직접 처리
            newWebView.setWebViewClient(new WebViewClient(){

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return false;
                }
            });

            ((WebView.WebViewTransport)resultMsg.obj).setWebView(newWebView);
            // The parent WebView attaches the popup only once this message is delivered, after the
            // transport holds the new view.
            resultMsg.sendToTarget();
            return true;
        }

    }


    /**
     * Decides which links leave the WebView, drives the loading indicator, detects completed
     * sign-up and turns main-frame errors into a retry dialog.
     */
    private class WebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // intent:// 스킴 처리, 앱이 없으면 마켓으로 이동
            if (url.startsWith("intent://")) {


                // Declared outside the try so the ActivityNotFoundException handler can still read
                // the parsed intent's package.
                Intent intent = null;

                try{
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    if(intent != null){
                        // Clearing the component and selector makes the system resolve the target
                        // from action, data and categories rather than a class named in the link,
                        // and BROWSABLE limits it to activities that accept launches from a
                        // browser.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    }

                } catch (URISyntaxException e) {
                } catch (ActivityNotFoundException e) {

                    String packageUrl = intent.getPackage();

                    if(packageUrl != null && !packageUrl.equals("")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageUrl)));
                    }
                }

                return true;
            }
            else if (url.startsWith("https://play.google.com/store/apps/details?id=") ||
                    url.startsWith("market://details?id=")) {
                Uri uri = Uri.parse(url);
                String packageName = uri.getQueryParameter("id");

                if(packageName != null && !packageName.equals(""))
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }

                return true;
            }

            // Any other URL, including the sign-up pages themselves, loads in this WebView.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Paired with hideLoading in onPageFinished and in the error path.
            showLoading();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
            // Any finished URL that contains the text counts as completed registration. For
            // example, ".../insertMember.ubs" shows the success toast and closes the screen.
            if (url.indexOf("insertMember") > -1) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.complete_registration_message), Toast.LENGTH_LONG).show();
                finish();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failed images, scripts and frames are left to the default handling; only a main-page
            // failure triggers the dialog.
            if (!request.isForMainFrame()) {
                super.onReceivedError(view, request, error);
                return;
            }
            try {
                // Exceptions from stopLoading are ignored so the error handling below still runs.
                binding.webview.stopLoading();
            } catch (Exception e) {
            }

            // After any back step, about:blank replaces the visible content, so the WebView's own
            // error page is not shown under the dialog.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            }


            binding.webview.loadUrl("about:blank");

            AlertDialog alertDialog = new AlertDialog.Builder(JoinActivity.this).create();
            alertDialog.setTitle(getResources().getString(R.string.notification_text));
            alertDialog.setMessage(getResources().getString(R.string.network_error_message));
            // Inside this lambda, url resolves to the activity field, because onReceivedError has
            // no parameter of that name, so "try again" reloads the start page.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.try_again),
                    (dialog, which) -> binding.webview.loadUrl(url));
            alertDialog.show();

            super.onReceivedError(view, request, error);
            // Clears the indicator that onPageStarted showed for the failed load.
            hideLoading();
        }

    }
}
