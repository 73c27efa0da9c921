/*
 * Shows a single web page inside a WebView, reshaped for the app. The URL given to newInstance is
 * read back in onViewCreated, adjusted by CommonUtils.createURLWithLanguage and loaded by
 * initView. WebviewClient shows the loading indicator when a page starts and strips site
 * navigation by script when it finishes. On a load error it shows the error panel and remembers
 * the failing URL so the retry button can reload it. WebviewCromClient opens pages that ask for a
 * new window in a full-screen dialog and turns JavaScript alert and confirm calls into native
 * dialogs, while the back key walks the WebView history as long as history exists.
 */
package com.pridavia.daegu.ui.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentWebviewBinding;
import com.pridavia.daegu.utils.CommonUtils;

public class SimpleWebViewFragment extends BaseFragment<FragmentWebviewBinding> {
    public static final String TAG = "SimpleWebViewFragment";

    /**
     * Static, so both flags are shared by every instance of this fragment rather than held per
     * screen.
     */
    public static boolean backtwice = false;
    public static boolean isTappedBack = false;

    /**
     * The URL is stored under the "url" argument key, which onViewCreated reads back; fragment
     * arguments survive recreation by the system, unlike a constructor parameter.
     */
    public static SimpleWebViewFragment newInstance(String url) {

        Bundle bundle = new Bundle();
        bundle.putString("url", url);

        SimpleWebViewFragment fragment = new SimpleWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaced only when the fragment has arguments.
     */
    private String finalUrl = "";
    /**
     * Written by onReceivedError and read by the retry button; null until a load error has
     * occurred.
     */
    public String failURL;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            String url = getArguments().getString("url");
            finalUrl = CommonUtils.createURLWithLanguage(getContext(), url);
        }
        initView(finalUrl);
        // Retry shows the loading state and reloads the last failing URL; onPageStarted and
        // onPageFinished then drive the indicator again, and a new error reopens the panel.
        binding.include.btnTryAgain.setOnClickListener(v -> {
            showLoading();
            binding.blurView.setVisibility(View.VISIBLE);
            binding.include.layoutError.setVisibility(View.GONE);
            binding.webview.loadUrl(failURL);
        });
        // Close only hides the error panel; the WebView keeps whatever it last showed.
        binding.include.btnClose.setOnClickListener(v -> {
            binding.include.layoutError.setVisibility(View.GONE);
        });
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initView(String url) {
        WebSettings webSettings = binding.webview.getSettings();
        // Mixed-content modes exist from Lollipop on; compatibility mode lets an HTTPS page load
        // some HTTP sub-resources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(false);
        // Together with setSupportMultipleWindows, this sends window.open and links that target a
        // new window to WebviewCromClient.onCreateWindow instead of loading them in this view.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // The marker is appended straight to the default string with no separating space, so the
        // server can tell requests from this app apart from an ordinary browser.
        String defaultUserAgent = binding.webview.getSettings().getUserAgentString();
        String customUserAgent = defaultUserAgent + "APP_MARATHON";
        binding.webview.getSettings().setUserAgentString(customUserAgent);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(true);
        binding.webview.setInitialScale(100);
        binding.webview.setWebChromeClient(new WebviewCromClient());
        binding.webview.setWebViewClient(new WebviewClient());
        binding.webview.setClickable(true);
        // The last call to each setter wins, so form data saving ends up enabled here even though
        // it was turned off above.
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setSaveFormData(true);
        binding.webview.getSettings().setAllowContentAccess(true);
        // Pages may be loaded from file URLs, but scripts on them cannot read other file URLs or
        // other origins.
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // The key listener fires for both down and up events, so only every other back event navigates
        binding.webview.setOnKeyListener((v, keyCode, event) -> {
            // With no history the event is returned unhandled, so the host handles back as usual
            // and can leave the screen.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
                if (backtwice == false) {
                    showLoading();
                    backtwice = true;
                    isTappedBack = true;
                    binding.webview.goBack();
                } else {
                    backtwice = false;
                }
                // Both events of the pair are consumed, so the host never sees a back press while
                // history remains.
                return true;
            }
            return false;
        });
        // Loaded last so the clients and key listener are in place before the first page events
        // arrive.
        binding.webview.loadUrl(url);
    }

    /**
     * Every load runs onPageStarted and then onPageFinished, which bracket the loading indicator;
     * the script edits therefore run again on each finished page, including back navigation and
     * retries.
     */
    private class WebviewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each snippet is its own evaluateJavascript call, so if a selector matches nothing
            // and querySelector returns null, only that snippet fails and the other edits still
            // run; the results are ignored.
            super.onPageFinished(view, url);
            // Strip the site's navigation and chrome so only the page content is shown
            binding.webview.evaluateJavascript(
                    "document.querySelector('.menu-wrap').remove();",
                    value -> {
                    });

            binding.webview.evaluateJavascript(
                    "document.querySelector('.sub-visual').remove();",
                    value -> {
                    });

            binding.webview.evaluateJavascript(
                    "document.querySelector('.sub-menu').remove();",
                    value -> {
                    });
            binding.webview.evaluateJavascript(
                    "document.querySelector('.breadcrumb').remove();",
                    value -> {
                    });

            binding.webview.evaluateJavascript(
                    "document.querySelector('.header').remove();",
                    value -> {
                    });
            binding.webview.evaluateJavascript(
                    "document.querySelector('.section-tab').remove();",
                    value -> {
                    });
            // Assigning to style replaces the element's whole inline style with a single 1fr row
            // track.
            binding.webview.evaluateJavascript(
                    "document.querySelector('.grid-container').style = 'grid-template-rows: 1fr;'",
                    value -> {
                    });
            binding.webview.evaluateJavascript(
                    "document.querySelector('.main-wrap').style = 'grid-template-rows: 1fr;'",
                    value -> {
                    });
            // Calls a function the page itself must define; if it is missing, only this snippet
            // fails.
            binding.webview.evaluateJavascript(
                    "display_mssgo();",
                    value -> {
                    });
            binding.webview.evaluateJavascript(
                    "document.querySelector('.message-view').style = 'height: calc(100vh - 104px);'",
                    value -> {
                    });
            binding.webview.evaluateJavascript(
                    "document.querySelector('.footer').remove();",
                    value -> {
                    });
            // evaluateJavascript runs asynchronously, so the indicator can hide before the edits
            // are applied.
            hideLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only this exact Chromium description selects the network message; every other
            // failure, such as a timeout or a DNS error, gets the generic page-load message.
            if (description.equals("net::ERR_INTERNET_DISCONNECTED")) {
                binding.include.tvErrMessage.setText(requireActivity().getResources().getString(R.string.network_error_message));
            } else {
                binding.include.tvErrMessage.setText(requireActivity().getResources().getString(R.string.fail_to_load_page_message));
            }
            binding.include.layoutError.setVisibility(View.VISIBLE);
            // Keeping the failing URL lets retry reload the page that failed rather than the
            // starting page.
            failURL = failingUrl;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every link itself instead of handing it to
            // another app.
            return false;
        }
    }

    private class WebviewCromClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(final WebView view, boolean dialog, final boolean userGesture, final Message resultMsg) {
            // A fragment detached from its context builds no popup.
            if (getContext() != null) {
                WebView newWebView = new WebView(getContext());
                newWebView.getSettings().setJavaScriptEnabled(true);
                final Dialog dialog2 = new Dialog(getContext());
                dialog2.setContentView(newWebView);
                // The dialog window is stretched to fill the screen in both directions.
                ViewGroup.LayoutParams params2 = dialog2.getWindow().getAttributes();
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog2.getWindow().setAttributes((WindowManager.LayoutParams) params2);
                dialog2.show();
                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        dialog2.dismiss();
                    }
                });

                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Any URL containing ".pdf" anywhere closes the popup and is passed to
                        // another app through ACTION_VIEW; returning false still lets the popup
                        // WebView start its own load.
                        if (url.contains(".pdf")) {
                            dialog2.dismiss();
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getActivity().startActivity(i);
                        }
                        return false;
                    }
                });

                // The new WebView goes back to the requesting WebView through the transport in
                // resultMsg, and sending the message completes the window creation; returning true
                // reports that a window was made.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
            }
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true means this dialog owns the JsResult; it cannot be cancelled, so the
            // user must press OK, which always resolves the result and releases the waiting page
            // script.
            new AlertDialog.Builder(view.getContext())
                    .setTitle("Alert")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> result.confirm())
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }

        //AlertDialog confirm
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Yes makes the page's confirm() return true and No makes it return false; the dialog
            // cannot be cancelled, so one of them always settles the result.
            new AlertDialog.Builder(view.getContext())
                    .setTitle("Confirm")
                    .setMessage(message)
                    .setPositiveButton("Yes",
                            (dialog, which) -> result.confirm())
                    .setNegativeButton("No",
                            (dialog, which) -> result.cancel())
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }

    }
}
