/*
 * Gson fills the private fields by reflection from the JSON keys named in @SerializedName; there
 * are no setters and no constructor arguments.
 */
package com.pridavia.daegu.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One location sample of a Samsung Health exercise. start_time is epoch ms, like the one in
 * SamsungLiveData.
 */
public class SamsungLocationData {

    @SerializedName("start_time")
    private long start_time;
    @SerializedName("latitude")
    private float latitude;
    /**
     * The coordinates are floats, so they keep about seven significant digits, and a key missing
     * from the JSON leaves its field at 0.
     */
    @SerializedName("longitude")
    private float longitude;
    @SerializedName("altitude")
    private float altitude;

    public long getStart_time() {
        return start_time;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getAltitude() {
        return altitude;
    }
}
