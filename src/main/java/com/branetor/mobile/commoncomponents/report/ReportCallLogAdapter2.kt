/*
 * Shows SosCallLogDAO records in a list backed by BaseRecyclerAdapter, which receives a mutable
 * copy of the given list. No merging or formatting happens here: the comment and the stored date
 * text are shown as they are.
 */
package com.branetor.mobile.commoncomponents.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.BaseRecyclerAdapter
import com.branetor.mobile.commoncomponents.feature.reports.domain.dao.SosCallLogDAO

class ReportCallLogAdapter2(items: List<SosCallLogDAO>)
    : BaseRecyclerAdapter<SosCallLogDAO, ReportCallLogAdapter2.CallLogViewHolder>(items.toMutableList()) {

    override fun initViewHolder(parent: ViewGroup, viewType: Int): CallLogViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calllog, parent, false)
        return CallLogViewHolder(view)
    }

    override fun onBindViewHolder(holder: CallLogViewHolder, position: Int) {
        val item = items[position]
        // A null comment hides the title. Visibility is set in both branches because a recycled
        // holder keeps the previous row's state, so a row without a comment would otherwise show a
        // stale one.
        if (item.comment == null) {
            holder.title.visibility = View.GONE
        } else {
            val comment = item.comment
            holder.title.text = comment
            holder.title.visibility = View.VISIBLE
        }
        holder.dateTime.text = item.date
    }

    inner class CallLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
    }
}
