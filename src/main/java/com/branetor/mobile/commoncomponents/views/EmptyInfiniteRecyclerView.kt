package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** A [RecyclerView] that handles empty states. */
class EmptyInfiniteRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var emptyView: View? = null
    private var emptyViewCallback: EmptyCallback? = null
    var manualEmptyView = false

    /**
     * Only onChanged respects manualEmptyView; inserts and removals always re-check the empty
     * state.
     */
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            if (!manualEmptyView) checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    fun checkIfEmpty() {
        // With no adapter, nothing changes and both views keep their current visibility.
        if (adapter != null) {
            val emptyViewVisible = adapter?.itemCount == 0
            // Check if we should display empty view
            when {
                // A callback returning true takes over the empty state, so emptyView is not shown.
                emptyViewVisible -> {
                    // Show the empty view unless the callback handles the empty state
                    if (emptyViewCallback == null || !emptyViewCallback!!.onEmpty()) {
                        // Check if the emptyView set
                        emptyView?.let { ViewAnimation.crossfade(it, this) }
                    }
                }
                else -> {
                    // Dismiss empty view
                    emptyView?.let { ViewAnimation.crossfade(this, it) }
                }
            }
        }
    }

    fun setManualCheckEmptyView(enabled: Boolean) {
        manualEmptyView = enabled
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The observer is moved from the old adapter to the new one, so the old adapter no longer
        // drives this view's empty state.
        getAdapter()?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)

        // In manual mode, the caller must call checkIfEmpty itself.
        if (!manualEmptyView) checkIfEmpty()
    }

    @JvmName("setEmptyView1")
    fun setEmptyView1(view: View?) {
        emptyView = view

        if (!manualEmptyView) checkIfEmpty()
    }

    fun hasEmptyView(): Boolean {
        return emptyView != null
    }

    @JvmName("setEmptyViewCallback1")
    fun setEmptyViewCallback1(emptyViewCallback: EmptyCallback) {
        this.emptyViewCallback = emptyViewCallback
    }

    abstract class EmptyCallback {
        /**
         * Called before the emptyView in the event it was set.
         * @return True if the emptyView should be hidden, else False
         */
        abstract fun onEmpty(): Boolean

        protected fun onNotEmpty() {}
    }
}
