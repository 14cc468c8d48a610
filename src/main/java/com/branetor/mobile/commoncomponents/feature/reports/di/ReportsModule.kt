/*
 * Generates a ReportsScope subcomponent that injects ReportCallsFragment, installing the
 * interactor and repository modules so their scoped bindings live with that component.
 */
package com.branetor.mobile.commoncomponents.feature.reports.di

import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ReportsModule {

    @ReportsScope
    @ContributesAndroidInjector(
            modules = [
                ReportsInteractorModule::class,
                ReportsRepositoryModule::class
            ]
    )
    internal abstract fun contributeReportCallsFragment(): ReportCallsFragment

}
