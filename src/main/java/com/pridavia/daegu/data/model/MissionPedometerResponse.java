/*
 * Carries the string fields status, fgoalstep and fdate. toString prints each one in quotes and
 * shows a null field as 'null'.
 */
package com.pridavia.daegu.data.model;

public class MissionPedometerResponse {

    public String status;
    public String fgoalstep;
    public String fdate;

    @Override
    public String toString() {
        return "MissionPedometerResponse{" +
                "status='" + status + '\'' +
                ", fgoalstep='" + fgoalstep + '\'' +
                ", fdate='" + fdate + '\'' +
                '}';
    }
}
