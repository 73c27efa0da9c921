// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Checks and requests the user's permission to read health data. The platform keeps what was
 * granted in its "granted" list ("data type:READ"); a request stands for the user allowing every key
 * asked on the permission screen.
 */
public class HealthPermissionManager {

    public enum PermissionType {
        READ
    }

    /** A data type together with the kind of access asked for it. */
    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() {
            return dataType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PermissionKey)) {
                return false;
            }
            PermissionKey k = (PermissionKey) o;
            return dataType.equals(k.dataType) && permissionType == k.permissionType;
        }

        @Override
        public int hashCode() {
            return dataType.hashCode() * 31 + permissionType.hashCode();
        }
    }

    /** The outcome of a permission request, key by key. */
    public static class PermissionResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            this.resultMap = resultMap;
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultMap;
        }
    }

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        JsonObject platform = HealthDataStore.platform();
        JsonArray granted = platform.has("granted") ? platform.getAsJsonArray("granted") : new JsonArray();
        Map<PermissionKey, Boolean> map = new HashMap<>();
        for (PermissionKey k : keys) {
            map.put(k, granted.contains(new JsonPrimitive(name(k))));
        }
        return map;
    }

    /** The user allows every key asked; the result grants them all. */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        // The activity is not used and no screen is shown: the grants are written at once, while
        // the SDK shows its permission screen and reports the user's choice later through the
        // holder.
        JsonObject platform = HealthDataStore.platform();
        JsonArray granted = platform.has("granted") ? platform.getAsJsonArray("granted") : new JsonArray();
        for (PermissionKey k : keys) {
            if (!granted.contains(new JsonPrimitive(name(k)))) {
                granted.add(name(k));
            }
        }
        platform.add("granted", granted);
        HealthDataStore.save(platform);
        Map<PermissionKey, Boolean> map = new HashMap<>();
        for (PermissionKey k : keys) {
            map.put(k, Boolean.TRUE);
        }
        return new HealthResultHolder<>(new PermissionResult(map), null);
    }

    private static String name(PermissionKey key) {
        return key.getDataType() + ":" + key.getPermissionType();
    }
}
