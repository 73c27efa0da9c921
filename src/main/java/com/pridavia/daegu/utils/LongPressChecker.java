/*
 * Tells a held press on a view from a short one by using a delayed runnable on the main thread. A
 * down posts the runnable; lifting, cancelling or sliding off removes it and reports false. If the
 * runnable runs first, it reports true. isStop and isClicked are public flags that the screen
 * reads and writes between touches.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a held press on the run's stop button from a short one. The screen passes every touch of
 * the button to deliverMotionEvent. The listener gets true once the press has been held for
 * LONG_PRESS_TIMEOUT, and false when the finger is lifted or leaves the view before that.
 */
public class LongPressChecker {
    /** How long the stop button must be held to end the run. */
    public static final long LONG_PRESS_TIMEOUT = 2000;

    public interface OnLongPressListener {
        void onLongPressed(boolean isLongPress);
    }

    /**
     * Set by the screen before each delivered touch and cleared by its listener. A timeout that
     * fires while it is false is not reported.
     */
    public boolean isClicked = false;

    /**
     * False from the press until it ends, as a completed long press or a release. The screen keeps
     * its long-press guide up while this is false.
     */
    public boolean isStop = true;

    /**
     * Bound to the main looper, so the timeout, and with it the listener, always runs on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLongPressListener mListener;

    /**
     * Example: a down at time t posts this runnable for t+2000 ms; if no up or slide-off has
     * removed it by then, and isClicked is still set, the press ends as a long one.
     */
    private final Runnable mLongPressRunnable = () -> {
        if (!isStop && isClicked) {
            finishPress(true);
        }
    };

    /**
     * The context is not used.
     */
    public LongPressChecker(Context context) {
    }

    public void setOnLongPressListener(OnLongPressListener listener) {
        mListener = listener;
    }

    public void deliverMotionEvent(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // An earlier timer is removed first, so a second down restarts the full two
                // seconds instead of letting the old timer fire early.
                mHandler.removeCallbacks(mLongPressRunnable);
                isStop = false;
                mHandler.postDelayed(mLongPressRunnable, LONG_PRESS_TIMEOUT);
                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding off the button counts as letting go.
                if (!isStop && !isInside(v, event)) {
                    // Once finishPress has set isStop, later moves of the same gesture report
                    // nothing more.
                    finishPress(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isStop) {
                    finishPress(false);
                }
                break;
            default:
                break;
        }
    }

    private void finishPress(boolean isLongPress) {
        // Removes the pending timeout so that a released press can never be reported as long
        // afterwards.
        mHandler.removeCallbacks(mLongPressRunnable);
        // isStop is set before the listener runs, so the listener already sees the press as ended.
        isStop = true;
        if (mListener != null) {
            mListener.onLongPressed(isLongPress);
        }
    }

    private static boolean isInside(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The coordinates are relative to the view, so inside means between 0 and its width and
        // height, inclusive.
        return x >= 0 && y >= 0 && x <= v.getWidth() && y <= v.getHeight();
    }
}
