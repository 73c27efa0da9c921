/*
 * Header entry that groups an ArrayList of MenuItem under an index, id, name, subtitle and ad
 * message. The no-arg constructor leaves every reference null and headerIndex 0, and the
 * six-argument constructor fills all fields at once.
 */
package com.pridavia.daegu.data.model;

import java.util.ArrayList;

public class MenuHeader {

    private int headerIndex;
    private String headerId;
    private String headerName;
    private String subTitle;
    private String adMessage;
    private ArrayList<MenuItem> items;

    public MenuHeader(){}

    /**
     * Stores the passed items list itself rather than a copy, so changes the caller later makes
     * through its own reference show up in getItems. A null list stays null.
     */
    public MenuHeader(int headerIndex, String headerId, String headerName, String subTitle, String adMessage, ArrayList<MenuItem> items) {
        this.headerIndex = headerIndex;
        this.headerId = headerId;
        this.headerName = headerName;
        this.subTitle = subTitle;
        this.adMessage = adMessage;
        this.items = items;
    }

    public int getHeaderIndex() {
        return headerIndex;
    }

    public void setHeaderIndex(int headerIndex) {
        this.headerIndex = headerIndex;
    }

    public String getHeaderId() {
        return headerId;
    }

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAdMessage() {
        return adMessage;
    }

    public void setAdMessage(String adMessage) {
        this.adMessage = adMessage;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this header's contents
     * directly.
     */
    public ArrayList<MenuItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<MenuItem> items) {
        this.items = items;
    }
}
