/*
 * Shows the report overview as a RecyclerView list of unit, issue and contact sections. Each
 * section type maps to a view-type constant, that constant picks which holder is created, and
 * binding hands the section back to the holder through the Bindable interface. Only the contact
 * holder gets a click listener, on its edit view, and that listener runs the caller's
 * editCallback.
 */
package com.branetor.mobile.roadside.report

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.common.Bindable
import com.branetor.mobile.roadside.common.ContactHolder
import com.branetor.mobile.roadside.common.IssueHolder
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.common.UnitHolder

class OverviewAdapter(
    private val overviewItems: List<OverviewSection>,
    private val editCallback: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val UNIT_VIEW_TYPE = 0
        const val ISSUE_VIEW_TYPE = 1
        const val CONTACT_VIEW_TYPE = 2
    }

    /**
     * A section of any other OverviewSection subtype throws here, before a holder is ever
     * requested.
     */
    override fun getItemViewType(position: Int): Int {
        val item = overviewItems[position]
        return when (item) {
            is OverviewSection.UnitSection -> UNIT_VIEW_TYPE
            is OverviewSection.IssueSection -> ISSUE_VIEW_TYPE
            is OverviewSection.ContactSection -> CONTACT_VIEW_TYPE
            else -> throw Exception("Unsupported Section")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            UNIT_VIEW_TYPE -> UnitHolder.create(parent)
            ISSUE_VIEW_TYPE -> IssueHolder.create(parent)
            CONTACT_VIEW_TYPE -> {
                ContactHolder.create(parent, true).apply {
                    // The listener is set once, when the holder is created rather than on each
                    // bind, so recycled contact holders keep it.
                    itemView.findViewById<View>(R.id.edit).setOnClickListener {
                        editCallback.invoke()
                    }
                }
            }
            else -> throw Exception("viewType is not supported")
        }
    }

    override fun getItemCount(): Int {
        return overviewItems.size
    }

    /**
     * Every holder created above must implement Bindable, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Bindable).bind(overviewItems[position])
    }
}
