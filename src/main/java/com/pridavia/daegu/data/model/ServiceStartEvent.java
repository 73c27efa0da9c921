/*
 * Carries a start time as a boxed Long, which may therefore be null.
 */
package com.pridavia.daegu.data.model;

public class ServiceStartEvent {
    public Long startTime;

    public ServiceStartEvent(Long startTime) {
        this.startTime = startTime;
    }
}
