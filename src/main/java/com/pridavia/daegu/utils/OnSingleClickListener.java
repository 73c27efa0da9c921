/*
 * Passes a click on to onSingleClick only when at least a second has gone by since the last click
 * it passed on. onClick is final, so subclasses always go through this check.
 */
package com.pridavia.daegu.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on only the first of quick repeated clicks, so a double tap does not
 * run the action twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    /** Clicks closer than this to the last accepted one are ignored. */
    private static final long MIN_CLICK_INTERVAL = 1000;

    /** Starts one interval back, so the very first click always passes. */
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        // elapsedRealtime keeps counting across sleep and does not change when the wall clock is
        // set.
        long now = SystemClock.elapsedRealtime();
        // Example: after a click passed at 5000 ms, one at 5800 ms is dropped; the time is not
        // updated then, so a click at 6000 ms passes.
        if (now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onSingleClick(v);
    }
}
