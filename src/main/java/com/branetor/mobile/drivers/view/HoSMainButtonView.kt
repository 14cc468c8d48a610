/*
 * Wraps a ButtonMain for the ELD entry, together with a badge, and repaints that button for the
 * enabled and disabled states. Any XML attributes are read first. The layout is then inflated and
 * the child views are looked up, and only after that are the enabled look and the badge visibility
 * applied. Later changes go through setEnabled, which repaints, and through the showBadge setter,
 * which shows or hides the badge. Clicks are passed on to the inner button.
 */
package com.branetor.mobile.drivers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R

open class HoSMainButtonView : RelativeLayout {

    private var buttonEld: ButtonMain? = null

    private var textView: TextView? = null
    private var imageView: ImageView? = null
    private var badge: TextView? = null
    /**
     * The setter keeps badge visibility in step with the flag. When readAttrs sets it, the badge
     * view does not exist yet, so that call changes nothing on screen.
     */
    private var showBadge = false
        set(value) {
            field = value
            switchBadge()
        }


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        readAttrs(attributeSet)
        // Order matters here. readAttrs sets showBadge and isEnabled before the views are looked
        // up, so init must apply both again afterwards.
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.fragment_main_hos_button, this)

        buttonEld = findViewById(R.id.buttonELD)
        buttonEld?.setHeader(R.string.fragment_main_eld)
        buttonEld?.setIcon(R.drawable.icon_eld_disabled)
        textView = buttonEld?.findViewById(R.id.header)
        imageView = buttonEld?.findViewById(R.id.icon)
        badge = findViewById(R.id.badge)

        // Applies the state left by readAttrs, or the defaults, now that the child views exist.
        switchEnabled()
        switchBadge()
    }

    fun setMultiplier(multiplier: Float) {
        buttonEld?.setMultiplier(multiplier)
        requestLayout()
    }

    private fun readAttrs(attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.HoSMainButtonView)
        showBadge = arr.getBoolean(R.styleable.HoSMainButtonView_hosButtonShowBadge, false)
        // Assigning isEnabled calls the overridden setEnabled, which repaints. hosButtonEnabled
        // defaults to true and hosButtonShowBadge to false.
        isEnabled = arr.getBoolean(R.styleable.HoSMainButtonView_hosButtonEnabled, true)
        arr.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switchEnabled()
    }

    private fun switchBadge() {
        if (showBadge) {
            badge?.visibility = View.VISIBLE
        } else {
            badge?.visibility = View.GONE
        }
    }

    private fun switchEnabled() {
        if (isEnabled) {
            // Restores the drawable background because the disabled branch replaces it with a
            // plain color.
            buttonEld?.background = ContextCompat.getDrawable(context, R.drawable.button_selector)
            textView?.setTextColor(
                ContextCompat.getColor(context, Util.getAttrValue(context.theme, R.attr.daynight_colorTextTitle).toInt())
            )
            imageView?.setImageDrawable(
                VectorDrawableCompat.create(context.resources, R.drawable.ic_main_menu_hos, context.theme)
            )

        } else {
            buttonEld?.setBackgroundColor(ContextCompat.getColor(context, R.color.daynight_mainButtonColorDisabled))
            textView?.setTextColor(
                ContextCompat.getColor(context, Util.getAttrValue(context.theme, R.attr.daynight_colorTextSubTitle2).toInt())
            )
            imageView?.setImageDrawable(
                VectorDrawableCompat.create(context.resources, R.drawable.ic_main_menu_hos_disabled, context.theme)
            )
        }
    }

    /**
     * The listener is attached to the inner button, not to this layout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        buttonEld?.setOnClickListener(l)
    }

    fun setBadgeText(resId: Int) {
        setBadgeText(context.getString(resId))
    }

    /**
     * The showBadge flag is private and nothing here sets it back to false, so the badge stays
     * visible after this call.
     */
    fun setBadgeText(text: String) {
        badge?.text = text
        showBadge = true
    }
}
