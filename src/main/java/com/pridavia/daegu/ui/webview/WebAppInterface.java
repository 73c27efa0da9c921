/*
 * Exposes methods that page JavaScript can call in the app, each moving from the WebView's script
 * thread onto the main looper before it touches activities or the fragment. showMessage turns a
 * short command name into navigation from MainActivity to a feature screen. showFile turns an
 * attachment descriptor into a download on the attached BoardWebViewFragment, using the board
 * number, board code and session that fragment already holds.
 */
package com.pridavia.daegu.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListActivity;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.ui.pedometer.MissionPedometerActivity;

public class WebAppInterface {
    /**
     * showMessage needs mainActivity, and showFile needs boardWebViewFragment, which only the
     * three-argument constructor sets.
     */
    Context mContext;
    MainActivity mainActivity;
    BoardWebViewFragment boardWebViewFragment;

    /**
     * Instantiate the interface and set the context
     */
    public WebAppInterface(Context context, MainActivity boardActivity) {
        mainActivity = boardActivity;
        mContext = context;
    }

    public WebAppInterface(Context context, MainActivity boardActivity, BoardWebViewFragment fragment) {
        mainActivity = boardActivity;
        mContext = context;
        this.boardWebViewFragment = fragment;
    }

    /**
     * Opens the screen requested by the web page
     */

    @JavascriptInterface
    public void showMessage(String name) {
        // Methods marked JavascriptInterface are called on a background thread, so the work is
        // posted to the main looper; a delay of 0 runs it after the messages already queued.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Exact names are tested before the prefix check, so "fixrace" alone opens the
                // plain course list, and unknown names do nothing. Each branch returns to home
                // first, so the new screen opens over it.
                if (name.equals("freestep")) {

                    mainActivity.goHome();

                    Intent i = new Intent(mainActivity, MissionPedometerActivity.class);
                    // Request codes 193 and 1 identify which screen's result MainActivity later
                    // receives.
                    mainActivity.startActivityForResult(i, 193);
                    mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                } else if (name.equals("fixrace") || name.equals("land")) {
                    mainActivity.goHome();

                    Intent i2 = new Intent(mainActivity, AppointedCourseListActivity.class);
                    mainActivity.startActivityForResult(i2, 1);
                    mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                } else if (name.contains("fixrace_")) {
                    mainActivity.goHome();
                    // Removes every occurrence of the prefix, so "fixrace_12" gives idx "12"; the
                    // prefix has no regex metacharacters, so replaceAll matches it literally.
                    String idx = name.replaceAll("fixrace_", "");

                    Intent i2 = new Intent(mainActivity, AppointedCourseListActivity.class);
                    i2.putExtra("idx", idx);
                    mainActivity.startActivityForResult(i2, 1);
                    mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }
        }, 0);
    }

    /**
     * Starts the download of a board attachment requested by the web page
     */

    @JavascriptInterface
    public void showFile(String value) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // value is split on the literal separator |a|, with the pipes escaped for the
                // regex, so "3|a|report.pdf" gives two parts and file number 3. The download
                // starts only when there are exactly two parts, the session is not the empty
                // string, and the board number and code are set.
                if (value.split("\\|a\\|").length == 2 && !"".equals(boardWebViewFragment.fsession) && boardWebViewFragment.fboardnum != null && boardWebViewFragment.fboardcd != null) {

                    String s = "https://board.example/home/mypagecommunity/mycommunity/boardDownLoad.ubs?fboardnum=" + boardWebViewFragment.fboardnum + "&fboardcd=" + boardWebViewFragment.fboardcd + "&ffilenum=" + value.split("\\|a\\|")[0] + "&fsession=" + boardWebViewFragment.fsession;
                    // The URL is stored on the fragment and DownloadCt is set before
                    // onDownloadStart runs. The fragment's saved user agent, content disposition,
                    // MIME type and length are passed through unchanged.
                    boardWebViewFragment.fileDownloadUrl = s;

                    boardWebViewFragment.DownloadCt = 1;
                    boardWebViewFragment.onDownloadStart(s, boardWebViewFragment.fuserAgent, boardWebViewFragment.fcontentDisposition, boardWebViewFragment.fmimetype, boardWebViewFragment.fcontentLength);
                } else {
                    // Otherwise the parts are only logged and nothing is downloaded.
                    String[] parts = value.split("\\|a\\|");
                    Log.d("무슨값이문젠데", value + " " + boardWebViewFragment.fboardnum + " " + boardWebViewFragment.fboardcd + " " + parts.length + " " + parts[0] + (parts.length > 1 ? " " + parts[1] : ""));
                }
            }
        }, 0);
    }
}
