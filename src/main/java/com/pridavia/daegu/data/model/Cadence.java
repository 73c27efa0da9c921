/*
 * Mutable pair of a boxed time and step value, with a getter and setter for each.
 */
package com.pridavia.daegu.data.model;

public class Cadence {
    public Long time;
    public Float step;

    /**
     * Both arguments are boxed, so null is accepted; unboxing it later would throw.
     */
    public Cadence(Long time, Float step) {
        this.time = time;
        this.step = step;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Float getStep() {
        return step;
    }

    public void setStep(Float step) {
        this.step = step;
    }
}
