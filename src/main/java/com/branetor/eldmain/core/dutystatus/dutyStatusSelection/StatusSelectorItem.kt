/*
 * Pairs a duty status with its picker state and label, defaulting to formattedText.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection

import com.branetor.mobile.timercalculations.DutyStatus

data class StatusSelectorItem(
    val status: DutyStatus,
    val statusItemState: StatusItemState,
    val label: String = status.formattedText
)
