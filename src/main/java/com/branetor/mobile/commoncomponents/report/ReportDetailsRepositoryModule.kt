/*
 * Supplies one ReportDetailsRepository for each ReportDetailsScope subcomponent, created directly.
 */
package com.branetor.mobile.commoncomponents.report

import dagger.Module
import dagger.Provides

@Module
open class ReportDetailsRepositoryModule {

    @Provides
    @ReportDetailsScope
    open fun reportDetailsRepo() = ReportDetailsRepository()
}
