package com.pridavia.daegu.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView preset for app pages: custom user agent, JavaScript and DOM storage on, popups off.
 */
public class CommonWebView extends WebView {
    private final String TAG = "CommonWebView";
    private Context mContext = null;

    /**
     * Both constructors run initView, so views created in code and views inflated from XML get
     * identical settings.
     */
    public CommonWebView(Context context) {
        super(context);
        mContext = context;

        try {
            initView();
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        try {
            initView();
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
    }

    private void initView() throws PackageManager.NameNotFoundException{
        WebSettings webSettings = getSettings();
        // The suffix is appended to the platform's default user agent rather than replacing it, so
        // servers still see the normal browser string plus the app marker.
        String userAgent = webSettings.getUserAgentString();
        userAgent += "/APP_SWC_Android/Version=" + "데이터" + "/UDID=" + "데이터";
        webSettings.setUserAgentString(userAgent);
        // 자바스크립트 허용하는가
        webSettings.setJavaScriptEnabled(true);
        // html 위치접근 허용하는가
        webSettings.setGeolocationEnabled(true);

        // 넓은 뷰포트를 사용하도록 설정
        webSettings.setUseWideViewPort(true);
        // 자동으로 폼 정보를 저장할 것인지
        webSettings.setSaveFormData(false);
        // 자바스크립트가 새 창을 자동으로 열 수 없도록 한다.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // 멀티 윈도우를 사용하지 않는다.
        webSettings.setSupportMultipleWindows(false);
        // detabase를 사용한다.
        webSettings.setDatabaseEnabled(true);
        // 브라우저가 페이지간 자료교환용으로 로컬 스토리지(HTML5에서 제공하는)를 사용할 수 있도록 해준다.
        webSettings.setDomStorageEnabled(true);
        // 이미지를 자동적으로 로드할 수 있도록 한다.
        webSettings.setLoadsImagesAutomatically(true);

        setHorizontalScrollBarEnabled(false); // 가로 스크롤바 비활성화
        setVerticalScrollBarEnabled(false); // 세로 스크롤바 비활성화
        setInitialScale(100); // 웹 페이지의 초기 배율을 지정 (퍼센티지)
        setWebChromeClient(new WebviewCromClient()); // 자바스크립트의 대화 상자나 웹 사이트의 제목 변경, 진행 막대에 대한 내용을 처리하기 위함.
        setWebViewClient(new WebviewClient()); // 웹 사이트를 처리하는 방법에 대한 내용 정의
    }

    private class WebviewCromClient extends WebChromeClient {
        // alert창을 띄우는 함수
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            // Uses the default alert handling; no custom dialog is shown.
            return super.onJsAlert(view, url, message, result);
        }

    }

    private class WebviewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        // 페이지를 읽기 시작할 때 동작한다.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // 페이지를 읽기 완료하면 동작하는 함수.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        //페이지 error 가 발생
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
