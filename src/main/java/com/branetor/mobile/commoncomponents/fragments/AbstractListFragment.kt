/*
 * A base fragment for screens that show one loaded value as a list. onViewCreated looks up the
 * list, the refresh layout and the empty container by fixed ids, then calls afterViews. afterViews
 * inflates the subclass's empty layout, sets up the list, and loads immediately unless loadOnStart
 * says otherwise. Each load subscribes to preloadData and replaces the list adapter with
 * getAdapter's result. A pull-to-refresh runs onRefresh and then reloads.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView

import io.reactivex.rxjava3.core.Observable

abstract class AbstractListFragment<T : Any> : LoadingFragment2() {
    /**
     * These views are nullable so that layouts missing an id still work; every use goes through
     * `?.`, which skips the missing view.
     */
    private var listView: EmptyInfiniteRecyclerView? = null
    private var swipeToRefresh: SwipeRefreshLayout? = null
    private var emptyView: FrameLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.listView)
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh)
        emptyView = view.findViewById(R.id.emptyView)
        afterViews()
    }

    open fun onRefresh() {}

    open fun afterViews() {
        inflateEmptyView()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        listView?.layoutManager = linearLayoutManager
        listView?.addItemDecoration(DividerItemDecoration(requireContext(), drawDividerBeforeFirst = false))
        listView?.setEmptyView1(emptyView)
        swipeToRefresh?.setOnRefreshListener {
            // The indicator is cleared at once, and onRefresh runs before the reload so subclasses
            // can reset state first.
            swipeToRefresh?.isRefreshing = false
            onRefresh()
            loadAndShow()
        }

        // Subclasses return false from loadOnStart to defer the first load and call loadAndShow
        // themselves.
        if (loadOnStart()) {
            loadAndShow()
        }
    }

    override fun loadAndShow() {
        // Every call makes a new subscription, and each emitted value rebuilds the adapter through
        // bindData.
        preloadData().subscribe(object : OverlaySubscriber<T>() {
            override fun showData(data: T) {
                bindData(data)
            }
        })
    }

    protected open fun bindData(data: T) {
        listView?.adapter = getAdapter(data)
    }

    abstract fun preloadData(): Observable<T>
    abstract fun getAdapter(data: T): InfiniteRecyclerAdapter<*, *>
    abstract fun getEmptyViewLayoutRes(): Int

    open fun loadOnStart(): Boolean {
        return true
    }

    private fun inflateEmptyView() {
        // Passing emptyView as root adds the inflated layout to that container. If the container
        // was not found, the inflated view is returned unattached and is not used.
        LayoutInflater.from(context).inflate(
            getEmptyViewLayoutRes(),
            emptyView
        )
    }
}
