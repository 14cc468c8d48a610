/*
 * Callback that receives a date row's holder, its adapter position and the new checkbox state.
 */
package com.branetor.eldmain.ui.unidentified_logs

import androidx.recyclerview.widget.RecyclerView

interface OnDateItemClickListener {
    fun onClick(view: RecyclerView.ViewHolder?, position: Int, isChecked: Boolean)
}
