package com.branetor.eldmain.ui.unidentified_logs

import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.databinding.UnidentifiedEventsHeaderBinding
import org.joda.time.LocalDate

class UnidentifiedEventsHeader(
    private val headerView: UnidentifiedEventsHeaderBinding,
    eventDate: LocalDate
) : RecyclerView.ViewHolder(headerView.root) {
    init {
        // The date is formatted when the holder is created; the adapter sets it again on each bind.
        headerView.selectedDateLabel.text = TimeUtils.DATE_TIME_FORMATTER.print(eventDate)
    }

    fun getView() = headerView
}
