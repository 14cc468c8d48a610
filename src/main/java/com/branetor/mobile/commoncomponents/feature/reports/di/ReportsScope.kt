package com.branetor.mobile.commoncomponents.feature.reports.di

import javax.inject.Scope

/**
 * Custom [Scope] for the reports flow
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReportsScope
