/*
 * Shows each timer preview as one ViewPager page, inflating a layout with a title and four timer
 * rows and filling them from the preview's timers by fixed index. A null timer time shows as "--",
 * and each time is red when flagged below threshold, gray otherwise. Pages are added to the
 * container on creation and removed on destroy, and the page view itself is the key the pager
 * matches.
 */
package com.branetor.eldmain.core.hoursofservice.hosTimersPreview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.branetor.eldmain.R
import com.branetor.eldmain.core.events.models.TimerPreview
import com.branetor.mobile.commoncomponents.R as CommonComponentsR

class TimersPreviewPagerAdapter(
    var context: Context,
    var pager: List<TimerPreview>
) : PagerAdapter() {
    override fun getCount(): Int {
        return pager.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun getItemPosition(obj: Any): Int {
        // Delegates to the default, which reports every page as unchanged, so replacing pager does
        // not rebuild pages already created.
        return super.getItemPosition(obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching so it can be added explicitly below and returned as this
        // page's key.
        val view: View = layoutInflater.inflate(R.layout.hos_timers_pager_item, container, false)

        // Each lookup throws if the layout lacks the id.
        val timerPreviewLabel = view.findViewById<TextView>(R.id.timerPreviewLabel)!!
        val breakOrOnDutyLabel = view.findViewById<TextView>(R.id.breakOrOnDutyLabel)!!
        val shiftLabel = view.findViewById<TextView>(R.id.shiftLabel)!!
        val driveLabel = view.findViewById<TextView>(R.id.driveLabel)!!
        val cycleLabel = view.findViewById<TextView>(R.id.cycleLabel)!!

        val breakHoursTextView = view.findViewById<TextView>(R.id.breakHoursTextView)!!
        val shiftHoursTextView = view.findViewById<TextView>(R.id.shiftHoursTextView)!!
        val driveHoursTextView = view.findViewById<TextView>(R.id.driveHoursTextView)!!
        val cycleTextView = view.findViewById<TextView>(R.id.cycleTextView)!!

        timerPreviewLabel.text = pager[position].title
        // Expects at least four timers per preview in the presenter's order; fewer throws
        // IndexOutOfBoundsException.
        breakOrOnDutyLabel.text = pager[position].timers[0].title
        driveLabel.text = pager[position].timers[1].title
        shiftLabel.text = pager[position].timers[2].title
        cycleLabel.text = pager[position].timers[3].title

        breakHoursTextView.text = pager[position].timers[0].time ?: "--"
        driveHoursTextView.text = pager[position].timers[1].time ?: "--"
        shiftHoursTextView.text = pager[position].timers[2].time ?: "--"
        cycleTextView.text = pager[position].timers[3].time ?: "--"

        breakHoursTextView.setTextColor(getTimerColor(pager[position].timers[0].isTimeBelowThreshold))
        driveHoursTextView.setTextColor(getTimerColor(pager[position].timers[1].isTimeBelowThreshold))
        shiftHoursTextView.setTextColor(getTimerColor(pager[position].timers[2].isTimeBelowThreshold))
        cycleTextView.setTextColor(getTimerColor(pager[position].timers[3].isTimeBelowThreshold))

        container.addView(view)
        return view
    }

    private fun getTimerColor(isTimeBelowThreshold: Boolean): Int = ContextCompat.getColor(
        context,
        if (isTimeBelowThreshold) CommonComponentsR.color.red_FF3A1E else R.color.daynight_zone_colorGray
    )

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
