// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Labels axis position i with the i-th given text. Positions are rounded to the nearest index;
 * positions outside the list get no text.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // Here 1.4 rounds to 1 and gets label 1; the library gives "" for any value that is not a
        // whole index.
        int index = Math.round(value);
        if (index < 0 || index >= mValues.size()) {
            return "";
        }
        return mValues.get(index);
    }
}
