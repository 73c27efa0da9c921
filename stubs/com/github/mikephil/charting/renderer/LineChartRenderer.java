// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each series of a line chart as a straight or smoothed line, filled down to the bottom of
 * the content area when the series asks for it.
 */
public class LineChartRenderer extends DataRenderer {

    protected LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        Path line = new Path();
        float phase = mAnimator.getPhaseY();
        float baseY = mChart.getYChartMin();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = mChart.getPixelX(e.getX());
            float y = mChart.getPixelY(baseY + (e.getY() - baseY) * phase);
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (prevX + x) / 2f;
                // Both control points sit at the midpoint x, so each step leaves and enters flat;
                // the library shapes the curve by the series' cubic intensity instead.
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // This stub always fills down to the content area's bottom; the library fills to the
            // line its fill formatter gives.
            float bottom = mViewPortHandler.contentBottom();
            fill.lineTo(prevX, bottom);
            fill.lineTo(mChart.getPixelX(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(mChart.dp(set.getLineWidth()));
        c.drawPath(line, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // This stub draws circles with a fixed 3 dp radius in the line colour; the library
                // reads each series' circle radius and circle colours.
                c.drawCircle(mChart.getPixelX(e.getX()), mChart.getPixelY(baseY + (e.getY() - baseY) * phase), mChart.dp(3f), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        mValuePaint.setTextSize(mChart.dp(data.getValueTextSize()));
        mValuePaint.setColor(Color.DKGRAY);
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                c.drawText(data.getValueFormatter().getFormattedValue(e.getY()), mChart.getPixelX(e.getX()), mChart.getPixelY(e.getY()) - mChart.dp(4f), mValuePaint);
            }
        }
    }
}
