package com.branetor.mobile.commoncomponents.report.model

/**
 * Enum will store status of each milestone
 */
enum class SpMilestoneStatus {
    /**
     * Each TimeLineModel entry carries exactly one of these values as its non-null status.
     */
    COMPLETE,
    SERVICE_PROVIDER_ON_SITE,
    SERVICE_PROVIDER_ASSIGNED,
    PROGRESS
}
