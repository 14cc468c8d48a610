/*
 * Pairs an off-duty deferral status with its deferred time in milliseconds, keeping both values as
 * given, null included.
 */
package com.branetor.mobile.timercalculations;

public class DeferralStatusTime {
    Long deferredTimeInMillis;
    DeferralStatus status;

    public DeferralStatusTime(Long deferredTimeInMillis, DeferralStatus status) {
        this.deferredTimeInMillis = deferredTimeInMillis;
        this.status = status;
    }

    public Long getDeferredTimeInMillis() {
        return deferredTimeInMillis;
    }

    public DeferralStatus getStatus() {
        return status;
    }
}
