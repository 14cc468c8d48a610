/*
 * Represents an event that carries a status, a shift start and end time, and off-duty and
 * on-duty-not-driving totals, and that judges its own completeness. Instances come from a
 * self-typed builder chain: the setters store values and return the concrete builder, build hands
 * the builder to the private constructor, and that constructor copies each value after the base
 * constructor has taken the shared fields.
 */
package com.branetor.eldmain.core.events.models

import com.branetor.eldmain.core.dutystatus.eventStatus.AdditionalNotRecordedStatus

class AdditionalNotRecordedEvent : OtherBaseEvent<AdditionalNotRecordedStatus> {
    var shiftStartTime: Long? = null
    var shiftEndTime: Long? = null
    var totalOffDutyHours: Long? = null
    var totalOnDutyNotDrivingHours: Long? = null

    constructor() : super() {}

    private constructor(builder: Builder) : super(builder) {
        status = builder.status
        shiftStartTime = builder.shiftStartTime
        shiftEndTime = builder.shiftEndTime
        totalOffDutyHours = builder.totalOffDutyHours
        totalOnDutyNotDrivingHours = builder.totalOnDutyNotDrivingHours
    }

    // Complete only with both shift times set and at least one of the duty totals present
    override fun isMissingDataByStatus(): Boolean {
        return when {
            // A zero time counts as unset, so shiftStartTime = 0L gives true even when every other
            // value is present.
            shiftStartTime == null || shiftStartTime == 0L -> true
            shiftEndTime == null || shiftEndTime == 0L -> true
            // With both times set, totalOffDutyHours = 5 and a null on-duty total gives false.
            totalOffDutyHours == null && totalOnDutyNotDrivingHours == null -> true
            else -> false
        }
    }

    /**
     * The type parameter lets chained setters return the subclass builder; their unchecked casts
     * of self() hold only when a subclass passes itself as B.
     */
    open class AdditionalNotRecordedBuilder<B : AdditionalNotRecordedBuilder<B>> :
        OtherEventBuilder<B>() {
        var status: AdditionalNotRecordedStatus? = null
        var shiftStartTime: Long? = null
        var shiftEndTime: Long? = null
        var totalOffDutyHours: Long? = null
        var totalOnDutyNotDrivingHours: Long? = null

        @Suppress("UNCHECKED_CAST")
        fun status(status: AdditionalNotRecordedStatus): B {
            this.status = status
            return self() as B
        }

        override fun self(): AdditionalNotRecordedBuilder<B> {
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun shiftStartTime(shiftStartTime: Long?): B {
            this.shiftStartTime = shiftStartTime
            return self() as B
        }

        @Suppress("UNCHECKED_CAST")
        fun shiftEndTime(shiftEndTime: Long?): B {
            this.shiftEndTime = shiftEndTime
            return self() as B
        }

        @Suppress("UNCHECKED_CAST")
        fun totalOffDutyHours(totalOffDutyHours: Long?): B {
            this.totalOffDutyHours = totalOffDutyHours
            return self() as B
        }

        @Suppress("UNCHECKED_CAST")
        fun totalOnDutyNotDrivingHours(totalOnDutyNotDrivingHours: Long?): B {
            this.totalOnDutyNotDrivingHours = totalOnDutyNotDrivingHours
            return self() as B
        }
    }

    class Builder : AdditionalNotRecordedBuilder<Builder>() {
        override fun build(): AdditionalNotRecordedEvent {
            return AdditionalNotRecordedEvent(this)
        }
    }
}
