/*
 * Holds one user's step mission for a single date: the goal, start and end step values as strings,
 * and a step count as an int. It has getters, setters and a toString. One constructor leaves every
 * field at its default, and the other sets all seven at once. Nothing in the class links fstep to
 * the start and end values, so callers that update one must keep the others consistent themselves.
 */
package com.pridavia.daegu.data.model;

public class TodayMissionPedometer {

    public int fidx;
    public String fuserid;
    public String fmissiondate;
    /**
     * The goal, start and end steps are text, so comparing them with fstep requires parsing. A
     * parse such as Integer.parseInt throws NumberFormatException on non-numeric text, including
     * null or "".
     */
    public String fgoalstep;
    public String fstartstep;
    public String fendstep;
    public int fstep;

    /**
     * Leaves fidx and fstep at 0 and every string null, so a caller must fill the fields before
     * relying on any of them.
     */
    public TodayMissionPedometer() {

    }
    public TodayMissionPedometer(int fidx, String fuserid, String fmissiondate, String fgoalstep, String fstartstep, String fendstep, int fstep) {
        this.fidx = fidx;
        this.fuserid = fuserid;
        this.fmissiondate = fmissiondate;
        this.fgoalstep = fgoalstep;
        this.fstartstep = fstartstep;
        this.fendstep = fendstep;
        this.fstep = fstep;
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

    public String getFmissiondate() {
        return fmissiondate;
    }

    public void setFmissiondate(String fmissiondate) {
        this.fmissiondate = fmissiondate;
    }

    public String getFgoalstep() {
        return fgoalstep;
    }

    public void setFgoalstep(String fgoalstep) {
        this.fgoalstep = fgoalstep;
    }

    public String getFstartstep() {
        return fstartstep;
    }

    public void setFstartstep(String fstartstep) {
        this.fstartstep = fstartstep;
    }

    public String getFendstep() {
        return fendstep;
    }

    public void setFendstep(String fendstep) {
        this.fendstep = fendstep;
    }

    public int getFstep() {
        return fstep;
    }

    public void setFstep(int fstep) {
        this.fstep = fstep;
    }

    @Override
    public String toString() {
        // Wraps the string fields in single quotes but not the two ints, so a null string prints
        // as 'null' and an empty one as ''.
        return "TodayMissionPedometer{" +
                "fidx=" + fidx +
                ", fuserid='" + fuserid + '\'' +
                ", fmissiondate='" + fmissiondate + '\'' +
                ", fgoalstep='" + fgoalstep + '\'' +
                ", fstartstep='" + fstartstep + '\'' +
                ", fendstep='" + fendstep + '\'' +
                ", fstep=" + fstep +
                '}';
    }
}
