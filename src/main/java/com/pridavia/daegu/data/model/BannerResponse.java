/*
 * Groups five banner lists, one per slot, behind a result flag. Its getters and setters only read
 * or replace the list references, so no copy is taken and no list is created on its own.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

public class BannerResponse {
    public boolean result; // response result
    public List<BannerItem> mainTopBanner;
    public List<BannerItem> mainMiddleBanner;
    public List<BannerItem> slideTopBanner;
    public List<BannerItem> slideButtomBanner;
    public List<BannerItem> sysUntactBannerList;


    /**
     * Leaves result false and every list null, so a caller reading any slot must handle null as
     * well as an empty list.
     */
    public BannerResponse() {

    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<BannerItem> getMainTopBanner() {
        return mainTopBanner;
    }

    /**
     * Stores the given reference as is; later changes made through that list show up when it is
     * read back here.
     */
    public void setMainTopBanner(List<BannerItem> mainTopBanner) {
        this.mainTopBanner = mainTopBanner;
    }

    public List<BannerItem> getMainMiddleBanner() {
        return mainMiddleBanner;
    }

    public void setMainMiddleBanner(List<BannerItem> mainMiddleBanner) {
        this.mainMiddleBanner = mainMiddleBanner;
    }

    public List<BannerItem> getSlideTopBanner() {
        return slideTopBanner;
    }

    public void setSlideTopBanner(List<BannerItem> slideTopBanner) {
        this.slideTopBanner = slideTopBanner;
    }

    /**
     * Getter and setter keep the field's spelling slideButtomBanner in their names.
     */
    public List<BannerItem> getSlideButtomBanner() {
        return slideButtomBanner;
    }

    public void setSlideButtomBanner(List<BannerItem> slideButtomBanner) {
        this.slideButtomBanner = slideButtomBanner;
    }

    public List<BannerItem> getSysUntactBannerList() {
        return sysUntactBannerList;
    }

    public void setSysUntactBannerList(List<BannerItem> sysUntactBannerList) {
        this.sysUntactBannerList = sysUntactBannerList;
    }
}
