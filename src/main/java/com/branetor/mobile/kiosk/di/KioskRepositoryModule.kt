/*
 * Binds the kiosk repositories under KioskScope, so each is created once per KioskComponent and
 * shared by every interactor and screen injected from it. Interface types such as
 * IssueSelectionRepository and ServiceRequestRepository are bound to their Impl classes here, so
 * callers depend only on the interface. Context and PreferencesHelper are resolved from the
 * component graph rather than created in this module.
 */
package com.branetor.mobile.kiosk.di

import android.content.Context
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepository
import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepositoryImpl
import com.branetor.mobile.kiosk.reporsitory.IssueSelectionRepository
import com.branetor.mobile.kiosk.reporsitory.IssueSelectionRepositoryImpl
import com.branetor.mobile.kiosk.reporsitory.LocalLocationRepository
import com.branetor.mobile.kiosk.reporsitory.LocalLocationRepositoryImpl
import com.branetor.mobile.kiosk.reporsitory.PlacesRepository
import com.branetor.mobile.kiosk.reporsitory.SRLocationRepository
import com.branetor.mobile.kiosk.reporsitory.ServiceRequestRepository
import com.branetor.mobile.kiosk.reporsitory.ServiceRequestRepositoryImpl
import com.branetor.mobile.kiosk.reporsitory.UnitInfoRepository
import dagger.Module
import dagger.Provides

@Module
class KioskRepositoryModule {

    @KioskScope
    @Provides
    fun srLocationRepo() : SRLocationRepository{
        return SRLocationRepository()
    }

    @KioskScope
    @Provides
    fun srPlaceRepo(appContext: Context) : PlacesRepository{
        return PlacesRepository(appContext)
    }

    @KioskScope
    @Provides
    fun provideIssueSelectionRepository(): IssueSelectionRepository {
        return IssueSelectionRepositoryImpl()
    }

    @KioskScope
    @Provides
    fun provideUnitRepository(prefs: PreferencesHelper) : UnitInfoRepository {
        return UnitInfoRepository()
    }

    @KioskScope
    @Provides
    fun provideExistingIssueRepository() : ExistingIssueRepository {
        return ExistingIssueRepositoryImpl()
    }

    @KioskScope
    @Provides
    fun provideLocalLocationRepository(prefs : PreferencesHelper) : LocalLocationRepository {
        return LocalLocationRepositoryImpl(prefs)
    }
    @KioskScope
    @Provides
    fun provideServiceReuestRepository() : ServiceRequestRepository{
        return ServiceRequestRepositoryImpl()
    }
}
