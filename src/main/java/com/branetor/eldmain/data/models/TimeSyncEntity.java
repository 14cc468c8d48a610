/*
 * Records the outcome of one time synchronisation attempt as an immutable value: a success flag
 * and two long timestamps. Values are set on the Builder and fixed by build(). The equals,
 * hashCode and toString methods all use the same three fields, so equal instances always produce
 * the same hash.
 */
package com.branetor.eldmain.data.models;

public class TimeSyncEntity {
    private final boolean isSuccessful;
    private final long attemptToServerTime;
    private final long externalTime;

    private TimeSyncEntity(boolean isSuccessful, long attemptToServerTime, long externalTime) {
        this.isSuccessful = isSuccessful;
        this.attemptToServerTime = attemptToServerTime;
        this.externalTime = externalTime;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public long getAttemptToServerTime() {
        return attemptToServerTime;
    }

    public long getExternalTime() {
        return externalTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeSyncEntity that = (TimeSyncEntity) o;

        if (isSuccessful != that.isSuccessful) return false;
        if (attemptToServerTime != that.attemptToServerTime) return false;
        return externalTime == that.externalTime;
    }

    @Override
    public String toString() {
        return "TimeSyncEntity{" +
                "isSuccessful=" + isSuccessful +
                ", attemptToServerTime=" + attemptToServerTime +
                ", externalTime=" + externalTime +
                '}';
    }

    @Override
    public int hashCode() {
        // Folds each long to an int by XOR-ing its high and low 32 bits, then mixes the results
        // with the usual multiply-by-31 step. For example, true, 0 and 0 give 1, then 31, then
        // 961.
        int result = (isSuccessful ? 1 : 0);
        result = 31 * result + (int) (attemptToServerTime ^ (attemptToServerTime >>> 32));
        result = 31 * result + (int) (externalTime ^ (externalTime >>> 32));
        return result;
    }

    /**
     * Unset values default to false and 0, so build() on a fresh Builder gives an unsuccessful
     * result with both times at 0.
     */
    public static class Builder {
        private boolean isSuccessful;
        private long attemptToServerTime;
        private long externalTime;

        public Builder isSuccessful(boolean isSuccessful) {
            this.isSuccessful = isSuccessful;
            return this;
        }

        public Builder attemptToServerTime(long attemptToServerTime) {
            this.attemptToServerTime = attemptToServerTime;
            return this;
        }

        public Builder externalTime(long externalTime) {
            this.externalTime = externalTime;
            return this;
        }

        public TimeSyncEntity build() {
            return new TimeSyncEntity(
                    isSuccessful,
                    attemptToServerTime,
                    externalTime
            );
        }
    }
}
