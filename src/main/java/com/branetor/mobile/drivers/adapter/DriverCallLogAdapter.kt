/*
 * Sectioned list adapter that shows call logs grouped under date headers. Assigning data rebuilds
 * sectionsList in one pass over the list, then tells the base adapter to refresh. The section
 * count, item count and bind overrides all read sectionsList. Headers bind to HeaderHolder, which
 * shows the date. Items bind to ComplaintHolder, which shows the time and comment and draws
 * connecting lines between entries. Both holders implement Bindable, so each bind callback casts
 * its holder and makes a single call.
 */
package com.branetor.mobile.drivers.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.views.SectioningAdapterFix
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.util.Util

class DriverCallLogAdapter(context: Context, val newItems: Int) :
    SectioningAdapterFix() {
    /**
     * One date group. The header is the log whose date is shown, and callLogs holds every log of
     * that date, including the header log itself.
     */
    private inner class Sect {
        internal var header: SosCallLog? = null
        internal var callLogs = ArrayList<SosCallLog>()
    }

    private var sectionsList = ArrayList<Sect>()

    /**
     * Shared bind signature for both holder types. Header binding passes false, false and -1
     * because HeaderHolder ignores those arguments.
     */
    interface Bindable {
        fun bind(sosCallLog: SosCallLog, isFirstItem: Boolean, isLastItem: Boolean, position: Int)
    }

    inner class ComplaintHolder(view: View) : ItemViewHolder(view), Bindable {
        var time: TextView = view.findViewById(R.id.time)
        var title: TextView = view.findViewById(R.id.title)
        var lineUp: View = view.findViewById(R.id.line_up)
        var lineDown: View = view.findViewById(R.id.line_down)
        override fun bind(sosCallLog: SosCallLog, isFirstItem: Boolean, isLastItem: Boolean, position: Int) {
            time.text = Util.asTime(sosCallLog.dateTime)
            title.text = sosCallLog.callComment
            // Margins are given in dp and converted to pixels for the screen density. The first
            // item gets a 4dp top margin and no upper line, while the others get 36dp. The last
            // item gets a 24dp bottom margin and no lower line, while the others get 0.
            val params = (time.layoutParams as ConstraintLayout.LayoutParams).apply {
               if (isFirstItem) {
                   topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,itemView.context.resources.displayMetrics).toInt()
                   lineUp.visibility = View.GONE
               } else {
                   topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f,itemView.context.resources.displayMetrics).toInt()
                   lineUp.visibility = View.VISIBLE
               }
               if (isLastItem) {
                   bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,itemView.context.resources.displayMetrics).toInt()
                   lineDown.visibility = View.GONE
               } else {
                   bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,itemView.context.resources.displayMetrics).toInt()
                   lineDown.visibility = View.VISIBLE
               }
            }

        }
    }

    class HeaderHolder(view: View) : HeaderViewHolder(view), Bindable {
        var title: TextView = view.findViewById(R.id.date)

        override fun bind(sosCallLog: SosCallLog, isFirstItem: Boolean, isLastItem: Boolean, position: Int) {
            title.text = Util.asDate(sosCallLog.dateTime)
        }
    }

    // Groups consecutive call logs sharing the same date into one section, headed by its first log
    var data: List<SosCallLog>? = null
        set(value) {
            field = value
            sectionsList.clear()

            if (value != null) {
                // Holds the formatted date of the previous log. Only consecutive logs with equal
                // dates share a section, so dates A, A, B, A produce three sections.
                var date = ""
                var sect: Sect? = null
                for (item in value) {
                    if (Util.asDate(item.dateTime)  != date) {
                        date = Util.asDate(item.dateTime)
                        sect = Sect()
                        sect.header = item
                        sectionsList.add(sect)
                    }
                    // Runs for every item, so the log that opened a section is also its first row.
                    sect?.callLogs?.add(item)
                }
            }
            // Also runs when value is null, leaving zero sections.
            notifyAllSectionsDataSetChanged()
        }

    override fun getNumberOfSections(): Int {
        return sectionsList.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sectionsList[sectionIndex].callLogs.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.view_driver_callog_header, parent, false)
        return HeaderHolder(view)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.view_driver_callog_item, parent, false)
        return ComplaintHolder(view)
    }

    /**
     * The header is never null here, because each Sect gets its header before it is added to
     * sectionsList.
     */
    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        (viewHolder as Bindable).bind(sectionsList[sectionIndex].header!!, false, false, -1)
    }

    /**
     * A section with one log gets both flags true, which hides both lines. The position is
     * (section+1)*(item+1), so section 1, item 2 gives 6. ComplaintHolder does not use it.
     */
    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        (viewHolder as Bindable).bind(sectionsList[sectionIndex].callLogs[itemIndex], itemIndex == 0, itemIndex == getNumberOfItemsInSection(sectionIndex) - 1,(sectionIndex+1) * (itemIndex+1))
    }
}
