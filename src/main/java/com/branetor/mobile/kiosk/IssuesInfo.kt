/*
 * Groups a unit type string with its list of Issue entries.
 */
package com.branetor.mobile.kiosk

class IssuesInfo(
    val unitType: String,
    val issues: List<Issue>,
)
