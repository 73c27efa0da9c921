/*
 * Application subclass that creates one MPreference from the application context at startup and
 * registers itself with ProcessLifecycleOwner. The static wasInBackground flag then follows
 * whether the whole process, not a single activity, is in the foreground.
 */
package com.pridavia.daegu.utils;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppData extends Application implements LifecycleObserver {
    protected static final String TAG = "AppData";
    /**
     * Set true on the process ON_STOP event and false on ON_START. It stays false until the first
     * event.
     */
    public static boolean wasInBackground;
    public MPreference pref = null;

    @Override
    public void onCreate() {
        super.onCreate();
        pref = new MPreference(getApplicationContext());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        wasInBackground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        wasInBackground = true;
    }
}
