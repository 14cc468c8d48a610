/*
 * Shows roadside SOS summaries in an infinitely loading RecyclerView list, built on
 * InfiniteRecyclerAdapter, with a separate holder for the progress row. When the adapter is
 * created, setHeaderVisibility walks the items once and marks the first item of each date group
 * (today, yesterday, earlier) by setting flags on the SosSummary objects themselves.
 * onBindItemViewHolder then reads those flags to show a header above the row. It also formats the
 * reported time and maps the status to a label and a coloured dot. Day comparisons go through the
 * shared date-only comparator, so the time of day never affects grouping.
 */
package com.branetor.mobile.commoncomponents.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator

class RoadsideActiveAdapter(context: Context, items: List<SosSummary>, loader: InfiniteRecyclerAdapter.Loader<*, SosSummary>, clickListener: OnItemClickListener<SosSummary>) : InfiniteRecyclerAdapter<SosSummary, RoadsideActiveAdapter.ViewHolder>(context, items, loader, clickListener) {


    companion object{

        /**
         * Compares only the calendar day of two DateTimes and ignores the time of day. It lives in
         * the companion, so every adapter instance shares this one comparator.
         */
        var dateOnlyComparator: DateTimeComparator = DateTimeComparator.getDateOnlyInstance()

    }

    init {
        // Runs during construction, so the header flags are set on the initial items before any
        // row is bound.
        setHeaderVisibility()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_roadside_list, parent, false)
        // true tells the holder to look up its child views in the inflated item layout.
        return ViewHolder(itemView, true)
    }

    override fun onCreateProgressViewHolder(progressView: View): ViewHolder {
        // false leaves all of the holder's view fields null, so the safe calls in
        // onBindItemViewHolder do nothing for this row.
        return ViewHolder(progressView, false)
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        val sosSummary: SosSummary = getItems()[position]

        // fields
        holder.unitNumber?.text = sosSummary.unitNumber
        holder.reportNumber?.text = context.getString(R.string.sos_item_report_label, sosSummary.reportNumber)
        // Holders are recycled, and the COMPLETE branch hides the dot and zeroes the margin. This
        // line and the next two restore both, so a reused row does not keep that state.
        holder.statusMessage?.visibility = View.VISIBLE
        holder.statusColor?.visibility = View.VISIBLE
        (holder.statusMessage?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = holder.statusMarginStart

        if (sosSummary.reportedTime != null) {
            holder.dateTimeIcon?.visibility = View.VISIBLE
            holder.dateTime?.visibility = View.VISIBLE
            // Counts as recent when the report falls on today or yesterday. For example, a report
            // at 23:00 yesterday shows only its time, while one from three days ago shows its
            // date.
            if (dateOnlyComparator.compare(DateTime(sosSummary.reportedTime), DateTime()) == 0 || dateOnlyComparator.compare(DateTime(sosSummary.reportedTime), DateTime().minusDays(1)) == 0) {
                holder.dateTime?.text = context.getString(R.string.sos_item_time_recent, Util.asTime(sosSummary.reportedTime))
            } else {
                holder.dateTime?.text = context.getString(R.string.sos_item_time_old, Util.asDate(sosSummary.reportedTime))
            }
        } else {
            holder.dateTimeIcon?.visibility = View.GONE
            holder.dateTime?.visibility = View.GONE
        }

        // report status
        when (sosSummary.status) {
            // no status: clear the status text and hide the colour dot
            null -> {
                holder.statusMessage?.text = ""
                holder.statusColor?.visibility = View.GONE
            }
            SosSummary.StatusEnum.PROGRESS -> {
                holder.statusMessage?.setText(R.string.sos_status_one_lower)
                holder.statusColor?.setBackgroundResource(R.drawable.circle_yellow)
            }
            SosSummary.StatusEnum.SERVICE_PROVIDER_ASSIGNED -> {
                holder.statusMessage?.setText(R.string.sos_status_two_lower)
                holder.statusColor?.setBackgroundResource(R.drawable.circle_blue)
            }
            SosSummary.StatusEnum.SERVICE_PROVIDER_ON_SITE -> {
                holder.statusMessage?.setText(R.string.sos_status_three_lower)
                holder.statusColor?.setBackgroundResource(R.drawable.circle_green)
            }
            SosSummary.StatusEnum.COMPLETE -> {
                // For a completed report the cause text replaces the status label, in sentence
                // case, so "FLAT TIRE" becomes "Flat tire". The dot is hidden and the left margin
                // set to 0 so the text lines up where the dot was.
                sosSummary.let {
                    holder.statusMessage?.text = StringUtils.capitalize(StringUtils.lowerCase(it.cause))
                    holder.statusColor?.visibility = View.GONE
                    val marginParams = holder.statusMessage?.getLayoutParams() as ViewGroup.MarginLayoutParams
                    marginParams.marginStart = 0
                }
            }
            else -> {
                holder.statusMessage?.text = ""
                // Any other status value gets empty text and is passed to Util.unknownEnumValue.
                Util.unknownEnumValue(sosSummary.status)
            }
        }

        // display headers with date strings for first element of each date
        if(sosSummary.todayHeaderDisplayed) {
            // today header
            holder.itemHeader?.visibility = View.VISIBLE
            // The flags are checked in order today, yesterday, earlier. In one pass,
            // setHeaderVisibility sets at most one of them per item.
            holder.itemHeader?.text = context.getString(R.string.item_roadside_today_header)
        } else if(sosSummary.yesterdayHeaderDisplayed) {
            // yesterday header
            holder.itemHeader?.visibility = View.VISIBLE
            holder.itemHeader?.text = context.getString(R.string.item_roadside_yesterday_header)
        } else if(sosSummary.earlierHeaderDisplayed) {
            // earlier header
            holder.itemHeader?.visibility = View.VISIBLE
            holder.itemHeader?.text = context.getString(R.string.item_roadside_earlier_header)
        } else {
            // no header
            holder.itemHeader?.visibility = View.GONE
        }
    }

    /**
     * Determines at runtime what headers we need to display based on in-flight events and their timestamps.
     * There are 3 potential headers:
     *  - Today header: Displays if there is at least one in-flight event with today's date.
     *  - Yesterday header: Displays if there is at least one in-flight event with yesterday's date.
     *  - Earlier header: Displays if there is at least one in-flight event with a date older than yesterday's,
     *    and a today or yesterday header is displayed before it.
     * Assumes items are in correct order in the adapter.
     */
    fun setHeaderVisibility() {
        // These locals make sure each header is claimed by at most one item, the first match in
        // list order. For items dated today, today, yesterday and five days ago, item 0 gets the
        // today flag, item 1 gets none, item 2 gets the yesterday flag and item 3 gets the earlier
        // flag.
        var isTodayHeaderDisplayed = false
        var isYesterdayHeaderDisplayed = false
        var isEarlierHeaderDisplayed = false

        for (sosSummary in getItems()) {
            if(!isTodayHeaderDisplayed && sosSummary.reportedTime != null && dateOnlyComparator.compare(DateTime(sosSummary.reportedTime), DateTime()) == 0) {
                isTodayHeaderDisplayed = true
                sosSummary.todayHeaderDisplayed = true
            } else if(!isYesterdayHeaderDisplayed && dateOnlyComparator.compare(DateTime(sosSummary.reportedTime), DateTime().minusDays(1)) == 0) {
                isYesterdayHeaderDisplayed = true
                sosSummary.yesterdayHeaderDisplayed = true
            } else if (!isEarlierHeaderDisplayed && (isTodayHeaderDisplayed || isYesterdayHeaderDisplayed)
                    && dateOnlyComparator.compare(DateTime(sosSummary.reportedTime), DateTime().minusDays(1)) < 0) {
                // The earlier header appears only after a today or yesterday header. If every item
                // is older than yesterday, no header is shown at all.
                isEarlierHeaderDisplayed = true
                sosSummary.earlierHeaderDisplayed = true
            } else {
                // Items that are not the first of their group have all three flags cleared, so
                // their rows hide the header.
                sosSummary.todayHeaderDisplayed = false
                sosSummary.yesterdayHeaderDisplayed = false
                sosSummary.earlierHeaderDisplayed = false
            }
        }
    }

    /**
     * Holds the views of one list row, looked up once. For the progress row every field stays null
     * and statusMarginStart stays 0.
     */
    class ViewHolder(itemView: View, inject: Boolean) : RecyclerView.ViewHolder(itemView) {

        var unitNumber: TextView? = null
        var dateTime: TextView? = null
        var dateTimeIcon: View?  = null
        var statusMessage: TextView? = null
        var statusColor: ImageView? = null
        var reportNumber: TextView? = null
        var divider: View? = null
        var arrowView: View? = null
        var itemHeader: TextView? = null
        var statusMarginStart: Int = 0

        init {
            if (inject) {
                unitNumber = itemView.findViewById(R.id.unitNumber)
                dateTime = itemView.findViewById(R.id.dateTime)
                dateTimeIcon = itemView.findViewById(R.id.timeIcon)
                statusMessage = itemView.findViewById(R.id.statusMessage)
                // Keeps the layout's original start margin so onBindItemViewHolder can restore it
                // after the COMPLETE case sets it to 0.
                statusMarginStart = (statusMessage?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                statusColor = itemView.findViewById(R.id.statusColor)
                reportNumber = itemView.findViewById(R.id.reportNumber)
                divider = itemView.findViewById(R.id.divider)
                arrowView = itemView.findViewById(R.id.arrowView)
                itemHeader = itemView.findViewById(R.id.itemHeader)
            }
        }
    }
}
