/*
 * Item of a picture list with up to three image ids and three texts, a layout id and a local
 * select flag. The six image and text fields map to JSON keys of their own names, and layoutId
 * maps to "LayoutId". The only constructor takes all seven values in that order and leaves
 * isSelect false.
 */
package com.pridavia.daegu.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

public class PictureList {

    /**
     * Has no Gson annotations. It changes only through setSelect and is false on every new
     * instance.
     */
    private boolean isSelect;

    /**
     * Being a primitive int, imageId always holds a number, whatever its annotations; imageId2 and
     * imageId3 behave the same way.
     */
    @SerializedName("imageId")
    @Expose
    @Nullable
    private int imageId;

    @SerializedName("imageId2")
    @Expose
    @Nullable
    private int imageId2;

    @SerializedName("imageId3")
    @Expose
    @Nullable
    private int imageId3;

    @SerializedName("txt")
    @Expose
    @Nullable
    private String txt;

    @SerializedName("txt2")
    @Expose
    @Nullable
    private String txt2;

    @SerializedName("txt3")
    @Expose
    @Nullable
    private String txt3;

    /**
     * The key "LayoutId" starts with a capital L, unlike the field name, so JSON must use that
     * exact spelling to fill this field.
     */
    @SerializedName("LayoutId")
    @Expose
    private int layoutId;

    public PictureList(int imageId, int imageId2, int imageId3, String txt, String txt2, String txt3, int layoutId) {
        this.imageId = imageId;
        this.imageId2 = imageId2;
        this.imageId3 = imageId3;
        this.txt = txt;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.layoutId = layoutId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId2() {
        return imageId2;
    }

    public void setImageId2(int imageId2) {
        this.imageId2 = imageId2;
    }

    public int getImageId3() {
        return imageId3;
    }

    public void setImageId3(int imageId3) {
        this.imageId3 = imageId3;
    }

    @Nullable
    public String getTxt() {
        return txt;
    }

    public void setTxt(@Nullable String txt) {
        this.txt = txt;
    }

    @Nullable
    public String getTxt2() {
        return txt2;
    }

    public void setTxt2(@Nullable String txt2) {
        this.txt2 = txt2;
    }

    @Nullable
    public String getTxt3() {
        return txt3;
    }

    public void setTxt3(@Nullable String txt3) {
        this.txt3 = txt3;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
