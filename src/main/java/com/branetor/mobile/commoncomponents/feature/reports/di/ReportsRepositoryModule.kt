/*
 * Provides one API repository per ReportsScope component; the method is open so a subclass module
 * can supply another one.
 */
package com.branetor.mobile.commoncomponents.feature.reports.di

import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository

import dagger.Module
import dagger.Provides

@Module
open class ReportsRepositoryModule {

    @ReportsScope
    @Provides
    open fun reportCallsRepository(): ReportCallsApiRepository {
        return ReportCallsApiRepository()
    }
}
