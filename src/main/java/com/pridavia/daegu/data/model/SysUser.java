/*
 * Holds a member's account and profile as public fields with getters and setters, and derives
 * three display values from them. getProfileImageURL joins a fixed base path with the user id and
 * image name, getMedalImageResId maps the grade code to a drawable resource, and getUserEtcInfo
 * builds a label from the real name and club name. Only fidx and fusernm can be set through a
 * constructor; every other field is filled by assignment or by a setter. The derived methods read
 * the fields at call time, so they always reflect the latest values.
 */
package com.pridavia.daegu.data.model;

import com.pridavia.daegu.R;

public class SysUser {
    /**
     * Leaves fidx at 0 and every reference field null. getMedalImageResId needs fgradecd set
     * first, and getUserEtcInfo needs fynrealnm set first.
     */
    public SysUser() {
    }
    /**
     * Sets only the index and the user name; fynrealnm and fgradecd stay null, so the same
     * precondition applies to the two derived methods.
     */
    public SysUser(int fidx, String fusernm) {
        this.fidx = fidx;
        this.fusernm = fusernm;
    }

    /**
     * The only int field. Apart from the Boolean fynrealnm, every other value is a string, so
     * numeric-looking ones such as fpoint and frank must be parsed by callers.
     */
    public int fidx;
    public String fuserid;
    public String fpasswd;
    public String fusernm;
    /**
     * A boxed Boolean that getUserEtcInfo unboxes, so it must be non-null whenever that method
     * runs.
     */
    public Boolean fynrealnm;
    public String fstatus;
    public String femail;
    public String floginauthkey;
    public String fcellnum;
    public String fpostnum;
    public String faddress1;
    public String faddress2;
    public String fhomepage;
    public String fgender;
    public String fnickname;
    public String fimg;
    public String fgradenm;
    public String fgradeimg;
    /**
     * getMedalImageResId compares this code case-sensitively; only the exact lowercase codes
     * listed there select a special medal.
     */
    public String fgradecd;
    public String fgrpcd;
    public String fphonenum;
    public String fclubnm;
    public String fbirthday;
    public String fpoint;
    public String frank;
    public String fsession;

    /**
     * Concatenates the base path, the user id, a slash and the image name. Java string
     * concatenation turns a null part into the text "null".
     */
    public String getProfileImageURL() {
        return "https://marathon.example/files/user/profile/"+getFuserid()+"/"+getFimg();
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

    public String getFpasswd() {
        return fpasswd;
    }

    public void setFpasswd(String fpasswd) {
        this.fpasswd = fpasswd;
    }

    public String getFusernm() {
        return fusernm;
    }

    public void setFusernm(String fusernm) {
        this.fusernm = fusernm;
    }

    public Boolean getFynrealnm() {
        return fynrealnm;
    }

    public void setFynrealnm(Boolean fynrealnm) {
        this.fynrealnm = fynrealnm;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getFemail() {
        return femail;
    }

    public void setFemail(String femail) {
        this.femail = femail;
    }

    public String getFloginauthkey() {
        return floginauthkey;
    }

    public void setFloginauthkey(String floginauthkey) {
        this.floginauthkey = floginauthkey;
    }

    public String getFcellnum() {
        return fcellnum;
    }

    public void setFcellnum(String fcellnum) {
        this.fcellnum = fcellnum;
    }

    public String getFpostnum() {
        return fpostnum;
    }

    public void setFpostnum(String fpostnum) {
        this.fpostnum = fpostnum;
    }

    public String getFaddress1() {
        return faddress1;
    }

    public void setFaddress1(String faddress1) {
        this.faddress1 = faddress1;
    }

    public String getFaddress2() {
        return faddress2;
    }

    public void setFaddress2(String faddress2) {
        this.faddress2 = faddress2;
    }

    public String getFhomepage() {
        return fhomepage;
    }

    public void setFhomepage(String fhomepage) {
        this.fhomepage = fhomepage;
    }

    public String getFgender() {
        return fgender;
    }

    public void setFgender(String fgender) {
        this.fgender = fgender;
    }

    public String getFnickname() {
        return fnickname;
    }

    public void setFnickname(String fnickname) {
        this.fnickname = fnickname;
    }

    public String getFimg() {
        return fimg;
    }

    public void setFimg(String fimg) {
        this.fimg = fimg;
    }

    public String getFgradenm() {
        return fgradenm;
    }

    public void setFgradenm(String fgradenm) {
        this.fgradenm = fgradenm;
    }

    public String getFgradeimg() {
        return fgradeimg;
    }

    public void setFgradeimg(String fgradeimg) {
        this.fgradeimg = fgradeimg;
    }

    public String getFgradecd() {
        return fgradecd;
    }

    public void setFgradecd(String fgradecd) {
        this.fgradecd = fgradecd;
    }

    public String getFgrpcd() {
        return fgrpcd;
    }

    public void setFgrpcd(String fgrpcd) {
        this.fgrpcd = fgrpcd;
    }

    public String getFphonenum() {
        return fphonenum;
    }

    public void setFphonenum(String fphonenum) {
        this.fphonenum = fphonenum;
    }

    public String getFclubnm() {
        return fclubnm;
    }

    public void setFclubnm(String fclubnm) {
        this.fclubnm = fclubnm;
    }

    public String getFbirthday() {
        return fbirthday;
    }

    public void setFbirthday(String fbirthday) {
        this.fbirthday = fbirthday;
    }

    public String getFpoint() {
        return fpoint;
    }

    public void setFpoint(String fpoint) {
        this.fpoint = fpoint;
    }

    public String getFrank() {
        return frank;
    }

    public void setFrank(String frank) {
        this.frank = frank;
    }

    public String getFsession() {
        return fsession;
    }

    public void setFsession(String fsession) {
        this.fsession = fsession;
    }

    public int getMedalImageResId() {
        // The standard medal is the fallback for any code not matched below, including the empty
        // string or a different letter case.
        int medal = R.drawable.ic_standard_medal;
        // A switch on a String throws NullPointerException when the value is null, so fgradecd
        // must be set before this method is called.
        switch (fgradecd) {
            case "bronze":
                medal = R.drawable.ic_bronze_medal;
                break;
            case "silver":
                medal = R.drawable.ic_silver_medal;
                break;
            case "gold":
                medal = R.drawable.ic_gold_medal;
                break;
            case "platinum":
                medal = R.drawable.ic_platinum_medal;
                break;
            case "halloffame":
                medal = R.drawable.ic_halloffame_medal;
                break;
        }
        return medal;
    }

    /**
     * Joins the user name and the club name with "|", and includes the name only when fynrealnm is
     * true. For example, name "N" and club "C" give "N|C". With fynrealnm false the result is just
     * "C", and with an empty club it is "N" or "".
     */
    public String getUserEtcInfo(){
        String rs = "";

        if (this.getFynrealnm()) {
            rs = rs + this.getFusernm();
        }
        // The separator is added only when a name is already present, so the label never starts
        // with "|".
        if(!"".equals(this.fclubnm)){

            if(!rs.equals("")) rs += "|";

            rs += this.fclubnm;

        }
        return rs;
    }
}
