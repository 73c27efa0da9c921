// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** A bar chart: one bar per entry, centred on its x position. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Whether a grey full-height shadow is drawn behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public float getXChartMin() {
        // This stub always widens by half a slot, whatever the bar width; the library widens by
        // half the bar width, and only when bars are fitted.
        return mData.getXMin() - 0.5f;
    }

    @Override
    public float getXChartMax() {
        return mData.getXMax() + 0.5f;
    }
}
