/*
 * Shows a paged list of LocationDetails rows, each bound by a LocationListHolder, and sends row
 * taps and delete taps out to listeners that callers set. A row tap goes to onItemClickListener. A
 * delete tap first hides the row's button and then hands the item to onItemRemovedListener, so the
 * listener does the removal and not this adapter. The swipe callbacks track the one holder whose
 * delete button is shown, turn its button's clickability on or off, and record the state per
 * location id. The nested DiffUtil callback matches rows by locationId.
 */
package com.branetor.mobile.commoncomponents.locations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.commoncomponents.views.SwipeToShowDismissButtonListener

import java.util.HashMap

class LocFavoritesAdapter(private val markerDrawableQualifier: MarkerController2.MarkerDrawableQualifier) : PagedListAdapter<LocationDetails, LocationListHolder>(
        LocFavoritesAdapter.LocationDiffCallback()), SwipeToShowDismissButtonListener {

    /**
     * The holder whose delete button is shown right now. Anyone can read it, but only this module
     * can set it.
     */
    var swipedViewHolder: RecyclerView.ViewHolder? = null
        internal set

    private var itemsSwipedMap: MutableMap<Int, Boolean> = HashMap()

    var onItemClickListener: OnItemClickListener<LocationDetails>? = null

    interface OnItemRemovedListener {
        fun onItemRemoved(locationDetails: LocationDetails)
    }

    var onItemRemovedListener: OnItemRemovedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_locations_list, parent, false)
        val holder = LocationListHolder(view, markerDrawableQualifier)
        // The position is read when the tap happens, because a holder is reused for different rows
        // after it is created.
        holder.itemView.setOnClickListener { v: View? ->
            val item = getItem(holder.adapterPosition)
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(holder, holder.adapterPosition, item)
            }
        }
        // A layout with no delete button gets only the row tap listener.
        if (holder.deleteButton == null) {
            return holder
        }
        // Hiding comes before reporting, so the swipe state is reset while the holder still sits
        // at the removed item's position.
        holder.deleteButton?.setOnClickListener { v: View? ->
            val item = getItem(holder.adapterPosition)
            onButtonHide(holder)
            // getItem gives null for a paged-list placeholder, and then no listener is told.
            if (item != null) {
                onItemRemovedListener?.onItemRemoved(item)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: LocationListHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
    }

    override fun onButtonShow(viewHolder: RecyclerView.ViewHolder) {
        swipedViewHolder = viewHolder
        (viewHolder as LocationListHolder).deleteButton?.setClickable(true)
        updateSwiped(viewHolder, true)
    }

    override fun onButtonHide(viewHolder: RecyclerView.ViewHolder) {
        // Positions are compared, not holder objects. Hiding the row at position 3 leaves
        // swipedViewHolder in place if it is at position 5.
        if (swipedViewHolder != null && viewHolder.adapterPosition == swipedViewHolder!!.adapterPosition) {
            swipedViewHolder = null
        }
        (viewHolder as LocationListHolder).deleteButton?.setClickable(false)
        updateSwiped(viewHolder, false)
    }

    // Remembers the swipe state per location id.
    private fun updateSwiped(viewHolder: RecyclerView.ViewHolder, value: Boolean) {
        // A holder with no position (-1) or an empty list skips the update, and so does an item
        // whose locationId is null.
        if (viewHolder.adapterPosition >= 0 && itemCount > 0) {
            val locationId = getItem(viewHolder.adapterPosition)!!.locationId ?: return
            itemsSwipedMap[locationId.toInt()] = value
        }
    }

    class LocationDiffCallback : DiffUtil.ItemCallback<LocationDetails>() {
        override fun areItemsTheSame(oldItem: LocationDetails, newItem: LocationDetails): Boolean {
            // Matching by id lets DiffUtil move a reordered row instead of treating it as removed
            // and then inserted.
            return oldItem.locationId == newItem.locationId
        }

        override fun areContentsTheSame(oldItem: LocationDetails, newItem: LocationDetails): Boolean {
            // The whole item is compared, so a change to any field rebinds the row.
            // LocationDetails.equals compares locationId only, so the JSON text forms are compared.
            return oldItem.toString() == newItem.toString()
        }
    }
}
