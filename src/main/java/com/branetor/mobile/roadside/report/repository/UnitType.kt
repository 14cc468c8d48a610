/*
 * Unit roles; ReportLocalRepository matches stored issues to them by enum name.
 */
package com.branetor.mobile.roadside.report.repository

enum class UnitType { MAIN, ADDITIONAL }
