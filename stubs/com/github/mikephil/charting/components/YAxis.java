// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right); its labels sit inside or outside the data area. */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    protected YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected float mMinWidth = 0f;

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /** The least room, in pixels, kept for the labels of an outside axis. */
    public void setMinWidth(float minWidth) {
        // This stub uses the value as raw pixels; the library treats the minimum width as dp.
        mMinWidth = minWidth;
    }

    public float getMinWidth() {
        return mMinWidth;
    }
}
