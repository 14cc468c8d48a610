/*
 * Shows service locations as a list in which one row at a time is marked as selected. Tapping a
 * row stores its item in checkedItem, asks RecyclerView to rebind the tapped row and the
 * previously checked row, and then passes the item to callback. During binding, each row's
 * location is compared with checkedItem. A matching row shows the check icon and accent colours;
 * every other row hides the icon and uses the heading colours.
 */
package com.branetor.mobile.kiosk.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

class ServiceLocationAdapter(
    val data: List<MaintenanceLocation>,
    private val callback: (MaintenanceLocation) -> Unit
) : RecyclerView.Adapter<ServiceLocationAdapter.ViewHolder>() {
    /**
     * Selection is kept by value, not by position, so every row equal to this item is drawn as
     * checked. Assigning it directly refreshes no rows.
     */
    var checkedItem: MaintenanceLocation? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_location_search, parent, false))
        holder.itemView.setOnClickListener {
            // indexOf returns the first row equal to the old selection, or -1 when nothing was
            // checked. For example, with row 2 checked, tapping row 5 makes checkedItem data[5],
            // rebinds rows 5 and 2, and passes data[5] to callback.
            val pos = data.indexOf(checkedItem)
            checkedItem = data[holder.adapterPosition]
            notifyItemChanged(holder.adapterPosition)
            notifyItemChanged(pos)
            // The callback runs only after both rows have been queued for rebinding.
            callback(checkedItem!!)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val address: TextView = view.findViewById(R.id.address)
        val zip: TextView = view.findViewById(R.id.zip)
        val checkIcon: View = view.findViewById(R.id.checkIcon)

        fun bind(location: MaintenanceLocation) {
            // Lowercasing before capitalizing normalises the case, so "MAIN STREET" becomes "Main
            // Street". State and zip are shown as given.
            name.text = WordUtils.capitalize(StringUtils.lowerCase(location.name))
            address.text = "${WordUtils.capitalize(StringUtils.lowerCase(location.address))}, " +
                    "${WordUtils.capitalize(StringUtils.lowerCase(location.city))} ${location.state}"
            zip.text = location.zip

            // Both branches set the icon visibility and all three text colours, because a recycled
            // view keeps whatever the previous row set.
            if (checkedItem?.let { it == location } == true) {
                checkIcon.visibility = View.VISIBLE
                name.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.daynight_iconsColor
                    )
                )
                address.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.daynight_iconsColor
                    )
                )
                zip.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.daynight_iconsColor
                    )
                )
            } else {
                checkIcon.visibility = View.GONE
                name.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.daynight_colorTextHeading
                    )
                )
                address.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.daynight_colorTextHeading2
                    )
                )
                zip.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.daynight_colorTextHeading2
                    )
                )
            }
        }
    }
}
