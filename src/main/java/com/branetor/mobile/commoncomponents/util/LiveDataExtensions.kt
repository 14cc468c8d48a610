package com.branetor.mobile.commoncomponents.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.Status

/**
 * Delivers the next value (or the current one, if set) to observer once, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

@JvmName("observeOnceOf")
fun <T> observeOnce(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observeOnce(observer)

/**
 * Passes every response to observer until one with a status in statuses arrives, then stops
 * observing.
 */
fun <T> LiveData<Response<T>?>.observeUntil(statuses: Array<Status>, observer: Observer<in Response<T>?>) {
    observeForever(object : Observer<Response<T>?> {
        override fun onChanged(value: Response<T>?) {
            if (value != null && value.status in statuses) {
                removeObserver(this)
            }
            observer.onChanged(value)
        }
    })
}

@JvmName("observeUntilOf")
fun <T> observeUntil(liveData: LiveData<Response<T>?>, statuses: Array<Status>, observer: Observer<in Response<T>?>) =
    liveData.observeUntil(statuses, observer)
