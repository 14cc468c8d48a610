package com.branetor.mobile.commoncomponents.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData event shared by several observers: each observer gets every value set once, and a
 * value set before an observer registered is not replayed to it.
 */
open class ShareLiveEvent<T> : MutableLiveData<T>() {

    private var version = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) { t ->
            if (seen < version) {
                seen = version
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        version++
        super.setValue(t)
    }
}
