/*
 * Backs contact, issue, report overview and unit local storage with one class,
 * ReportLocalRepository, by aliasing each interface to it with @Binds. Including this module
 * together with LocalRepositoryDemoModule in one component gives duplicate bindings, which Dagger
 * rejects at compile time.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository
import com.branetor.mobile.roadside.report.repository.IssueLocalRepository
import com.branetor.mobile.roadside.report.repository.ReportLocalRepository
import com.branetor.mobile.roadside.report.repository.ReportOverviewRepository
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository

import dagger.Binds
import dagger.Module

@Module
abstract class LocalRepositoryModule {

    @FeatureScope
    @Binds
    abstract fun bindContactLocalRepository(
        localRepository: ReportLocalRepository
    ): ContactLocalRepository

    @FeatureScope
    @Binds
    abstract fun bindIssuesLocalRepository(
        localRepository: ReportLocalRepository
    ): IssueLocalRepository

    @FeatureScope
    @Binds
    abstract fun bindReportOverviewLocalRepository(
        localRepository: ReportLocalRepository
    ): ReportOverviewRepository

    @FeatureScope
    @Binds
    abstract fun bindUnitLocalRepository(
        localRepository: ReportLocalRepository
    ): UnitLocalRepository

}
