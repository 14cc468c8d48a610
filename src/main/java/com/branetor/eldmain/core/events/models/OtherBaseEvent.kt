/*
 * Shared base for ELD events other than duty status: it adds driver and originator fields to
 * EldBaseEvent, decides whether an event lacks required data, and formats the time until the next
 * event. OtherEventBuilder collects values through chained setters, and the constructor taking a
 * builder copies them onto the event, so subclass constructors call it first and then copy their
 * own fields. isMissingData checks the common fields and then defers to the isMissingDataByStatus
 * hook, which subclasses override; isMissingDataConnected adds a vehicle check when a truck is
 * connected.
 */
package com.branetor.eldmain.core.events.models

import androidx.compose.runtime.internal.StabilityInferred

import com.branetor.eldmain.core.malfunctions.MissingData
import com.branetor.mobile.timercalculations.EldStatus

import org.joda.time.DateTime
import org.joda.time.Duration

@StabilityInferred(parameters = 0)
open class OtherBaseEvent<T : EldStatus?> : EldBaseEvent<T>, MissingData.MissingDataCheck,
    MissingData.MissingDataConnectedCheck {
    /**
     * Only settable from this class or subclasses, usually via the builder constructor; null or 0
     * counts as missing data.
     */
    var driverId: Long? = null
        protected set
    var originatorUserName: String? = null

    constructor() : super()

    /**
     * Accepts any OtherEventBuilder subtype; subclass constructors call this and then copy their
     * own fields.
     */
    constructor(builder: OtherEventBuilder<*>) : super() {
        this.eventId = builder.eventId
        this.eventSequenceId = builder.eventSequenceId
        this.date = builder.date
        this.note = builder.note
        this.driverId = builder.driverId
        this.eventRecordStatus = builder.eventRecordStatus
        this.eventRecordOrigin = builder.eventRecordOrigin
        this.syncDateTime = builder.syncDateTime
        this.createdDateTime = builder.createdDateTime
        this.updatedDateTime = builder.updatedDateTime
        this.originatorUserName = builder.originatorUserName
        super.vehicleId = builder.vehicleId
        super.hardwareId = builder.hardwareId
        super.powerUnitNumber = builder.powerUnitNumber
    }

    /**
     * Default adds no status-specific requirement; subclasses return true to mark their extra
     * fields as missing.
     */
    protected open fun isMissingDataByStatus(): Boolean {
        return false
    }

    /**
     * Formats the span from this event's date to nextEventsDate, or returns "Current" when there
     * is no next event. For 90 minutes, standardHours is 1 and standardMinutes % 60 is 30, giving
     * "1 hr 30 min "; exactly 2 hours gives "2 hr ", and under a minute gives "0 min ". Results
     * keep a trailing space.
     */
    fun getDuration(nextEventsDate: DateTime?): String? {
        if (nextEventsDate == null) {
            return "Current"
        }

        val duration = Duration(date, nextEventsDate)

        val hours: Long = duration.standardHours
        val minutes: Long = duration.standardMinutes % 60

        var formattedDuration = ""
        val hoursString = "$hours hr "
        val minutesString = "$minutes min "
        val defaultFormattedDuration = "0 min "

        // Zero parts are dropped, and the default string is used when both are dropped so the
        // result is never empty.
        if (hoursString != "0 hr ")
            formattedDuration += hoursString

        if (minutesString != defaultFormattedDuration)
            formattedDuration += minutesString

        if (formattedDuration == "")
            formattedDuration = defaultFormattedDuration

        return formattedDuration
    }

    /**
     * With a truck connected the event must also name a vehicle; otherwise only the common checks
     * apply.
     */
    override fun isMissingDataConnected(isTruckConnected: Boolean): Boolean {
        return (isMissingData() || (isTruckConnected && vehicleId.isNullOrEmpty()))
    }

    /**
     * Any single failing check marks the event as missing data; status is read with !! only after
     * the null check before it has short-circuited.
     */
    override fun isMissingData(): Boolean {
        return eventRecordOrigin == null //missing origin
                || status == null //missing status
                || status!!.eventCode.isNullOrEmpty() //missing event code
                || status!!.eventType.isNullOrEmpty() // missing event type
                || date == null //missing date time
                || driverId == null || driverId == 0L //missing driver id
                || getTimeFormatted(date).isNullOrEmpty() //empty formatted time
                || hardwareId == null // hardware id not retrieved
                || isMissingDataByStatus() //status-specific checks of subclasses
    }

    /**
     * Root of the builder hierarchy; self() lets setters return the concrete builder type.
     */
    @StabilityInferred(parameters = 0)
    abstract class AbstractOtherEventBuilder<out B : AbstractOtherEventBuilder<B>> {
        protected abstract fun self(): B

        abstract fun build(): Any
    }

    /**
     * Setters store one value each and return self() cast to O for chaining; self() and build()
     * here just return this builder, and subclasses override them to return their own type and a
     * built event.
     */
    @Suppress("UNCHECKED_CAST")
    @StabilityInferred(parameters = 0)
    open class OtherEventBuilder<out O : OtherEventBuilder<O>> :
        AbstractOtherEventBuilder<OtherEventBuilder<O>>() {

        var eventId: String? = null
            private set

        var eventSequenceId: String? = null
            private set

        var date: DateTime? = null
            private set

        var note: String? = null
            private set

        var driverId: Long? = null
            private set

        var eventRecordStatus: String? = null
            private set

        var eventRecordOrigin: RecordOrigin? = null
            private set

        var syncDateTime: DateTime? = null
            private set

        var createdDateTime: DateTime? = null
            private set

        var updatedDateTime: DateTime? = null
            private set

        var originatorUserName: String? = null
            private set

        var hardwareId: String? = null
            private set

        var powerUnitNumber: String? = null
            private set

        var vehicleId: String? = null
            private set

        var vehicleEntry: VehicleEntry? = null
            private set

        fun eventId(eventId: String): O {
            this.eventId = eventId
            return self() as O
        }

        fun eventSequenceId(eventSequenceId: String): O {
            this.eventSequenceId = eventSequenceId
            return self() as O
        }

        fun date(date: DateTime): O {
            this.date = date
            return self() as O
        }

        fun note(note: String?): O {
            this.note = note
            return self() as O
        }

        fun driverId(driverId: Long): O {
            this.driverId = driverId
            return self() as O
        }

        fun eventRecordStatus(eventRecordStatus: String): O {
            this.eventRecordStatus = eventRecordStatus
            return self() as O
        }

        fun eventRecordOrigin(eventRecordOrigin: RecordOrigin): O {
            this.eventRecordOrigin = eventRecordOrigin
            return self() as O
        }

        fun syncDateTime(syncDateTime: DateTime): O {
            this.syncDateTime = syncDateTime
            return self() as O
        }

        fun createdDateTime(createdDateTime: DateTime): O {
            this.createdDateTime = createdDateTime
            return self() as O
        }

        fun updatedDateTime(updatedDateTime: DateTime): O {
            this.updatedDateTime = updatedDateTime
            return self() as O
        }

        fun originatorUserName(originatorUserName: String?): O {
            this.originatorUserName = originatorUserName
            return self() as O
        }

        fun hardwareId(hardwareId: String): O {
            this.hardwareId = hardwareId
            return self() as O
        }

        fun powerUnitNumber(powerUnitNumber: String?): O {
            this.powerUnitNumber = powerUnitNumber
            return self() as O
        }

        fun vehicleId(vehicleId: String?): O {
            this.vehicleId = vehicleId
            return self() as O
        }

        override fun self(): OtherEventBuilder<O> {
            return this
        }

        override fun build(): Any {
            return this
        }
    }
}
