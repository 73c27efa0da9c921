// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each bar of a bar chart as a rectangle, filled with its gradient or its series colour.
 * Subclasses change the bar shape by overriding drawBar.
 */
public class BarChartRenderer extends DataRenderer {

    protected BarChart mChart;
    protected Paint mShadowPaint = new Paint();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        // The grey matches the library's default bar shadow colour, but this stub always uses it;
        // the library reads each series' own shadow colour.
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    /** The on-screen rectangle of one bar, scaled by the animator's y phase. */
    protected RectF barRect(BarEntry e) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        float base = Math.max(mChart.getYChartMin(), 0f);
        float top = base + (e.getY() - base) * mAnimator.getPhaseY();
        float y1 = mChart.getPixelY(Math.max(top, base)), y2 = mChart.getPixelY(Math.min(top, base));
        return new RectF(mChart.getPixelX(e.getX() - half), y1, mChart.getPixelX(e.getX() + half), y2);
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RectF bar = barRect(dataSet.getEntryForIndex(j));
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right, mViewPortHandler.contentBottom(), mShadowPaint);
            }
            GradientColor g = dataSet.getGradientColor(j);
            if (g != null && bar.height() > 0) {
                mRenderPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                        g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor());
            }
            drawBar(c, bar, mRenderPaint);
        }
        mRenderPaint.setShader(null);
    }

    /** Draws one bar; the base draws a plain rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        mValuePaint.setTextSize(mChart.dp(data.getValueTextSize()));
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            // The value text is always dark grey in this stub; the library takes each series'
            // value text colour.
            mValuePaint.setColor(Color.DKGRAY);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(e);
                c.drawText(data.getValueFormatter().getFormattedValue(e.getY()), bar.centerX(), bar.top - mChart.dp(3f), mValuePaint);
            }
        }
    }
}
