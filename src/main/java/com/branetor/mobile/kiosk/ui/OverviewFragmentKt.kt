/*
 * Adds an extension that sets the line spacing of an Info view's value text.
 */
@file:JvmName("OverviewFragmentKt")

package com.branetor.mobile.kiosk.ui

import android.widget.TextView
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.Info
import com.branetor.mobile.shared.R

/**
 * Converts the dp amount to pixels and adds it to each line, with the multiplier left at 1.
 */
fun Info.setSpacing(spacing: Int) {
    findViewById<TextView>(R.id.value).setLineSpacing(
        Util.dpToPx(spacing, resources.displayMetrics).toFloat(),
        1F
    )
}
