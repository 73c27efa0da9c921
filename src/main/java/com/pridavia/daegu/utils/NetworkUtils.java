/*
 * Answers whether a network is connected and whether it is mobile data, both from
 * ConnectivityManager's active network. Either answer is false when there is no service or no
 * active network.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network from ConnectivityManager.
 */
public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // No active network gives null, so the answer is false.
        return info != null && info.isConnected();
    }

    /**
     * True when the active network is mobile data, so large downloads can ask first.
     */
    public static boolean isCellular(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only the network type is checked, not whether it is connected.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
