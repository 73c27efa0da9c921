/*
 * Mutable banner record with a title, file name, link and path, each with a plain getter and
 * setter that only read or replace the field.
 */
package com.pridavia.daegu.data.model;

public class BannerItem {
    public String ftitle;
    public String ffilenm;
    public String flink;
    public String fpath;

    public BannerItem(){

    }

    /**
     * Sets fpath to an empty string rather than leaving it null, while ftitle and flink stay null;
     * the no-argument form leaves every field null.
     */
    public BannerItem(String ffilenm) {
        this.ffilenm = ffilenm;
        this.fpath = "";
    }

    public String getFtitle() {
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFfilenm() {
        return ffilenm;
    }

    public void setFfilenm(String ffilenm) {
        this.ffilenm = ffilenm;
    }

    public String getFlink() {
        return flink;
    }

    public void setFlink(String flink) {
        this.flink = flink;
    }

    public String getFpath() {
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }
}
