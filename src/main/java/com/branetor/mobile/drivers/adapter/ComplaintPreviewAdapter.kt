/*
 * Shows complaint items as sticky-header sections: a flat list is grouped into header-led
 * sections, each row's description field writes back into its item, and a validation pass flags
 * "Other" rows that have no description. The data setter rebuilds sectionsList, and every other
 * method reads it by section and item index. The header's change button reports the section's
 * complaint type to the listener. Text subscriptions stay open until onDestroy disposes them.
 */
package com.branetor.mobile.drivers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.views.SectioningAdapterFix
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.fragments.roadside.ComplaintItem
import com.branetor.mobile.drivers.fragments.roadside.HeaderComplaintItem
import com.branetor.mobile.drivers.fragments.roadside.InfoComplaintItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.zakariya.stickyheaders.SectioningAdapter

class ComplaintPreviewAdapter(private val onChangeClickListener: OnChangeClickListener) :
        SectioningAdapterFix() {
    /**
     * Holds one text-change subscription per created item view holder, all disposed together in
     * onDestroy.
     */
    private val subscribtions = CompositeDisposable()
    private val sectionsList: ArrayList<Sect> = arrayListOf()

    var data: ArrayList<ComplaintItem>? = null
        set(value) {
            field = value
            sectionsList.clear()
            var currentSection: Sect? = null
            // Items before the first type-1 item are dropped because currentSection is still null.
            // For example, types [2, 1, 2, 2, 1, 2] give two sections holding two items and one
            // item.
            value?.forEach {
                // type 1 starts a new section; following items belong to it
                if (it.type == 1) {
                    val newSection = Sect()
                    newSection.header = it as HeaderComplaintItem
                    sectionsList.add(newSection)
                    currentSection = newSection
                } else {
                    currentSection?.complaints?.add(it as InfoComplaintItem)
                }
            }
            notifyAllSectionsDataSetChanged()
        }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        val header = LayoutInflater.from(parent?.context).inflate(R.layout.item_complaint_title, parent, false)
        val holder = HeaderHolder(header)
        // The section is read from the holder at click time, so a recycled header reports the
        // section it is bound to now.
        header.findViewById<View>(R.id.change).setOnClickListener {
            sectionsList[holder.section].header?.complaintType?.let {
                onChangeClickListener.onClick(it)
            }
        }
        return holder
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val item = LayoutInflater.from(parent?.context).inflate(R.layout.item_complaint, parent, false)
        val holder = ComplaintHolder(item)
        val extra = item.findViewById<EditText>(R.id.extra)
        // textChanges emits the current text as soon as it is subscribed, and skip(1) drops that
        // first value. Later emissions, including those from setText in bind, are written back
        // into the item.
        val observable = extra.textChanges().skip(1)
        subscribtions.add(observable.subscribe {
            // The holder's current section and position are used at emission time, so the text
            // goes to whichever item the recycled row shows.
            val data = sectionsList[holder.section].complaints[holder.positionInSection]
            data.complaint.extra = it.toString()
            // Typing into a flagged row clears its error and redraws only that row. Clearing the
            // text does not set the error again.
            if (it.isNotEmpty() && data.error) {
                data.error = false
                notifySectionItemChanged(holder.section, holder.positionInSection)
            }
        })
        return holder
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        (viewHolder as Bindable).bind(sectionsList[sectionIndex].header!!)
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        (viewHolder as Bindable).bind(sectionsList[sectionIndex].complaints[itemIndex])
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int) = sectionsList[sectionIndex].complaints.size

    override fun getNumberOfSections() = sectionsList.size

    override fun doesSectionHaveFooter(sectionIndex: Int) = false

    override fun doesSectionHaveHeader(sectionIndex: Int) = true

    fun onDestroy() {
        subscribtions.dispose()
    }

    /**
     * Sets error on every "Other" item with a null or empty description in all sections. Returns a
     * scroll position for the last such section, or null if there is none. MAIN_TYPE targets the
     * last item of section 0 and ADDITIONAL_TYPE the last item of section 1. If section 0 has a
     * header at position 0 and three items, its last item is at 3, and 2 is returned.
     */
    fun isGroupOtherDone(): Int? {
        var result: Int? = null
        for (section in sectionsList) {
            val missing = section.complaints.filter { it.complaint.name == "Other" }.filter { it.complaint.extra.isNullOrEmpty() }
            missing.forEach { it.error = true }
            val complaint = missing.firstOrNull() ?: continue
            result = when (complaint.complaintType) {
                ReportCreateActivity.MAIN_TYPE -> getAdapterPositionForSectionItem(0, sectionsList[0].complaints.size - 1)
                ReportCreateActivity.ADDITIONAL_TYPE -> getAdapterPositionForSectionItem(1, sectionsList[1].complaints.size - 1)
                else -> null
            }
        }
        // Redraws all rows so the new error flags show.
        notifyAllSectionsDataSetChanged()
        result?.let {
            return if (it > 1) it - 1 else it
        }
        return null
    }

    /**
     * Binds the section title and loads its vector icon from the item's drawable resource using
     * the context theme.
     */
    class HeaderHolder(view: View) : SectioningAdapter.HeaderViewHolder(view), Bindable {
        var title: TextView = view.findViewById(R.id.title)
        var icon: ImageView = view.findViewById(R.id.icon)

        override fun bind(data: ComplaintItem) {
            data as HeaderComplaintItem
            title.text = data.title
            icon.setImageDrawable(VectorDrawableCompat.create(itemView.context.resources, data.icon, itemView.context.theme))
        }
    }

    class ComplaintHolder(view: View) : SectioningAdapter.ItemViewHolder(view), Bindable {
        var complaints: TextView = view.findViewById(R.id.complaints)
        var title: TextView = view.findViewById(R.id.title)
        var extra: EditText = view.findViewById(R.id.extra)
        var error: TextView = view.findViewById(R.id.error)

        /**
         * Hides the sub-complaint text when the list is null or empty, and otherwise shows it one
         * entry per line. The hint says the description is required only for "Other", which
         * matches the rule in isGroupOtherDone.
         */
        override fun bind(data: ComplaintItem) {
            data as InfoComplaintItem
            title.text = data.complaint.name
            val complaintsList = data.complaint.complaints
            if (complaintsList.isNullOrEmpty()) {
                complaints.visibility = View.GONE
            } else {
                complaints.visibility = View.VISIBLE
                complaints.text = complaintsList.joinToString("\n")
            }
            if (data.complaint.name == "Other") {
                extra.hint = "Add a description here (required)"
            } else {
                extra.hint = "Add a description here (optional)"
            }
            // Setting the text here fires the text subscription, which stores the same value back
            // into the item.
            extra.setText(data.complaint.extra)
            if (data.error) {
                error.visibility = View.VISIBLE
                extra.setBackgroundResource(R.drawable.edit_text_error_background)
            } else {
                // INVISIBLE rather than GONE keeps the error line's space, so the row height stays
                // the same when the error toggles.
                error.visibility = View.INVISIBLE
                extra.setBackgroundResource(R.drawable.edit_text_background_transparent)
            }
        }

    }

    /**
     * One header plus the info items that follow it in data.
     */
    private class Sect {
        internal var header: HeaderComplaintItem? = null
        internal var complaints = ArrayList<InfoComplaintItem>()
    }

    interface OnChangeClickListener {
        /**
         * Receives the complaintType of the header whose change button was tapped.
         */
        fun onClick(type: String)
    }

    /**
     * Each holder casts the item to the subtype it displays, so headers must get
     * HeaderComplaintItem and rows InfoComplaintItem.
     */
    interface Bindable {
        fun bind(complaintItem: ComplaintItem)
    }
}
