/*
 * Casts each clicked view to FilterCheckBoxView and passes it to onClickAction, so any other view
 * type throws ClassCastException.
 */
package com.branetor.mobile.commoncomponents.views

import android.view.View

abstract class DrawerAwareOnClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        onClickAction(v as FilterCheckBoxView)
    }

    abstract fun onClickAction(v: FilterCheckBoxView)
}
