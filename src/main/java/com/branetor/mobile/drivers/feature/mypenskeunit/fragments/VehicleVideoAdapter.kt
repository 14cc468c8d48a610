/*
 * Feeds a list of vehicle videos into a RecyclerView, drawing each row as a name plus a thumbnail
 * and passing taps back to the caller. The constructor's layoutId decides, once for the whole
 * adapter, which of two generated item bindings onCreateViewHolder inflates. The single view
 * holder then works out at bind time which binding it holds, and takes the matching name and
 * thumbnail views from it. onBindViewHolder hands each holder the video at its position together
 * with the shared click callback, so the caller receives the tapped video object rather than an
 * index.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.branetor.mobile.commoncomponents.client.model.VehicleOrientation
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.ItemVehicleVideoBinding
import com.branetor.mobile.drivers.databinding.ItemVehicleVideoVerticalBinding
import com.branetor.mobile.drivers.util.Util

class VehicleVideoAdapter(
    private val videos: List<VehicleOrientation.VehicleVideo>,
    private val onItemClick: ((VehicleOrientation.VehicleVideo) -> Unit),
    private val layoutId: Int
) :
    RecyclerView.Adapter<VehicleVideoAdapter.VideoItemViewHolder>() {

    /**
     * The binding is typed as the general ViewBinding so one holder class can serve both item
     * layouts.
     */
    class VideoItemViewHolder(var binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VehicleOrientation.VehicleVideo, onItemClick: (VehicleOrientation.VehicleVideo) -> Unit) {
            // Both generated bindings have views called name and thumbnail but share no common
            // type for them, so each view is fetched by checking the concrete binding class; any
            // other binding yields null, and that view is then skipped by the safe calls below.
            val name = when (binding) {
                is ItemVehicleVideoBinding -> {
                    (binding as ItemVehicleVideoBinding).name
                }
                is ItemVehicleVideoVerticalBinding -> {
                    (binding as ItemVehicleVideoVerticalBinding).name
                }
                else -> {
                    null
                }
            }
            val thumbnail = when (binding) {
                is ItemVehicleVideoBinding -> {
                    (binding as ItemVehicleVideoBinding).thumbnail
                }
                is ItemVehicleVideoVerticalBinding -> {
                    (binding as ItemVehicleVideoVerticalBinding).thumbnail
                }
                else -> {
                    null
                }
            }
            name?.text = item.name
            // Glide loads the URL built from the video's location using the row's context, and
            // requests a 300 by 300 pixel image.
            thumbnail?.let { thumbNailView ->
                Glide.with(binding.root.context)
                    .load(Util.getYouTubeThumbnailUrl(binding.root.context, item.location))
                    .override(300, 300)
                    .into(thumbNailView)
            }

            // The listener is replaced on every bind, so a recycled row always reports the video
            // it currently shows.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    /**
     * Only R.layout.item_vehicle_video selects ItemVehicleVideoBinding; any other id,
     * item_vehicle_video_vertical or not, inflates ItemVehicleVideoVerticalBinding. viewType is
     * ignored, so every row of one adapter shares the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder = when (layoutId) {
        R.layout.item_vehicle_video -> {
            VideoItemViewHolder(ItemVehicleVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        else -> {
            VideoItemViewHolder(
                ItemVehicleVideoVerticalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        holder.bind(videos[position], onItemClick)
    }

    override fun getItemCount(): Int {
        return videos.count()
    }
}
