/*
 * Explicit values keep each stored fstatus fixed even if the constants are reordered; for example
 * ABORT_MOCK.getValue() is 6 and NOTSTARTED gives 0.
 */
package com.pridavia.daegu.data.model;

/**
 * State of a run. getValue() is the fstatus stored in the history tables and compared in their
 * queries: 1 and 2 are unfinished, 3 is finished, 4 to 6 are aborted runs.
 */
public enum RunningStatus {
    NOTSTARTED(0),
    RUNNING(1),
    PAUSE(2),
    STOP(3),
    ABORT_SPEED(4),
    ABORT_EXPIRATION_DATE(5),
    ABORT_MOCK(6);

    private final int value;

    RunningStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
