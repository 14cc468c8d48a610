/*
 * Draws a horizontal row of star views, one per numStars (default 5), where the rating is the
 * count of selected stars. A tap selects the tapped star and every star before it, deselects later
 * ones, clears any error highlight, then reports the count to the listener. setRate and setError
 * set the same selected and activated flags from code, and setRate does not call the listener.
 */
package com.branetor.mobile.roadside.completed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.branetor.mobile.roadside.R

class RatingBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var number: Int
    var listener: OnRateListener? = null

    init {
        orientation = LinearLayout.HORIZONTAL

        val isSmallAttr = R.attr.isSmall
        val set = intArrayOf(android.R.attr.numStars, isSmallAttr)
        // obtainStyledAttributes expects the attribute ids in ascending order
        set.sort()

        val array = context.obtainStyledAttributes(attrs, set)
        // Sorting may move the ids, so each value is looked up by its index in the sorted array.
        val number = array.getInt(set.indexOf(android.R.attr.numStars), 5)
        val isSmall = array.getBoolean(set.indexOf(isSmallAttr), false)

        this.number = number
        buildView(isSmall)

        array.recycle()
    }

    override fun onClick(v: View?) {
        var isSelected = false
        (0 until childCount).asSequence().map(this::getChildAt).forEach {
            it.isActivated = false
            if (it == v) {
                isSelected = true
                it.isSelected = true
            } else {
                it.isSelected = !isSelected
            }
        }

        listener?.onRate(getRate())
    }

    /**
     * Star count is read from number, so a changed number only takes effect after another
     * buildView call.
     */
    fun buildView(isSmall: Boolean) {
        removeAllViews()
        val layout = if (isSmall) R.layout.view_star_small else R.layout.view_star
        for (i in 0 until number) {
            val view = LayoutInflater.from(context).inflate(layout, this, false)
            view.setOnClickListener(this)
            addView(view)
        }
    }

    fun getRate(): Int {
        return (0 until childCount).asSequence().map(this::getChildAt).filter { it.isSelected }.count()
    }

    fun setRate(rate: Int) {
        (0 until childCount).asSequence().forEach {
            // A rate of 2 selects children 0 and 1, 0 clears all, and a rate above the star count
            // selects every star.
            getChildAt(it).isSelected = it < rate
        }
    }

    fun setError(isError: Boolean) {
        (0 until childCount).asSequence().forEach {
            getChildAt(it).isActivated = isError
        }
    }

    interface OnRateListener {

        fun onRate(rate: Int)
    }
}
