/*
 * Event pairing a DeferralStatus with a deferred time in milliseconds, built through a self-typed
 * builder whose private constructor copies both values. The event reports missing data whenever no
 * deferred time was set. The class is open, so subclasses can use its public no-argument
 * constructor.
 */
package com.branetor.eldmain.core.events.models

import com.branetor.mobile.timercalculations.DeferralStatus

open class DeferralEvent : OtherBaseEvent<DeferralStatus> {

    var deferredTimeInMillis: Long? = null

    constructor() : super() {}

    private constructor(builder: Builder) : super(builder) {
        status = builder.status
        deferredTimeInMillis = builder.deferredTime
    }

    class Builder : DeferrerBuilder<Builder>() {
        override fun build(): DeferralEvent {
            return DeferralEvent(this)
        }
    }

    open class DeferrerBuilder<T : DeferrerBuilder<T>> : OtherEventBuilder<T>() {

        var status: DeferralStatus? = null
            private set
        var deferredTime: Long? = null
            private set

        @Suppress("UNCHECKED_CAST")
        fun status(status: DeferralStatus): T {
            this.status = status
            return self() as T
        }

        protected override fun self(): DeferrerBuilder<T> {
            return this
        }

        // A null value keeps the previously set deferred time
        @Suppress("UNCHECKED_CAST")
        fun deferredTimeInMillis(deferredTime: Long?): T {
            deferredTime?.let { this.deferredTime = it }
            return self() as T
        }

    }

    override fun isMissingDataByStatus(): Boolean {
        // Status is not checked, so an event with a null status but a set time reports complete.
        return deferredTimeInMillis == null
    }
}
