/*
 * Wires the roadside repositories for demo mode with fixed choices instead of a runtime check.
 * Profile, unit, submit, completed, active-report and call-log data get demo or mock classes, and
 * the remaining bindings use the same classes as RepositoryModule, plus LocalDemoRepository.
 * RoadsideDemoActivityBuilder lists this module in place of RepositoryModule. The two modules bind
 * the same types, so they must never sit in one component. Every binding is FeatureScope, so each
 * object is built once per activity subcomponent and then reused.
 */
package com.branetor.mobile.roadside.di

import android.content.Context

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo
import com.branetor.mobile.roadside.progress.ActiveReportRepository
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo
import com.branetor.mobile.roadside.progress.ReportsCompletedRepositoryDemo
import com.branetor.mobile.roadside.progress.StartRepositoryDemo
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepositoryMock
import com.branetor.mobile.roadside.report.repository.ContactEditRepository
import com.branetor.mobile.roadside.report.repository.GeocoderRepository
import com.branetor.mobile.roadside.report.repository.GeocoderRepositoryImpl
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepositoryImpl
import com.branetor.mobile.roadside.report.repository.LocalDemoRepository
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryDemo
import com.branetor.mobile.roadside.report.repository.ReportLocalRepository
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository
import com.branetor.mobile.roadside.report.repository.SubmitReportRepositoryDemo
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository
import com.branetor.mobile.roadside.report.repository.UnitInfoRepositoryDemo
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import com.branetor.mobile.roadside.ui.DriverSettingsRepositoryImpl

import dagger.Module
import dagger.Provides

/*
Demo Mode
 */

@Module
class RepositoryDemoModule {

    /**
     * This is the same binding as in RepositoryModule, so driver settings stay backed by
     * PreferencesHelper in demo mode.
     */
    @FeatureScope
    @Provides
    fun provideDriverSettingsRepository(prefs: PreferencesHelper): DriverSettingsRepository =
        DriverSettingsRepositoryImpl(prefs)

    @FeatureScope
    @Provides
    fun provideContactInfoRepository(): ProfileInfoRepository {
        // No preferences are passed in, unlike the live ProfileInfoRepositoryImpl, so this binding
        // has no injected data source.
        return ProfileInfoRepositoryDemo()
    }

    @FeatureScope
    @Provides
    fun provideUnitInfoRepository(): UnitInfoRepository {
        return UnitInfoRepositoryDemo()
    }

    @FeatureScope
    @Provides
    fun provideIssueSelectionRepository(): IssueSelectionRepository {
        return IssueSelectionRepositoryImpl()
    }

    @FeatureScope
    @Provides
    fun provideGeocoderRepository(context: Context): GeocoderRepository {
        // Geocoding is not replaced in demo mode and still takes the Context from the graph.
        return GeocoderRepositoryImpl(context)
    }

    @FeatureScope
    @Provides
    fun provideLocalDemoRepository(): LocalDemoRepository {
        return LocalDemoRepository()
    }

    @FeatureScope
    @Provides
    fun provideContactEditRepository(appDb: RoadsideDatabase): ContactEditRepository {
        // This shares reportDraftDao() with ReportLocalRepository below. Both come from the one
        // scoped RoadsideDatabase of this subcomponent, so drafts edited through either land in
        // the same database.
        return ContactEditRepository(appDb.reportDraftDao())
    }

    @FeatureScope
    @Provides
    fun provideReportLocalRepository(appDb: RoadsideDatabase): ReportLocalRepository {
        return ReportLocalRepository(appDb.reportDraftDao())
    }

    @FeatureScope
    @Provides
    fun provideSubmitReportRepository(activeRepo: StartRepositoryDemo): SubmitReportRepository {
        // Receives the scoped StartRepositoryDemo, the same instance handed to both
        // InProgressRepositoryDemo bindings.
        return SubmitReportRepositoryDemo(activeRepo)
    }

    @FeatureScope
    @Provides
    fun provideReportCompletedRepository(): ReportsCompletedRepository {
        return ReportsCompletedRepositoryDemo()
    }

    @FeatureScope
    @Provides
    fun provideSubmissionRepository(startRepo: StartRepositoryDemo): ActiveReportRepository {
        // This builds an InProgressRepositoryDemo separate from the one returned by
        // provideInProgressRepositoryDemo. Code injecting ActiveReportRepository and code
        // injecting the concrete class therefore get two objects that share one
        // StartRepositoryDemo.
        return InProgressRepositoryDemo(startRepo)
    }

    @FeatureScope
    @Provides
    fun provideActiveRepositoryLocalRepository(): ActiveReportLocalRepositoryDemo {
        // Bound as the concrete demo class, not an interface, so consumers must request
        // ActiveReportLocalRepositoryDemo itself.
        return ActiveReportLocalRepositoryDemo()
    }

    @FeatureScope
    @Provides
    fun provideSosCallLogRepository(): SosCallLogRepository {
        return SosCallLogRepositoryMock()
    }

    @FeatureScope
    @Provides
    fun provideInProgressRepositoryDemo(startRepo: StartRepositoryDemo ): InProgressRepositoryDemo {
        return InProgressRepositoryDemo(startRepo)
    }

    @FeatureScope
    @Provides
    fun provideStartRepositoryDemo( ) : StartRepositoryDemo {
        // There is one instance per subcomponent, and every demo repository above receives it. A
        // new activity injection starts a fresh one.
        return StartRepositoryDemo()
    }
}
