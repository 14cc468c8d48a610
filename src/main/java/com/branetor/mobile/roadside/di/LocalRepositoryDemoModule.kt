/*
 * Points four local-repository interfaces at a single implementation, LocalDemoRepository, for
 * demo builds of the feature graph. It binds the same four types as LocalRepositoryModule, so a
 * component must include one or the other, not both.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository
import com.branetor.mobile.roadside.report.repository.IssueLocalRepository
import com.branetor.mobile.roadside.report.repository.LocalDemoRepository
import com.branetor.mobile.roadside.report.repository.ReportOverviewRepository
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository

import dagger.Binds
import dagger.Module

@Module
abstract class LocalRepositoryDemoModule {

    @FeatureScope
    @Binds
    abstract fun bindContactLocalRepository(
        localRepository: LocalDemoRepository
    ): ContactLocalRepository

    @FeatureScope
    @Binds
    abstract fun bindIssuesLocalRepository(
        localRepository: LocalDemoRepository
    ): IssueLocalRepository

    @FeatureScope
    @Binds
    abstract fun bindReportOverviewLocalRepository(
        localRepository: LocalDemoRepository
    ): ReportOverviewRepository

    @FeatureScope
    @Binds
    abstract fun bindUnitLocalRepository(
        localRepository: LocalDemoRepository
    ): UnitLocalRepository

}
