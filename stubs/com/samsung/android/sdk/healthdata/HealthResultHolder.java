// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;
import android.os.Looper;

/** Holds the result of an asynchronous request and hands it to a listener on the given handler. */
public class HealthResultHolder<T> {

    /** Receives the result once it is ready. */
    public interface ResultListener<T> {
        void onResult(T result);
    }

    private final T result;
    private final Handler handler;

    HealthResultHolder(T result, Handler handler) {
        this.result = result;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public void setResultListener(ResultListener<T> listener) {
        handler.post(() -> listener.onResult(result));
    }
}
