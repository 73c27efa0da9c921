/*
 * Serializable group of Location entries, read by Gson from the keys fcd, fcdnm, fetc1 and
 * location. It also has three local fields for selection and a remain count. The location list
 * starts null and stays null until it is set or filled from data that holds that key.
 */
package com.pridavia.daegu.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationList implements Serializable {

    @SerializedName("fcd")
    @Expose
    private String fcd;
    @SerializedName("fcdnm")
    @Expose
    private String fcdnm;
    @SerializedName("fetc1")
    @Expose
    private String fetc1;
    @SerializedName("location")
    @Expose
    private List<Location> location = null;

    /**
     * isSelected, remainCheck and remainCnt carry no Gson annotations, and they start false, false
     * and 0 on every new instance.
     */
    private boolean isSelected = false;
    private boolean remainCheck;
    private int remainCnt = 0;

    public String getFcd() {
        return fcd;
    }

    public void setFcd(String fcd) {
        this.fcd = fcd;
    }

    public String getFcdnm() {
        return fcdnm;
    }

    public void setFcdnm(String fcdnm) {
        this.fcdnm = fcdnm;
    }

    public String getFetc1() {
        return fetc1;
    }

    public void setFetc1(String fetc1) {
        this.fetc1 = fetc1;
    }

    public List<Location> getLocation() {
        return location;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isRemainCheck() {
        return remainCheck;
    }

    public void setRemainCheck(boolean remainCheck) {
        this.remainCheck = remainCheck;
    }

    public int getRemainCnt() {
        return remainCnt;
    }

    public void setRemainCnt(int remainCnt) {
        this.remainCnt = remainCnt;
    }

    /**
     * plusRemainCnt and minusRemainCnt move remainCnt by one with no bounds check, so one
     * decrement from 0 gives -1. Neither method touches remainCheck.
     */
    public void plusRemainCnt() {
        this.remainCnt++;
    }

    public void minusRemainCnt() {
        this.remainCnt--;
    }
}
