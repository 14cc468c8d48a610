/*
 * Shows service history summaries in a list that loads more pages as needed, through the base
 * infinite adapter. The star-projected loader accepts any page type, as long as it yields
 * ServiceSummary items. Each bound row shows the repair order number, the repair date, the job
 * descriptions with one per line, and the service provider in two Info views.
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
import com.branetor.mobile.commoncomponents.client.model.ServiceSummary
import com.branetor.mobile.commoncomponents.databinding.ItemUnitServiceHistoryListBinding
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.Info
import com.branetor.mobile.commoncomponents.views.OnItemClickListener

class UnitServiceHistoryAdapter2(context: Activity,
                                 serviceSummaries: List<ServiceSummary>,
                                 loader: InfiniteRecyclerAdapter.Loader<*, ServiceSummary>,
                                 onItemClickListener: OnItemClickListener<ServiceSummary>?)
    : InfiniteRecyclerAdapter<ServiceSummary, UnitServiceHistoryAdapter2.ViewHolder>(
        context,
        serviceSummaries,
        loader,
        onItemClickListener) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemUnitServiceHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding.root)
    }

    /**
     * Progress rows reuse this holder class, so its constructor looks up the same view ids in the
     * progress view.
     */
    override fun onCreateProgressViewHolder(progressView: View): ViewHolder {
        return ViewHolder(progressView)
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.roNumber.text = item.roNumber
        holder.repairDate.text = Util.asDate(item.repairDate)

        // When jobDescriptions is null, correctionView is cleared on this bind.
        if (item.jobDescriptions != null) {
            // The descriptions are joined with a newline between entries and none after the last,
            // so ["Brakes", "Tires"] becomes "Brakes\nTires". An empty list gives an empty string.
            val sb = StringBuilder()

            item.jobDescriptions.forEachIndexed { index, it ->
                sb.append(it)
                if (index != item.jobDescriptions.size - 1) {
                    sb.append('\n')
                }
            }

            holder.correctionView.setValue(sb.toString())
        } else {
            holder.correctionView.setValue("")
        }

        // The provider is passed on unchanged. Any null handling is left to Info.setValue.
        holder.serviceProviderView.setValue(item.serviceProvider)
    }

    /**
     * Each field is looked up once by id when the holder is built, and the two Info fields are
     * filled through setValue rather than setText.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var roNumber: TextView = itemView.findViewById(R.id.roNumber)
        internal var repairDate: TextView = itemView.findViewById(R.id.repairDate)
        internal var correctionView: Info = itemView.findViewById(R.id.correctionView)
        internal var serviceProviderView: Info = itemView.findViewById(R.id.serviceProviderView)
    }
}
