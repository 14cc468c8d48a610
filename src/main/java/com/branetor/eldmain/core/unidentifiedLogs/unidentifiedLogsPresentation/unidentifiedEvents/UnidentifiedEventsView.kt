/*
 * Screen contract for the presenter: it shows one date with visibility flags for next and
 * previous, and closes when told.
 */
package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents

import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedCheckableDates

interface UnidentifiedEventsView  {

    fun navigateToSelectDates(eventDates: List<UnidentifiedCheckableDates>)
    fun navigateToDate(selectedDate: UnidentifiedCheckableDates, isNextVisible:Boolean, isPreviousVisible:Boolean)
    fun finishFlow()

}
