/*
 * Sets a window's status bar colour and icon brightness for one of three screen types. The window
 * flags are changed first so that the colour shows, then the colour is applied, and then only the
 * light-status-bar bit of the decor view's flags is changed.
 */
package com.pridavia.daegu.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.pridavia.daegu.R;

/**
 * Paints the status bar for a screen. White bars get dark icons, coloured bars light icons.
 */
public class StatusBarUtils {

    /**
     * The screen type picks both the bar colour and whether the icons are dark.
     */
    public enum StatusBarColorType {
        /** Login screen, in the app's dark primary colour. */
        LOGIN_STATUS_BAR,
        /** Ordinary white screens. */
        WHITE_STATUS_BAR,
        /** While the main slide menu is open, in the app's primary colour. */
        SLIDE_STATUS_BAR
    }

    public static void setStatusBarColor(Activity activity, StatusBarColorType type) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the translucent flag is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window draws the bar background itself only with this flag; without it the colour
        // set below does not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int color;
        boolean lightBar;
        switch (type) {
            case LOGIN_STATUS_BAR:
                color = ContextCompat.getColor(activity, R.color.colorPrimaryDark);
                lightBar = false;
                break;
            case SLIDE_STATUS_BAR:
                color = ContextCompat.getColor(activity, R.color.colorPrimary);
                lightBar = false;
                break;
            case WHITE_STATUS_BAR:
            // Any other type is treated as a white bar with dark icons.
            default:
                color = Color.WHITE;
                lightBar = true;
                break;
        }
        window.setStatusBarColor(color);

        View decorView = window.getDecorView();
        // The current flags are read back so that only the light-status-bar bit changes and the
        // other system UI flags stay as they are.
        int flags = decorView.getSystemUiVisibility();
        if (lightBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
