// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.formatter;

/**
 * Turns a chart value (an axis position or an entry's y) into the text drawn for it. Subclasses
 * override getFormattedValue.
 */
public class ValueFormatter {

    /** Whole numbers print without a decimal point, others with one decimal. */
    public String getFormattedValue(float value) {
        // The library's base returns String.valueOf(value), so 3 gives "3.0" there.
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
