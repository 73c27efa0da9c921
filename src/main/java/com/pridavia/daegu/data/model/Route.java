/*
 * Route description filled from JSON through Gson and made Parcelable for Android's Parcel
 * mechanism. It has one int id, fourteen strings and a nullable Integer landCnt. writeToParcel
 * writes every field in a fixed order and the Parcel constructor reads them back in that same
 * order, so the two methods must always change together. Counts and distances such as
 * fcheckpointcnt and froutedistance are kept as strings, so callers parse them before doing
 * arithmetic.
 */
package com.pridavia.daegu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Route implements Parcelable {

    @SerializedName("fidx")
    @Expose
    public int fidx;
    @SerializedName("flocationcd")
    @Expose
    public String flocationcd;
    @SerializedName("froutenm")
    @Expose
    public String froutenm;
    @SerializedName("froutedistance")
    @Expose
    public String froutedistance;
    @SerializedName("frouteimgpath")
    @Expose
    public String frouteimgpath;
    @SerializedName("frouteimg")
    @Expose
    public String frouteimg;
    @SerializedName("ferrorrange")
    @Expose
    public String ferrorrange;
    @SerializedName("fgoal")
    @Expose
    public String fgoal;
    @SerializedName("froutefilepath")
    @Expose
    public String froutefilepath;
    @SerializedName("fcheckpointcnt")
    @Expose
    public String fcheckpointcnt;
    @SerializedName("fcontent")
    @Expose
    public String fcontent;
    @SerializedName("faddress")
    @Expose
    public String faddress;
    @SerializedName("flocationnm")
    @Expose
    public String flocationnm;
    @SerializedName("fsidonm")
    @Expose
    public String fsidonm;
    @SerializedName("fmission")
    @Expose
    public String fmission;
    @SerializedName("landCnt")
    @Expose
    public Integer landCnt;

    /**
     * Reads fields in exactly the order writeToParcel writes them: fidx first, then the fourteen
     * strings, then landCnt. Swapping two string reads would put values into the wrong fields
     * without raising any error. The constructor is protected, so code outside the package and its
     * subclasses gets instances through CREATOR.
     */
    protected Route(Parcel in) {
        fidx = in.readInt();
        flocationcd = in.readString();
        froutenm = in.readString();
        froutedistance = in.readString();
        frouteimgpath = in.readString();
        frouteimg = in.readString();
        ferrorrange = in.readString();
        fgoal = in.readString();
        froutefilepath = in.readString();
        fcheckpointcnt = in.readString();
        fcontent = in.readString();
        faddress = in.readString();
        flocationnm = in.readString();
        fsidonm = in.readString();
        fmission = in.readString();
        // readValue restores landCnt as it was written, including null.
        landCnt = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Required by Parcelable. The framework calls createFromParcel to rebuild a Route from a
     * Parcel that writeToParcel filled, and newArray to allocate typed arrays whose slots start
     * null.
     */
    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    /**
     * Boxes the primitive fidx, so the result is never null.
     */
    public Integer getFidx() {
        return fidx;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setFidx(Integer fidx) {
        this.fidx = fidx;
    }

    public String getFlocationcd() {
        return flocationcd;
    }

    public void setFlocationcd(String flocationcd) {
        this.flocationcd = flocationcd;
    }

    public String getFroutenm() {
        return froutenm;
    }

    public void setFroutenm(String froutenm) {
        this.froutenm = froutenm;
    }

    public String getFroutedistance() {
        return froutedistance;
    }

    public void setFroutedistance(String froutedistance) {
        this.froutedistance = froutedistance;
    }

    public String getFrouteimgpath() {
        return frouteimgpath;
    }

    public void setFrouteimgpath(String frouteimgpath) {
        this.frouteimgpath = frouteimgpath;
    }

    public String getFrouteimg() {
        return frouteimg;
    }

    public void setFrouteimg(String frouteimg) {
        this.frouteimg = frouteimg;
    }

    public String getFerrorrange() {
        return ferrorrange;
    }

    public void setFerrorrange(String ferrorrange) {
        this.ferrorrange = ferrorrange;
    }

    public String getFgoal() {
        return fgoal;
    }

    public void setFgoal(String fgoal) {
        this.fgoal = fgoal;
    }

    public String getFroutefilepath() {
        return froutefilepath;
    }

    public void setFroutefilepath(String froutefilepath) {
        this.froutefilepath = froutefilepath;
    }

    public String getFcheckpointcnt() {
        return fcheckpointcnt;
    }

    public void setFcheckpointcnt(String fcheckpointcnt) {
        this.fcheckpointcnt = fcheckpointcnt;
    }

    public String getFcontent() {
        return fcontent;
    }

    public void setFcontent(String fcontent) {
        this.fcontent = fcontent;
    }

    public String getFaddress() {
        return faddress;
    }

    public void setFaddress(String faddress) {
        this.faddress = faddress;
    }

    public String getFlocationnm() {
        return flocationnm;
    }

    public void setFlocationnm(String flocationnm) {
        this.flocationnm = flocationnm;
    }

    public String getFsidonm() {
        return fsidonm;
    }

    public void setFsidonm(String fsidonm) {
        this.fsidonm = fsidonm;
    }

    public String getFmission() {
        return fmission;
    }

    public void setFmission(String fmission) {
        this.fmission = fmission;
    }

    /**
     * Unlike fidx, landCnt is an Integer and can be null, for example when the JSON has no landCnt
     * key.
     */
    public Integer getLandCnt() {
        return landCnt;
    }

    public void setLandCnt(Integer landCnt) {
        this.landCnt = landCnt;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores the flags argument i and writes each field once. This order is the contract the
     * Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(fidx);
        parcel.writeString(flocationcd);
        parcel.writeString(froutenm);
        parcel.writeString(froutedistance);
        parcel.writeString(frouteimgpath);
        parcel.writeString(frouteimg);
        parcel.writeString(ferrorrange);
        parcel.writeString(fgoal);
        parcel.writeString(froutefilepath);
        parcel.writeString(fcheckpointcnt);
        parcel.writeString(fcontent);
        parcel.writeString(faddress);
        parcel.writeString(flocationnm);
        parcel.writeString(fsidonm);
        parcel.writeString(fmission);
        // writeValue keeps a null landCnt, matching readValue in the constructor.
        parcel.writeValue(landCnt);
    }

    /**
     * Returns true only when obj is this exact instance, so two Routes with identical fields
     * compare false. Because the parameter type is Route rather than Object, this is an overload
     * separate from Object.equals.
     */
    public boolean equals(Route obj) {
        return this == obj;
    }
}
