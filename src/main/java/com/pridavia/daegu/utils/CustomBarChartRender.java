/*
 * Draws the bars of the pedometer charts with only the top corners rounded. It replaces the chart
 * library's bar drawing, and everything else is left to BarChartRenderer.
 */
package com.pridavia.daegu.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer for the pedometer charts that rounds the top corners of each bar by the radius
 * given to setRadius, in pixels. The bottom corners stay square on the axis line.
 */
public class CustomBarChartRender extends BarChartRenderer {
    /**
     * Zero until setRadius is called, which keeps the bars square.
     */
    private int mRadius = 0;

    public CustomBarChartRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        // A radius larger than half the bar would bend the sides, so it is capped.
        float radius = Math.min(mRadius, Math.min(bar.width() / 2f, bar.height() / 2f));
        // The capped radius is zero or less when no radius was set or the bar has no width or
        // height; a plain rectangle is drawn then.
        if (radius <= 0) {
            c.drawRect(bar, paint);
            return;
        }
        // Example: a bar 20 px wide and 100 px tall with mRadius 30 is drawn with radius 10, half
        // its width.
        c.drawRoundRect(bar, radius, radius, paint);
        // Squares off the lower corners.
        c.drawRect(bar.left, bar.bottom - radius, bar.right, bar.bottom, paint);
    }
}
