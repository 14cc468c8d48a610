package com.branetor.mobile.commoncomponents.util

import androidx.lifecycle.Observer
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.Status

interface BaseResponseObserver<T> : Observer<Response<T>> {

    fun success(t: T?)
    fun error(t: Response<T>?)
    fun loading(t: Response<T>?)

    /**
     * Null updates are ignored. SUCCESS passes only the data, which may itself be null. The other
     * states receive the whole Response.
     */
    override fun onChanged(t: Response<T>?) {
        t?.let {
            when (it.status) {
                Status.LOADING -> loading(t)
                Status.ERROR -> error(t)
                Status.SUCCESS -> success(t.data)
            }
        }
    }

}
