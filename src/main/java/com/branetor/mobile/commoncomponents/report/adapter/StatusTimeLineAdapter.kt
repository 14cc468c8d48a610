/*
 * Renders a status timeline in a RecyclerView, one row per TimeLineModel in the given list.
 * onCreateViewHolder inflates the row binding, and the view holder keeps references to its views.
 * onBindViewHolder first resets the views a recycled row may have changed, then fills the row
 * according to its status: complete, provider on site, provider assigned or in progress. Last, it
 * sets the connector lines from the row's position. setMarker sizes the status marker from a dp
 * value, and the list's size is the item count.
 */
package com.branetor.mobile.commoncomponents.report.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.ItemRoadsideSpTimelineStatusBinding
import com.branetor.mobile.commoncomponents.report.model.SpMilestoneStatus
import com.branetor.mobile.commoncomponents.report.model.TimeLineModel
import org.apache.commons.text.WordUtils

class StatusTimeLineAdapter(
    val context: Context,
    private val mFeedList: List<TimeLineModel>
) : RecyclerView.Adapter<StatusTimeLineAdapter.TimeLineViewHolder>() {

    /**
     * Caches the binding's views so each bind reaches them directly; viewType is accepted but not
     * used.
     */
    inner class TimeLineViewHolder(
        itemBinding:
        ItemRoadsideSpTimelineStatusBinding, viewType: Int
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val emptyCompleteLayout: ConstraintLayout = itemBinding.emptyCompleteLayout
        val timelineLayout: ConstraintLayout = itemBinding.timelineMessageLayout
        val messageTimeline: TextView = itemBinding.textTimelineTitle
        val timelineEta: TextView = itemBinding.textTimelineEta
        val timelinePreviousEta: TextView = itemBinding.textTimelinePreviousEta
        val timeTimeline: TextView = itemBinding.textTimelineTime
        val dateTimeline: TextView = itemBinding.textTimelineDate
        val spDataLayout: ConstraintLayout = itemBinding.clSpData
        val spName: TextView = itemBinding.textSpName
        val spAddress: TextView = itemBinding.textSpAddress
        val spType: TextView = itemBinding.textSpService
        val divederTimelineTop: View = itemBinding.dividerImageTopbar
        val timelineImage: ImageView = itemBinding.timelineImg
        val divederTimelineBottom: View = itemBinding.dividerImageBottombar
        val timelineDividerBar: View = itemBinding.mainDividerBar

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        val binding: ItemRoadsideSpTimelineStatusBinding =
            ItemRoadsideSpTimelineStatusBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return TimeLineViewHolder(binding, viewType)
    }


    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {

        val timeLineModel = mFeedList[position]
        // Holders are reused across positions, so these lines restore defaults a previous row may
        // have changed: transparent background, completed block hidden, bottom connector and time
        // shown, previous ETA hidden. Other views, such as the provider data block, are set only
        // inside the status branches.
        holder.timelineLayout.setBackgroundColor(context.resources.getColor(R.color.transparent))
        holder.emptyCompleteLayout.visibility = View.GONE
        holder.divederTimelineBottom.visibility = View.VISIBLE
        holder.timeTimeline.visibility = View.VISIBLE
        holder.timelinePreviousEta.visibility = View.GONE
        //Place marker for completed state
        if (timeLineModel.status === SpMilestoneStatus.COMPLETE) {
            // The completed check is drawn at 20dp, while the other states use 12dp circles.
            val drawable: Drawable? = VectorDrawableCompat.create(context.resources, R.drawable.ic_roadside_green_check, context.theme)
            setMarker(holder, drawable, 20f)
            // setMarker only changes the existing layoutParams, which does not by itself schedule
            // a new layout pass; this call requests one.
            holder.timelineImage.requestLayout()
            holder.timelineLayout.setBackgroundColor(context.resources.getColor(R.color.sp_complete_bgcolor))
            holder.emptyCompleteLayout.visibility = View.VISIBLE
            holder.spDataLayout.visibility = View.GONE
            holder.messageTimeline.text = timeLineModel.message
            holder.timeTimeline.visibility = View.GONE
            holder.dateTimeline.visibility = View.GONE
            // The block's last statement is an assignment, so let returns Unit rather than null.
            // The run fallback therefore fires only when extras or rolltime is null, and then
            // hides the ETA line.
            timeLineModel.extras?.rolltime?.let {
                holder.timelineEta.visibility = View.VISIBLE
                holder.timelineEta.text = it
            } ?: kotlin.run {
                holder.timelineEta.visibility = View.GONE
            }

        } else if (timeLineModel.status === SpMilestoneStatus.SERVICE_PROVIDER_ON_SITE) {
            // On-site rows show the provider block but no ETA, so an ETA left over from an
            // assigned row is cleared.
            setMarker(holder, context.getDrawable(R.drawable.circle_light_green), 12f)
            holder.timelineEta.visibility = View.GONE
            holder.messageTimeline.text = timeLineModel.message
            holder.timeTimeline.text = timeLineModel.time
            holder.spDataLayout.visibility = View.VISIBLE
            // orEmpty turns a missing extras value into an empty string, so capitalizeFully gets
            // no null. It lowercases and then capitalizes each word, for example "JOHN SMITH"
            // becomes "John Smith".
            holder.spName.text =
                WordUtils.capitalizeFully(timeLineModel.extras?.spName.orEmpty())
            holder.spAddress.text = WordUtils.capitalizeFully(
                timeLineModel.extras?.spAddress.orEmpty()
            )
            holder.spType.text = WordUtils.capitalizeFully(timeLineModel.extras?.spType.orEmpty())

        } else if (timeLineModel.status === SpMilestoneStatus.SERVICE_PROVIDER_ASSIGNED) {
            setMarker(holder, context.getDrawable(R.drawable.circle_light_blue), 12f)
            holder.timeTimeline.text = timeLineModel.time
            holder.messageTimeline.text = timeLineModel.message
            // With eta "25 min" the line reads "ETA 25 min"; a null extras or eta hides it.
            timeLineModel.extras?.eta?.let { it ->
                holder.timelineEta.visibility = View.VISIBLE
                holder.timelineEta.text = "ETA $it"
            } ?: kotlin.run {
                holder.timelineEta.visibility = View.GONE
            }
            // There is no else branch: when oldeta is null, the previous ETA stays hidden from the
            // reset at the top of the method.
            timeLineModel.extras?.oldeta?.let {
                holder.timelinePreviousEta.visibility = View.VISIBLE
                holder.timelinePreviousEta.text = "Previously $it"
            }
            holder.spDataLayout.visibility = View.VISIBLE
            holder.spName.text =
                WordUtils.capitalizeFully(timeLineModel.extras?.spName.orEmpty())
            holder.spAddress.text = WordUtils.capitalizeFully(
                timeLineModel.extras?.spAddress.orEmpty()
            )
            holder.spType.text = WordUtils.capitalizeFully(timeLineModel.extras?.spType.orEmpty())

        } else if (timeLineModel.status === SpMilestoneStatus.PROGRESS) {
            // In-progress rows are the only branch that shows the date, and they hide the bottom
            // connector below the marker.
            setMarker(holder, context.getDrawable(R.drawable.circle_yellow), 12f)
            holder.timelineEta.visibility = View.GONE
            holder.spDataLayout.visibility = View.GONE
            holder.messageTimeline.text = timeLineModel.message
            holder.dateTimeline.visibility = View.VISIBLE
            holder.dateTimeline.text = timeLineModel.date
            holder.timeTimeline.text = timeLineModel.time
            holder.divederTimelineBottom.visibility = View.GONE
            holder.timelineDividerBar.visibility = View.GONE
        }

        // Runs after every branch, so the main divider bar depends only on position. It is hidden
        // on the last row, for example position 2 of 3 items, and shown on every other row. The
        // top connector is hidden only on the first row.
        holder.timelineDividerBar.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.divederTimelineTop.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    /**
     * Converts dp to pixels with the screen density and truncates. For example, 12dp at density
     * 2.75 gives 33.0, so 33 px, and 20dp at density 1.5 gives 30 px. Width and height are set to
     * the same value, so the marker is square.
     */
    private fun setMarker(holder: TimeLineViewHolder, drawable: Drawable?, size: Float) {
        holder.timelineImage.setImageDrawable(drawable)
        holder.timelineImage.layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size,
            context.resources?.displayMetrics).toInt()
        holder.timelineImage.layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size,
            context.resources?.displayMetrics).toInt()
    }

    /**
     * onBindViewHolder compares the position with this count to find the last row.
     */
    override fun getItemCount(): Int {
        return mFeedList.size
    }
}
