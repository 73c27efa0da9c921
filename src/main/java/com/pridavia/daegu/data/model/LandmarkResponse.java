/*
 * Holds one landmark record as plain fields: two ints, flandidx and frouteidx, and three strings,
 * flandnm, flandimg and fcontent. Every field is public and also has a getter and setter, so
 * direct access and the accessors read and write the same value.
 */
package com.pridavia.daegu.data.model;

public class LandmarkResponse {

    public int flandidx;
    public int frouteidx;
    public String flandnm;
    public String flandimg;
    public String fcontent;

    public int getFlandidx() {
        return flandidx;
    }

    public void setFlandidx(int flandidx) {
        this.flandidx = flandidx;
    }

    public int getFrouteidx() {
        return frouteidx;
    }

    public void setFrouteidx(int frouteidx) {
        this.frouteidx = frouteidx;
    }

    public String getFlandnm() {
        return flandnm;
    }

    public void setFlandnm(String flandnm) {
        this.flandnm = flandnm;
    }

    public String getFlandimg() {
        return flandimg;
    }

    public void setFlandimg(String flandimg) {
        this.flandimg = flandimg;
    }

    public String getFcontent() {
        return fcontent;
    }

    public void setFcontent(String fcontent) {
        this.fcontent = fcontent;
    }
}
