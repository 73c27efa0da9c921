/*
 * Pairs a list of detail strings with a list of HeartRate values; both fields are public and also
 * have accessors. The no-arg constructor leaves both lists null, and the two-list constructor
 * stores the given references without copying them.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

public class RunningHeartResult {

    public List<String> details;
    public List<HeartRate> hearts;

    public RunningHeartResult() { }

    public RunningHeartResult(List<String> details, List<HeartRate> hearts) {
        this.details = details;
        this.hearts = hearts;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public List<HeartRate> getHearts() {
        return hearts;
    }

    public void setHearts(List<HeartRate> hearts) {
        this.hearts = hearts;
    }
}
