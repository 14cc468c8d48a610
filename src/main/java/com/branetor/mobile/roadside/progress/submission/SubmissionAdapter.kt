/*
 * RecyclerView adapter showing one row per OverviewSection in a fixed list. The row type comes
 * from the section's subtype, the holder comes from the matching factory, and the holder binds
 * itself through Bindable. Location rows forward address and call-button taps to roadsideCallback
 * as event codes.
 */
package com.branetor.mobile.roadside.progress.submission

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.roadside.common.Bindable
import com.branetor.mobile.roadside.common.ContactHolder
import com.branetor.mobile.roadside.common.IssueHolder
import com.branetor.mobile.roadside.common.LocationHolder
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.common.UnitHolder

class SubmissionAdapter(
    private val overviewItems : List<OverviewSection>,
    private val roadsideCallback : (event: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With no else branch, this when compiles only because its four checks cover every
     * OverviewSection subtype. A new subtype needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (overviewItems[position]) {
            is OverviewSection.UnitSection -> UNIT_VIEW_TYPE
            is OverviewSection.IssueSection -> ISSUE_VIEW_TYPE
            is OverviewSection.ContactSection -> CONTACT_VIEW_TYPE
            is OverviewSection.LocationSection -> LOCATION_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            UNIT_VIEW_TYPE -> UnitHolder.create(parent)
            ISSUE_VIEW_TYPE -> IssueHolder.create(parent)
            CONTACT_VIEW_TYPE -> ContactHolder.create(parent, false)
            // Listeners are set once per created holder, not on bind. They pass only the event
            // code, so the callback never learns which position was tapped.
            LOCATION_VIEW_TYPE -> LocationHolder.create(parent).apply {
                address.setOnClickListener { roadsideCallback(LOCATION_EVENT) }
                callRoadside.setOnClickListener { roadsideCallback(ROADSIDE_CALL_EVENT) }
            }
            else -> throw Exception("viewType is not supported")
        }
    }

    override fun getItemCount(): Int {
        return overviewItems.size
    }

    /**
     * The cast assumes each holder built above implements Bindable. A holder that does not will
     * throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Bindable).bind(overviewItems[position])
    }

    companion object {
        const val UNIT_VIEW_TYPE = 0
        const val ISSUE_VIEW_TYPE = 1
        const val CONTACT_VIEW_TYPE = 2
        const val LOCATION_VIEW_TYPE = 3

        /**
         * These event codes reuse the values 0 and 1 from the view types, but they are only ever
         * compared against other event codes.
         */
        const val ROADSIDE_CALL_EVENT = 0
        const val LOCATION_EVENT = 1
    }
}
