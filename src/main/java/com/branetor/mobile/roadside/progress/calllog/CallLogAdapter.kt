/*
 * Groups a flat list of call log entries into sections by date for a sectioning adapter that shows
 * headers but no footers. The init block builds the section list once, and the bind methods read
 * it by section and item index. Grouping only looks at neighbouring entries, so the input must
 * already be ordered by date. For example, dates A, A, B, A produce three sections: A, B, A.
 */
package com.branetor.mobile.roadside.progress.calllog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.branetor.mobile.commoncomponents.views.SectioningAdapterFix
import com.branetor.mobile.roadside.R

class CallLogAdapter(items: List<CallLogItem>) : SectioningAdapterFix() {
    private val sectionsList = ArrayList<Sect>()

    init {
        sectionsList.clear()
        // Start a new section whenever the date changes.
        var date = ""
        var sect: Sect? = null
        // Each entry goes into the section opened by the most recent date change.
        items.forEach {
            if (it.date != date) {
                date = it.date
                sect = Sect()
                // The first entry of a section supplies the header date and is also added to
                // callLogs below, so it appears as the header and as the first row.
                sect!!.header = it
                sectionsList.add(sect!!)
            }
            sect?.callLogs?.add(it)
        }
        // Tells the base adapter to re-read the section and item counts after the sections are
        // built.
        notifyAllSectionsDataSetChanged()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): HeaderViewHolder =
        HeaderHolder(LayoutInflater.from(parent?.context).inflate(R.layout.view_callog_header, parent, false))

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ItemViewHolder = ComplaintHolder(
        LayoutInflater.from(parent?.context).inflate(R.layout.view_callog_item, parent, false)
    )

    /**
     * The header is always set when a section is created, so the non-null assertion holds.
     */
    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        (viewHolder as Bindable).bind(sectionsList[sectionIndex].header!!, false, false, -1)
    }

    /**
     * The first and last flags let the row hide the connector line at the edges of its section.
     */
    override fun onBindItemViewHolder(viewHolder: ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        (viewHolder as Bindable).bind(
            sectionsList[sectionIndex].callLogs[itemIndex],
            itemIndex == 0,
            itemIndex == (getNumberOfItemsInSection(sectionIndex) - 1),
            (sectionIndex + 1) * (itemIndex + 1)
        )
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int) = sectionsList[sectionIndex].callLogs.size
    override fun getNumberOfSections() = sectionsList.size

    override fun doesSectionHaveFooter(sectionIndex: Int) = false
    override fun doesSectionHaveHeader(sectionIndex: Int) = true

    /**
     * Shows only the date of the section's first entry.
     */
    class HeaderHolder(view: View) : HeaderViewHolder(view), Bindable {
        var title: TextView = view.findViewById(R.id.date)

        override fun bind(sosCallLog: CallLogItem, isFirstItem: Boolean, isLastItem: Boolean, position: Int) {
            title.text = sosCallLog.date
        }
    }

    inner class ComplaintHolder(view: View) : ItemViewHolder(view), Bindable {
        var time: TextView = view.findViewById(R.id.time)
        var title: TextView = view.findViewById(R.id.title)
        var lineUp: View = view.findViewById(R.id.line_up)
        var lineDown: View = view.findViewById(R.id.line_down)

        /**
         * The connector above is hidden on the first row and the one below on the last row. A
         * single-row section therefore shows neither line.
         */
        override fun bind(sosCallLog: CallLogItem, isFirstItem: Boolean, isLastItem: Boolean, position: Int) {
            time.text = sosCallLog.time
            title.text = sosCallLog.title
            val layoutParams = time.layoutParams as ConstraintLayout.LayoutParams
            if (isFirstItem) {
                lineUp.visibility = View.GONE
            } else {
                lineUp.visibility = View.VISIBLE
            }

            if (isLastItem) {
                lineDown.visibility = View.GONE
            } else {
                lineDown.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both holder types implement this, so the bind methods can cast either one and call it the
     * same way.
     */
    interface Bindable {
        fun bind(sosCallLog: CallLogItem, isFirstItem: Boolean, isLastItem: Boolean, position: Int)
    }

    private inner class Sect {
        internal var header: CallLogItem? = null
        internal var callLogs = ArrayList<CallLogItem>()
    }
}
