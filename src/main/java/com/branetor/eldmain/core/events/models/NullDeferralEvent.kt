/*
 * A DeferralEvent whose init block runs after the base constructor and nulls the status, the
 * deferred time and the inherited record fields, so isMissingDataByStatus returns true.
 */
package com.branetor.eldmain.core.events.models

class NullDeferralEvent : DeferralEvent() {
    init {
        status = null
        deferredTimeInMillis = null
        eventId = null
        eventSequenceId = null
        date = null
        note = null
        driverId = null
        eventRecordStatus = null
        eventRecordOrigin = null
        syncDateTime = null
        createdDateTime = null
        updatedDateTime = null
        originatorUserName = null
        vehicleId = null
        hardwareId = null
    }
}
