/*
 * Feeds a RecyclerView one page at a time. While the loader says pages remain, a progress row
 * follows the items, and binding that row asks the loader for the next page. The results do not
 * come back from that call but through the observed LiveData. On success the inner observer
 * appends the processed items; on failure it shows a dialog and clears the in-progress flag. That
 * flag stops repeated binds of the progress row from starting a second load before a response
 * arrives.
 */
package com.branetor.mobile.commoncomponents.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.Status
import com.branetor.mobile.commoncomponents.client.model.Page
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

abstract class InfiniteRecyclerLiveAdapter<API_RESPONSE, ITEM, VH : RecyclerView.ViewHolder>(
    private val context: Context,
    val items: MutableList<ITEM>,
    val data: LiveData<Response<API_RESPONSE>>,
    lifecycleOwner: LifecycleOwner,
    val loader: Loader<API_RESPONSE, ITEM>,
    var onItemClickListener: OnItemClickListener<ITEM>? = null
) : RecyclerView.Adapter<VH>() {
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_PROGRESS = 1
    }

    private var observer = BackgroundObserver()
    private val loadInProgress = AtomicBoolean(false)
    /**
     * Inflated progress rows are held weakly, so this set does not keep a discarded view alive.
     */
    protected var progressViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    init {
        // Because the observer is registered at construction, it is live at once; LiveData
        // delivers to it only while the owner is at least started and drops it when the owner is
        // destroyed.
        data.observe(lifecycleOwner, observer)
    }

    fun release() {
        data.removeObserver(observer)
    }

    fun addAll(moreItems: List<ITEM>) {
        items.addAll(moreItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == VIEW_TYPE_PROGRESS) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading_progress, parent, false)
            progressViews.add(view)
            return onCreateProgressViewHolder(view)
        } else {
            val vh = onCreateItemViewHolder(parent, viewType)
            if (onItemClickListener != null) {
                vh.itemView.setOnClickListener {
                    // The listener is checked again when the tap happens because it is a var and
                    // may have been set to null after this holder was created.
                    if (onItemClickListener != null) {
                        val position = vh.adapterPosition
                        // A holder that has been removed or is waiting for layout reports
                        // NO_POSITION (-1), which would index the list out of range.
                        if (position == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }
                        onItemClickListener?.onClick(vh, position, items[position])
                    }
                }
            }
            return vh
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_PROGRESS) {
            // The check and the set share a lock with the success handler, so a bind cannot run
            // between clearing the flag and appending the new page.
            synchronized(loadInProgress) {
                if (!loadInProgress.get()) {
                    loadInProgress.set(true)
                    // With loadedPages at 2 this requests page 3.
                    loader.loadMore(loader.loadedPages + 1)
                }
            }
        } else {
            onBindItemViewHolder(holder, position)
        }
    }

    /**
     * Touching outside the dialog does not dismiss it.
     */
    protected fun showError(e: Throwable) {
        val builder = AlertDialog.Builder(context).setTitle("API error")
            .setMessage(e.toString())
            .setPositiveButton(android.R.string.ok, null)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onCreateProgressViewHolder(progressView: View): VH
    abstract fun onBindItemViewHolder(holder: VH, position: Int)

    override fun getItemCount(): Int {
        // The extra row exists only while loadedPages is below totalPages: 20 items with 2 of 5
        // pages loaded give 21 rows, and with 5 of 5 they give 20.
        return items.size + if (loader.canLoadMore()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            items.size -> VIEW_TYPE_PROGRESS
            else -> VIEW_TYPE_ITEM
        }
    }

    inner class BackgroundObserver : Observer<Response<API_RESPONSE>?> {
        override fun onChanged(t: Response<API_RESPONSE>?) {
            if (t == null) {
                return
            }
            when (t.status) {
                Status.ERROR -> {
                    t.error?.let {
                        showError(it)
                    }
                    // Clearing the flag lets the progress row request the page again when it is
                    // bound next, as after a scroll; the row shown now is not rebound.
                    loadInProgress.set(false)
                }
                Status.SUCCESS -> {
                    t.data?.let { response ->
                        synchronized(loadInProgress) {
                            loadInProgress.set(false)
                            // Appending calls notifyDataSetChanged, which rebinds the progress row
                            // if it is still there, and because the flag is now clear that bind
                            // can start the next page.
                            addAll(loader.processLoaded(response))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    abstract class Loader<API_RESPONSE, ITEM>(
        var loadedPages: Int = 1,
        var totalPages: Int = 1
    ) {
        /**
         * A null page starts at page 1 and leaves totalPages at its default of 1, so canLoadMore
         * is false; a page numbered 1 of 3 leaves two more to load.
         */
        constructor(page: Page?) : this() {
            page?.let {
                loadedPages = it.pageNumber ?: 1
                totalPages = it.totalPages ?: 1
            } ?: run {
                loadedPages = 1
            }
        }

        fun canLoadMore(): Boolean {
            return loadedPages < totalPages
        }

        abstract fun loadMore(page: Int)

        abstract fun processLoaded(page: API_RESPONSE): List<ITEM>
    }
}
