/*
 * Displays SOS call logs in a list that loads more as it scrolls. The constructor runs the initial
 * logs through transformCallLogs, so entries with a null date are dropped. Entries whose
 * Util.asDate and Util.asTime match the previous entry arrive as one row with merged comments. The
 * loader and the click listener go unchanged to InfiniteRecyclerAdapter, and binding reads the
 * merged items.
 */
package com.branetor.mobile.commoncomponents.report

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.OnItemClickListener

class ReportCallLogAdapter(context: Activity?, sosCallLogs: List<SosCallLog>?,
                           loader: InfiniteRecyclerAdapter.Loader<*, SosCallLog>,
                           onItemClickListener: OnItemClickListener<SosCallLog>?) :
    InfiniteRecyclerAdapter<SosCallLog, ReportCallLogAdapter.CallLogViewHolder>(context, transformCallLogs(sosCallLogs), loader, onItemClickListener) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): CallLogViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calllog, parent, false)
        return CallLogViewHolder(view)
    }

    /**
     * The progress row is wrapped in CallLogViewHolder too, because the adapter is typed to that
     * single holder class.
     */
    override fun onCreateProgressViewHolder(progressView: View): CallLogViewHolder =
        CallLogViewHolder(progressView)

    override fun onBindItemViewHolder(holder: CallLogViewHolder, position: Int) {
        // Only a null comment hides the title, so an empty string leaves an empty visible title.
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (items!![position].callComment == null) {
            holder.title.visibility = View.GONE
        } else {
            val comment = items!![position].callComment
            holder.title.text = comment
            holder.title.visibility = View.VISIBLE
        }
        val dateTime = items!![position].dateTime
        // Date and time are joined by one space: with asDate giving D and asTime giving T, the
        // text is "D T".
        holder.dateTime.text = Util.asDate(dateTime) + " " + Util.asTime(dateTime)
    }

    inner class CallLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
    }

}
