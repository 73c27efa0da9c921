// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

/** One health record: named values (text, numbers and blobs). */
public class HealthData {

    private final Map<String, Object> values;

    HealthData(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    /** The value as text, or null when the record lacks it. */
    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : v.toString();
    }

    /** The value as bytes, or null when the record lacks it or it is not a blob. */
    public byte[] getBlob(String key) {
        Object v = values.get(key);
        return v instanceof byte[] ? (byte[]) v : null;
    }
}
