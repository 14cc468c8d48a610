/*
 * Wraps a loading, success or error result, and each secondary constructor sets the matching
 * status.
 */
package com.branetor.mobile.commoncomponents

data class Response<out T>(val data: T? = null, val error: Throwable? = null, val status: Status) {
    constructor() : this(null, null, Status.LOADING)
    constructor(data: T) : this(data, null, Status.SUCCESS)
    constructor(error: Throwable) : this(error = error, status = Status.ERROR)
}
