/*
 * Immutable pair set by one constructor call; getIndex returns whatever index was passed, whether
 * or not the write succeeded.
 */
package com.pridavia.daegu.data.model;

/**
 * Outcome of appending to a numbered run file: whether the write succeeded and the file index
 * that was written to.
 */
public class FileWriteResult {
    private boolean result;
    private int index;

    public FileWriteResult(boolean result, int index) {
        this.result = result;
        this.index = index;
    }

    public boolean getResult() {
        return result;
    }

    public int getIndex() {
        return index;
    }
}
