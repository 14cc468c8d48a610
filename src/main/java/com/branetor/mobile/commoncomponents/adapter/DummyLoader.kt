/*
 * Loader that never has more to load: it starts at one page of one, and its load and processing
 * calls return null.
 */
package com.branetor.mobile.commoncomponents.adapter

import io.reactivex.rxjava3.core.Observable

class DummyLoader<ITEM> : InfiniteRecyclerAdapter.Loader<Any, ITEM>(
    1,
    1
) {
    override fun canLoadMore(): Boolean = false
    override fun loadMore(): Observable<Any>? = null
    override fun processLoaded(apiResponse: Any): List<ITEM>? = null
}
