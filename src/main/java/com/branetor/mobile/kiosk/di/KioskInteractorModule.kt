/*
 * Provides the three kiosk interactors. Each is built from repositories bound in
 * KioskRepositoryModule, and KioskScope keeps one instance of each per KioskComponent.
 */
package com.branetor.mobile.kiosk.di

import com.branetor.mobile.kiosk.domain.PlacesInteractor
import com.branetor.mobile.kiosk.domain.SRLocationInteractor
import com.branetor.mobile.kiosk.domain.UnitInfoInteractor
import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepository
import com.branetor.mobile.kiosk.reporsitory.PlacesRepository
import com.branetor.mobile.kiosk.reporsitory.SRLocationRepository
import com.branetor.mobile.kiosk.reporsitory.UnitInfoRepository
import dagger.Module
import dagger.Provides

@Module
class KioskInteractorModule {
    @KioskScope
    @Provides
    fun srLocationInteractor(locationRepo: SRLocationRepository) : SRLocationInteractor {
        return SRLocationInteractor(locationRepo)
    }

    @KioskScope
    @Provides
    fun providePlaceInteractor(placesRepo: PlacesRepository) : PlacesInteractor {
        return PlacesInteractor(placesRepo)
    }

    @KioskScope
    @Provides
    fun provideUnitInteractor(repo: UnitInfoRepository, issueRepo: ExistingIssueRepository): UnitInfoInteractor {
        return UnitInfoInteractor(repo, issueRepo)
    }

}
