/*
 * Shows roadside summaries in a list that loads more pages as needed, through the base infinite
 * adapter and its loader of SosSummaryPage pages. The base adapter asks for either an item holder
 * or a progress holder, and this adapter returns the same ViewHolder class for both. Each bound
 * row shows a report number, a cleaned-up cause text and, when the summary has a last-updated
 * time, a date or time line.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.adapter.RoadsideActiveAdapter
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.databinding.ItemRoadsideFleetBinding
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.OnItemClickListener

import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime

class UnitRoadsideAdapter2(context: Activity,
                           items: List<SosSummary>,
                           loader: InfiniteRecyclerAdapter.Loader<SosSummaryPage, SosSummary>,
                           onItemClickListener: OnItemClickListener<SosSummary>)
    : InfiniteRecyclerAdapter<SosSummary, UnitRoadsideAdapter2.ViewHolder>(context, items, loader, onItemClickListener) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemRoadsideFleetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding.root)
    }

    /**
     * The progress row uses the same holder class, so its constructor looks up the same view ids
     * in the view the base adapter passes in.
     */
    override fun onCreateProgressViewHolder(progressView: View): ViewHolder {
        return ViewHolder(progressView)
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.unitNumber.text = context.getString(R.string.prompt_report_number, item.reportNumber)
        // The cause is lowercased and then only its first letter is capitalised, so "FLAT TIRE"
        // becomes "Flat tire". Both StringUtils calls pass a null cause through as null.
        holder.statusMessage.text = StringUtils.capitalize(StringUtils.lowerCase(item.cause))

        // Visibility is set in both branches because recycled holders would otherwise keep the
        // state of the row they showed before.
        if (item.lastUpdatedDateTime != null) {
            holder.dateTime.visibility = View.VISIBLE

            // The comparator compares dates only, so the time of day is ignored. A report from two
            // days ago differs from both today and yesterday and gets the older format with its
            // date. A report from yesterday matches the second comparison and gets the recent
            // format with only its time.
            if (RoadsideActiveAdapter.dateOnlyComparator.compare(DateTime(item.reportedTime), DateTime()) != 0
                    && RoadsideActiveAdapter.dateOnlyComparator.compare(DateTime(item.reportedTime), DateTime().minusDays(1)) != 0) {
                // Not today or yesterday
                holder.dateTime.text = context.getString(R.string.sos_item_time_old, Util.asDate(item.reportedTime))
            } else {
                holder.dateTime.text = context.getString(R.string.sos_item_time_recent, Util.asTime(item.reportedTime))
            }
        } else {
            holder.dateTime.visibility = View.GONE
        }
    }

    /**
     * The views are found by id once, when the holder is created, and are reused on every later
     * bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        internal var unitNumber: TextView = itemView.findViewById(R.id.unitNumber)
        internal var statusMessage: TextView = itemView.findViewById(R.id.statusMessage)
    }
}
