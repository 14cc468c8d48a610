package com.branetor.mobile.commoncomponents.report.model

/**
 * model class for service provider details of a milestone
 */
data class SpData(
    val eta: String? = null,
    val oldeta:String? = null,
    val spName: String? = null,
    val spAddress: String? = null,
    val spType: String? = null,
    val rolltime: String? = null
)
