/*
 * Builds the roadside feature's interactors for the live app, choosing between real and demo
 * repositories by calling FeaturePreferencesHelper.isDemoUser() inside the provider. Because every
 * provider is @FeatureScope, that check runs once per scoped component, when the interactor is
 * first requested; a later change to the demo flag does not reach an interactor already built
 * until a new component is created. Dagger still has to create both the real and the demo
 * repository passed in, since they are plain parameters rather than Lazy or Provider, even though
 * only one is used.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository
import com.branetor.mobile.roadside.completed.ProviderRateRepository
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo
import com.branetor.mobile.roadside.progress.ActiveReportRepository
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor
import com.branetor.mobile.roadside.progress.ReportInProgressInteractorDemo
import com.branetor.mobile.roadside.progress.StartRepositoryDemo
import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository
import com.branetor.mobile.roadside.progress.providermap.ProviderMapInteractor
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor
import com.branetor.mobile.roadside.report.domain.ContactEditInteractor
import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor
import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor
import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor
import com.branetor.mobile.roadside.report.repository.ContactEditRepository
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository
import com.branetor.mobile.roadside.report.repository.GeocoderRepository
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl
import com.branetor.mobile.roadside.report.repository.ReportOverviewRepository
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor
import com.branetor.mobile.shared.views.FeaturePreferencesHelper

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The first provider below hands RoadsideMainInteractor either StartRepositoryDemo or
 * ActiveReportRepository as its active repository; both go into the same argument position, so
 * that constructor parameter must accept both types.
 */
@Module
class InteractorModule {

    /*
    * FEATURE SCOPED INTERACTORS
    */

    @Provides
    @FeatureScope
    fun provideRoadsideMainInteractor(
        repo: ReportsCompletedRepository,
        activeRepo: ActiveReportRepository,
        activeRepoDemo: StartRepositoryDemo,
        featPrefs: FeaturePreferencesHelper,
        driverSettingsRepository: DriverSettingsRepository,
    ): RoadsideMainInteractor =
        RoadsideMainInteractor(
            repo,
            if (featPrefs.isDemoUser()) activeRepoDemo else activeRepo,
            driverSettingsRepository
        )

    /**
     * Unlike the demo module, this asks for the concrete ProfileInfoRepositoryImpl, so Dagger
     * needs a binding for that class itself.
     */
    @Provides
    @FeatureScope
    fun provideContactInfoInteractor(
        repo: ProfileInfoRepositoryImpl,
        localRepo: ContactLocalRepository,
        driverSettingsRepository: DriverSettingsRepository,
    ): ContactInfoInteractor = ContactInfoInteractor(repo, localRepo, driverSettingsRepository)

    @Provides
    @FeatureScope
    fun provideEditContactInteractor(
        repo: ProfileInfoRepositoryImpl,
        localRepo: ContactEditRepository,
        driverSettingsRepository: DriverSettingsRepository,
    ): ContactEditInteractor = ContactEditInteractor(repo, localRepo, driverSettingsRepository)

    /**
     * Identical to the demo module's version: submission always goes through
     * SubmitReportRepository, with prefs passed along to the interactor.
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
     * Example: with isDemoUser() true, SubmissionOverviewInteractor gets
     * ActiveReportLocalRepositoryDemo; otherwise it gets ActiveReportRepositoryLocal. Both fill
     * one argument slot, so they share a type the constructor accepts.
     */
    @Provides
    @FeatureScope
    fun provideSubmissionOverviewInteractor(
        repo: ActiveReportRepositoryLocal,
        repoDemo: ActiveReportLocalRepositoryDemo,
        featPrefs: FeaturePreferencesHelper
    ): SubmissionOverviewInteractor =
        SubmissionOverviewInteractor(if (featPrefs.isDemoUser()) repoDemo else repo)

    /**
     * Same switch as the submission overview; each interactor reads the flag at its own first
     * request.
     */
    @Provides
    @FeatureScope
    fun provideReportOverviewInteractor(
        repo: ActiveReportRepositoryLocal,
        repoDemo: ActiveReportLocalRepositoryDemo,
        featPrefs: FeaturePreferencesHelper
    ): ReportOverviewInteractor =
        ReportOverviewInteractor(if (featPrefs.isDemoUser()) repoDemo else repo)

    /**
     * Here the flag swaps the whole interactor, not just its repository, so the return type is the
     * shared base ReportInProgressInteractor.
     */
    @Provides
    @FeatureScope
    fun provideReportInProgressInteractor(
        repo: ActiveReportRepository,
        repoDemo: InProgressRepositoryDemo,
        featPrefs: FeaturePreferencesHelper
    ): ReportInProgressInteractor = if (featPrefs.isDemoUser()) {
        ReportInProgressInteractorDemo(repoDemo)
    } else {
        // Only the live interactor takes a scheduler; Schedulers.computation() is RxJava's shared
        // pool meant for CPU-bound work rather than blocking I/O.
        ReportInProgressInteractor(repo, Schedulers.computation())
    }

    /**
     * InteractorDemoModule has no provider for ProviderMapInteractor or, further down, for
     * ReportDetailsInteractor.
     */
    @Provides
    @FeatureScope
    fun provideProviderMapInteractor(
        repo: ProviderMapRepository
    ): ProviderMapInteractor = ProviderMapInteractor(repo)

    @Provides
    @FeatureScope
    fun provideSosCallLogInteractor(
        repo: SosCallLogRepository
    ): SosCallLogInteractor = SosCallLogInteractor(repo)

    /**
     * ReportDetailsInteractor and its repository come from commoncomponents, but this instance is
     * still cached per roadside feature scope.
     */
    @Provides
    @FeatureScope
    fun provideReportDetailInteractor(
        reportDetailsRepository: ReportDetailsRepository
    ): ReportDetailsInteractor= ReportDetailsInteractor(reportDetailsRepository)

}
