/*
 * Turns a flat list of report entries into a RecyclerView with two row kinds: date headers and
 * completed-report rows. getItemViewType picks the row kind by checking whether the entry is a
 * CompletedItem. onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the
 * entry to the holder's bind, which casts it back to its concrete type. Click handling is attached
 * once per completed-row holder when it is created, and forwards to the optional listener.
 */
package com.branetor.mobile.roadside.completed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.ItemReportCompletedBinding
import com.branetor.mobile.roadside.databinding.ItemReportCompletedDateBinding

class CompetedAdapter(
    private val items: List<ReportListItem>,
    private val clickListener: OnItemClickListener<CompletedItem>? = null
) : RecyclerView.Adapter<CompetedAdapter.ListViewHolder>() {

    companion object {
        val VIEW_TYPE_COMPLETED_ITEM = 2
        val VIEW_TYPE_DATE_ITEM = 3
    }

    /**
     * The list may hold only CompletedItem and DateItem entries, because every entry that is not a
     * CompletedItem gets the date row type and DateViewHolder casts it to DateItem.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is CompletedItem -> VIEW_TYPE_COMPLETED_ITEM
        else -> VIEW_TYPE_DATE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return if (viewType == VIEW_TYPE_DATE_ITEM) {
            ItemReportCompletedDateBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                DateViewHolder(this)
            }
        } else {
            ItemReportCompletedBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                val holder = CompletedViewHolder(parent.context, this)
                root.setOnClickListener {
                    if (clickListener != null) {
                        // The position is read when the click happens, not when the holder is
                        // created, so it follows the row the recycled holder currently shows.
                        holder.adapterPosition.let { index ->
                            if (items[index] is CompletedItem) {
                                // The type check before the cast means the listener only ever
                                // receives completed rows.
                                clickListener.onClick(holder, index, items[index] as CompletedItem)
                            }
                        }
                    }
                }
                holder
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class DateViewHolder(val view: ItemReportCompletedDateBinding) : ListViewHolder(view.root) {
        override fun bind(item: ReportListItem) {
            item as DateItem
            view.date.text = item.date
        }
    }

    /**
     * Issue and unit number are shown as they are, while initiated date and report number are each
     * formatted into a string resource that takes one argument. lastUpdatedDate and status are not
     * displayed.
     */
    class CompletedViewHolder(val context: Context, val view: ItemReportCompletedBinding) : ListViewHolder(view.root) {
        override fun bind(item: ReportListItem) {
            val reportListItem = item as CompletedItem
            view.isue.text = reportListItem.issue
            view.initiatedDate.text = context.getString(
                R.string.prompt_initiated_date,
                reportListItem.initiatedDate
            )
            view.reportNumber.run {
                text = context.getString(
                    R.string.prompt_report,
                    reportListItem.reportNumber
                )
            }
            view.unitNumber.text = reportListItem.unitNumber
        }
    }

    /**
     * A shared base class lets the adapter create, bind and return both row kinds through one
     * holder type.
     */
    abstract class ListViewHolder(open val containerView: View) : RecyclerView.ViewHolder(containerView) {
        abstract fun bind(item: ReportListItem)
    }
}
