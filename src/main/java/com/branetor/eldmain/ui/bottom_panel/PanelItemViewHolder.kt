/*
 * Inflates one panel_item row and shows an entry's icon above its label, with taps calling the
 * entry's callback.
 */
package com.branetor.eldmain.ui.bottom_panel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.R

class PanelItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.panel_item, parent, false)) {

    /**
     * This is nullable, so if the layout has no iconView, bind does nothing.
     */
    private val iconView: TextView? = itemView.findViewById(R.id.iconView)

    fun bind(icon: PanelIcon) {
        iconView?.apply {
            // A zero leaves that side empty, so only the top drawable is set.
            setCompoundDrawablesWithIntrinsicBounds(0, icon.iconRes, 0, 0)
            text = itemView.context.getText(icon.textRes)
            id = icon.iconRes
            setOnClickListener { icon.callback.invoke() }
        }

    }

}
