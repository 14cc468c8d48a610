/*
 * Wires the roadside feature's interactors for demo use: where InteractorModule chooses between
 * live and demo repositories at run time, this module passes the demo repositories in directly,
 * with no flag check. Every provider is marked @FeatureScope, so inside a component carrying that
 * scope Dagger calls each one at most once and hands the cached interactor to every injection
 * point. The module returns the same types as InteractorModule, so a component can include only
 * one of the two without duplicate bindings.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.roadside.completed.ProviderRateRepository
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor
import com.branetor.mobile.roadside.progress.ReportInProgressInteractorDemo
import com.branetor.mobile.roadside.progress.StartRepositoryDemo
import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor
import com.branetor.mobile.roadside.report.domain.ContactEditInteractor
import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor
import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor
import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor
import com.branetor.mobile.roadside.report.repository.ContactEditRepository
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository
import com.branetor.mobile.roadside.report.repository.GeocoderRepository
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository
import com.branetor.mobile.roadside.report.repository.ReportOverviewRepository
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor
import com.branetor.mobile.shared.views.FeaturePreferencesHelper

import dagger.Module
import dagger.Provides

@Module
class InteractorDemoModule {

    /**
     * The active-report slot of RoadsideMainInteractor always gets StartRepositoryDemo here, while
     * ReportsCompletedRepository and DriverSettingsRepository come from whatever bindings the
     * including component supplies.
     */
    @Provides
    @FeatureScope
    fun provideRoadsideMainInteractor(
        repo: ReportsCompletedRepository,
        activeRepo: StartRepositoryDemo,
        driverSettingsRepository: DriverSettingsRepository,
    ): RoadsideMainInteractor = RoadsideMainInteractor(repo, activeRepo, driverSettingsRepository)

    /**
     * Asks for the ProfileInfoRepository type rather than ProfileInfoRepositoryImpl, so the
     * including component must hold a binding for that exact type.
     */
    @Provides
    @FeatureScope
    fun provideContactInfoInteractor(
        repo: ProfileInfoRepository,
        localRepo: ContactLocalRepository,
        driverSettingsRepository: DriverSettingsRepository,
    ): ContactInfoInteractor = ContactInfoInteractor(repo, localRepo, driverSettingsRepository)

    @Provides
    @FeatureScope
    fun provideEditContactInteractor(
        repo: ProfileInfoRepository,
        localRepo: ContactEditRepository,
        driverSettingsRepository: DriverSettingsRepository,
    ): ContactEditInteractor = ContactEditInteractor(repo, localRepo, driverSettingsRepository)

    /**
     * Dagger keys this binding by its return type, SubmitReportInteractor, not by the method name;
     * prefs is the same FeaturePreferencesHelper type the live module consults for its demo check.
     */
    @Provides
    @FeatureScope
    fun provideOverviewInteractor(
        geocode: GeocoderRepository,
        repo: SubmitReportRepository,
        localRepo: ReportOverviewRepository,
        prefs: FeaturePreferencesHelper
    ): SubmitReportInteractor = SubmitReportInteractor(geocode, repo, localRepo, prefs)

    @Provides
    @FeatureScope
    fun provideUnitInfoInteractor(
        repo: UnitInfoRepository,
        localRepo: UnitLocalRepository
    ): UnitInfoInteractor = UnitInfoInteractor(repo, localRepo)

    @Provides
    @FeatureScope
    fun provideReportsCompletedInteractor(
        repo: ReportsCompletedRepository,
        driverSettingsRepository: DriverSettingsRepository,
        rateRepository: ProviderRateRepository
    ): ReportsCompletedInteractor =
        ReportsCompletedInteractor(repo, driverSettingsRepository, rateRepository)

    /**
     * Both overview interactors here take ActiveReportLocalRepositoryDemo, so they read from the
     * same repository type.
     */
    @Provides
    @FeatureScope
    fun provideSubmissionOverviewInteractor(
        repo: ActiveReportLocalRepositoryDemo
    ): SubmissionOverviewInteractor = SubmissionOverviewInteractor(repo)

    @Provides
    @FeatureScope
    fun provideReportOverviewInteractor(
        repo: ActiveReportLocalRepositoryDemo
    ): ReportOverviewInteractor = ReportOverviewInteractor(repo)

    /**
     * Declared as ReportInProgressInteractor but built as ReportInProgressInteractorDemo, so
     * callers see only the base type; the demo subtype takes InProgressRepositoryDemo and no
     * scheduler argument.
     */
    @Provides
    @FeatureScope
    fun provideReportInProgressInteractor(
        repo: InProgressRepositoryDemo
    ): ReportInProgressInteractor = ReportInProgressInteractorDemo(repo)

    /**
     * Built the same way as in InteractorModule, and SosCallLogRepository has no demo counterpart
     * in this module.
     */
    @Provides
    @FeatureScope
    fun provideSosCallLogInteractor(
        repo: SosCallLogRepository
    ): SosCallLogInteractor = SosCallLogInteractor(repo)
}
