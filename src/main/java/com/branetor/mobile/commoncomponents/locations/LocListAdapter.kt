/*
 * Shows a list of LocationDetails that grows page by page through the given loader, where each row
 * can be swiped to show a delete button. itemsSwipedSet keeps the location ids of swiped rows.
 * Each bind applies that state again, so a recycled view shows the right offset. A delete tap
 * sends a delete-favorite request for the current user, hides the button, and removes the item
 * from items and through Util.removeLocationFromFavorite. It then tells the view which row was
 * removed. updateData replaces the whole contents.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.client.api.UsersApi
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.commoncomponents.views.SwipeToShowDismissButtonListener

import java.util.HashSet

class LocListAdapter(context: Context, items: List<LocationDetails>, loader: InfiniteRecyclerAdapter.Loader<*, LocationDetails>,
                          onItemClickListener: OnItemClickListener<LocationDetails>, private val markerDrawableQualifier: MarkerController2.MarkerDrawableQualifier)
    : InfiniteRecyclerAdapter<LocationDetails, LocationListHolder>(context, items, loader, onItemClickListener), SwipeToShowDismissButtonListener {

    var swipedViewHolder: RecyclerView.ViewHolder? = null
        internal set

    /**
     * Location ids whose delete button is open. onBindItemViewHolder reads it to restore each
     * row's offset.
     */
    private var itemsSwipedSet: MutableSet<Int> = HashSet()
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): LocationListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_locations_list, parent, false)
        val holder = LocationListHolder(view, markerDrawableQualifier)
        if (holder.deleteButton == null) {
            return holder
        }
        holder.deleteButton?.setOnClickListener { v: View? ->
            val currentItem = items!![holder.adapterPosition]
           // The request goes to Util.emptySubscription. The local removal below goes ahead right
           // away and never uses a response.
           Util.emptySubscription(Service.getService(UsersApi::class.java).deleteFavoriteLocation(PreferencesHelper.getInstance().currentUser, currentItem.locationId))
            // This runs before removeAt, so updateSwiped still finds this item's id and takes it
            // out of itemsSwipedSet.
            onButtonHide(holder)
            items!!.removeAt(holder.adapterPosition)
            Util.removeLocationFromFavorite(currentItem)
            notifyItemRemoved(holder.adapterPosition)
        }
        return holder
    }

    override fun onCreateProgressViewHolder(progressView: View): LocationListHolder {
        // The progress row also uses LocationListHolder, so the adapter needs only one holder
        // type.
        return LocationListHolder(progressView, markerDrawableQualifier)
    }

    override fun onBindItemViewHolder(holder: LocationListHolder, position: Int) {
        val item = items!![position]
        // A swiped row is drawn shifted left by 50 dp, which is -150 px at density 3. Any other
        // row is set back to 0, so a recycled view doesn't keep an earlier row's offset.
        if (itemsSwipedSet.contains(item.locationId)) {
            holder.deleteButton?.setClickable(true)
            holder.background?.setTranslationX(Util.dpToPx(-50, holder.itemView.resources.displayMetrics
                    ).toFloat())
        } else {
            holder.background?.setTranslationX(0f)
            holder.deleteButton?.setClickable(false)
        }
        holder.bind(item)
    }

    override fun onButtonShow(viewHolder: RecyclerView.ViewHolder) {
        swipedViewHolder = viewHolder
        (viewHolder as LocationListHolder).deleteButton?.setClickable(true)
        updateSwiped(viewHolder, true)
    }

    override fun onButtonHide(viewHolder: RecyclerView.ViewHolder) {
        if (swipedViewHolder != null && viewHolder.adapterPosition == swipedViewHolder!!.adapterPosition) {
            swipedViewHolder = null
        }
        (viewHolder as LocationListHolder).deleteButton?.setClickable(false)
        updateSwiped(viewHolder, false)
    }

    // Keeps the ids of swiped locations so the swipe state survives rebinding.
    private fun updateSwiped(viewHolder: RecyclerView.ViewHolder, value: Boolean) {
        // A holder with no position (-1), an empty list, or a null locationId leaves the set
        // unchanged.
        if (viewHolder.adapterPosition >= 0 && items!!.size > 0) {
            val locationId = items!![viewHolder.adapterPosition].locationId ?: return
            if (value) {
                itemsSwipedSet.add(locationId.toInt())
            } else {
                itemsSwipedSet.remove(locationId.toInt())
            }
        }
    }

    /**
     * Changes items in place and redraws every row. itemsSwipedSet is not cleared, so ids marked
     * before stay marked.
     */
    fun updateData(data: List<LocationDetails>) {
        items!!.clear()
        items!!.addAll(data)
        notifyDataSetChanged()
    }

}
