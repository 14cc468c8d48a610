/*
 * Sealed result wrapper: SUCCESS carries data, ERROR carries a Throwable, LOADING and NOTHING
 * carry neither.
 */
package com.branetor.mobile.compose_common.base

sealed class Response<T>(val data: T? = null, val error: Throwable? = null) {
    class SUCCESS<T>(data: T) : Response<T>(data)
    class ERROR<T>(error: Throwable) : Response<T>(error = error)
    class LOADING<T> : Response<T>()
    class NOTHING<T> : Response<T>()
}
