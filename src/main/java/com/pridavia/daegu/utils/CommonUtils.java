/*
 * Stateless helpers. One builds a portal URL with a language query parameter from the current
 * locale, three show non-cancelable ProgressDialogs, and one looks up a drawable by name. Each
 * dialog helper shows its dialog before returning it, so the caller must dismiss it.
 */
package com.pridavia.daegu.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.pridavia.daegu.R;

import java.util.Locale;

public final class CommonUtils {
    public static String createURLWithLanguage(Context context, String url){
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        // The tag is split on hyphens: "ko-KR" gives language=ko, the three-part "zh-Hant-TW"
        // takes its middle part, giving language=Hant, and a bare "ko" or a longer tag falls back
        // to en.
        String[] language = locale.toLanguageTag().split("-");
        String parsingParam = "language=";
        if(language.length == 2){
            parsingParam += language[0];
        }else if(language.length == 3){
            parsingParam += language[1];
        }else{
            parsingParam +=  "en";
        }
        String connect = "?";

        // Joins with & when url already has a query, so "/a?b=1" becomes "/a?b=1&language=ko".
        if(url.contains("?")){
            connect = "&";
        }

        // url is expected to be a path; it is appended directly after the fixed host.
        return "https://portal.example" + url + connect +parsingParam;
    }

    public static ProgressDialog showSimpleDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // The content view is set after show so that it replaces the layout ProgressDialog
        // installs when first shown; the transparent window leaves only progress_dialog visible.
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static ProgressDialog showTextDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);    // 원형 스타일로 설정
        dialog.setCancelable(false);        // 백버튼으로 취소 가능 여부
        dialog.setMessage(message);            // 대화상자에 표시할 메시지
        dialog.show();                    // 화면에 표시. show() 호출 이전에 설정해야 함.
        return dialog;
    }

    public static ProgressDialog showPercentageDialog(Context context, int max) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle("저장 중입니다.");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 진행률 표시바 모양 설정. 수평바 모양
        dialog.setCancelable(false);    // 백버튼으로 취소 가능 여부
        // Progress goes from 0 to max; the caller moves it with setProgress and must dismiss the
        // dialog at the end.
        dialog.setMax(max);    // 진행률의 최대값 지정
        dialog.show();    // 화면에 표시. show() 호출 이전에 설정해야 함.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    public static Drawable getDrawable(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and getDrawable then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return context.getResources().getDrawable(resourceId);
    }
}
