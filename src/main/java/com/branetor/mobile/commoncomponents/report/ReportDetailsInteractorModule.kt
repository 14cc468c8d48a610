/*
 * Provides ReportDetailsInteractor in ReportDetailsScope, built from the repository that the same
 * subcomponent supplies.
 */
package com.branetor.mobile.commoncomponents.report

import dagger.Module
import dagger.Provides

@Module
open class ReportDetailsInteractorModule {

    @Provides
    @ReportDetailsScope
    fun reportDetailsInteractor(reportDetailsRepository: ReportDetailsRepository) =
        ReportDetailsInteractor(reportDetailsRepository)
}
