/*
 * Draft report pairing one contact with lists of units and issue groups.
 */
package com.branetor.mobile.kiosk

class ReportDraft(
    val contactInfo: ContactInfo,
    val unit: List<UnitData>,
    val issues: List<IssuesInfo>
)
