/*
 * Shows a list of PanelIcon entries in a RecyclerView, binding each position's entry to a
 * PanelItemViewHolder; update swaps in a new list.
 */
package com.branetor.eldmain.ui.bottom_panel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PanelAdapter(list: List<PanelIcon>) : RecyclerView.Adapter<PanelItemViewHolder>() {

    var list: List<PanelIcon> = list
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanelItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PanelItemViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: PanelItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Redraws every row, since notifyDataSetChanged gives no diff of what changed.
     */
    fun update(newList: List<PanelIcon>) {
        this.list = newList
        notifyDataSetChanged()
    }

}
