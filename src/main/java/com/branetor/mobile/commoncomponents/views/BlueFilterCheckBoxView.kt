/*
 * Renders a filter checkbox with a check icon whose label switches between a link color when
 * checked and a heading color otherwise.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.util.Util

open class BlueFilterCheckBoxView : FilterCheckBoxView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Runs after the superclass constructor, so imageView is used only once the parent has
        // been built.
        init()
    }

    fun init() {
        // Loads the icon as a vector drawable styled by the current theme.
        imageView.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_check,
                context.theme
            )
        )
    }

    override fun updateView() {
        // Parent updates run first; the text color below is then applied on top of them.
        super.updateView()
        if (isChecked) {
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    Util.getAttrValue(context.theme, R.attr.colorTextLink)
                )
            )
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.daynight_colorTextHeading
                )
            )
        }
    }
}
