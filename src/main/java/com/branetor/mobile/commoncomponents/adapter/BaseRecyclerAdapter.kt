/*
 * Provides a RecyclerView adapter over a mutable list that the caller can pass in, and leaves
 * view-holder creation and binding to subclasses. Each bulk change refreshes the whole list. When
 * a listener is given, it is attached to each new holder's view, and a tap reports the holder, its
 * position and the item at that position.
 */
package com.branetor.mobile.commoncomponents.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.views.OnItemClickListener

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    val items: MutableList<T> = mutableListOf(),
    private val onItemClickListener: OnItemClickListener<T>? = null
) : RecyclerView.Adapter<VH>() {

    open fun addAll(moreItems: List<T>) {
        items.addAll(moreItems)
        notifyDataSetChanged()
    }

    fun clear(notify: Boolean = true) {
        items.clear()
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = initViewHolder(parent, viewType)
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                // The position is read when the tap happens, not when the holder is created,
                // because a holder is reused for different rows.
                val position = holder.adapterPosition
                listener.onClick(holder, position, items[position])
            }
        }
        return holder
    }

    override fun getItemCount(): Int = items.size

    abstract fun initViewHolder(parent: ViewGroup, viewType: Int): VH
}
