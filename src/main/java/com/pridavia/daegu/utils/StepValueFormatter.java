/*
 * Formats chart values as whole step counts with thousands grouping in the default locale.
 */
package com.pridavia.daegu.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.NumberFormat;

/**
 * Formats a bar value of the pedometer charts as a whole step count with grouping, e.g. 12,345.
 */
public class StepValueFormatter extends ValueFormatter {
    private final NumberFormat format = NumberFormat.getIntegerInstance();

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates, so 12345.9 shows as 12,345.
        return format.format((int) value);
    }
}
