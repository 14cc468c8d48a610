package com.branetor.mobile.commoncomponents.views

import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows show a delete button when swiped aside, and hide it again.
 */
interface SwipeToShowDismissButtonListener {
    fun onButtonShow(viewHolder: RecyclerView.ViewHolder)
    fun onButtonHide(viewHolder: RecyclerView.ViewHolder)
}
