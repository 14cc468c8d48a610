/*
 * Holds the list's footer row. Its constructor sets next and previous button visibility from the
 * flags it is given and, when a listener exists, routes finish, previous and next clicks to it.
 * The adapter later resets the two visibilities through getView on each bind.
 */
package com.branetor.eldmain.ui.unidentified_logs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.databinding.UnidentifiedEventsFooterBinding

class UnidentifiedEventsFooter(
    private val footerView: UnidentifiedEventsFooterBinding,
    private val callback: UnidentifiedEventsCheckableAdapter.OnEventItemClickListener?,
    isNextVisible: Boolean,
    isPreviousVisible: Boolean
) : RecyclerView.ViewHolder(footerView.root) {
    init {
        footerView.nextButton.setBoolVisibility(isNextVisible)
        footerView.previousButton.setBoolVisibility(isPreviousVisible)
        callback?.let {
            footerView.run {
                finishButton.setOnClickListener { callback.onFinishClick() }
                previousButton.setOnClickListener { callback.onPreviousClick() }
                nextButton.setOnClickListener { callback.onNextClick() }
            }
        }
    }

    fun getView() = footerView
}

/**
 * Uses GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
 */
fun View.setBoolVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
