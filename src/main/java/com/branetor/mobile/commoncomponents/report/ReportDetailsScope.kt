/*
 * Scope annotation that keeps one provided instance for each report details subcomponent.
 */
package com.branetor.mobile.commoncomponents.report

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReportDetailsScope
