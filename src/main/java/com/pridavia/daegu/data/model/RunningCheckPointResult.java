/*
 * Pairs a list of detail strings with a list of MyCheckPoint values, reachable both as public
 * fields and through accessors. The no-arg constructor leaves both lists null, and the two-list
 * constructor keeps the caller's lists themselves, so later changes to them show up here.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

public class RunningCheckPointResult {

    public List<String> details;
    public List<MyCheckPoint> checkPoints;

    public RunningCheckPointResult() {
    }

    public RunningCheckPointResult(List<String> details, List<MyCheckPoint> checkPoints) {
        this.details = details;
        this.checkPoints = checkPoints;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public List<MyCheckPoint> getCheckPoints() {
        return checkPoints;
    }

    public void setCheckPoints(List<MyCheckPoint> checkPoints) {
        this.checkPoints = checkPoints;
    }
}
