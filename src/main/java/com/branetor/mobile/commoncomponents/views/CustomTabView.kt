package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.branetor.mobile.commoncomponents.R

/**
 * The view of one tab of a StyledTabLayout: a text field (R.id.text).
 */
class CustomTabView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_custom_tab, this, true)
    }
}
