/*
 * Models an operating-zone event that carries an OperatingZoneStatus, an optional LatLong fix, the
 * distance since the last valid fix in two units, and location text. Events are made through
 * Builder, whose setters each store one value and return the builder for chaining. build() hands
 * the builder to the private constructor, which copies the shared event fields through the base
 * constructor and then the zone-specific ones. isMissingDataByStatus feeds the base class's
 * missing-data check, and getFormattedLocation picks display text from the driver's description or
 * the closest city.
 */
package com.branetor.eldmain.core.events.models

import androidx.compose.runtime.internal.StabilityInferred

import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.mobile.timercalculations.OperatingZoneStatus

import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class OperatingZoneEvent : OtherBaseEvent<OperatingZoneStatus> {
    var location: LatLong? = null
    var distanceSinceLastValidLatLong: Int? = null
    var distanceSinceLastValidLatLongKilometers: BigDecimal? = null

    constructor() : super()

    /**
     * Private so events come only from Builder.build(); super(builder) copies the common event
     * fields before the zone-specific ones below.
     */
    private constructor(builder: Builder) : super(builder) {
        super.status = builder.status
        this.closestCity = builder.closestCity
        this.distanceSinceLastValidLatLong = builder.distanceSinceLastValidLatLong
        this.distanceSinceLastValidLatLongKilometers = builder.distanceSinceLastValidLatLongKilometers
        this.driverLocationDescription = builder.driverLocationDescription
        this.location = builder.location
    }

    /**
     * Called from the base isMissingData; a null location counts as missing data.
     */
    override fun isMissingDataByStatus(): Boolean {
        if (location != null) {
            // A location flagged with one of these three error types counts as complete even
            // without coordinates; any other error type falls through to the coordinate checks.
            if (location!!.errorType != null) {
                // Not a malfunction when we have a GPS error malfunction
                if (location!!.errorType == LocationInputType.GPS_ERROR_MALFUNCTION) {
                    return false
                } else if (location!!.errorType == LocationInputType.GPS_MANUALLY_ENTERED) {
                    return false
                } else if (location!!.errorType == LocationInputType.GPS_NOT_VALID) {
                    return false
                }
            }

            // Latitude and longitude are each missing when null or when their integer part is 0,
            // e.g. 0.4 truncates to 0 and returns true.
            if (location!!.latitude == null) {
                return true
            }
            else if (location!!.latitude?.toInt() == 0) {
                return true
            }

            if (location!!.longitude == null) {
                return true
            }
            else if (location!!.longitude?.toInt() == 0) {
                return true
            }

            // Both distance units must be present; either one null makes the event incomplete.
            if (distanceSinceLastValidLatLong == null) {
                return true
            }

            if (distanceSinceLastValidLatLongKilometers == null) {
                return true
            }

            return false
        }

        return true
    }

    /**
     * A non-empty driver description wins; the closest city is used only when hasCapturedLocation
     * is true, so a location with any error type yields null instead.
     */
    fun getFormattedLocation(): String? {
        return if (!driverLocationDescription.isNullOrEmpty()) {
            driverLocationDescription
        } else if (hasCapturedLocation()) {
            closestCity?.toString()
        } else {
            null
        }
    }

    /**
     * True only for a location with no error type set, whatever its coordinates.
     */
    fun hasCapturedLocation(): Boolean {
        return (location != null && location!!.errorType == null)
    }

    @Suppress("UNCHECKED_CAST")
    @StabilityInferred(parameters = 0)
    open class OperatingZoneBuilder<out B : OperatingZoneBuilder<B>> :
        OtherBaseEvent.OtherEventBuilder<B>() {

        var distanceSinceLastValidLatLong: Int? = null
            private set

        var distanceSinceLastValidLatLongKilometers: BigDecimal? = null
            private set

        var location: LatLong? = null
            private set

        var status: OperatingZoneStatus? = null
            private set

        var driverLocationDescription: String? = null
            private set

        var closestCity: ClosestCity? = null
            private set

        /**
         * Casts to B so setters inherited from OtherEventBuilder also chain back to the concrete
         * builder type.
         */
        override fun self(): OperatingZoneBuilder<B> {
            return this as B
        }

        fun status(status: OperatingZoneStatus): B {
            this.status = status
            return self() as B
        }

        fun location(location: LatLong?): B {
            this.location = location
            return self() as B
        }

        fun distanceSinceLastValidLatLong(distanceSinceLastValidLatLong: Int?): B {
            this.distanceSinceLastValidLatLong = distanceSinceLastValidLatLong
            return self() as B
        }

        fun distanceSinceLastValidLatLongKilometers(distanceSinceLastValidLatLongKilometers: BigDecimal?): B {
            this.distanceSinceLastValidLatLongKilometers = distanceSinceLastValidLatLongKilometers
            return self() as B
        }

        fun driverLocationDescription(driverLocationDescription: String?): B {
            this.driverLocationDescription = driverLocationDescription
            return self() as B
        }

        fun closestCity(closestCity: ClosestCity?): B {
            this.closestCity = closestCity
            return self() as B
        }
    }

    @StabilityInferred(parameters = 0)
    class Builder : OperatingZoneBuilder<Builder>() {
        public override fun build(): OperatingZoneEvent {
            return OperatingZoneEvent(this)
        }
    }
}
