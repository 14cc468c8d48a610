/*
 * Wraps a ButtonMain for roadside assistance, together with a badge, and logs an analytics event
 * whenever the badge is made visible. Construction creates the logger first, then inflates the
 * layout and looks up the child views, then applies the badge visibility. After that, showBadge
 * and setBadgeText drive the private flag, whose setter shows or hides the badge. Clicks go to the
 * inner button.
 */
package com.branetor.mobile.drivers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.singletons.ConnectionState
import com.branetor.mobile.drivers.R

open class RoadsideMainButtonView : RelativeLayout {

    private var buttonRoadside: ButtonMain? = null
    /**
     * This must be assigned before switchBadge can run with the flag set, because logProcessUpdate
     * reads it.
     */
    private lateinit var firebaseLogger: FirebaseLogger

    private var textView: TextView? = null
    private var imageView: ImageView? = null
    private var badge: TextView? = null
    /**
     * The initial false does not run the setter, so nothing is logged at construction.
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
        init()
    }

    private fun init() {
        val connectionState = ConnectionState.getInstance(context.applicationContext)
        firebaseLogger = FirebaseLogger(context, connectionState)

        LayoutInflater.from(context).inflate(R.layout.fragment_main_roadside_button, this)
        buttonRoadside = findViewById(R.id.buttonRoadside)
        buttonRoadside?.setHeader(R.string.fragment_main_roadside)
        buttonRoadside?.setIcon(R.drawable.ic_main_menu_roadside)
        textView = buttonRoadside?.findViewById(R.id.header)
        imageView = buttonRoadside?.findViewById(R.id.icon)
        badge = findViewById(R.id.badge)

        switchBadge()
    }

    fun setMultiplier(multiplier: Float) {
        buttonRoadside?.setMultiplier(multiplier)
        requestLayout()
    }

    private fun switchBadge() {
        if (showBadge) {
            // Each true assignment logs an event. Repeated setBadgeText calls therefore each log
            // one, even when the badge is already visible.
            logProcessUpdate()
            badge?.visibility = View.VISIBLE
        } else {
            badge?.visibility = View.GONE
        }
    }

    private fun logProcessUpdate() {
        firebaseLogger.logStandardEvent("UX", "Roadside Assistance", "Home Screen Progress Update")
    }

    override fun setOnClickListener(l: OnClickListener?) {
        buttonRoadside?.setOnClickListener(l)
    }

    fun showBadge(showBadge: Boolean) {
        this.showBadge = showBadge
    }

    fun setBadgeText(text: String) {
        badge?.text = text
        showBadge = true
    }
}
