/*
 * Jackson model for one unit, mapped from the unitNumber JSON field and listed inside
 * CertificateOfLeaseInfo.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails

import com.fasterxml.jackson.annotation.JsonProperty
import com.branetor.mobile.commoncomponents.client.model.ModelObject

data class UnitDetail (
    @JsonProperty("unitNumber") val unitNumber: String

) : ModelObject()
