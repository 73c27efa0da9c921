/*
 * Holds a token record as ten public string fields, each with a plain getter and setter;
 * SuuntoTokenResponse carries one of these records. Nothing is validated or converted, so values
 * such as fexpiresin and fidx stay text, and callers must parse them before using them as numbers.
 * Because the fields are public, the setters are not the only way to change them. Two instances
 * holding the same values are still unequal under equals, since the class keeps Object's default
 * equals.
 */
package com.pridavia.daegu.data.model;

public class SuuntoToken {

    /**
     * A String here, unlike the int fidx in SysUser and TodayMissionPedometer, so values taken
     * from those classes must be converted before they are assigned.
     */
    public String fidx;
    public String faccesstoken;
    public String fexpiresin;
    public String fjti;
    public String frefreshtoken;
    public String fscope;
    public String ftokentype;
    public String fuk;
    public String fukv;
    public String fuser;

    public String getFidx() {
        return fidx;
    }

    public void setFidx(String fidx) {
        this.fidx = fidx;
    }

    public String getFaccesstoken() {
        return faccesstoken;
    }

    public void setFaccesstoken(String faccesstoken) {
        this.faccesstoken = faccesstoken;
    }

    public String getFexpiresin() {
        return fexpiresin;
    }

    public void setFexpiresin(String fexpiresin) {
        this.fexpiresin = fexpiresin;
    }

    public String getFjti() {
        return fjti;
    }

    public void setFjti(String fjti) {
        this.fjti = fjti;
    }

    public String getFrefreshtoken() {
        return frefreshtoken;
    }

    public void setFrefreshtoken(String frefreshtoken) {
        this.frefreshtoken = frefreshtoken;
    }

    public String getFscope() {
        return fscope;
    }

    public void setFscope(String fscope) {
        this.fscope = fscope;
    }

    public String getFtokentype() {
        return ftokentype;
    }

    public void setFtokentype(String ftokentype) {
        this.ftokentype = ftokentype;
    }

    public String getFuk() {
        return fuk;
    }

    public void setFuk(String fuk) {
        this.fuk = fuk;
    }

    public String getFukv() {
        return fukv;
    }

    public void setFukv(String fukv) {
        this.fukv = fukv;
    }

    public String getFuser() {
        return fuser;
    }

    public void setFuser(String fuser) {
        this.fuser = fuser;
    }
}
