/*
 * Shows web pages inside a WebView and adapts them for in-app display. The start URL comes from
 * the fragment arguments, gets a language parameter from CommonUtils and the stored session
 * appended, and is reloaded whenever navigation reaches the site's home page. The inner
 * WebViewClient decides which navigations stay in the view and which are handed to other apps or
 * the store as intents, and it hides or restyles page elements with JavaScript after each load.
 * The inner WebChromeClient opens pop-up windows in full-screen dialogs, turns JavaScript alerts
 * and confirms into native dialogs, and starts a content picker. The picker's result comes back
 * through onActivityResult to the callback it saved.
 */
package com.pridavia.daegu.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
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

import java.io.File;
import java.net.URISyntaxException;

/**
 * Layout inflation and the binding field come from BaseFragment, which is given the layout from
 * getLayoutId.
 */
public class WebViewFragment extends BaseFragment<FragmentWebviewBinding> {
    public static final String TAG = "WebViewFragment";
    private String fuserid = "";
    private String fpasswd = "";
    private String fsession = "";
    /**
     * Built once in onViewCreated; shouldOverrideUrlLoading reloads it in place of the home page,
     * so it acts as this fragment's start page.
     */
    private String finalUrl = "";
    /**
     * These flags are public and static, so every instance and any outside code shares the same
     * values; shouldOverrideUrlLoading clears isTappedBack and sets isLast again when a back
     * navigation reaches the home page.
     */
    public static boolean isTappedBack = false;
    public static boolean isLast = false;
    public static boolean backtwice = false;

    /**
     * Each callback is held only between starting a picker and the matching onActivityResult, and
     * is set to null once it has been answered.
     */
    public ValueCallback<Uri> filePathCallbackNormal;
    public ValueCallback<Uri[]> filePathCallbackLollipop;
    /**
     * The request code tells onActivityResult which saved callback should receive the picked
     * content.
     */
    public static final int FILECHOOSER_NORMAL_REQ_CODE = 2001;
    public static final int FILECHOOSER_LOLLIPOP_REQ_CODE = 2002;
    private AppData mAppData;
    /**
     * Static, so the activity stored by newInstance is seen by every instance; onViewCreated
     * replaces it with the hosting activity when that activity is a MainActivity.
     */
    private static MainActivity mainActivity;
    /**
     * Remembers where runCamera told the camera app to write its picture.
     */
    private Uri cameraImageUri = null;

    /**
     * Set by onReceivedError and reloaded by the Try Again button; it stays null until a load has
     * failed.
     */
    public String failURL;

    /**
     * The URL goes into the arguments bundle under "url" so it is still there when the fragment is
     * recreated; onViewCreated reads it back from there.
     */
    public static WebViewFragment newInstance(String url, MainActivity activity) {
        mainActivity = activity;
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireActivity() instanceof MainActivity)
            mainActivity = (MainActivity) requireActivity();

        // The application object is cast to AppData to reach its preferences; a missing key yields
        // an empty string.
        mAppData = (AppData)requireActivity().getApplicationContext();
        fuserid = mAppData.pref.getString("PREF_KEY_USER_ID","");
        fpasswd = mAppData.pref.getString("PREF_KEY_USER_PASS","");
        fsession = mAppData.pref.getString("PREF_KEY_USER_SESSION","");

        if(getArguments() != null) {
            // The session is appended with '&', so the URL from createURLWithLanguage must already
            // carry a query string; for example "…?lang=en" with session "abc" becomes
            // "…?lang=en&fsession=abc".
            finalUrl = CommonUtils.createURLWithLanguage(getContext(), getArguments().getString("url"));
            if("".equals(fsession) == false)
                finalUrl += "&fsession=" + fsession;
        }

        initView(finalUrl);
        isLast = true;

        // Try Again shows the loading overlay again, hides the error panel and reloads the URL
        // that failed last.
        binding.include.btnTryAgain.setOnClickListener(view1 -> {
            showLoading();
            binding.blurView.setVisibility(View.VISIBLE);
            binding.include.layoutError.setVisibility(View.GONE);
            binding.webview.loadUrl(failURL);
        });

        // Close hands the back action to the activity instead of navigating inside the WebView.
        binding.include.btnClose.setOnClickListener(view1 -> {
            binding.include.layoutError.setVisibility(View.GONE);
            mainActivity.onBackPressed();
        });
    }

    private void initView(String url) {
        WebSettings set = binding.webview.getSettings();
        // The marker text is appended straight onto the default user agent, with no separator
        // added.
        set.setUserAgentString(binding.webview.getSettings().getUserAgentString() + "APP_MARATHON");
        set.setUseWideViewPort(true);
        set.setSaveFormData(false);
        set.setJavaScriptCanOpenWindowsAutomatically(false);
        // With caching off and the cache cleared below, every page is fetched from the network.
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        set.setBuiltInZoomControls(true);
        set.setSupportZoom(true);
        set.setSupportMultipleWindows(true);
        set.setLoadWithOverviewMode(true);
        set.setDatabaseEnabled(true);
        set.setDomStorageEnabled(false);
        set.setLoadsImagesAutomatically(true);
        set.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Page scripts can reach this object as window.WebViewBridge.
        WebAppInterface j = new WebAppInterface(requireActivity().getApplicationContext(), mainActivity);
        binding.webview.addJavascriptInterface(j, "WebViewBridge");//인터페이스 이름
        binding.webview.setHorizontalScrollBarEnabled(false); //가로 스크롤바 없앰
        binding.webview.setVerticalScrollBarEnabled(true);
        binding.webview.setInitialScale(100);
        binding.webview.setWebChromeClient(new WebviewCromClient());//웹크롬클라이언트
        binding.webview.setWebViewClient(new WebviewClient());//웹뷰클라이언트 지정
        binding.webview.setClickable(true);
        binding.webview.clearCache(true);
        // History is cleared before the first load, so going back inside the WebView can never go
        // past the start page.
        binding.webview.clearHistory();

        binding.webview.loadUrl(url);


    }

    //카메라를 실행함
    private void runCamera(boolean isCamera, int runMode) {
        // The camera is told to write its picture to temp.png in the external storage root, and
        // cameraImageUri keeps that address. A runMode of 1 picks images and 2 picks videos; any
        // other value leaves the pick intent without a type. When isCamera is false, a chooser
        // offers the camera as an extra option.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File path = Environment.getExternalStorageDirectory();
        File temp = new File(path, "temp.png");
        Uri photoUriIntent = Uri.fromFile(temp);

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUriIntent);
        cameraImageUri = photoUriIntent;

        if (!isCamera) {// 카메라만 선택하지 않은 경우 선택창을 보여줌
            // 다른앱이 사진을 선택할때 사용
            Intent selectPicture = new Intent(Intent.ACTION_PICK);
            if (runMode == 1) {// 사진만(이미지)
                selectPicture.setType(MediaStore.Images.Media.CONTENT_TYPE);
                selectPicture.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            } else if (runMode == 2) {// 사진만(비디오)
                selectPicture.setType(MediaStore.Video.Media.CONTENT_TYPE);
                selectPicture.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            }

            // 사진 가져올 방법을 선택해주세요.
            Intent chooser = Intent.createChooser(selectPicture, "사진 가져올 방법을 선택하세요.");
            // 카메라 카메라 인텐트를 추가해줌.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePictureIntent});
            // The camera and the chooser both use the Lollipop request code, so their result is
            // delivered through filePathCallbackLollipop.
            startActivityForResult(chooser, FILECHOOSER_LOLLIPOP_REQ_CODE);
        } else {// 카메라만 선택하였을때 카메라를 바로 띄움
            startActivityForResult(takePictureIntent, FILECHOOSER_LOLLIPOP_REQ_CODE);
        }
    }

    private class WebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When a back navigation lands on the home page, the flag is reset and the activity
            // handles back. Control still continues to the home-page check below, which reloads
            // finalUrl.
            if(isTappedBack == true) {
                if (url.contains("https://marathon.example/home/main.ubs")) {
                    isTappedBack = false;
                    isLast = true;
                    hideLoading();

                    if(getActivity() != null) {
                        Log.d("hswhsw", "hswhsw");
                        getActivity().onBackPressed();
                    }
                }
            }

            // The home page itself is never shown: history is cleared and finalUrl loads in its
            // place, and returning true cancels the original request.
            if (url.contains("https://marathon.example/home/main.ubs")) {
                binding.webview.clearHistory();
                binding.webview.loadUrl(finalUrl);
                return true;
            }
            // The parsed intent gets the BROWSABLE category, and its component and selector are
            // cleared, so it resolves only by its action and data. Parse and launch failures are
            // ignored, and the URL is consumed either way.
            if (url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    }
                } catch (URISyntaxException e) {

                } catch (ActivityNotFoundException e) {

                }

                return true;
            }

            // Null when the URL cannot be parsed as an intent URI.
            Intent intent = parse(url);

            // If the intent's package is installed, the intent is started. Otherwise the store
            // page for that package opens, and control falls through to the final return.
            if (isIntent(url)) {
                if (isExistInfo(intent, view.getContext()) || isExistPackage(intent, view.getContext())) {
                    return start(intent, view.getContext());
                } else {
                    gotoMarket(intent, view.getContext());
                }
            } else if (isMarket(url)) {
                return start(intent, view.getContext());
            }

            // Any URL not handled above loads in this WebView, except one containing the marker
            // prefix, which is blocked.
            return url.contains("https://bootpaymark") ? true : false;
        }

        private Intent parse(String url) {
            Intent intent = null;

            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            return intent;
        }

        private Boolean isIntent(String url) {
            return url.matches("^intent:?\\w*://\\S+$");
        }

        private Boolean isMarket(String url) {
            return url.matches("^market://\\S+$");
        }

        /**
         * True only when the package manager knows the intent's package; an unknown package name
         * gives false.
         */
        private Boolean isExistInfo(Intent intent, Context context) {
            try {
                if (intent == null || context.getPackageManager().getPackageInfo(intent.getPackage(), PackageManager.GET_ACTIVITIES) == null) {
                    return false;
                }
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        }

        private Boolean isExistPackage(Intent intent, Context context) {
            return intent != null && context.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null;
        }

        /**
         * Returns true even when no activity can handle the intent, so the WebView never loads
         * these URLs itself.
         */
        private boolean start(Intent intent, Context context) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            return true;
        }

        /**
         * Opens the store listing for the package the intent named.
         */
        private boolean gotoMarket(Intent intent, Context context) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getPackage())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The overlay shown here is hidden again in onPageFinished.
            binding.blurView.setVisibility(View.VISIBLE);
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Each script runs as its own evaluation and removes only the first matching element.
            // If a page lacks that element, only that one script fails in the page and the others
            // still run; the empty callbacks ignore the results.
            binding.webview.evaluateJavascript("document.querySelector('.menu-wrap').remove();", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.sub-visual').remove();", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.sub-menu').remove();", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.breadcrumb').remove();", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.header').remove();", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.section-tab').remove();", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.grid-container').style = 'grid-template-rows: 1fr;'", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.main-wrap').style = 'grid-template-rows: 1fr;'", value -> {
            });
            // Calls a function that the loaded page itself must define.
            binding.webview.evaluateJavascript("display_mssgo();", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.message-view').style = 'height: calc(100vh - 104px);'", value -> {
            });
            binding.webview.evaluateJavascript("document.querySelector('.footer').remove();", value -> {
            });

            // On the member-info page, the cancel button is hidden rather than removed, so the
            // page layout does not shift.
            if(url.contains("memberInfo.ubs")) {
                binding.webview.evaluateJavascript("document.getElementById('cancelBtn').style.visibility = 'hidden';", value -> {
                });
            }

            binding.blurView.setVisibility(View.GONE);
            hideLoading();
        }

        /**
         * A disconnected network gets its own message; every other failure shows the generic
         * load-failure text. The failing URL is kept for Try Again.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if(description.equals("net::ERR_INTERNET_DISCONNECTED")){
                binding.include.tvErrMessage.setText(requireActivity().getResources().getString(R.string.network_error_message));
            } else {
                binding.include.tvErrMessage.setText(requireActivity().getResources().getString(R.string.fail_to_load_page_message));
            }

            binding.include.layoutError.setVisibility(View.VISIBLE);
            failURL = failingUrl;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private class WebviewCromClient extends WebChromeClient{
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
            if(getContext() != null) {
                final WebView newWebView = new WebView(getContext());
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportMultipleWindows(true);

                final Dialog dialog= new Dialog(getContext());

                dialog.setContentView(newWebView);

                // The dialog window is stretched to match its parent on both axes before it is
                // shown.
                ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                dialog.show();

                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        // A script closing the pop-up window dismisses its dialog.
                        dialog.dismiss();
                    }
                });

                newWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links to .pdf files close the dialog and open in an outside viewer;
                        // returning false lets the pop-up load every URL itself as well.
                        if(url.contains(".pdf")) {
                            dialog.dismiss();
                            Intent intent_crawling = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getActivity().startActivity(intent_crawling);
                        }

                        return false;
                    }
                });
                ((WebView.WebViewTransport)message.obj).setWebView(newWebView);
                message.sendToTarget();
            }

            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> dialog.dismiss())
                    .show();
            // The result is released at once, so the page script continues without waiting for OK.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // The dialog cannot be cancelled, so the page always receives either confirm or
            // cancel.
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

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.d(TAG, "***** onShowFileChooser()");
            // A callback still pending is answered with null first, because a callback left
            // unanswered can keep the page from opening the chooser again.
            if (filePathCallbackLollipop != null) {
                filePathCallbackLollipop.onReceiveValue(null);
                filePathCallbackLollipop = null;
            }

            // 콜백을 받아둠.
            // 선택을 끝냈을때 끝냈다고 알리브하려고 받아둠
            filePathCallbackLollipop = filePathCallback;

            // The page's FileChooserParams are not used; only images can be chosen here.
            Intent in = new Intent(Intent.ACTION_GET_CONTENT);
            in.setType("image/*"); // 이미지만 선택할 수 있게

            in.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(in, FILECHOOSER_LOLLIPOP_REQ_CODE);
            return true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The legacy branch passes a single Uri, or null when the pick was cancelled or returned
        // no data. The Lollipop branch lets parseResult turn the result code and intent into an
        // array, which is null on cancel.
        if (requestCode == FILECHOOSER_NORMAL_REQ_CODE) {
            if (filePathCallbackNormal == null) return;
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            filePathCallbackNormal.onReceiveValue(result);
            filePathCallbackNormal = null;
        } else if (requestCode == FILECHOOSER_LOLLIPOP_REQ_CODE) {
            if (filePathCallbackLollipop == null) return;
            filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            filePathCallbackLollipop = null;
        }
    }
}
