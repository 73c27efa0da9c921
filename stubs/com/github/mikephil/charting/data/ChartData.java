// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * All series of one chart, with how their values are labelled. T is the series type; the ranges
 * are over every series.
 */
public abstract class ChartData<T> {

    protected final List<T> mDataSets;
    protected boolean mDrawValues = true;
    protected float mValueTextSize = 10f;
    protected ValueFormatter mValueFormatter = new ValueFormatter();

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** Whether each entry's value is written next to it. */
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueFormatter(ValueFormatter f) {
        if (f != null) {
            mValueFormatter = f;
        }
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    protected abstract float yMinOf(T set);

    protected abstract float yMaxOf(T set);

    protected abstract float xMinOf(T set);

    protected abstract float xMaxOf(T set);

    protected abstract int countOf(T set);

    /** The highest value over all entries; 0 when there are none. */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (countOf(s) > 0) max = Math.max(max, yMaxOf(s));
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /** The lowest value over all entries; 0 when there are none. */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (countOf(s) > 0) min = Math.min(min, yMinOf(s));
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (countOf(s) > 0) min = Math.min(min, xMinOf(s));
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (countOf(s) > 0) max = Math.max(max, xMaxOf(s));
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public int getEntryCount() {
        int count = 0;
        for (T s : mDataSets) {
            count += countOf(s);
        }
        return count;
    }
}
