/*
 * Provides the location interactors for each LocationScope component: the driver interactor built
 * from the shared repository bindings, and a map interactor sized by the screen's display metrics.
 */
package com.branetor.mobile.drivers.feature.locations.di

import android.content.Context
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository
import com.branetor.mobile.commoncomponents.di.locations.LocationScope
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository
import dagger.Module
import dagger.Provides

@Module
class DriverLocationInteractorsModule {

    @LocationScope
    @Provides
    fun locationInteractor(apiRepo: LocationApiRepository,
                           dbRepo: LocationLocalRepository,
                           placesRepository: PlacesRepository,
                           prefRepo: LocationPreferencesRepository): LocationInteractor {
        // The casts assume the bound API repository is a DriverLocationApiRepository, as
        // DriverApiRepositoryModule supplies, and that the preferences binding is a
        // DriverLocationPreferencesRepository; any other binding throws ClassCastException when
        // the interactor is requested.
        return DriverLocationInteractor(apiRepo as DriverLocationApiRepository, dbRepo, placesRepository, prefRepo as DriverLocationPreferencesRepository)
    }

    @LocationScope
    @Provides
    fun locationMapInteractor(context: Context, preferences: LocationPreferencesRepository): LocationMapInteractor =
            LocationMapInteractor(context.resources.displayMetrics, preferences)
}
