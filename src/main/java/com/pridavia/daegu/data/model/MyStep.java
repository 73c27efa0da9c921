/*
 * Step record with id, user, date, step count, distance and time fields. Each field is public and
 * is also reachable through a getter and setter.
 */
package com.pridavia.daegu.data.model;

public class MyStep {

    public int fidx;
    public String fuserid;
    public String fdate;
    public int fsteps;
    public String fdistances;
    public String ftime;

    /**
     * Sets only fsteps, fdistances and ftime, so fidx stays 0 and fuserid and fdate stay null
     * until their setters run. There is no no-arg constructor, so every instance starts from these
     * three values.
     */
    public MyStep(int fsteps, String fdistances, String ftime) {
        this.fsteps = fsteps;
        this.fdistances = fdistances;
        this.ftime = ftime;
    }

    public int getFidx() {
        return fidx;
    }

    public void setFidx(int fidx) {
        this.fidx = fidx;
    }

    public String getFuserid() {
        return fuserid;
    }

    public void setFuserid(String fuserid) {
        this.fuserid = fuserid;
    }

    public String getFdate() {
        return fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public int getFsteps() {
        return fsteps;
    }

    public void setFsteps(int fsteps) {
        this.fsteps = fsteps;
    }

    public String getFdistances() {
        return fdistances;
    }

    public void setFdistances(String fdistances) {
        this.fdistances = fdistances;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }
}
