/*
 * Lists recently used units as tappable suggestions, each held as a JSON string of UnitDetails in
 * an insertion-ordered set. Rows map to entries by position through elementAt, and each bind or
 * click parses that JSON again. A tap passes the unit number to the optional listener, while the
 * remove button deletes the unit both from the stored recent list and from the set.
 */
package com.branetor.mobile.drivers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.type.TypeReference
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import org.apache.commons.lang3.text.WordUtils

class SuggestionsAdapter(var onSuggestionListener: OnSuggestionListener? = null) :
        RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {

    interface OnSuggestionListener {
        fun onClick(suggestion: String)
        fun onRemove(suggestion: String)
    }

    // Each entry is a JSON-serialized UnitDetails.
    var data: MutableSet<String> = LinkedHashSet()
        set(value) {
            // Assigning a new set refreshes the whole list. LinkedHashSet keeps insertion order,
            // so a position maps to the same entry until the set changes.
            field = value
            notifyDataSetChanged()
        }

    /**
     * A category filter passed unchanged to every read and removal in the preferences store, null
     * included.
     */
    var unitType: UnitDetails.CategoryEnum? = null

    fun addSuggestion(s: String) {
        with(data) {
            // The set is cleared and refilled from the stored recent units, so its contents and
            // order follow the store.
            clear()
            addAll(DriverPreferencesHelper.getInstance().getRecentMyBranetorUnit(PreferencesHelper.getInstance().currentUser, unitType))
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_suggestion, parent, false)
        val holder = SuggestionViewHolder(view)
        holder.remove.setOnClickListener {
            // The entry is parsed before it is removed, because afterwards this position no longer
            // points at it; the stored list and the set are both updated.
            val suggestion = Mapper.get().readValue<UnitDetails>(data.elementAt(holder.adapterPosition),
                    object : TypeReference<UnitDetails>() {})
            DriverPreferencesHelper.getInstance().removeRecentMyBranetorUnit(PreferencesHelper.getInstance().currentUser, suggestion, unitType)
            with(data) {
                remove(elementAt(holder.adapterPosition))
                notifyDataSetChanged()
            }
        }
        view.setOnClickListener {
            val unitDetails = Mapper.get().readValue<UnitDetails>(data.elementAt(holder.adapterPosition),
                    object : TypeReference<UnitDetails>() {})
            // Only the unit number reaches the listener, and it must be non-null or the !! throws.
            onSuggestionListener?.onClick(unitDetails.unitNumber!!)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val unitDetails = Mapper.get().readValue<UnitDetails>(data.elementAt(position),
                object : TypeReference<UnitDetails>() {})
        // A year gives " - year Make" with make fully capitalized, so unit T100 with make great
        // dane reads T100 - <year> Great Dane. No year and no category gives the
        // customer-owned-trailer label; otherwise nothing is added.
        val suffix = if (unitDetails.year != null) " - ${unitDetails.year} ${WordUtils.capitalizeFully(unitDetails.make)}" else if (unitDetails.category == null)" - Customer Owned Trailer" else ""

        // A null unit number leaves the row text null even when a suffix was built.
        holder.suggestion.text = if (unitDetails.unitNumber != null) unitDetails.unitNumber + suffix else null
    }

    inner class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val suggestion: TextView = view.findViewById(R.id.suggestion)
        val remove: View = view.findViewById(R.id.remove)
    }
}
