/*
 * Holds an immutable pair of a break duration and an index, both fixed when the object is built.
 */
package com.branetor.mobile.timercalculations;

public class QualifiedBreak {
    private final long duration;
    private final int index;

    public QualifiedBreak(final long duration, final int index) {
        this.duration = duration;
        this.index = index;
    }

    public long getDuration() {
        return duration;
    }

    public int getIndex() {
        return index;
    }
}
