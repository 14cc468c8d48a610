/*
 * Builds the list of duty statuses a driver may select and judges whether a requested status is
 * allowed. The candidate list comes from a StatusSelectorHelper table keyed by the given status.
 * The inactive-driver table is used when isCoDriverInDrivingStatuses is true. The list is then
 * trimmed by the user's personal conveyance and yard moves settings.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection

import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.mobile.timercalculations.DutyStatus

class AvailableDutyStatusController(
        private val userController: UserController,
        private val statusController: StatusController
) {

    private var currentStatus = DutyStatus.NONE

    fun getDutyStatusSelectors(dutyStatus: DutyStatus): List<StatusSelectorItem> {
       val user = userController.currentUser

        // A null currentUser yields an empty list, and so does a status with no table entry.
        return if (user != null) {
            val dutyStatuses = if (userController.isCoDriverInDrivingStatuses) StatusSelectorHelper.inActiveDriverDutyStatuses[dutyStatus] else StatusSelectorHelper.activeDriverDutyStatuses[dutyStatus]
            if (dutyStatuses.isNullOrEmpty()) {
                emptyList()
            } else {
                 dutyStatuses.filter { statusSelectorItem ->
                     //Dont adding pc status if its not enabled
                     if (!user.isPersonalConveyanceOptionEnabled && statusSelectorItem.status == DutyStatus.PERSONAL_CONVEYANCE) {
                        return@filter false
                    }
                    //Dont adding ym status if its not enabled
                    if (!user.isYardMovesOptionEnabled && statusSelectorItem.status == DutyStatus.YARD_MOVES) {
                        return@filter false
                    }
                    return@filter true
                }
            }
        } else emptyList()
    }

    fun isDriverInDrivingMode(): Boolean {
        val status = statusController.getCurrentStatus(userController.currentUser)
        // Personal conveyance and yard moves count as driving here, matching the co-driver check.
        return DutyStatus.DRIVING == status || DutyStatus.PERSONAL_CONVEYANCE == status || DutyStatus.YARD_MOVES == status
    }

    fun getIndexOfStatus(dutyStatus: DutyStatus): Int {
        val dutyStatuses = getDutyStatusSelectors(statusController.currentVisibleStatus)
        dutyStatuses.forEach { statusSelectorItem ->
            if (statusSelectorItem.status == dutyStatus) {
                // The index is taken within the filtered list, so hidden PC or YM entries shift
                // the positions after them; the result is -1 when the status is absent or there is
                // no user.
                return dutyStatuses.indexOf(statusSelectorItem)
            }
        }
        return -1
    }

    /**
     * Returns true only when a co-driver exists, the status is not off duty, sleeper berth or on
     * duty not driving, and the co-driver is driving, in PC or in YM. For example, DRIVING
     * requested while the co-driver is in YARD_MOVES returns true.
     */
    fun isInvalidDutyStatus(status: DutyStatus): Boolean {
        if (userController.coDriver != null) {
            if (DutyStatus.OFF_DUTY != status && DutyStatus.SLEEPER_BERTH != status
                    && DutyStatus.ON_DUTY_NOT_DRIVING != status && isCoDriverInDrivingStates()) return true
        }
        return false
    }

    private fun isCoDriverInDrivingStates(): Boolean {
        val coDriverCurrentStatus = userController.getCurrentStatusByCoDriver()
        return (coDriverCurrentStatus != null
                && (DutyStatus.DRIVING == coDriverCurrentStatus.status
                || DutyStatus.PERSONAL_CONVEYANCE == coDriverCurrentStatus.status
                || DutyStatus.YARD_MOVES == coDriverCurrentStatus.status))
    }
}
