package com.branetor.mobile.commoncomponents.report.model

/**
 * model used for a timeline entry
 */
data class TimeLineModel(
    var message: String,
    var time: String,
    var date: String? = null,
    var status: SpMilestoneStatus,
    var extras: SpData? = null
)
