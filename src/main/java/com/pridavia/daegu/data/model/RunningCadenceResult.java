/*
 * Pairs a list of detail strings with a list of Cadence values; both fields are public and also
 * have accessors. The no-arg constructor leaves both lists null, and the two-list constructor
 * stores the given references without copying them.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

public class RunningCadenceResult {

    public List<String> details;
    public List<Cadence> cadences;

    public RunningCadenceResult() { }

    public RunningCadenceResult(List<String> details, List<Cadence> cadences) {
        this.details = details;
        this.cadences = cadences;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public List<Cadence> getCadences() {
        return cadences;
    }

    public void setCadences(List<Cadence> cadences) {
        this.cadences = cadences;
    }
}
