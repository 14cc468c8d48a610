/*
 * Binds each VehicleOrientation group to one row with its name, a horizontal list of its videos
 * and a see-all link. Both click callbacks pass straight from the constructor through
 * onBindViewHolder into bind, so the adapter keeps no click state of its own.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.client.model.VehicleOrientation
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.ItemVehicleInformationBinding

class VehicleAdapter(
    private val vehicleInformation: List<VehicleOrientation>,
    private val onSeeAllClick: (VehicleOrientation) -> Unit,
    private val onVideoItemClick: (VehicleOrientation.VehicleVideo) -> Unit
) : RecyclerView.Adapter<VehicleAdapter.VehicleItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleItemViewHolder {
        val binding =
            ItemVehicleInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VehicleItemViewHolder, position: Int) {
        // position indexes the list given at construction, which nothing in this adapter modifies.
        holder.bind(vehicleInformation[position], onSeeAllClick, onVideoItemClick)
    }

    override fun getItemCount(): Int = vehicleInformation.size

    class VehicleItemViewHolder(var binding: ItemVehicleInformationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: VehicleOrientation,
            onSeeAllClick: (VehicleOrientation) -> Unit,
            onVideoItemClick: (VehicleOrientation.VehicleVideo) -> Unit,
        ) {
            binding.title.text = item.groupName
            // Each bind builds a fresh VehicleVideoAdapter and layout manager, so a recycled row
            // drops the previous group's videos.
            binding.recyclerview.adapter =
                VehicleVideoAdapter(item.videos, onVideoItemClick, R.layout.item_vehicle_video)
            binding.recyclerview.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // See-all shows only with more than VIDEO_COUNT_SEE_ALL videos: 4 videos show it, 3
            // hide it.
            binding.seeAll.visibility =
                if (item.videos.size > VIDEO_COUNT_SEE_ALL) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a recycled row reports the group it now
            // shows.
            binding.seeAll.setOnClickListener { onSeeAllClick(item) }
        }
    }

    companion object {
        private const val VIDEO_COUNT_SEE_ALL = 3
    }
}
