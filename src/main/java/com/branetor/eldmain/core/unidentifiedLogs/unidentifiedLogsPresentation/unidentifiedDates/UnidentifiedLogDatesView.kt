package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates

/**
 * Callbacks the presenter uses to show grouped days and to navigate after rejection.
 */
interface UnidentifiedLogDatesView {

    fun initEventsList(checkableDates: List<UnidentifiedCheckableDates>)

    fun navigateAfterRejectLogs()
}
