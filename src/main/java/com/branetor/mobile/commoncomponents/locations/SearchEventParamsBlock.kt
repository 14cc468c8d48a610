/*
 * Builds analytics event parameters. The search term and origin are always added, then any extra
 * builder block runs on the same builder.
 */
package com.branetor.mobile.commoncomponents.locations

import com.google.firebase.analytics.ktx.ParametersBuilder

internal class SearchEventParamsBlock(
    private val searchTerm: String,
    private val origin: String,
    private val additionalEvents: ((ParametersBuilder.()->Unit))?
):(ParametersBuilder)->Unit {
    override fun invoke(params: ParametersBuilder) {
        params.param("search_term", searchTerm)
        params.param("origin", origin)
        additionalEvents?.invoke(params)
    }
}
