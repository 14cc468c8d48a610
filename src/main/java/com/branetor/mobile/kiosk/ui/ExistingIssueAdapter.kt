/*
 * Shows a list of Repair items and lets the user toggle each one in or out of the selection held
 * in checkedDefects. A tap on a row flips that repair's membership, restyles the row through
 * selectView and pushes into checkedSubject whether anything is selected; checkedObserver exposes
 * that stream with false in front. bind reapplies the same styling from checkedDefects, so
 * recycled rows match the current selection. Code that changes checkedDefects from outside has to
 * notify the adapter, because rows are only restyled when they are bound or tapped.
 */
package com.branetor.mobile.kiosk.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.commoncomponents.client.model.Repair
import com.branetor.mobile.drivers.util.Util
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ExistingIssueAdapter(private val data: List<Repair>) : RecyclerView.Adapter<ExistingIssueAdapter.ExistingIssueViewHolder>() {

    private val checkedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Each subscriber first receives false, then the subject's latest value if one has been
     * emitted, so a subscriber arriving after a selection sees false and then true.
     */
    var checkedObserver: Observable<Boolean> = checkedSubject.startWithItem(false)
    /**
     * Membership is tested with contains and remove, so matching depends on Repair equality; the
     * click path adds a repair only when it is absent.
     */
    val checkedDefects = arrayListOf<Repair>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExistingIssueViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_existing_issue, parent, false)
        return ExistingIssueViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ExistingIssueViewHolder, position: Int) {
        holder.bind(data[position])

        holder.itemView.setOnClickListener {
            // Tapping an unselected row adds its repair and tapping a selected row removes it.
            val shouldSelect = !checkedDefects.contains(data[position])
            if (shouldSelect) {
                checkedDefects.add(data[position])
            } else {
                checkedDefects.remove(data[position])
            }

            selectView(shouldSelect, holder)

            // Emits true while at least one repair is selected; for example, selecting and then
            // deselecting the only chosen row emits true and then false.
            checkedSubject.onNext(!checkedDefects.isEmpty())
        }
    }

    /**
     * Selected rows show the check mark and tint both texts with the icon colour; unselected rows
     * hide the check with GONE, so it takes no space, and use the normal text colours.
     */
    private fun selectView(shouldSelect: Boolean, holder: ExistingIssueViewHolder) {
        if (shouldSelect) {
            holder.check.visibility = View.VISIBLE
            holder.description.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.daynight_iconsColor
                )
            )
            holder.date.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.daynight_iconsColor
                )
            )
        } else {
            holder.check.visibility = View.GONE
            holder.description.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.branetor.mobile.shared.R.color.daynight_colorTextDark
                )
            )
            holder.date.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.daynight_labelPrimary
                )
            )
        }
    }

    inner class ExistingIssueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var check = itemView.findViewById<View>(R.id._issue_check)
        val description: TextView = itemView.findViewById(R.id._issue_description)
        var date: TextView = itemView.findViewById(R.id._issue_date)

        fun bind(item: Repair) {
            description.text = item.complaint
            date.text = Util.asDate(item.createdTime)

            // The holder may last have shown another row, so the selection state is recomputed
            // from checkedDefects on every bind.
            val shouldSelect = checkedDefects.contains(item)
            selectView(shouldSelect, this)
        }
    }
}
