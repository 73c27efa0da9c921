/*
 * Serializable holder for one location entry. Its four Gson-mapped fields use JSON keys that match
 * their own names, and a local isSelected flag sits beside them. Integer fidx stays null when the
 * data leaves it out, so callers must check it before unboxing.
 */
package com.pridavia.daegu.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {

    @SerializedName("fidx")
    @Expose
    private Integer fidx;
    @SerializedName("fsidoidx")
    @Expose
    private String fsidoidx;
    @SerializedName("flocationm")
    @Expose
    private String flocationm;
    @SerializedName("fimg")
    @Expose
    private String fimg;

    private boolean isSelected;

    public Integer getFidx() {
        return fidx;
    }

    public void setFidx(Integer fidx) {
        this.fidx = fidx;
    }

    public String getFsidoidx() {
        return fsidoidx;
    }

    public void setFsidoidx(String fsidoidx) {
        this.fsidoidx = fsidoidx;
    }

    public String getFlocationm() {
        return flocationm;
    }

    public void setFlocationm(String flocationm) {
        this.flocationm = flocationm;
    }

    public String getFimg() {
        return fimg;
    }

    public void setFimg(String fimg) {
        this.fimg = fimg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
