/*
 * Dagger-android module that generates a ReportsScope subcomponent for injecting
 * ReportCallsFragment. The subcomponent uses the shared interactor module plus the driver
 * repository module, so the fragment receives the driver variant of ReportCallsApiRepository.
 */
package com.branetor.mobile.drivers.feature.reports.di

import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsInteractorModule
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DriverReportsModule {

    @ReportsScope
    @ContributesAndroidInjector(
        modules = [
            ReportsInteractorModule::class,
            DriverReportRepositoryModule::class
        ]
    )
    internal abstract fun contributeReportCallsFragment(): ReportCallsFragment

}
