// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import java.util.ArrayList;
import java.util.List;

/** The devices that write health data. With no platform on this device none are registered. */
public class HealthDeviceManager {

    private final HealthDataStore store;

    public HealthDeviceManager(HealthDataStore store) {
        this.store = store;
    }

    /** The ids of registered devices in the group; always empty here. */
    public List<String> getDeviceUuidsByGroup(int group) {
        return new ArrayList<>();
    }
}
