/*
 * Turns a duty status into display text: CLEARED_YM_PC becomes an "End" label for personal
 * conveyance or yard moves, chosen by the PC-end flag, while other statuses use their edit
 * description or formatted text.
 */
package com.branetor.eldmain.ui.utils

import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.mobile.timercalculations.DutyStatus

object DutyStatusUtils {
    val END_PERSONAL_CONVEYANCE_PC = "End ${DutyStatus.PERSONAL_CONVEYANCE.formattedText}"
    val END_YARD_MOVES_YM = "End ${DutyStatus.YARD_MOVES.formattedText}"

    @JvmStatic
    fun getStatusLabel(currentStatus: DutyStatus, isPcEnd: Boolean): String {
        return when (currentStatus) {
            DutyStatus.CLEARED_YM_PC -> {
                if (isPcEnd) END_PERSONAL_CONVEYANCE_PC else END_YARD_MOVES_YM
            }
            else -> currentStatus.editDescription
        }
    }

    @JvmStatic
    fun getDailyLogAddNoteModalText(event: DutyStatusEvent): String {
        var description = ""
        when (event.status) {
            // Yard moves and personal conveyance use editDescription here, while every status
            // other than these and the cleared one falls back to formattedText.
            DutyStatus.YARD_MOVES, DutyStatus.PERSONAL_CONVEYANCE -> description = event.status.editDescription
            DutyStatus.CLEARED_YM_PC -> description = getStatusLabel(event.status, event.isPcEnd)
            else -> description = event.status.formattedText
        }

        return description

    }
}
