// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The devices that write health data, as the platform's "devices" list registers them. */
public class HealthDeviceManager {

    private final HealthDataStore store;

    public HealthDeviceManager(HealthDataStore store) {
        this.store = store;
    }

    /** The ids of the registered devices in the group. */
    public List<String> getDeviceUuidsByGroup(int group) {
        List<String> uuids = new ArrayList<>();
        JsonObject platform = HealthDataStore.platform();
        if (platform.has("devices")) {
            for (JsonElement device : platform.getAsJsonArray("devices")) {
                if (device.getAsJsonObject().get("group").getAsInt() == group) {
                    uuids.add(device.getAsJsonObject().get("uuid").getAsString());
                }
            }
        }
        return uuids;
    }
}
