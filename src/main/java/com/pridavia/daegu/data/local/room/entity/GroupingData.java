/*
 * Plain holder, not a Room entity, pairing a total time with a total distance that are both set
 * through its constructor.
 */
package com.pridavia.daegu.data.local.room.entity;

public class GroupingData {

    public Long ftotaltime;
    public Float ftotaldistance;


    public GroupingData(Long ftotaltime, Float ftotaldistance) {
        this.ftotaltime = ftotaltime;
        this.ftotaldistance = ftotaldistance;
    }

}
