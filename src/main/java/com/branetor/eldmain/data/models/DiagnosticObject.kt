/*
 * Holds a titled, possibly null diagnostic value with an optional, reassignable color.
 */
package com.branetor.eldmain.data.models

data class DiagnosticObject(
    val title: String,
    val value: String?,
    var valueColor: Int? = null,
)
