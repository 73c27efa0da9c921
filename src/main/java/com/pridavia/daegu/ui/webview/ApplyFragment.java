/*
 * Shows the participation list page in a WebView. The URL is built from sub_url with the app
 * language and, when a session is stored, an fsession parameter. A chrome client opens popups in
 * full-screen dialogs and shows JS confirms as AlertDialogs. A page client hands non-web schemes
 * to other apps, strips site navigation after each load, and shows an error layout whose retry
 * button reloads the failed URL. The device back key and the toolbar arrow post message 1 to a
 * main-thread handler, which calls goBack while history exists; otherwise they go to the activity.
 * The static mainActivity must be set before initView runs, since initView uses its toolbar.
 */
package com.pridavia.daegu.ui.webview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentWebviewBinding;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.CommonUtils;

import java.net.URISyntaxException;

public class ApplyFragment extends BaseFragment<FragmentWebviewBinding> {
    public static final String TAG = "ApplyFragment";
    public static boolean backtwice = false;
    public static boolean isTappedBack = false;
    /**
     * Session token read from preferences; when it is empty, no fsession parameter is added.
     */
    private String fsession = "";
    private String finalUrl = "";
    private String sub_url = "/home/entry/participate/list.ubs";
    /**
     * Set by newInstance and again from the host activity in onViewCreated, and cleared when the
     * fragment detaches from that activity. initView and the close button use it.
     */
    private static MainActivity mainActivity;

    private AppData mAppData;

    /**
     * Sets the static activity before any view exists and attaches an empty argument bundle, which
     * is what lets onViewCreated build the URL.
     */
    public static ApplyFragment newInstance( MainActivity activity) {
        mainActivity = activity;
        Bundle args = new Bundle();
        ApplyFragment fragment = new ApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken again from the host because the static reference may be stale or cleared; initView
        // below needs it for the toolbar.
        mainActivity = (MainActivity) requireActivity();

        mAppData = (AppData) requireActivity().getApplicationContext();
        fsession = mAppData.pref.getString("PREF_KEY_USER_SESSION", "");

        // The URL is built only when arguments exist, and newInstance always supplies a bundle.
        // With a stored session the result is the language URL for sub_url, then &fsession= and
        // the token.
        if (getArguments() != null) {
            finalUrl = CommonUtils.createURLWithLanguage(getContext(), sub_url);
            if (!"".equals(fsession)) {
                finalUrl += "&fsession=" + fsession;
            }
        }

        initView(finalUrl);

        // Retry reloads the URL recorded by the last onReceivedError, showing the blur overlay and
        // the loading state until the page callbacks hide them again.
        binding.include.btnTryAgain.setOnClickListener(v -> {
            showLoading();
            binding.blurView.setVisibility(View.VISIBLE);
            binding.include.layoutError.setVisibility(View.GONE);
            binding.webview.loadUrl(failURL);
        });

        // Close hides the error layout and hands over to the activity's back handling instead of
        // reloading.
        binding.include.btnClose.setOnClickListener(v -> {
            binding.include.layoutError.setVisibility(View.GONE);
            mainActivity.onBackPressed();
        });
    }


    @Override
    public void onDetach() {
        // Clears the shared static reference only if it still points at this fragment's activity,
        // so an activity set by another instance is kept.
        if (mainActivity == getActivity()) {
            mainActivity = null;
        }
        super.onDetach();
    }

    private void initView(String url) {
        WebSettings websettings = binding.webview.getSettings();
        String ua = binding.webview.getSettings().getUserAgentString();
        // A fixed marker is appended to the default user agent with no separator, so every request
        // from this WebView carries it.
        ua = ua + "APP_MARATHON";
        websettings.setUserAgentString(ua);
        websettings.setUseWideViewPort(true);
        websettings.setSaveFormData(false);
        websettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // No caching, together with clearCache and clearHistory below, means each view creation
        // starts with a network load and an empty back stack.
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websettings.setBuiltInZoomControls(true);
        websettings.setSupportZoom(true);
        // Multiple-window support makes WebView call onCreateWindow in WebviewCromClient when a
        // page opens a new window.
        websettings.setSupportMultipleWindows(true);
        websettings.setLoadWithOverviewMode(true);

        websettings.setDatabaseEnabled(true);
        websettings.setDomStorageEnabled(false);

        websettings.setLoadsImagesAutomatically(true);
        websettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(true);
        binding.webview.setInitialScale(100);
        binding.webview.setWebChromeClient(new WebviewCromClient());
        binding.webview.setWebViewClient(new WebviewClient());
        binding.webview.setClickable(true);
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        // The back key is consumed only on key-up and only while the page has history. Otherwise
        // this returns false, and the activity handles the key.
        binding.webview.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK  && event.getAction() == KeyEvent.ACTION_UP && binding.webview.canGoBack()) {
                handler.sendEmptyMessage(1);
                return true;
            }
            return false;
        });

        // Replaces the activity's toolbar navigation listener: page history is walked back first,
        // then the activity's back handling runs.
        mainActivity.mToobar.setNavigationOnClickListener((v) -> {
            if (binding.webview.canGoBack()) {
                handler.sendEmptyMessage(1);
            } else {
                mainActivity.onBackPressed();
            }
        });
        binding.webview.loadUrl(url);
    }

    /**
     * Needs the view binding, so call it only after onViewCreated.
     */
    public void load( String url ){
        binding.webview.loadUrl(url);
    }

    private Boolean isTappedCancel = false, isInISP = false;
    private String getUrl = "";

    private class WebviewCromClient extends WebChromeClient {

        /**
         * Each popup gets its own WebView inside a full-screen dialog. Setting it on the
         * WebViewTransport and sending the message connects it to the opener, and returning true
         * reports that a window was created. The popup loads every URL itself and dismisses the
         * dialog when the page calls window.close().
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message msg) {
            if(getContext() != null) {
                WebView newWebView = new WebView(requireContext());
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);

                final Dialog dialog = new Dialog( requireContext() );
                dialog.setContentView(newWebView);

                ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
                dialog.show();

                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        dialog.dismiss();
                    }
                });

                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return false;
                    }
                });

                WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
                transport.setWebView(newWebView);
                msg.sendToTarget();
            }

            return true;
        }

        /**
         * Returning true means the app resolves the JS confirm. Because the dialog cannot be
         * cancelled, only its yes or no button resolves the result.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.confirm_text)
                    .setMessage(message)
                    .setPositiveButton(R.string.yes_text,
                            (dialog, which) -> result.confirm())
                    .setNegativeButton(R.string.no_text,
                            (dialog, which) -> result.cancel())
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }

    }

    private String failURL;
    private class WebviewClient extends WebViewClient {

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only non-web schemes are handled here. For an intent: URI, the URI is parsed, its
            // data part is opened as an ACTION_VIEW intent, and true stops the WebView from
            // loading it. With no data part, or a parse failure, false leaves the URL to the
            // WebView.
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("javascript:")) {
                Intent intent = null;
                try {
                    isInISP = true;
                    //check the protocol and if it is known android scheme then we hand over the control
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    String dataString = intent.getDataString();
                    if (dataString == null)
                        return false;
                    Uri uri = Uri.parse(dataString);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return true;
                } catch (URISyntaxException e) {
                    return false;
                } catch (ActivityNotFoundException e) {
                    // When no app can open the data URI and the parsed intent names a package,
                    // that package's store page is opened, and true is returned even if that also
                    // fails.
                    if (intent == null)
                        return false;
                    // no app handles the intent, so open the store page of its package
                    String packageName = intent.getPackage();

                    if (packageName != null) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e2) {
                            e2.printStackTrace();
                        }
                        return true;
                    }

                    return false;
                }
            } else { // let the WebView load http(s) and javascript URLs itself
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Login pages stay under the blur overlay until loading finishes; every page start
            // shows the loading state.
            if(url.contains("login.ubs")){
                binding.blurView.setVisibility(View.VISIBLE);
            }
            showLoading();
        }



        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Each script runs on its own, so a selector that finds nothing makes only that script
            // throw while the rest still run. Together they remove the site's menus, header, tabs,
            // breadcrumb and footer, and reset the grid rows.
            binding.webview.evaluateJavascript("document.querySelector('.menu-wrap').remove();", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.sub-visual').remove();", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.sub-menu').remove();", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.breadcrumb').remove();", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.header').remove();", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.section-tab').remove();", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.grid-container').style = 'grid-template-rows: 1fr;'", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.main-wrap').style = 'grid-template-rows: 1fr;'", value -> {});
            binding.webview.evaluateJavascript("display_mssgo();", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.message-view').style = 'height: calc(100vh - 104px);'", value -> {});
            binding.webview.evaluateJavascript("document.querySelector('.footer').remove();", value -> {});

            // Member info pages also lose the header element and the section tab, here through a
            // javascript: URL.
            if (url.contains("memberInfo.ubs")) {
                binding.webview.loadUrl(
                        "javascript:(function() { document.querySelector('header').remove(); document.querySelector('.section-tab').remove(); })()"
                );
            }

            // Hides the blur overlay set in onPageStarted or by retry.
            binding.blurView.setVisibility(View.GONE);
            hideLoading();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A disconnected network gets the network message, and any other error gets the
            // generic load failure message. The failing URL is kept for the retry button.
            if (description.equals("net::ERR_INTERNET_DISCONNECTED")) {
                binding.include.tvErrMessage.setText(requireActivity().getResources().getString(R.string.network_error_message));
            } else {
                binding.include.tvErrMessage.setText( requireActivity().getResources().getString(R.string.fail_to_load_page_message));
            }
            binding.include.layoutError.setVisibility(View.VISIBLE);
            failURL = failingUrl;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 steps the WebView back one page on the main thread, where WebView calls
            // must run.
            if (msg.what == 1) {
                binding.webview.goBack();
            }
        }
    };
}
