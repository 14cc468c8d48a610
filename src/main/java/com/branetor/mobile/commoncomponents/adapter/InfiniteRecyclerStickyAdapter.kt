/*
 * Adds endless paging to a sticky-header sectioned adapter. While the loader reports pages remain,
 * one progress row follows the section rows, and binding that row subscribes to the loader's
 * next-page Observable. Each response becomes a list of items for populateSections, and each
 * failure shows a dialog and, while pages remain, retries after five seconds. View type, section
 * lookup, holder creation and binding are overridden so that the extra position is handled here.
 */
package com.branetor.mobile.commoncomponents.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.Page
import com.branetor.mobile.commoncomponents.views.SectioningAdapterFix
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableObserver
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.zakariya.stickyheaders.SectioningAdapter

abstract class InfiniteRecyclerStickyAdapter<API_RESPONSE : Any, ITEM>(
    val context: Context,
    val loader: Loader<API_RESPONSE, ITEM>
) : SectioningAdapterFix() {
    companion object {
        val VIEW_TYPE_PROGRESS = 8
    }

    protected var progressViews: MutableSet<View> =
        Collections.newSetFromMap(WeakHashMap<View, Boolean>())
    private val loadInProgress = AtomicBoolean(false)

    override fun getItemViewType(position: Int): Int = when {
        // With more to load, itemCount is the section rows plus one: 10 section rows give 11 rows,
        // and position 10 is the progress row.
        position == itemCount - (if (loader.canLoadMore()) 1 else 0) -> VIEW_TYPE_PROGRESS
        // Positions at or past itemCount get the view type that super reports for index itemCount
        // - 1.
        position >= itemCount -> super.getItemViewType(itemCount - 1)
        else -> super.getItemViewType(position)
    }

    override fun getSectionForAdapterPosition(adapterPosition: Int): Int {
        // NO_POSITION (-1) maps to section 0 without calling super.
        return if (adapterPosition == -1) {
            0
        } else {
            try {
                super.getSectionForAdapterPosition(adapterPosition)
            } catch (e: Exception) {
                // When super throws for a position, the section of the position before it is used
                // instead; a second throw is not caught.
                if (adapterPosition != -1) {
                    super.getSectionForAdapterPosition(adapterPosition - 1)
                } else {
                    0
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectioningAdapter.ViewHolder {
        return if (viewType == VIEW_TYPE_PROGRESS) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading_progress, parent, false)
            progressViews.add(view)
            val vh = SectioningAdapter.ViewHolder(view)
            // Tags the view with its holder under the sticky-headers library's view-holder key, so
            // code that reads that tag from the view finds this holder.
            view.setTag(org.zakariya.stickyheaders.R.id.sectioning_adapter_tag_key_view_viewholder, vh)
            vh
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: SectioningAdapter.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_PROGRESS) {
            // The check and the set share a lock with onNext, so a bind cannot run between
            // clearing the flag and populating the new page.
            synchronized(loadInProgress) {
                if (!loadInProgress.get()) {
                    loadInProgress.set(true)
                    loader.loadMore().subscribe(object : DisposableObserver<API_RESPONSE>() {
                        override fun onError(e: Throwable) {
                            showError(e)
                            if (loader.canLoadMore()) {
                                // While pages remain, this observer's handlers receive a new
                                // request after 5 seconds. The flag stays set, so binds start no
                                // second load, and each failure shows another dialog.
                                loader.loadMore().delay(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
                            } else {
                                // With no pages left, the flag is cleared and the whole list is
                                // refreshed, which removes the progress row because itemCount no
                                // longer counts it.
                                loadInProgress.set(false)
                                notifyDataSetChanged()
                            }
                        }

                        override fun onNext(apiResponse: API_RESPONSE) {
                            synchronized(loadInProgress) {
                                loadInProgress.set(false)
                                // The flag is cleared before the new items are handed over, so the
                                // next bind of the progress row can start another load.
                                populateSections(loader.processLoaded(apiResponse))
                            }
                        }

                        override fun onComplete() {}
                    })
                }
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    abstract fun populateSections(responses: List<ITEM>)

    override fun getItemCount(): Int = super.getItemCount() + if (loader.canLoadMore()) 1 else 0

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

    abstract class Loader<API_RESPONSE : Any, ITEM>  {
        var loadedPages = 1
        var totalPages: Int? = null

        constructor(page: Page?) {
            page?.let {
                loadedPages = it.pageNumber ?: 1
                totalPages = it.totalPages
            } ?: run {
                // A null page leaves totalPages null, so canLoadMore stays true until a total is
                // set.
                loadedPages = 1
            }
        }

        constructor(loadedPages: Int, totalPages: Int?) {
            this.loadedPages = loadedPages
            this.totalPages = totalPages
        }

        /**
         * An unknown total counts as more to load: loadedPages 3 gives false with totalPages 3 and
         * true with totalPages null.
         */
        fun canLoadMore(): Boolean = totalPages?.let {
            loadedPages < it
        } ?: true

        abstract fun loadMore(): Observable<API_RESPONSE>

        abstract fun processLoaded(apiResponse: API_RESPONSE): List<ITEM>

    }
}
