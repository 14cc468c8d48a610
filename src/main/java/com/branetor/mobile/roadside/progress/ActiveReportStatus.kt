/*
 * Pairs the overall progress state with the per-provider report states.
 */
package com.branetor.mobile.roadside.progress

data class ActiveReportStatus(
  val progress: ProgressState,
  val spStatuses: List<ReportState>
)
