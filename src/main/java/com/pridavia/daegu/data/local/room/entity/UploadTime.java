/*
 * Carries a start and end pair as two public longs set by the constructor, so fendtime minus
 * fstarttime gives the span.
 */
package com.pridavia.daegu.data.local.room.entity;

/**
 * A plain holder, not a table: one time range in epoch ms, from fstarttime to fendtime.
 */
public class UploadTime {

    public long fstarttime;
    public long fendtime;

    public UploadTime(long fstarttime, long fendtime) {
        this.fstarttime = fstarttime;
        this.fendtime = fendtime;
    }

}
