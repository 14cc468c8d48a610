/*
 * Jackson model that holds the list of unit details read from the certificateOfLeaseInfo JSON
 * field.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails

import com.fasterxml.jackson.annotation.JsonProperty
import com.branetor.mobile.commoncomponents.client.model.ModelObject

data class CertificateOfLeaseInfo (
    @JsonProperty("certificateOfLeaseInfo") val certificateOfLeaseInfo: ArrayList<UnitDetail>

) : ModelObject()
