/*
 * Holds one live sample of an exercise: heart rate, start time, cadence, count, power, speed and
 * distance. Each SerializedName annotation fixes the JSON key that Gson maps to its field, so the
 * Java field names can change but the keys must stay exactly as written. SamsungHealthData decodes
 * its live_data blob into a list of this type.
 */
package com.pridavia.daegu.data.model;

import com.google.gson.annotations.SerializedName;

public class SamsungLiveData {

    /**
     * Sets all seven fields at once. start_time is the only long and count the only int; the other
     * five are floats.
     */
    public SamsungLiveData(float heart_rate, long start_time, float cadence, int count, float power, float speed, float distance) {
        this.heart_rate = heart_rate;
        this.start_time = start_time;
        this.cadence = cadence;
        this.count = count;
        this.power = power;
        this.speed = speed;
        this.distance = distance;
    }

    @SerializedName("heart_rate")
    private float heart_rate;
    @SerializedName("start_time")
    private long start_time;
    @SerializedName("cadence")
    private float cadence;
    @SerializedName("count")
    private int count;
    @SerializedName("power")
    private float power;
    @SerializedName("speed")
    private float speed;
    @SerializedName("distance")
    private float distance;

    public float getHeart_rate() {
        return heart_rate;
    }

    public void setHeart_rate(float heart_rate) {
        this.heart_rate = heart_rate;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public float getCadence() {
        return cadence;
    }

    public void setCadence(float cadence) {
        this.cadence = cadence;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
