/*
 * Holds mutable report search criteria, a date range, unit, report number and sort field and
 * order, serialized by Jackson under the given property names; every field starts as null.
 */
package com.branetor.mobile.commoncomponents.client.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

class ScopedReportSearch {

    @JsonProperty("dateFrom")
    var dateFrom: Date? = null

    @JsonProperty("dateTo")
    var dateTo: Date? = null

    @JsonProperty("branetorUnit")
    var branetorUnit: String? = null

    @JsonProperty("reportNumber")
    var reportNumber: String? = null

    @JsonProperty("sortBy")
    var sortBy: String? = null

    @JsonProperty("sortOrder")
    var sortOrder: String? = null

}
