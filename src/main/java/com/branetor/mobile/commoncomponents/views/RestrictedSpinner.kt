/*
 * Spinner whose reported visible display frame can be narrowed, and whose dropdown list is shown
 * without dividers or scroll bars. getWindowVisibleDisplayFrame starts from the full display size
 * and swaps in edges from restrictions. performClick adjusts the popup's list once the popup is
 * open.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.ListPopupWindow
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import com.branetor.mobile.commoncomponents.R
import java.lang.reflect.Field

/**
 * Spinner that supports margins from window borders
 */

class RestrictedSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.spinnerStyle
) : AppCompatSpinner(
    context,
    attributeSet,
    defStyleAttr
) {
    // Non-zero values replace the matching edges of the visible display frame
    var restrictions: Restriction? = null

    /**
     * Restriction values are absolute coordinates, not insets. With a 1080x1920 display and bottom
     * = 1700, the frame becomes 0,0,1080,1700, and a zero keeps the display edge.
     */
    override fun getWindowVisibleDisplayFrame(outRect: Rect) {
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRectSize(outRect)
        var left = outRect.left
        var right = outRect.right
        var top = outRect.top
        var bottom = outRect.bottom
        restrictions?.run {
            if (this.top != 0) {
                top = this.top
            }
            if (this.bottom != 0) {
                bottom = this.bottom
            }
            if (this.left != 0) {
                left = this.left
            }
            if (this.right != 0) {
                right = this.right
            }
        }
        outRect.set(left, top, right, bottom)
    }

    override fun performClick(): Boolean {
        // The popup is opened first because its ListView exists only once it is shown.
        val result = super.performClick()
        try {
            // Reads Spinner's private mPopup by reflection. Any failure, such as a missing field
            // or a popup that is not a ListPopupWindow, is swallowed so the click result is still
            // returned.
            val mPopupField: Field = Spinner::class.java.getDeclaredField("mPopup")
            mPopupField.isAccessible = true
            val mPopup = mPopupField[this]
            // hide dividers and scroll bars of the popup list
            val listView: ListView? =
                (mPopup as ListPopupWindow).getListView()
            listView?.setFooterDividersEnabled(false)
            listView?.setHeaderDividersEnabled(false)
            listView?.isHorizontalScrollBarEnabled = false
            listView?.isVerticalScrollBarEnabled = false
            mPopupField.isAccessible = false
        } catch (ignored: java.lang.Exception) {
        }
        return result
    }

    /**
     * Each edge defaults to 0, meaning unrestricted, so implementers override only the edges they
     * need.
     */
    interface Restriction {
        val left: Int
            get() = 0
        val right: Int
            get() = 0
        val bottom: Int
            get() = 0
        val top: Int
            get() = 0
    }
}
