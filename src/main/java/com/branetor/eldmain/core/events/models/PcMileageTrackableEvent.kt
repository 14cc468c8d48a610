/*
 * Base for ELD events that also track accumulated Pc mileage, adding a clone() typed to this class
 * and its status type argument.
 */
package com.branetor.eldmain.core.events.models

import androidx.compose.runtime.internal.StabilityInferred

import com.branetor.mobile.timercalculations.EldStatus

import java.math.BigDecimal

@StabilityInferred(parameters = 0)
abstract class PcMileageTrackableEvent<T : EldStatus> : EldBaseEvent<T>(), Cloneable {
    /**
     * Miles are kept as a whole number and kilometers as BigDecimal; both stay null until set.
     */
    var accumulatedPcMiles: Int? = null
    var accumulatedPcKilometers: BigDecimal? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PcMileageTrackableEvent<out T> {
        @Suppress("UNCHECKED_CAST")
        return super.clone() as PcMileageTrackableEvent<out T>
    }

}
