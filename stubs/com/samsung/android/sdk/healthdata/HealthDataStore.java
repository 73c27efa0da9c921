// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The connection to the health platform. The platform's data on this device is a JSON file named by
 * the system property "daegu.samsung.health": {"granted": [data type, ...], "devices": [{"uuid",
 * "group"}, ...], "com.samsung.health.exercise": [record, ...]}, each record holding its columns,
 * with the location_data and live_data blobs as JSON arrays. Without the file the platform holds no
 * data and keeps no grants. connectService always reports onConnected, on the main thread after the
 * call returns.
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
        // No platform check is made here, so onConnectionFailed is never called, whereas the SDK
        // reports it when the platform is missing, old, disabled or not agreed to.
        handler.post(() -> {
            if (listener != null) {
                listener.onConnected();
            }
        });
    }

    /** Drops a pending connection report; nothing else is held open. */
    public void disconnectService() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The platform's data as it is now; empty when there is no data file. */
    static JsonObject platform() {
        Path file = file();
        try {
            if (file != null && Files.exists(file)) {
                return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("health platform data unreadable", e);
        }
        return new JsonObject();
    }

    /** Writes the platform's data back; without a data file nothing is kept. */
    static void save(JsonObject data) {
        Path file = file();
        if (file == null) {
            return;
        }
        try {
            Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("health platform data unwritable", e);
        }
    }

    private static Path file() {
        String name = System.getProperty("daegu.samsung.health");
        return name == null ? null : Paths.get(name);
    }
}
