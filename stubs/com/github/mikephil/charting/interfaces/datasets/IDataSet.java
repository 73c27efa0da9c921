// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.interfaces.datasets;

/** The size and value range of a series, which the chart data scales by. */
public interface IDataSet {

    int getEntryCount();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
