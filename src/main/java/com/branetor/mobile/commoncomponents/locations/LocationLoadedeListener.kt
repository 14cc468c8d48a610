/*
 * Callback pair reporting whether a location load succeeded or failed.
 */
package com.branetor.mobile.commoncomponents.locations

interface LocationLoadedeListener {
    fun onSuccess()
    fun onError()
}
