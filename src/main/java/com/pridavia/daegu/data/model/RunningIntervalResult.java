/*
 * Pairs a list of detail strings with a list of RunningInterval records. The constructor and
 * setters keep the list references they are given, so later changes made through those references
 * show up here too.
 */
package com.pridavia.daegu.data.model;

import java.util.ArrayList;
import java.util.List;

public class RunningIntervalResult {
    public List<String> details;
    public ArrayList<RunningInterval> intervals;

    public RunningIntervalResult() {
    }
    public RunningIntervalResult(List<String> details, ArrayList<RunningInterval> intervals) {
        this.details = details;
        this.intervals = intervals;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public ArrayList<RunningInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(ArrayList<RunningInterval> intervals) {
        this.intervals = intervals;
    }
}
