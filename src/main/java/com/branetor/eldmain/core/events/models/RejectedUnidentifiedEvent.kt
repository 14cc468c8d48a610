/*
 * Holds the ids and three timestamps of a rejected unidentified event. Instances come either from
 * the public no-argument constructor, with properties set afterwards, or from the nested builder,
 * whose chained setters fill its own fields before build copies them across.
 */
package com.branetor.eldmain.core.events.models

import org.joda.time.DateTime

class RejectedUnidentifiedEvent {

    var eventId: String? = null
    var driverId: Long? = null
    var syncDateTime: DateTime? = null
    var createdDateTime: DateTime? = null
    var updatedDateTime: DateTime? = null

    /**
     * Every builder field is copied as is, so any value never set on the builder stays null on the
     * event.
     */
    private constructor(builder: RejectedUnidentifiedEventBuilder) {
        with(builder) {
            this@RejectedUnidentifiedEvent.eventId = this.eventId
            this@RejectedUnidentifiedEvent.driverId = this.driverId
            this@RejectedUnidentifiedEvent.syncDateTime = this.syncDateTime
            this@RejectedUnidentifiedEvent.createdDateTime = this.createdDateTime
            this@RejectedUnidentifiedEvent.updatedDateTime = this.updatedDateTime
        }
    }

    constructor()


    /**
     * The builder's setters are private, so its fields can only be filled through the chained
     * methods, each of which returns the same builder through apply.
     */
    open class RejectedUnidentifiedEventBuilder {

        var eventId: String? = null
            private set

        var driverId: Long? = null
            private set

        var syncDateTime: DateTime? = null
            private set

        var createdDateTime: DateTime? = null
            private set

        var updatedDateTime: DateTime? = null
            private set

        fun eventId(eventId: String) = apply { this.eventId = eventId }

        fun driverId(driverId: Long) = apply { this.driverId = driverId }

        fun syncDateTime(syncDateTime: DateTime) = apply { this.syncDateTime = syncDateTime }

        fun createdDateTime(createdDateTime: DateTime) =
            apply { this.createdDateTime = createdDateTime }

        fun updatedDateTime(updatedDateTime: DateTime) =
            apply { this.updatedDateTime = updatedDateTime }

        // Nothing resets the builder, so each call makes a new event from whatever values the
        // builder holds at that moment.
        fun build() = RejectedUnidentifiedEvent(this)
    }


}
