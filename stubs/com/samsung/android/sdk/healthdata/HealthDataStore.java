// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The connection to the health platform. The platform is a separate app that this device does not
 * have, so every connectService reports onConnectionFailed with PLATFORM_NOT_INSTALLED, on the main
 * thread after the call returns.
 */
public class HealthDataStore {

    /** Told how a connection attempt ends. */
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final Context context;
    private final ConnectionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void connectService() {
        handler.post(() -> {
            if (listener != null) {
                listener.onConnectionFailed(new HealthConnectionErrorResult(HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED));
            }
        });
    }

    /** Drops a pending connection report; there is never an open connection to close. */
    public void disconnectService() {
        handler.removeCallbacksAndMessages(null);
    }
}
