/*
 * Dagger module that, within ReportsScope, binds the shared ReportCallsApiRepository type to the
 * driver-specific DriverReportsApiRepository, built from the injected Android Context.
 */
package com.branetor.mobile.drivers.feature.reports.di

import android.content.Context
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsScope
import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository
import dagger.Module
import dagger.Provides

@Module
class DriverReportRepositoryModule {

    @ReportsScope
    @Provides
    fun provideReportCallsApiRepository(context: Context): ReportCallsApiRepository {
        return DriverReportsApiRepository(context)
    }

}
