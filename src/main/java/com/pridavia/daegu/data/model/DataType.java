/*
 * Each constant carries an explicit int, so getValue, not ordinal, gives the stored fdatatype; for
 * APP that is 0.
 */
package com.pridavia.daegu.data.model;

/**
 * Where a run's data came from, stored as the int fdatatype. APP (0) is a run recorded by this
 * app.
 */
public enum DataType {
    APP(0);

    private final int value;

    DataType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
