/*
 * Routes a Response to one of three callbacks by its status and ignores null.
 */
package com.branetor.mobile.commoncomponents.util

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.Status

interface BaseResponseObserver {

    fun success(t: Any?)
    fun error(t: Response<*>?)
    fun loading(t: Response<*>?)

    /**
     * Success receives only the payload from data, while loading and error receive the whole
     * Response.
     */
    fun onChanged(t: Response<*>?) {
        t?.let {
            when (it.status) {
                Status.LOADING -> loading(t)
                Status.ERROR -> error(t)
                Status.SUCCESS -> success(t.data)
            }
        }
    }

}
