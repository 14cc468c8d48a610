/*
 * A tile made of a header text and either an image icon or a text icon, inflated from
 * view_button_main into this FrameLayout. Each constructor inflates the same layout and looks up
 * the three child views. The icon setters switch visibility so that exactly one of icon and
 * iconText shows, whichever setter ran last. setMultiplier scales the tile's height from a base of
 * 80 passed through Util.dpToPx and shrinks the header text to fit.
 */
package com.branetor.mobile.drivers.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R

class ButtonMain : FrameLayout {

    private var header: TextView? = null
    private var icon: ImageView? = null
    private var iconText: TextView? = null

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_button_main, this)
        header = view.findViewById(R.id.header)
        icon = view.findViewById(R.id.icon)
        iconText = view.findViewById(R.id.iconText)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_button_main, this)
        header = view.findViewById(R.id.header)
        icon = view.findViewById(R.id.icon)
        iconText = view.findViewById(R.id.iconText)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_button_main, this)
        header = view.findViewById(R.id.header)
        icon = view.findViewById(R.id.icon)
        iconText = view.findViewById(R.id.iconText)
    }

    fun setHeader(@StringRes text: Int) {
        header?.setText(text)
    }

    /**
     * Loads the drawable through ContextCompat, then shows the image view and hides the text icon.
     */
    fun setIcon(@DrawableRes iconDrawable: Int) {
        icon?.setImageDrawable(ContextCompat.getDrawable(context, iconDrawable))
        iconText?.visibility = GONE
        icon?.visibility = VISIBLE
    }

    /**
     * Builds the icon with VectorDrawableCompat against the current theme, so theme attributes in
     * the vector resolve. Visibility switches as in setIcon.
     */
    fun setVectorIcon(@DrawableRes vectorDrawable: Int) {
        icon?.setImageDrawable(
            VectorDrawableCompat.create(
                context.resources,
                vectorDrawable,
                context.theme
            )
        )
        iconText?.visibility = GONE
        icon?.visibility = VISIBLE
    }

    fun setTextIcon(textIcon: String) {
        iconText?.text = textIcon
        iconText?.visibility = VISIBLE
        icon?.visibility = GONE
    }

    /**
     * layoutParams must already be set, for example once the view has been added to a parent, or
     * this line fails.
     */
    fun setHeight(height: Int) {
        layoutParams.height = height
        requestLayout()
    }

    fun setMultiplier(multiplier: Float) {
        // For example, if Util.dpToPx returns 160 for 80 on this display, a multiplier of 1.5
        // gives a height of 240 px.
        val size = (Util.dpToPx(80, resources.displayMetrics) * multiplier).toInt()
        setHeight(size)
        // The header text is capped at 80 percent of that height: with 240 px, text above 192 px
        // is set to 192 px, and smaller text is left alone. header must have been found in the
        // layout.
        if (header!!.textSize > size * .8) {
            header?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * .8f)
        }
        requestLayout()
        invalidate()

    }
}
