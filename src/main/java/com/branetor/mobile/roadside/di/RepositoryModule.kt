/*
 * Wires the roadside repositories for normal sessions, choosing per binding between demo and live
 * classes by calling FeaturePreferencesHelper.isDemoUser() when the binding is first created.
 * Every binding is FeatureScope, so that choice is fixed for the life of the activity
 * subcomponent, and a change to the demo flag only applies at the next activity injection. Dagger
 * resolves all parameters before calling a provider, so the dependencies of the unused branch are
 * still created. Six of the seven entries in RoadsideActivityBuilder include this module.
 */
package com.branetor.mobile.roadside.di

import android.content.Context

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.roadside.completed.ProviderRateRepoImpl
import com.branetor.mobile.roadside.completed.ProviderRateRepository
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import com.branetor.mobile.roadside.completed.ReportsCompletedRepositoryImpl
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo
import com.branetor.mobile.roadside.progress.ActiveReportRepository
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryImpl
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo
import com.branetor.mobile.roadside.progress.ReportsCompletedRepositoryDemo
import com.branetor.mobile.roadside.progress.StartRepositoryDemo
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepositoryImpl
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepositoryMock
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepositoryImpl
import com.branetor.mobile.roadside.report.repository.ContactEditRepository
import com.branetor.mobile.roadside.report.repository.GeocoderRepository
import com.branetor.mobile.roadside.report.repository.GeocoderRepositoryImpl
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepositoryImpl
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryDemo
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl
import com.branetor.mobile.roadside.report.repository.ReportLocalRepository
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository
import com.branetor.mobile.roadside.report.repository.SubmitReportRepositoryDemo
import com.branetor.mobile.roadside.report.repository.SubmitReportRepositoryImpl
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository
import com.branetor.mobile.roadside.report.repository.UnitInfoRepositoryDemo
import com.branetor.mobile.roadside.report.repository.UnitInfoRepositoryImpl
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import com.branetor.mobile.roadside.ui.DriverSettingsRepositoryImpl
import com.branetor.mobile.shared.views.FeaturePreferencesHelper

import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {
    /**
     * There is no demo switch here; both modules build DriverSettingsRepositoryImpl from the same
     * PreferencesHelper binding.
     */
    @FeatureScope
    @Provides
    fun provideDriverSettingsRepository(prefs: PreferencesHelper): DriverSettingsRepository =
        DriverSettingsRepositoryImpl(prefs)

    @FeatureScope
    @Provides
    fun provideContactInfoRepository(
        prefs: PreferencesHelper,
        featPrefs: FeaturePreferencesHelper,
    ): ProfileInfoRepository {
        // Demo users get ProfileInfoRepositoryDemo, which takes no arguments. Everyone else gets
        // ProfileInfoRepositoryImpl, built on PreferencesHelper.
        return if (featPrefs.isDemoUser()) {
            ProfileInfoRepositoryDemo()
        } else {
            ProfileInfoRepositoryImpl(prefs)
        }
    }

    @FeatureScope
    @Provides
    fun provideUnitInfoRepository(featPrefs: FeaturePreferencesHelper): UnitInfoRepository {
        // UnitInfoRepositoryImpl takes no arguments here, so neither branch depends on
        // preferences.
        return if (featPrefs.isDemoUser()) {
            UnitInfoRepositoryDemo()
        } else {
            UnitInfoRepositoryImpl()
        }
    }

    @FeatureScope
    @Provides
    fun provideIssueSelectionRepository(): IssueSelectionRepository {
        return IssueSelectionRepositoryImpl()
    }

    @FeatureScope
    @Provides
    fun provideSubmitReportRepository(
        prefs: PreferencesHelper,
        featPrefs: FeaturePreferencesHelper,
        activeRepo: StartRepositoryDemo): SubmitReportRepository {

        // The demo branch shares the scoped StartRepositoryDemo with InProgressRepositoryDemo. The
        // live branch ignores activeRepo and uses PreferencesHelper, yet activeRepo is still
        // created for it.
        return if(featPrefs.isDemoUser()) {
            SubmitReportRepositoryDemo(activeRepo)
        } else {
            SubmitReportRepositoryImpl(prefs)
        }
    }

    @FeatureScope
    @Provides
    fun provideGeocoderRepository(context: Context): GeocoderRepository {
        return GeocoderRepositoryImpl(context)
    }

    @FeatureScope
    @Provides
    fun provideReportLocalRepository(appDb: RoadsideDatabase): ReportLocalRepository {
        // ReportLocalRepository and ContactEditRepository both wrap reportDraftDao() of the one
        // scoped RoadsideDatabase, so they work on the same stored drafts.
        return ReportLocalRepository(appDb.reportDraftDao())
    }

    @FeatureScope
    @Provides
    fun provideContactEditRepository(appDb: RoadsideDatabase): ContactEditRepository {
        return ContactEditRepository(appDb.reportDraftDao())
    }

    @FeatureScope
    @Provides
    fun provideReportCompletedRepository(featPrefs: FeaturePreferencesHelper): ReportsCompletedRepository {
        // Demo users get ReportsCompletedRepositoryDemo; the live class takes no arguments.
        return if(featPrefs.isDemoUser()) {
            ReportsCompletedRepositoryDemo()
        }
        else {
            ReportsCompletedRepositoryImpl()
        }
    }

    @FeatureScope
    @Provides
    fun provideSubmissionRepository(
        appDb: RoadsideDatabase,
        prefs: PreferencesHelper,
        startRepo: StartRepositoryDemo,
        featPrefs: FeaturePreferencesHelper
    ): ActiveReportRepository {
        // Only the live branch uses appDb and prefs. The demo branch wraps the shared
        // StartRepositoryDemo in a new InProgressRepositoryDemo, separate from the one
        // provideInProgressRepositoryDemo returns.
        return if(featPrefs.isDemoUser()) {
            InProgressRepositoryDemo(startRepo)
        }
        else {
            ActiveReportRepositoryImpl(appDb, prefs)
        }
    }

    @FeatureScope
    @Provides
    fun provideActiveRepositoryLocalRepository(appDb: RoadsideDatabase): ActiveReportRepositoryLocal {
        // Bound as the concrete ActiveReportRepositoryLocal with no demo switch. The demo variant
        // has its own binding below, so both types can be injected side by side.
        return ActiveReportRepositoryLocal(appDb)
    }

    @FeatureScope
    @Provides
    fun provideSosCallLogRepository(
        featPrefs: FeaturePreferencesHelper
    ): SosCallLogRepository {
        // Demo users get SosCallLogRepositoryMock, and the choice is made once per subcomponent.
        return if(featPrefs.isDemoUser()) {
            SosCallLogRepositoryMock()
        }
        else {
            SosCallLogRepositoryImpl()
        }
    }

    /**
     * ProviderMapRepository, ProviderRateRepository and ReportDetailsRepository have no demo
     * switch here and no binding in RepositoryDemoModule.
     */
    @FeatureScope
    @Provides
    fun provideGetProviderMapRepository(): ProviderMapRepository {
        return ProviderMapRepositoryImpl()
    }

    /**
     * This is provided regardless of the demo flag, so it can be injected in live sessions too.
     */
    @FeatureScope
    @Provides
    fun provideInProgressRepositoryDemo(startRepo: StartRepositoryDemo ): InProgressRepositoryDemo  {
        return InProgressRepositoryDemo(startRepo)
    }

    @FeatureScope
    @Provides
    fun provideStartRepositoryDemo() : StartRepositoryDemo {
        // This is the one per-subcomponent instance shared by the demo submit and in-progress
        // repositories. It is created even for live users whenever SubmitReportRepository or
        // ActiveReportRepository is requested, because those providers always take it as a
        // parameter.
        return StartRepositoryDemo()
    }

    @FeatureScope
    @Provides
    fun provideActiveRepositoryLocalRepositoryDemo(): ActiveReportLocalRepositoryDemo {
        return ActiveReportLocalRepositoryDemo()
    }

    @FeatureScope
    @Provides
    fun provideProviderRateRepository(): ProviderRateRepository {
        return ProviderRateRepoImpl()
    }

    @FeatureScope
    @Provides
    fun provideReportDetailsRepository(): ReportDetailsRepository {
        return ReportDetailsRepository()
    }
}
