// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * All series of one chart, with how their values are labelled. T is the series type; the ranges
 * are over every series.
 */
public abstract class ChartData<T extends IDataSet> {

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
        // This stub keeps the setting on the data object only; the library passes it on to every
        // data set.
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
        // This stub keeps one formatter for all sets; the library sets the formatter on each data
        // set.
        if (f != null) {
            mValueFormatter = f;
        }
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** The highest value over all entries; 0 when there are none. */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (s.getEntryCount() > 0) max = Math.max(max, s.getYMax());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /** The lowest value over all entries; 0 when there are none. */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (s.getEntryCount() > 0) min = Math.min(min, s.getYMin());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (s.getEntryCount() > 0) min = Math.min(min, s.getXMin());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (s.getEntryCount() > 0) max = Math.max(max, s.getXMax());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public int getEntryCount() {
        int count = 0;
        for (T s : mDataSets) {
            count += s.getEntryCount();
        }
        return count;
    }
}
