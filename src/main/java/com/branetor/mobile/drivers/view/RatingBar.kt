/*
 * A row of star views, one per numStars (default 5). Each star's selected state holds the rating
 * and its activated state marks an error. A tap selects the tapped star and all stars before it,
 * deselects the rest, clears the error marks and reports the count to the listener. The rating
 * lives only in the children's flags.
 */
package com.branetor.mobile.drivers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.branetor.mobile.drivers.R

class RatingBar : LinearLayout, View.OnClickListener {

    /**
     * buildView reads this count; changing it alone does not rebuild the stars.
     */
    var number: Int = 0
    var listener: OnRateListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        orientation = HORIZONTAL

        // obtainStyledAttributes expects the attribute ids in ascending order
        val attrsId = intArrayOf(
            android.R.attr.numStars,
            R.attr.isSmall
        ).sorted().toIntArray()

        val arr = context.obtainStyledAttributes(attributeSet, attrsId)
        // indexOf finds each attribute's slot in the sorted array, so the lookups stay right
        // whichever id sorts first.
        val numStars = arr.getInt(attrsId.indexOf(android.R.attr.numStars), 5)
        val isSmall = arr.getBoolean(attrsId.indexOf(R.attr.isSmall), false)

        number = numStars
        buildView(isSmall)

        arr.recycle()
    }

    fun buildView(isSmall: Boolean) {
        removeAllViews()
        val layoutId = if (isSmall) R.layout.view_star_small else R.layout.view_star
        for (i in 1..number) {
            val view = LayoutInflater.from(context).inflate(layoutId, this, false)
            view.setOnClickListener(this)
            addView(view)
        }
    }

    fun getRate(): Int {
        var number = 0
        (0 until childCount).asSequence().map { getChildAt(it) }.forEach {
            if (it.isSelected) {
                number++
            }
        }

        return number
    }

    fun setRate(rate: Int) {
        (0 until childCount).asSequence().forEach {
            // For example, a rate of 2 on five stars selects children 0 and 1. A rate of 0 clears
            // all stars, and any rate above the count selects all of them.
            getChildAt(it).isSelected = it < rate
        }
    }

    fun setError(isError: Boolean) {
        (0 until childCount).asSequence().forEach {
            getChildAt(it).isActivated = isError
        }
    }

    override fun onClick(v: View?) {
        var pass = false
        (0 until childCount).asSequence().forEach {
            val child = getChildAt(it)
            child.isActivated = false
            if (child == v) {
                pass = true
                child.isSelected = true
            } else {
                // Stars before the tapped one get true and stars after it get false. For example,
                // tapping the third of five stars selects children 0 to 2 and reports 3.
                child.isSelected = !pass
            }
        }
        listener?.onRate(getRate())
    }

    interface OnRateListener {
        fun onRate(rate: Int)
    }
}
