/*
 * Tracks one timer's current warning level and whether its warning and expired toasts were already
 * shown, so the same toast is not queued twice for one level.
 */
package com.branetor.eldmain.core.dutytime

import com.branetor.eldmain.core.dutytime.TimerWarningType.EXPIRED
import com.branetor.eldmain.core.dutytime.TimerWarningType.NONE
import com.branetor.eldmain.core.dutytime.TimerWarningType.WARNING

data class TimerState(
    val timerType: TimerType
) {
    var timerWarningType = TimerWarningType.NONE
    var isWarningShown = false
    var isExpiredShown = false
    var isCountingAfterWarning = false

    /**
     * NONE has no shown flag of its own, so passing NONE leaves both flags unchanged.
     */
    fun updateWarningShown(timerWarningType: TimerWarningType, isShown: Boolean) {
        when (timerWarningType) {
            WARNING -> {
                this.isWarningShown = isShown
            }
            EXPIRED -> {
                this.isExpiredShown = isShown
            }
            NONE -> {
                // Do nothing
            }
        }
    }
}
