/*
 * Shows completed roadside summaries as a list: one fixed header row first, then the summaries
 * newest first. Each run of summaries that share a calendar day comes after a date row. The
 * constructor puts the header into the inherited items list, then sends the initial data through
 * addAll, which sorts, groups and appends wrapper objects. getItemViewType maps each wrapper class
 * to a view type, onCreateItemViewHolder builds the matching holder, and onBindItemViewHolder
 * hands the wrapper to that holder's bind. A tap on a completed row is traced back to its
 * SosSummary for the optional listener.
 */
package com.branetor.mobile.drivers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.ItemRoadsideCompletedBinding
import com.branetor.mobile.drivers.databinding.ItemRoadsideDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.apache.commons.lang3.StringUtils

/**
 * The inherited list starts empty so the init block sets its order; data only seeds it, and a null
 * clickListener makes row taps do nothing.
 */
class RoadsideCompletedAdapter(context: Context, data: List<SosSummary>, loader: InfiniteRecyclerAdapter.Loader<*, Any>,
        private val clickListener: OnItemClickListener<SosSummary>?)
    : InfiniteRecyclerAdapter<Any, RoadsideCompletedAdapter.ListViewHolder>(context, mutableListOf(), loader, null) {

    init {
        // The header is added before any summaries so it stays at position 0; later addAll calls
        // only append after it.
        items.add(HeaderItem())
        addAll(data as MutableList<Any>)
    }


    // Adds a date header whenever the day changes between consecutive summaries.
    override fun addAll(moreItems: MutableList<Any>?) {
        // This sorts by lastUpdatedDateTime; newest first, with nulls last.
        val moreItemsSorted = moreItems?.filterIsInstance<SosSummary>()?.toMutableList()?.also {
            // Sorting is skipped for zero or one element; entries that are not SosSummary were
            // already dropped by filterIsInstance.
            if (it.size > 1) it.sortByDescending { completed -> completed.lastUpdatedDateTime }
        }

        // Two reusable calendars in the default time zone: one holds the current group's day, the
        // other the summary being checked.
        val sosDay = Calendar.getInstance()
        val completedDay = Calendar.getInstance()

        // This holds the day of the latest date row written in this call and starts null, so each
        // call opens with a new date row even if the previous batch ended on the same day.
        var sosDate: Date? = null
        moreItemsSorted
                ?.forEach { completed ->
                    if (sosDate != null) {
                        sosDay.time = sosDate
                        completedDay.time = completed.lastUpdatedDateTime
                        // Year and day of year are both compared because a day-of-year number
                        // repeats every year. For three summaries, two on one day and one on the
                        // day before, this appends DateItem, CompletedItem, CompletedItem,
                        // DateItem, CompletedItem.
                        if (sosDay.get(Calendar.YEAR) != completedDay.get(Calendar.YEAR) ||
                                sosDay.get(Calendar.DAY_OF_YEAR) != completedDay.get(Calendar.DAY_OF_YEAR)) {
                            sosDate = completed.lastUpdatedDateTime
                            items.add(DateItem(completed.lastUpdatedDateTime!!))
                            items.add(CompletedItem(completed))
                        } else {
                            items.add(CompletedItem(completed))
                        }
                    } else {
                        // The first summary always opens a group; every timestamp that opens a
                        // group must be non-null or the !! throws.
                        sosDate = completed.lastUpdatedDateTime
                        items.add(DateItem(completed.lastUpdatedDateTime!!))
                        items.add(CompletedItem(completed))
                    }
                }

        // The list refreshes for any non-empty input, even when none of it was a SosSummary; null
        // or empty input changes nothing.
        if (moreItems?.isNotEmpty() == true) notifyDataSetChanged()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): ListViewHolder {
        // A header row is a static layout in a DummyViewHolder whose bind does nothing; any type
        // other than date or header becomes a completed row.
        val holder = if (viewType == VIEW_TYPE_DATE_ITEM) {
            DateViewHolder(ItemRoadsideDateBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        } else if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_roadside_header, parent, false)
            DummyViewHolder(view)
        } else {
            val layoutInflater = LayoutInflater.from(parent?.context)
            val binding = ItemRoadsideCompletedBinding.inflate(layoutInflater, parent, false)

            val holder = CompletedViewHolder(binding)
            binding.itemRootView.setOnClickListener {
                if (clickListener != null) {
                    // The position is read at tap time because the holder is reused for other
                    // rows; a tap is skipped when the row has no position or no longer holds a
                    // completed item.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION && items[position] is CompletedItem) {
                        clickListener.onClick(holder, position, (items[position] as CompletedItem).sos)
                    }
                }
            }
            holder
        }

        return holder
    }

    override fun onCreateProgressViewHolder(progressView: View?): ListViewHolder {
        return DummyViewHolder(progressView!!)
    }

    override fun onBindItemViewHolder(holder: ListViewHolder?, position: Int) {
        // The cast holds because this adapter only adds HeaderItem, DateItem and CompletedItem to
        // items.
        holder?.bind(items[position] as Item)
    }

    override fun getItemViewType(position: Int): Int {
        // The position one past the last item gets type 1, which no companion constant uses;
        // anything neither completed nor header is treated as a date row.
        return if (position == items.size) {
            1
        } else if (items[position] is CompletedItem) {
            VIEW_TYPE_COMPLETED_ITEM
        } else if (items[position] is HeaderItem) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_DATE_ITEM
        }
    }

    class HeaderItem : Item

    interface Item

    class CompletedItem(val sos: SosSummary) : Item

    class DateItem(val date: Date) : Item

    abstract class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Item)
    }

    class DummyViewHolder(view: View) : ListViewHolder(view) {
        override fun bind(item: Item) {}
    }

    class DateViewHolder(val binding: ItemRoadsideDateBinding) : ListViewHolder(binding.root) {

        /**
         * Locale.US keeps month names in English whatever the device language. The result is
         * upper-cased: full month name, two-digit day, four-digit year.
         */
        private val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.US)

        override fun bind(item: Item) {
            item as DateItem
            binding.date.text = StringUtils.upperCase(dateFormat.format(item.date))
        }
    }

    class CompletedViewHolder(val binding: ItemRoadsideCompletedBinding) : ListViewHolder(binding.root) {

        override fun bind(item: Item) {
            item as CompletedItem

            with(binding.reportNumber) {
                text = context.getString(R.string.report, item.sos.reportNumber)
            }

            with(binding.unitNumber) {
                text = context.getString(R.string.unit_completed, item.sos.unitNumber)
            }

            // The icon is hidden on every completed row.
            binding.icon.visibility = View.GONE
        }
    }

    companion object {

        /**
         * The three types differ from each other and from the 1 used for the position after the
         * last item.
         */
        val VIEW_TYPE_HEADER = -1
        val VIEW_TYPE_COMPLETED_ITEM = 2
        val VIEW_TYPE_DATE_ITEM = 3
    }
}
