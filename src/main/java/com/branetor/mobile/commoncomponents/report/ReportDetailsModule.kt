/*
 * Has Dagger generate a ReportDetailsScope subcomponent that injects ReportDetailsFragment and
 * installs the repository and interactor modules.
 */
package com.branetor.mobile.commoncomponents.report

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReportDetailsModule {

    @ReportDetailsScope
    @ContributesAndroidInjector(modules = [ReportDetailsRepositoryModule::class, ReportDetailsInteractorModule::class])
    internal abstract fun contributeReportDetailsFragment(): ReportDetailsFragment
}
