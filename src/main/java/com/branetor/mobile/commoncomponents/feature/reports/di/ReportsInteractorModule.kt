/*
 * Dagger module that provides the call-log interactor, built around the injected API repository,
 * shared within a ReportsScope component.
 */
package com.branetor.mobile.commoncomponents.feature.reports.di

import com.branetor.mobile.commoncomponents.feature.reports.domain.ReportCallsInteractor
import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository

import dagger.Module
import dagger.Provides

@Module
open class ReportsInteractorModule {

    @ReportsScope
    @Provides
    fun reportCallInteractor(apiRepo: ReportCallsApiRepository): ReportCallsInteractor {
        return ReportCallsInteractor(apiRepo)
    }
}
