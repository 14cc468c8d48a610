/*
 * Reserves space for and draws a divider drawable along each visible child of a RecyclerView, with
 * optional side padding. The constructor converts the padding from dp to pixels once.
 * getItemOffsets adds space above every item after the first, and onDrawOver paints the divider
 * below each attached child and optionally above the first one. The setters change the first and
 * last flags and return the same instance, so calls can be chained.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R

/**
 * Used to visually separate items in a recycler view
 *
 * @param context           Context, used for density scaling
 * @param divider           Drawable to be used as the divider
 * @param dividerHeight     The height of the divider. Required when border is larger 1px
 * @param drawDividerBeforeFirst Boolean to indicate whether to draw divider above first item
 */
class DividerItemDecoration(context: Context,
                            private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider),
                            private val dividerHeight: Int = 0,
                            private var drawDividerAfterLastItem: Boolean = true,
                            private var drawDividerBeforeFirst: Boolean = false,
                            val padding: Float = 0f) : RecyclerView.ItemDecoration() {

    /**
     * Delegates with all defaults, and a null context throws NullPointerException here.
     */
    constructor(context: Context?) : this(context!!)

    constructor(context: Context, dividerRes: Int) : this(context, ContextCompat.getDrawable(context, dividerRes))
    /**
     * Padding in dp becomes whole pixels: padding 8 at density 2.0 gives 16, and any fraction is
     * truncated.
     */
    private var mPaddingSide: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, context.resources.displayMetrics).toInt()

    fun setDrawBeforeFirstItem(draw: Boolean): DividerItemDecoration {
        drawDividerBeforeFirst = draw
        return this
    }

    fun setDrawAfterLastItem(draw: Boolean): DividerItemDecoration {
        drawDividerAfterLastItem = draw
        return this
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        val left = parent.paddingLeft + mPaddingSide
        val right = parent.width - parent.paddingRight - mPaddingSide
        var childCount = parent.childCount
        if (!drawDividerAfterLastItem) {
            // Leaves out the last attached child view, so no divider is drawn below it.
            childCount -= 1
        }

        // With no adapter or at most one item and the after-last flag off, nothing is drawn, not
        // even the divider above the first item.
        if (!drawDividerAfterLastItem && (parent.adapter == null || parent.adapter!!.itemCount <=
                        1)) {
            return
        }

        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // An explicit height wins over the drawable's own height: a child bottom of 100 with
            // dividerHeight 3 gives bounds 100 to 103.
            val bottom = top + if (dividerHeight == 0) divider.intrinsicHeight else dividerHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)

            if (drawDividerBeforeFirst && i == 0) {
                val top = child.top + params.topMargin
                val bottom = top + if (dividerHeight == 0) divider.intrinsicHeight else dividerHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        val pos = parent.getChildLayoutPosition(view)
        // Position 0 and NO_POSITION (-1) get no top offset.
        if (pos > 0) {
            outRect.top = if (dividerHeight == 0) divider.intrinsicHeight else dividerHeight
        }
    }
}
