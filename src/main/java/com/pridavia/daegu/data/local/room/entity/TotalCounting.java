/*
 * Plain holder without Room annotations, where ftotal and origin start at zero and fstarttime
 * starts at null.
 */
package com.pridavia.daegu.data.local.room.entity;

public class TotalCounting {

    public int ftotal = 0;
    public Long fstarttime;
    public Long origin = 0L;

}
