// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/** A series of bars, filled with the data set colour or, when set, a gradient per bar. */
public class BarDataSet extends DataSet<BarEntry> {

    private List<GradientColor> mGradientColors = null;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Bar i takes gradient i modulo the list size. */
    public void setGradientColors(List<GradientColor> gradientColors) {
        mGradientColors = gradientColors;
    }

    public List<GradientColor> getGradientColors() {
        return mGradientColors;
    }

    /** The gradient for bar index, or null when no gradients are set. */
    public GradientColor getGradientColor(int index) {
        if (mGradientColors == null || mGradientColors.isEmpty()) {
            return null;
        }
        return mGradientColors.get(index % mGradientColors.size());
    }
}
