/*
 * Holds one completed-report row: the display strings for the adapter, plus the last-update date
 * and status that are passed on when the row is opened.
 */
package com.branetor.mobile.roadside.completed

import com.branetor.mobile.commoncomponents.client.model.SosDetails

import java.util.Date

class CompletedItem (
    val unitNumber: String,
    val issue: String,
    val reportNumber: String,
    val initiatedDate: String,
    val lastUpdatedDate: Date,
    val status: SosDetails.StatusEnum
) : ReportListItem
