/*
 * Holds the last and next PM dates as plain strings and the last PM mileage, which defaults to 0.
 */
package com.branetor.mobile.commoncomponents.client.model

import io.swagger.annotations.ApiModel

@ApiModel
data class ClosestPmInfo(
    var lastPmDate: String? = null,
    var lastPmMileage: Int = 0,
    var nextPmDate: String? = null
)
