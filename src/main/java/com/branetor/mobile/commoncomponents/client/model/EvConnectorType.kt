/*
 * Pairs a numeric connector id with its description; both are mutable.
 */
package com.branetor.mobile.commoncomponents.client.model

data class EvConnectorType (
        var connectorId: Int,
        var description: String
)
