/*
 * Both fields are boxed and public, so either can be null, and unboxing a null count throws
 * NullPointerException.
 */
package com.pridavia.daegu.data.model;

/**
 * One heart rate sample: time in epoch ms and beats per minute.
 */
public class HeartRate {
    public Long time;
    public Float count;

    public HeartRate(Long time, Float count) {
        this.time = time;
        this.count = count;
    }

    public Float getCount() {
        return count;
    }
}
