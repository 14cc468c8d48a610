/*
 * Declares an empty marker interface that implementers share as a common type.
 */
package com.branetor.mobile.roadside.completed

interface ReportListItem
