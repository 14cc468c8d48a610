/*
 * Lays out one date's unidentified events as a list. The header row sits at position 0, one row
 * per item at positions 1 through n, and the footer row at n+1, so every item lookup subtracts one
 * from the adapter position. Item rows show an event and, when present, the event after it, tick
 * the checkbox when the event id appears in the date's selected items, and send checkbox changes
 * to the listener as item indexes. setDate swaps in a new date and new footer button flags and
 * redraws every row, and the header and footer take the new values on bind. The region flag
 * chooses the kilometre or mile template used to build missing locations.
 */
package com.branetor.eldmain.ui.unidentified_logs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.R
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedCheckableDates
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedEventItem
import com.branetor.eldmain.databinding.UnidentifiedEventItemBinding
import com.branetor.eldmain.databinding.UnidentifiedEventsFooterBinding
import com.branetor.eldmain.databinding.UnidentifiedEventsHeaderBinding
import com.branetor.mobile.commoncomponents.util.Util

class UnidentifiedEventsCheckableAdapter(
    private var checkableDate: UnidentifiedCheckableDates,
    private val callback: OnEventItemClickListener?,
    private var isNextVisible: Boolean,
    private var isPreviousVisible: Boolean,
    private var isCanada: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item rows use the base adapter's view type, which is 0, so these two values never clash with
     * them.
     */
    private val footerType = 1
    private val headerType = 2
    private var inflater: LayoutInflater? = null

    /**
     * Set on each holder creation from the region flag; item rows use it only when an item's own
     * location string is empty.
     */
    private var locationDescriptionTemplate : String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        locationDescriptionTemplate = parent.context?.getString(if(isCanada) R.string.location_description_template_km
        else R.string.location_description_template_miles)?: ""
        return when (viewType) {
            footerType -> {
                // The footer's button visibility comes from the flags as they are when this holder
                // is created, and again on each bind.
                footer =
                    UnidentifiedEventsFooter(
                        UnidentifiedEventsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        callback, isNextVisible, isPreviousVisible
                    )
                footer!!
            }

            // The header shows the title of the date set when the header is created, and again on
            // each bind.
            headerType ->
                UnidentifiedEventsHeader(
                    UnidentifiedEventsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    checkableDate.title
                ).apply { header = this }

            else -> {
                if (inflater == null) {
                    inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                }
                // The listener maps the holder back to an item index by subtracting the header
                // row, e.g. adapter position 3 becomes items[2], and it is attached only when a
                // callback was given.
                ViewHolder(UnidentifiedEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { holder ->
                    callback?.let {
                        holder.itemBinding.eventCheckBox.setOnCheckedChangeListener { _, isChecked ->
                            callback.onClick(holder, holder.adapterPosition - 1, isChecked)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item rows get their item; the header and footer, which are reused after setDate, get the
        // current date's title and button flags again.
        if (holder is ViewHolder) {
            // Same header offset as getItemViewType: position 1 binds items[0].
            holder.bind(getItem(position - 1))
        } else if (holder is UnidentifiedEventsHeader) {
            holder.getView().selectedDateLabel.text = TimeUtils.DATE_TIME_FORMATTER.print(checkableDate.title)
        } else if (holder is UnidentifiedEventsFooter) {
            holder.getView().nextButton.setBoolVisibility(isNextVisible)
            holder.getView().previousButton.setBoolVisibility(isPreviousVisible)
        }
    }

    private fun getItem(position: Int): UnidentifiedEventItem {
        return checkableDate.items[position]
    }

    /**
     * Two extra rows for header and footer, so a date with no items still shows 2 rows.
     */
    override fun getItemCount(): Int = checkableDate.items.size + 2

    /**
     * With 3 items, position 0 is the header, positions 1 to 3 are items and position 4 is the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            headerType
        } else {
            if (position == checkableDate.items.size + 1) {
                footerType
            } else super.getItemViewType(position - 1)
        }
    }

    private var footer: UnidentifiedEventsFooter? = null
    private var header: UnidentifiedEventsHeader? = null

    /**
     * The region flag is kept as it was; notifyDataSetChanged rebinds all rows, including the
     * reused header and footer.
     */
    fun setDate(checkableDate: UnidentifiedCheckableDates, isNextVisible: Boolean, isPreviousVisible: Boolean) {
        this.checkableDate = checkableDate
        this.isNextVisible = isNextVisible
        this.isPreviousVisible = isPreviousVisible
        notifyDataSetChanged()
    }

    /**
     * onClick gets the item index, not the adapter position, plus the new checked state; the other
     * three methods are wired to the footer buttons.
     */
    interface OnEventItemClickListener {
        fun onClick(view: RecyclerView.ViewHolder?, position: Int, isChecked: Boolean)
        fun onFinishClick()
        fun onPreviousClick()
        fun onNextClick()
    }

    inner class ViewHolder(
        val itemBinding: UnidentifiedEventItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: UnidentifiedEventItem) {
            itemBinding.apply {
                statusTextView.text = item.getMainEventName()
                vinUnitTextView.text = getUnitVin(item.dutyEvent)

                updateLocation(item.dutyEvent, item.dutyLocation, locationTextView)


                // The checked state is rebuilt on every bind by matching event ids against the
                // date's selected items, so a recycled row never keeps a stale tick.
                eventCheckBox.isChecked =
                    checkableDate.selectedItems.any { selectedItem ->
                        selectedItem.dutyEvent.eventId == item.dutyEvent.eventId
                    }

                nextStatusTextView.visibility = item.getOdndEventVisibility()
                nextTimeTextView.visibility = item.getOdndEventVisibility()
                nextVinUnitTextView.visibility = item.getOdndEventVisibility()
                nextLocationTextView.visibility = item.getOdndEventVisibility()
                nextStatusTextView.text = item.getSubEventName()
                nextTimeTextView.text = item.odndEventTime
                // With a following event, the time shows plainly and the next unit and location
                // are filled; without one, the time goes into the unknown-duration text.
                if (item.odndEvent != null) {
                    timeTextView.text = item.dutyEventTime
                    nextVinUnitTextView.text = getUnitVin(item.odndEvent!!)

                    updateLocation(item.odndEvent!!, item.odndLocation, nextLocationTextView)

                } else {
                    timeTextView.text = itemView.context?.getString(R.string.unidentified_events_unknown_duration, item.dutyEventTime)
                }

                // Disabled items cannot be ticked: the checkbox is hidden and the overlap alert is
                // shown instead.
                if (item.isEnabled) {
                    eventCheckBox.visibility = View.VISIBLE
                    overlapAlertTextView.visibility = View.GONE
                } else {
                    eventCheckBox.visibility = View.GONE
                    overlapAlertTextView.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Uses the given location, or else one formatted from the event's own fields with the
         * region template. If both are empty it shows the missing-location text in red; otherwise
         * it uses the theme's title colour.
         */
        private fun updateLocation(
            dutyEvent: DutyStatusEvent,
            dutyLocation: String,
            locationTextView: TextView?
        ) {
            var localDutyLocation = dutyLocation

            if (localDutyLocation.isEmpty()) {
                // If the location is empty, format one from the duty event
                if (isCanada) {
                    localDutyLocation = dutyEvent.run {
                        StaticUtilMethods.getFormattedLocationCanada(
                            this,
                            locationDescriptionTemplate ?: ""
                        )
                    }
                } else {
                    localDutyLocation = dutyEvent.run {
                        StaticUtilMethods.getFormattedLocationUS(
                            this,
                            locationDescriptionTemplate ?: ""
                        )
                    }
                }
            }

            if (localDutyLocation.isEmpty()) {
                locationTextView?.text = itemView.context.getString(R.string.unidentified_events_location_missing)
                locationTextView?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.daynight_unidentified_colorRed
                    )
                )
            } else {
                locationTextView?.text = localDutyLocation
                locationTextView?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        Util.getAttrValue(itemView.context.theme, R.attr.daynight_colorTextTitle).toInt()
                    )
                )
            }
        }

        /**
         * Formats the power unit number and the VIN with every hyphen removed, e.g. a VIN of 1A-2B
         * is shown as 1A2B.
         */
        private fun getUnitVin(dutyEvent: DutyStatusEvent) = itemView.context?.getString(
            R.string.unidentified_dates_units,
            dutyEvent.powerUnitNumber,
            dutyEvent.vin.replace("-", "")
        )
    }
}
