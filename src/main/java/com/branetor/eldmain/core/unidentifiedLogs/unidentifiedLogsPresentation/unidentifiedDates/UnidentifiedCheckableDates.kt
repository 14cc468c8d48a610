/*
 * A serializable group of unidentified events for one date, with a checked flag for the date and
 * the events the user has selected.
 */
package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates

import org.joda.time.LocalDate
import java.io.Serializable

data class UnidentifiedCheckableDates(var title: LocalDate,
                                      var items: MutableList<UnidentifiedEventItem>,
                                      var isChecked: Boolean = false,
                                      var selectedItems: MutableList<UnidentifiedEventItem>): Serializable
