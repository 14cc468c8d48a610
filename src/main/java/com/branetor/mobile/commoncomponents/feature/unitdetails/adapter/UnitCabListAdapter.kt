/*
 * Shows each unit attachment as a card that states when it was entered. The base adapter holds the
 * items and the click listener. initViewHolder inflates a card from view binding, and
 * onBindViewHolder fills it from the item at the given position.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.adapter.BaseRecyclerAdapter
import com.branetor.mobile.commoncomponents.client.model.UnitAttachment
import com.branetor.mobile.commoncomponents.databinding.ItemFleetCabcardBinding
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.OnItemClickListener

/**
 * toMutableList gives the base adapter its own new list, so later changes the adapter makes do not
 * touch the caller's list.
 */
class UnitCabListAdapter(items: List<UnitAttachment>,
                         clickListener: OnItemClickListener<UnitAttachment>)
    : BaseRecyclerAdapter<UnitAttachment, UnitCabListAdapter.ViewHolder>(
        items.toMutableList(),
        clickListener) {


    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemFleetCabcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The pattern gives the full month name, an unpadded day and a four-digit year, with
        // "Entered on " in front.
        holder.enteredDate.text = "Entered on " + Util.getDateWithPattern(item.enteredOn, "MMMM d, yyyy")
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(itemBinding: ItemFleetCabcardBinding): RecyclerView.ViewHolder(itemBinding.root) {
        internal var enteredDate: TextView = itemBinding.cabCardEnteredDate
        internal var cabCardView: CardView = itemBinding.cabCardView
    }
}
