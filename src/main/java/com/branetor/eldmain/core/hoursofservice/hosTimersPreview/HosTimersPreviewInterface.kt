/*
 * Receives a list of timer previews to display; the list may be null.
 */
package com.branetor.eldmain.core.hoursofservice.hosTimersPreview

import com.branetor.eldmain.core.events.models.TimerPreview

interface HosTimersPreviewInterface {
    fun setTimerPreviewData(timerPreview: List<TimerPreview>?)
}
