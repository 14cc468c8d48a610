/*
 * Holds one SOS call log entry's date and an optional comment.
 */
package com.branetor.mobile.commoncomponents.feature.reports.domain.dao

class SosCallLogDAO(
    val comment: String? = null,
    val date: String
)
