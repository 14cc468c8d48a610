/*
 * Groups three day logs: a current one plus its back and forward neighbours, filled in through a
 * Builder. Any of the three may be null, since the builder leaves unset logs null. Equality checks
 * each log by reference, and the hash comes from the three logs' own hashCode values, so identical
 * instances always hash the same.
 */
package com.branetor.eldmain.data.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

public class DayEventLookup {
    private final BaseEldLog currentEldLog;
    private final BaseEldLog backEldLog;
    private final BaseEldLog forwardEldLog;

    private DayEventLookup(@NonNull Builder builder) {
        this.currentEldLog = builder.currentEldLog;
        this.backEldLog = builder.backEldLog;
        this.forwardEldLog = builder.forwardEldLog;
    }

    public BaseEldLog getCurrentEldLog() {
        return currentEldLog;
    }

    public BaseEldLog getBackEldLog() {
        return backEldLog;
    }

    public BaseEldLog getForwardEldLog() {
        return forwardEldLog;
    }

    public static class Builder {
        private BaseEldLog currentEldLog;
        private BaseEldLog backEldLog;
        private BaseEldLog forwardEldLog;

        public Builder() {
        }

        public Builder backEldLog(BaseEldLog eldLog) {
            backEldLog = eldLog;
            return this;
        }

        public Builder forwardEldLog(BaseEldLog eldLog) {
            forwardEldLog = eldLog;
            return this;
        }

        public Builder currentEldLog(BaseEldLog currentEldLog) {
            this.currentEldLog = currentEldLog;
            return this;
        }

        public DayEventLookup build() {
            return new DayEventLookup(this);
        }
    }


    /**
     * Works out to 29791*current + 31*back + forward in wrapping int arithmetic, with null counted
     * as 0; for hashes 1, 2 and 3 the result is 961, then 31*963 = 29853, then 29856.
     */
    @Override
    public int hashCode() {
        int result = (currentEldLog != null ? currentEldLog.hashCode() : 0);
        result = result * 31 * 31;
        result = 31 * (result + (backEldLog != null ? backEldLog.hashCode() : 0));
        result = result + (forwardEldLog != null ? forwardEldLog.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        DayEventLookup that = (DayEventLookup) obj;

        // Logs are compared with ==, so two lookups holding equal but distinct log objects are not
        // equal.
        if (currentEldLog != that.currentEldLog) return false;
        if (backEldLog != that.backEldLog) return false;
        if (forwardEldLog != that.forwardEldLog) return false;

        return true;
    }

    @NonNull
    @Override
    public String toString() {
        // Fields print in forward, current, back order, after the runtime class name.
        return getClass().getName() + "[" +
                "forwardEldLog=" + forwardEldLog +
                ",currentEldLog=" + currentEldLog +
                ",backEldLog=" + backEldLog +
                "]";
    }
}
