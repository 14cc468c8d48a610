/*
 * Drives a paged list of favourite locations where swiping a row reveals a delete button. The
 * items list, the LiveData of pages, the loader and the click listener are handed to
 * InfiniteRecyclerLiveAdapter. This class builds the row holders and implements the swipe
 * callbacks. onButtonShow and onButtonHide keep a set of location ids whose button is revealed,
 * and binding reads that set, so recycled holders show the right state. Pressing delete first
 * hides the button, then passes the item to onItemRemovedListener, which must do the removal
 * itself.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerLiveAdapter
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.commoncomponents.views.SwipeToShowDismissButtonListener

class LocationFavoritesAdapter(
        context: Context,
        private val markerDrawableQualifier: LocationMarkerQualifier,
        items: MutableList<LocationDetails>,
        data: LiveData<Response<LocationDetailsPage>>,
        lifecycleOwner: LifecycleOwner,
        loader: InfiniteRecyclerLiveAdapter.Loader<LocationDetailsPage, LocationDetails>,
        clickListener: OnItemClickListener<LocationDetails>? = null) :
        InfiniteRecyclerLiveAdapter<LocationDetailsPage, LocationDetails, LocationListHolder>(context, items, data, lifecycleOwner, loader, clickListener),
        SwipeToShowDismissButtonListener {

    /**
     * Receives the item whose delete button was pressed; the adapter does not remove it from items
     * itself.
     */
    var onItemRemovedListener: OnItemRemovedListener? = null
    /**
     * Most recent holder whose button was revealed, cleared by onButtonHide for the same position;
     * only this class can change it.
     */
    var swipedViewHolder: RecyclerView.ViewHolder? = null
        internal set
    // Location ids whose delete button is currently revealed
    private var itemsSwipedSet = mutableSetOf<Int>()

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): LocationListHolder {
        val holder = LocationListHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_locations_list, parent, false), markerDrawableQualifier)
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at creation, because a
            // holder is rebound to other rows as it is recycled.
            val item = items[holder.adapterPosition]
            onItemClickListener?.onClick(holder, holder.adapterPosition, item)
        }
        holder.deleteButton?.setOnClickListener {
            val item = items[holder.adapterPosition]
            // Hiding first clears the id while items still holds this entry at this position;
            // removing the item first would make updateSwiped look up a different row.
            onButtonHide(holder)
            onItemRemovedListener?.onItemRemoved(item)
        }
        return holder
    }

    override fun onBindItemViewHolder(holder: LocationListHolder, position: Int) {
        items[position].let {
            holder.bind(it)

            // State is kept by location id, not by holder, so a recycled holder bound to another
            // row never inherits a revealed button.
            if (it.locationId in itemsSwipedSet) {
                holder.deleteButton?.isClickable = true
                // Keeps the row shifted 50 dp left so the revealed delete button stays visible
                // after rebinding.
                holder.background?.translationX = Util.dpToPx(-50, holder.itemView.context.resources.displayMetrics).toFloat()
            } else {
                holder.background?.translationX = 0f
                holder.deleteButton?.isClickable = false
            }
        }
    }

    override fun onCreateProgressViewHolder(progressView: View): LocationListHolder {
        return LocationListHolder(progressView, markerDrawableQualifier)
    }

    override fun onButtonShow(viewHolder: RecyclerView.ViewHolder) {
        swipedViewHolder = viewHolder
        (viewHolder as LocationListHolder).deleteButton?.isClickable = true
        updateSwiped(viewHolder, true)
    }

    override fun onButtonHide(viewHolder: RecyclerView.ViewHolder) {
        swipedViewHolder?.let {
            // Hiding a different row leaves the recorded swiped holder in place; only a matching
            // position clears it.
            if (viewHolder.adapterPosition == it.adapterPosition)
                swipedViewHolder = null
        }
        (viewHolder as LocationListHolder).deleteButton?.isClickable = false
        updateSwiped(viewHolder, false)
    }

    /**
     * Adds or removes the row's location id in the revealed set; the id must be non-null or the !!
     * throws.
     */
    private fun updateSwiped(viewHolder: RecyclerView.ViewHolder, value: Boolean) {
        // Skips holders that no longer have an adapter position, such as a row already removed,
        // and an empty list.
        if (viewHolder.adapterPosition >= 0 && itemCount > 0) {
            if (value)
                itemsSwipedSet.add(items[viewHolder.adapterPosition].locationId!!)
            else
                itemsSwipedSet.remove(items[viewHolder.adapterPosition].locationId!!)
        }
    }

    /**
     * Implemented by the screen that owns the list to delete a favourite.
     */
    interface OnItemRemovedListener {
        fun onItemRemoved(locationDetails: LocationDetails)
    }
}
