/*
 * Report list entry that carries only a date string.
 */
package com.branetor.mobile.roadside.completed

class DateItem(val date: String) : ReportListItem
