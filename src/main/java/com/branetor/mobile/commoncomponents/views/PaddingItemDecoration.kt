/*
 * Adds spacing around RecyclerView items, with the dp values converted to whole pixels once at
 * construction. When acceptedViewType is set, only items of that type get bottom padding, plus top
 * padding on position 0 if topPadding is true; every other item gets zero offsets. Side padding
 * applies only when no view type filter is given.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration(
    val context: Context,
    private var acceptedViewType: Int? = null,
    private val padding: Float,
    private val paddingSide: Float = 0f,
    private val topPadding: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Holds pixels, not dp. Because these fields are declared before the init block, their 0
     * initializers run first and init then overwrites them.
     */
    private var mPadding = 0
    private var mPaddingSide = 0
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position and keep whatever offsets
        // they already have.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = parent.adapter
        acceptedViewType?.let {
            val viewType = adapter?.getItemViewType(itemPosition)
            if (viewType == it) {
                parent.adapter?.also {
                    outRect.bottom = mPadding

                    if (itemPosition == 0 && topPadding) {
                        outRect.top = mPadding
                    }
                }
            } else {
                // Clears every side, so items of other view types get no spacing at all.
                outRect.setEmpty()
            }
        } ?: let {
            parent.adapter?.let {
                if (itemPosition == 0 && topPadding) {
                    outRect.top = mPadding
                }
                outRect.bottom = mPadding

                // Because of integer truncation, a small paddingSide can round to 0 px and be
                // skipped; for example, 0.5dp at density 1.5 gives 0.75, which becomes 0.
                if (mPaddingSide != 0) {
                    outRect.left = mPaddingSide
                    outRect.right = mPaddingSide
                }
            }
        }
    }

    /**
     * Converts dp to pixels and truncates: at density 2.625, 8dp becomes 21.0, so 21 px, and 5dp
     * becomes 13.125, so 13 px.
     */
    init {
        context.resources.displayMetrics.let { metrics ->
            mPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                padding, metrics
            ).toInt()
            mPaddingSide = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingSide, metrics
            ).toInt()
        }
    }
}
