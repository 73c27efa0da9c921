/*
 * Mutable record with five int indexes (fmeetidx, frouteidx, flandidx, fpayidx, fpartidx) and
 * seven strings. Among the strings is fdistidx, which is kept as a String unlike the other
 * indexes. Every field is private with a plain getter and setter and no checks. Callers fill the
 * values one by one after the implicit no-arg constructor, which starts the ints at 0 and the
 * strings at null.
 */
package com.pridavia.daegu.data.model;

public class Record {
    private int fmeetidx;
    private String fdistidx; // 거리번호
    private int frouteidx; // 코스번호
    private int flandidx; // 랜드마크번호
    private int fpayidx; // 결제번호
    private int fpartidx; // 선수번호
    /**
     * fsvruptime, ftotdist, fstarttime, ftottime and fgoaldist hold times and distances as
     * strings, so any arithmetic on them needs parsing by the caller first.
     */
    private String fsvruptime;
    private String ftotdist;
    private String fstarttime;
    private String ftottime;
    /**
     * frediskey is a plain string with no format check, stored and returned exactly as given.
     */
    private String frediskey;
    private String fgoaldist;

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

    public String getFtottime() {
        return ftottime;
    }

    public void setFtottime(String ftottime) {
        this.ftottime = ftottime;
    }

    public String getFstarttime() {
        return fstarttime;
    }

    public void setFstarttime(String fstarttime) {
        this.fstarttime = fstarttime;
    }

    public String getFtotdist() {
        return ftotdist;
    }

    public void setFtotdist(String ftotdist) {
        this.ftotdist = ftotdist;
    }

    public String getFsvruptime() {
        return fsvruptime;
    }

    public void setFsvruptime(String fsvruptime) {
        this.fsvruptime = fsvruptime;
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

    public int getFrouteidx() {
        return frouteidx;
    }

    public void setFrouteidx(int frouteidx) {
        this.frouteidx = frouteidx;
    }

    public int getFlandidx() {
        return flandidx;
    }

    public void setFlandidx(int flandidx) {
        this.flandidx = flandidx;
    }

    public String getFdistidx() {
        return fdistidx;
    }

    public void setFdistidx(String fdistidx) {
        this.fdistidx = fdistidx;
    }

    public int getFmeetidx() {
        return fmeetidx;
    }

    public void setFmeetidx(int fmeetidx) {
        this.fmeetidx = fmeetidx;
    }
}
