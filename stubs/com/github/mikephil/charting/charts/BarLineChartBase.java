// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and left/right y axes. It maps values to pixels inside the content area
 * and draws grid lines, axis lines and labels around the data.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    protected boolean mPinchZoomEnabled = false;
    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground = false;

    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
        // Like mScaleEnabled, this is only stored: this stub handles no touch gestures, while the
        // library zooms and scales on pinch and drag.
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Lowest x shown; subclasses widen it (bars need half a slot on each side). */
    public float getXChartMin() {
        return mData.getXMin();
    }

    public float getXChartMax() {
        float min = getXChartMin();
        float max = mData.getXMax();
        // A single x value gives a range of 1 above it; the library widens a zero range by 1 on
        // each side instead.
        return max > min ? max : min + 1f;
    }

    /** Lowest y shown: the left axis minimum when the app fixed one, else the data's lowest value. */
    public float getYChartMin() {
        // Without a custom minimum this stub always reaches down to 0 and adds no padding; the
        // library pads the data range by a percentage (10% by default) and gives the right axis
        // its own range.
        return mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
    }

    public float getYChartMax() {
        float min = getYChartMin();
        float max = mData.getYMax();
        return max > min ? max : min + 1f;
    }

    /** Pixel column of value x inside the content area. */
    public float getPixelX(float x) {
        float min = getXChartMin();
        float range = getXChartMax() - min;
        return mViewPortHandler.contentLeft() + (x - min) / range * mViewPortHandler.contentWidth();
    }

    /** Pixel row of value y inside the content area (larger values higher up). */
    public float getPixelY(float y) {
        float min = getYChartMin();
        float range = getYChartMax() - min;
        return mViewPortHandler.contentBottom() - (y - min) / range * mViewPortHandler.contentHeight();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<Float> yValues = yAxisValues();
        float pad = dp(4f);
        float left = pad, right = pad, top = pad, bottom = pad;
        if (labelsOutside(mAxisLeft)) {
            left += Math.max(mAxisLeft.getMinWidth(), widestLabel(mAxisLeft, yValues)) + pad;
        }
        if (labelsOutside(mAxisRight)) {
            right += Math.max(mAxisRight.getMinWidth(), widestLabel(mAxisRight, yValues)) + pad;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = dp(mXAxis.getTextSize()) + pad;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h; else top += h;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, right, bottom);

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft, yValues, true);
        drawYAxis(canvas, mAxisRight, yValues, false);
        drawXAxis(canvas);

        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (mData.isDrawValuesEnabled()) {
                mRenderer.drawValues(canvas);
            }
        }
    }

    private boolean labelsOutside(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float widestLabel(YAxis axis, List<Float> values) {
        setLabelPaint(axis);
        float w = 0;
        for (Float v : values) {
            w = Math.max(w, mLabelPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return w;
    }

    private void setLabelPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        mLabelPaint.setTypeface(axis.getTypeface());
    }

    /** The y values that get a grid line and label, from the left axis label settings. */
    private List<Float> yAxisValues() {
        List<Float> values = new ArrayList<>();
        float min = getYChartMin(), max = getYChartMax();
        int count = mAxisLeft.getLabelCount();
        if (count <= 0) {
            return values;
        }
        if (mAxisLeft.isForceLabelsEnabled()) {
            if (count == 1) {
                values.add(min);
            } else {
                for (int i = 0; i < count; i++) values.add(min + i * (max - min) / (count - 1));
            }
            return values;
        }
        // This stub rounds the step only to 1, 2, 5 or 10 times a power of ten, so label values
        // can differ from the library's.
        double step = niceStep((max - min) / count);
        if (mAxisLeft.isGranularityEnabled()) step = Math.max(step, mAxisLeft.getGranularity());
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-3; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private static double niceStep(double raw) {
        if (raw <= 0) return 1;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / mag;
        return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * mag;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        if (axis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(axis.getGridColor());
            mAxisPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
            for (Float v : values) {
                float y = getPixelY(v);
                canvas.drawLine(l, y, r, y, mAxisPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(dp(1f));
            float x = isLeft ? l : r;
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        if (axis.isDrawLabelsEnabled() && Color.alpha(axis.getTextColor()) != 0 && axis.getTextSize() > 0) {
            setLabelPaint(axis);
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            float gap = dp(4f);
            mLabelPaint.setTextAlign(isLeft == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = isLeft ? (inside ? l + gap : l - gap) : (inside ? r - gap : r + gap);
            for (Float v : values) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, getPixelY(v) - gap / 2, mLabelPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(dp(1f));
            canvas.drawLine(mViewPortHandler.contentLeft(), edge, mViewPortHandler.contentRight(), edge, mAxisPaint);
        }
        float min = mData.getXMin(), max = mData.getXMax();
        int count = Math.max(1, mXAxis.getLabelCount());
        // In this stub the x step comes from the value count and not from the interval rounding
        // the library uses for both axes, so x labels can differ.
        float step = Math.max(1f, (float) Math.ceil((max - min + 1) / count));
        if (mXAxis.isGranularityEnabled()) step = Math.max(step, mXAxis.getGranularity());
        if (mXAxis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(mXAxis.getGridColor());
            mAxisPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
            for (float x = min; x <= max; x += step) {
                canvas.drawLine(getPixelX(x), mViewPortHandler.contentTop(), getPixelX(x), mViewPortHandler.contentBottom(), mAxisPaint);
            }
        }
        if (mXAxis.isDrawLabelsEnabled() && Color.alpha(mXAxis.getTextColor()) != 0 && mXAxis.getTextSize() > 0) {
            setLabelPaint(mXAxis);
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float y = bottom ? edge + dp(mXAxis.getTextSize()) + dp(2f) : edge - dp(4f);
            for (float x = min; x <= max; x += step) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), getPixelX(x), y, mLabelPaint);
            }
        }
    }
}
