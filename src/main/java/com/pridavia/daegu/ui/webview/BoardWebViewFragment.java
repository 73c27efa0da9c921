/*
 * Shows a web board inside a WebView, starting from a URL given to newInstance, passed through
 * CommonUtils.createURLWithLanguage and, when a saved session exists, extended with an fsession
 * parameter. onViewCreated builds that URL, and initView sets up the WebView and loads it. The
 * nested WebViewClient sends intent and market links to other apps, records the fboardcd and
 * fboardnum query values, strips page chrome after each load, and shows an error panel whose retry
 * button reloads failURL. Back presses go through handler message 1, so the WebView goes back
 * before the activity does. Downloads take two steps: header data is stored until fileDownloadUrl
 * is non-empty and DownloadCt is 1, and only then is the request queued with DownloadManager.
 */
package com.pridavia.daegu.ui.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentWebviewBinding;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.CommonUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

/**
 * Implements DownloadListener so that initView can register this fragment itself, and every
 * WebView download arrives in onDownloadStart.
 */
public class BoardWebViewFragment extends BaseFragment<FragmentWebviewBinding> implements DownloadListener {

    public static final String TAG = "BoardWebViewFragment";
    /**
     * Request code for the single-Uri callback path; onActivityResult tells it apart from the
     * Uri[] path by this number.
     */
    public static final int FILECHOOSER_NORMAL_REQ_CODE = 2001;
    /**
     * Request code shared by onShowFileChooser and runCamera; its results are delivered to
     * filePathCallbackLollipop.
     */
    public static final int FILECHOOSER_LOLLIPOP_REQ_CODE = 2002;

    /**
     * An empty value means no saved session: no fsession parameter is appended, and
     * onDownloadStart ignores every download.
     */
    public String fsession = "";

    private AppData mAppData;
    /**
     * Kept after the first load because shouldOverrideUrlLoading reloads it whenever the main page
     * is requested.
     */
    private String finalUrl = "";
    public String fileDownloadUrl = "";
    /**
     * A pending chooser callback must receive exactly one value and is then set to null, so a
     * stale callback is never answered twice.
     */
    public ValueCallback<Uri> filePathCallbackNormal;
    public ValueCallback<Uri[]> filePathCallbackLollipop;
    /**
     * Hold the last values seen in a navigated URL's query string; they start empty and keep their
     * old value when a URL lacks them.
     */
    public String fboardcd="";
    public String fboardnum="";
    /**
     * Copies of the arguments from the latest onDownloadStart call.
     */
    public String fuserAgent;
    public String fcontentDisposition;
    public String fmimetype;
    public long fcontentLength;
    private MainActivity mainActivity;
    /**
     * File URI that runCamera passes to the camera as EXTRA_OUTPUT.
     */
    private Uri cameraImageUri = null;
    /**
     * A download is queued only while this is exactly 1; after queuing it is reset to 0.
     */
    int DownloadCt=0;
    /**
     * The URL from the last onReceivedError, which the retry button loads again.
     */
    public String failURL;

    /**
     * The URL goes into the arguments Bundle so it survives recreation; the activity reference set
     * here is replaced in onViewCreated.
     */
    public static BoardWebViewFragment newInstance(String url, MainActivity Mactivity) {
        Bundle args = new Bundle();
        args.putString("url", url);
        BoardWebViewFragment fragment = new BoardWebViewFragment();
        fragment.mainActivity = Mactivity;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reassigned from the host because a fragment the system recreates through its no-arg
        // constructor would not keep the field set in newInstance.
        mainActivity = (MainActivity) requireActivity();

        mAppData = (AppData) requireActivity().getApplicationContext();
        fsession = mAppData.pref.getString("PREF_KEY_USER_SESSION", "");

        if (getArguments() != null) {
            finalUrl = CommonUtils.createURLWithLanguage(getContext(), getArguments().getString("url"));
            if (!"".equals(fsession)) {
                // The session is joined with '&', so the URL is expected to already have a query
                // string; for example, a URL ending in ?a=1 becomes ?a=1&fsession=S.
                finalUrl += "&fsession="+fsession;
            }
        }

        // Runs even without arguments, in which case finalUrl is still the empty string.
        initView(finalUrl);

        // Shows the spinner and the blur overlay again and hides the error panel; onPageFinished
        // clears the blur once the reload completes.
        binding.include.btnTryAgain.setOnClickListener(v -> {
            showLoading();
            binding.blurView.setVisibility(View.VISIBLE);
            binding.include.layoutError.setVisibility(View.GONE);
            binding.webview.loadUrl(failURL);
        });

        binding.include.btnClose.setOnClickListener(v -> {
            binding.include.layoutError.setVisibility(View.GONE);
            mainActivity.onBackPressed();
        });
    }

    /**
     * All settings, clients and listeners are attached before the final loadUrl, so the first page
     * already goes through them.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initView(String url) {

        WebSettings webSettings = binding.webview.getSettings();
        String userAgent = binding.webview.getSettings().getUserAgentString();
        // Adds a marker to the default user agent with no separator, so the server can tell app
        // requests apart from browser requests.
        webSettings.setUserAgentString(userAgent + "APP_MARATHON");
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Multiple-window support makes the WebView hand window.open requests to
        // WebviewCromClient.onCreateWindow.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes a WebAppInterface to page scripts under the name WebViewBridge, giving it this
        // fragment and the activity.
        binding.webview.addJavascriptInterface(new WebAppInterface(requireActivity().getApplicationContext(), mainActivity, this), "WebViewBridge");
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setDownloadListener(this);
        binding.webview.setVerticalScrollBarEnabled(true);
        binding.webview.setInitialScale(100);
        binding.webview.setWebChromeClient(new WebviewCromClient());
        binding.webview.setWebViewClient(new WebviewClient());
        binding.webview.setClickable(true);

        /*웹뷰 캐쉬 지우기**/
        binding.webview.clearCache(true);
        // Clearing history before the first load means the back button has nothing to return to on
        // the start page.
        binding.webview.clearHistory();

        binding.webview.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key release, and only when the WebView has history; returning false
            // otherwise lets the activity handle the back key.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && binding.webview.canGoBack()) {
                handler.sendEmptyMessage(1);
                return true;
            }
            return false;
        });
        // The toolbar's navigation button follows the same rule: go back in the page if possible,
        // otherwise leave the fragment.
        mainActivity.mToobar.setNavigationOnClickListener(v -> {
            if (binding.webview.canGoBack()) {
                handler.sendEmptyMessage(1);
            } else {
                mainActivity.onBackPressed();
            }
        });
        binding.webview.loadUrl(url);
    }


    private class WebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String webUrl) {
            // Any link to the main page is replaced by a fresh load of finalUrl with cleared
            // history; returning true cancels the original navigation.
            if(webUrl.contains("https://site.example/home/main.ubs")){
                binding.webview.clearHistory();
                binding.webview.loadUrl(finalUrl);
                return true;
            }
            Uri uri = Uri.parse(webUrl);
            // Scans every parameter name; getQueryParameter returns the first value when a key
            // repeats.
            for (String key : uri.getQueryParameterNames()) {
                if(key.equals("fboardcd")){
                    fboardcd = uri.getQueryParameter(key);
                }
                if(key.equals("fboardnum")){
                    fboardnum = uri.getQueryParameter(key);
                }

                Log.d("여기가먼저임?","여기가먼저?");
            }
            if (webUrl.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(webUrl, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    }
                } catch (URISyntaxException | ActivityNotFoundException e) {
                }
                return true;
            } else {
                Intent intent = parse(webUrl);
                if(isIntent(webUrl)) {
                    if(isExistInfo(intent, view.getContext()) || isExistPackage(intent, view.getContext())) {
                        return start(intent, view.getContext());
                    } else {
                        gotoMarket(intent, view.getContext());
                    }
                } else if(isMarket(webUrl)) {
                    return start(intent, view.getContext());
                }
            }
            // Links containing this prefix are cancelled; every other URL returns false, and the
            // WebView loads it.
            if (webUrl.contains("https://bootpaymark")) return true;
            return false;
        }

        /**
         * Returns null when the URL cannot be parsed, which the null checks in isExistInfo and
         * isExistPackage rely on.
         */
        private Intent parse(String shouldUrl) {
            try {
                Intent intent = Intent.parseUri(shouldUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                return intent;
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return null;
        }

        private Boolean isIntent(String shouldUrl) {
            return shouldUrl.matches("^intent:?\\w*://\\S+$");
        }

        private Boolean isMarket(String shouldUrl) {
            return shouldUrl.matches("^market://\\S+$");
        }

        /**
         * True only when the package named in the intent is known to PackageManager; a
         * NameNotFoundException gives false.
         */
        private Boolean isExistInfo(@Nullable Intent intent, Context context) {
            try {
                if (intent != null) {
                    PackageInfo info =
                            context.getPackageManager().getPackageInfo(intent.getPackage(), PackageManager.GET_ACTIVITIES);
                    if (info != null) {
                        return true;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        }

        private Boolean isExistPackage(Intent intent, Context context) {
            // A second check: the package counts as present when it has a launch intent.
            return intent != null && context.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null;
        }

        /**
         * Always returns true, so the WebView cancels the load even if no activity handles the
         * intent.
         */
        private boolean start(Intent intent, Context context) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        private boolean gotoMarket(Intent intent, Context context) {
            String packageNm = intent.getPackage();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageNm));
            try {
                context.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Log.d("urlurl*****", url);
            // Every page start shows the spinner; onPageFinished hides it.
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each removal is a separate script, so an element missing on a page throws only in
            // its own call, and the later edits still run.
            binding.webview.evaluateJavascript("document.querySelector('.menu-wrap').remove();", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.sub-visual').remove();", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.sub-menu').remove();", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.breadcrumb').remove();", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.header').remove();", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.section-tab').remove();", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.grid-container').style = 'grid-template-rows: 1fr;'", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.main-wrap').style = 'grid-template-rows: 1fr;'", s -> {});
            // Calls the page's display_mssgo function; when the page does not define it, only this
            // script fails.
            binding.webview.evaluateJavascript("display_mssgo();", s -> {});
            // Sizes the message view to the viewport height minus 104 pixels.
            binding.webview.evaluateJavascript("document.querySelector('.message-view').style = 'height: calc(100vh - 104px);'", s -> {});
            binding.webview.evaluateJavascript("document.querySelector('.footer').remove();", s -> {});
            // Member-info pages also lose the plain header element and the section tab through a
            // javascript: URL.
            if (url.contains("memberInfo.ubs")) {
                binding.webview.loadUrl("javascript:(function() { document.querySelector('header').remove(); document.querySelector('.section-tab').remove(); })()");
            }
            // Removes the blur overlay the retry button shows, then the spinner.
            binding.blurView.setVisibility(View.GONE);
            hideLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // The message is chosen by comparing the description text; only the
            // disconnected-network case gets its own wording.
            if(description.equals("net::ERR_INTERNET_DISCONNECTED")){
                binding.include.tvErrMessage.setText(requireActivity().getResources().getString(R.string.network_error_message));
            } else {
                binding.include.tvErrMessage.setText(requireActivity().getResources().getString(R.string.fail_to_load_page_message));
            }

            binding.include.layoutError.setVisibility(View.VISIBLE);
            // Stored so the retry button can reload exactly the page that failed.
            failURL = failingUrl;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private class WebviewCromClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            if (getContext() != null) {
                WebView newWebView = new WebView(getContext());
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportMultipleWindows(true);
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(newWebView);
                // The Dialog window is stretched to MATCH_PARENT in both directions so the popup
                // fills the screen.
                ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
                dialog.show();
                // A window.close() in the popup dismisses its Dialog.
                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView view) {
                        dialog.dismiss();
                    }
                });
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // PDF links close the popup and are opened with ACTION_VIEW by another
                        // app; returning false still lets the popup WebView load the URL.
                        if (url.contains(".pdf")) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getActivity().startActivity(intent);
                        }
                        return false;
                    }
                });
                // The new WebView must be placed in the transport and the message sent, or the
                // popup gets no view to render in.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
            }
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.d("message*****", message);
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setNeutralButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
            // The alert is answered at once, so page scripts continue without waiting for the OK
            // button.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // The dialog cannot be cancelled, so the script always receives confirm or cancel from
            // one of the two buttons.
            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.confirm_text)
                    .setMessage(message)
                    .setPositiveButton(R.string.yes_text, (dialog, which) -> {
                        result.confirm();
                    })
                    .setNegativeButton(R.string.no_text, (dialog, which) -> {
                        result.cancel();
                    })
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView wView, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
            Log.d(TAG, "***** onShowFileChooser()");

            // A still-pending callback is answered with null first; the WebView opens no new
            // chooser until the previous one has received a value.
            if (filePathCallbackLollipop != null) {
                filePathCallbackLollipop.onReceiveValue(null);
                filePathCallbackLollipop = null;
            }
            filePathCallbackLollipop = filePath;
            // Only images can be picked, and the result returns to onActivityResult under the
            // request code used for Uri[] results.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            i.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(i, FILECHOOSER_LOLLIPOP_REQ_CODE);
            return true;
        }
    }

    /**
     * Runs on the main looper; message 1 is the only message handled and makes the WebView go back
     * one page.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.webview.goBack();
            }
        }
    };

    /**
     * Public entry point for loading a URL into this fragment's WebView.
     */
    public void load(String url){
        Log.d("whynoturl",url);
        binding.webview.loadUrl(url);
    }

    /**
     * Photos are saved as temp.png in the external storage root. fileType 1 picks images and 2
     * picks videos; any other value leaves the picker without a type. Unless capture-only is
     * requested, the camera is offered as an extra choice in the chooser.
     */
    private void runCamera(boolean isPhotoCaptureOnly, int fileType) {
        // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the file storage temp.png for our photo to be saved
        File root = Environment.getExternalStorageDirectory();
        File sdFile = new File(root, "temp.png");

        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri = Uri.fromFile(sdFile));

        if (!isPhotoCaptureOnly) {
            //Create the intent for filestorage
            Intent intentFileStorage = new Intent(Intent.ACTION_PICK);

            if (fileType == 1) {
                intentFileStorage.setType("vnd.android.cursor.dir/image");
                intentFileStorage.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else if (fileType == 2) {
                intentFileStorage.setType("vnd.android.cursor.dir/video");
                intentFileStorage.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            }

            //Create the chooser intent
            Intent intentChooser = Intent.createChooser(intentFileStorage,
                    "사진 가져올 방법을 선택하세요.");

            intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Parcelable[]{intentCamera});

            startActivityForResult(intentChooser, FILECHOOSER_LOLLIPOP_REQ_CODE);
        } else {
            startActivityForResult(intentCamera, FILECHOOSER_LOLLIPOP_REQ_CODE);
        }
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            if (contentDisposition == null || "".equals(fsession)) {
                return;
            }
            //DownloadListener 에서 넘어온 데이터들을 다시 멤버변수화
            if(fileDownloadUrl.equals("")) {
                this.fuserAgent = userAgent;
                this.fcontentDisposition = contentDisposition;
                this.fmimetype = mimetype;
                this.fcontentLength = contentLength;
                return;
            }

            if(DownloadCt==1){
                this.fuserAgent = userAgent;
                this.fcontentDisposition = contentDisposition;
                this.fmimetype = mimetype;
                this.fcontentLength = contentLength;

                String fileDownloadUrl2 = fileDownloadUrl;
                // Decoding as UTF-8 makes percent-encoded file names readable before they become
                // the title and file name.
                String fcontentDisposition2 = URLDecoder.decode(contentDisposition, "UTF-8");
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileDownloadUrl2));
                DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

                request.setDescription("Downloading file...");
                request.setMimeType(mimetype);
                // The title is the text after the first '='; for example, "attachment;
                // filename=a.pdf" gives "a.pdf". A header without '=' makes fileName[1] throw
                // ArrayIndexOutOfBoundsException, which the catch below does not handle.
                String[] fileName = fcontentDisposition2.split("=");
                request.setTitle(""+fileName[1]);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves to the public Downloads folder under a name URLUtil derives from the URL,
                // the decoded header and the MIME type.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(fileDownloadUrl2, fcontentDisposition2, mimetype));
                dm.enqueue(request);
                Toast.makeText(requireActivity().getApplicationContext(), getString(R.string.file_download_txt), Toast.LENGTH_LONG).show();
                // Resets the counter so the next event does not queue a second download until
                // DownloadCt is set to 1 again.
                DownloadCt =0;
                fcontentDisposition = null;
            }

        } catch (UnsupportedEncodingException e) {
            // 다운로드를 실행하기위한 권한 요청
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Reached only when UTF-8 decoding throws; without write permission, both branches
                // show the same toast and request the permission with code 110.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getContext(), getString(R.string.file_download_permission_message), Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(requireActivity(), new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 110);
                } else {
                    Toast.makeText(getContext(), getString(R.string.file_download_permission_message), Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(requireActivity(), new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 110);
                }
            }
            // Returns onDownloadStart to its header-recording step.
            fileDownloadUrl = "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_NORMAL_REQ_CODE) { //OLD VERSION
            if (filePathCallbackNormal == null)
                return;
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();

            filePathCallbackNormal.onReceiveValue(result);
            filePathCallbackNormal = null;

        } else if (requestCode == FILECHOOSER_LOLLIPOP_REQ_CODE) { //LOLLIPOP VERSION OR HIGHER
            if (filePathCallbackLollipop == null)
                return;
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            filePathCallbackLollipop.onReceiveValue(result);
            filePathCallbackLollipop = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }
}
