/*
 * Holds the server's answer about a watch record: status, error details, participant and payment
 * indexes, distance and goal values, and totals, kept as strings except the two indexes. The
 * constructor sets only status and errcode, so all other fields keep Java defaults (null or 0)
 * until set. err_message turns the error code into user-facing text from app string resources,
 * adding the code when it is not empty. toString dumps every field for logging.
 */
package com.pridavia.daegu.data.model;

import android.content.Context;

import com.pridavia.daegu.R;

public class WatchRecordResponse {
    public String status;
    public String exception;
    public String isError;
    public String errcode;
    /**
     * Integer indexes default to 0 when never set, unlike the String fields, which default to
     * null.
     */
    public int fpartidx;
    public int fpayidx;
    public String fdistidx;
    public String fgoaldist;
    public String frediskey;
    public String fsvruptime;
    public String ftottime;
    public String ftotdist;
    public String fstarttime;

    /**
     * Only status and errcode are assigned. err_message relies on errcode, so it must not be
     * passed null.
     */
    public WatchRecordResponse(String status, String errcode) {
        this.status = status;
        this.errcode = errcode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getIsError() {
        return isError;
    }

    public void setIsError(String isError) {
        this.isError = isError;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public int getFpartidx() {
        return fpartidx;
    }

    public void setFpartidx(int fpartidx) {
        this.fpartidx = fpartidx;
    }

    public int getFpayidx() {
        return fpayidx;
    }

    public void setFpayidx(int fpayidx) {
        this.fpayidx = fpayidx;
    }

    public String getFdistidx() {
        return fdistidx;
    }

    public void setFdistidx(String fdistidx) {
        this.fdistidx = fdistidx;
    }

    public String getFgoaldist() {
        return fgoaldist;
    }

    public void setFgoaldist(String fgoaldist) {
        this.fgoaldist = fgoaldist;
    }

    public String getFrediskey() {
        return frediskey;
    }

    public void setFrediskey(String frediskey) {
        this.frediskey = frediskey;
    }

    public String getFsvruptime() {
        return fsvruptime;
    }

    public void setFsvruptime(String fsvruptime) {
        this.fsvruptime = fsvruptime;
    }

    public String getFtottime() {
        return ftottime;
    }

    public void setFtottime(String ftottime) {
        this.ftottime = ftottime;
    }

    public String getFtotdist() {
        return ftotdist;
    }

    public void setFtotdist(String ftotdist) {
        this.ftotdist = ftotdist;
    }

    public String getFstarttime() {
        return fstarttime;
    }

    public void setFstarttime(String fstarttime) {
        this.fstarttime = fstarttime;
    }

    /**
     * With errcode "E01" this returns a newline, the error-info label, ": E01", a blank line, then
     * the generic error message. With an empty code it returns only the generic message.
     */
    public String err_message(Context context) {
        String ret = "";
        // Calls equals on errcode, so a null code throws NullPointerException rather than skipping
        // the prefix.
        if (!errcode.equals("")) {
            ret = "\n"+context.getResources().getString(R.string.error_info_txt)+": "+errcode+"\n\n";
        }

        // The generic message is appended in both cases, after the optional code block.
        ret += context.getResources().getString(R.string.error_message);
        return ret;
    }

    @Override
    public String toString() {
        return "WatchRecordResponse{" +
                "status='" + status + '\'' +
                ", exception='" + exception + '\'' +
                ", isError='" + isError + '\'' +
                ", errcode='" + errcode + '\'' +
                ", fpartidx=" + fpartidx +
                ", fpayidx=" + fpayidx +
                ", fdistidx='" + fdistidx + '\'' +
                ", fgoaldist='" + fgoaldist + '\'' +
                ", frediskey='" + frediskey + '\'' +
                ", fsvruptime='" + fsvruptime + '\'' +
                ", ftottime='" + ftottime + '\'' +
                ", ftotdist='" + ftotdist + '\'' +
                ", fstarttime='" + fstarttime + '\'' +
                '}';
    }
}
