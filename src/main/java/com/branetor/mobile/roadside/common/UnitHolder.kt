/*
 * Shows the main unit number and, when present, a second unit labelled as a trailer number, hiding
 * the second row otherwise.
 */
package com.branetor.mobile.roadside.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.views.Info
import com.branetor.mobile.roadside.R

class UnitHolder(view: View): RecyclerView.ViewHolder(view), Bindable {
    private val mainUnit = view.findViewById<Info>(R.id.mainUnitInfo)
    private val additionalUnit = view.findViewById<Info>(R.id.additionalUnitInfo)

    companion object {
        fun create(parent: ViewGroup) = UnitHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_unit_overview, parent, false))
    }

    /**
     * Casts to UnitSection. The main row always gets the unit-number label, whatever firstUnitType
     * holds.
     */
    override fun bind(item: OverviewSection) {
        (item as OverviewSection.UnitSection).let { unit ->
            mainUnit.apply {
                setKey(itemView.context.getString(R.string.prompt_unit_number))
                setValue(unit.firstUnit)
            }
            // The second row is switched to VISIBLE when secondUnit is present and to GONE when it
            // is null, so a recycled row never keeps a stale trailer number.
            unit.secondUnit?.let {
                additionalUnit.run {
                    visibility = View.VISIBLE
                    setKey(itemView.context.getString(R.string.prompt_trailer_number))
                    setValue(it)
                }
            } ?: run {
                additionalUnit.visibility = View.GONE
            }

        }
    }

}
