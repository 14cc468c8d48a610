/*
 * Dagger module that builds the location interactors under LocationScope from the repositories and
 * Context in the graph.
 */
package com.branetor.mobile.commoncomponents.di.locations

import android.content.Context

import com.branetor.mobile.commoncomponents.di.places.PlacesRepository

import dagger.Module
import dagger.Provides

@Module
open class LocationInteractorsModule {

    @LocationScope
    @Provides
    fun locationInteractor(apiRepo: LocationApiRepository,
                           dbRepo: LocationLocalRepository,
                           placesRepo: PlacesRepository,
                           prefRepo: LocationPreferencesRepository): LocationInteractor {
        // Delegates to the open getLocationInteractor, so a subclass can return a different
        // interactor while this provider keeps its scope.
        return getLocationInteractor(apiRepo, dbRepo, placesRepo, prefRepo)
    }

    open fun getLocationInteractor(apiRepo: LocationApiRepository,
                                   dbRepo: LocationLocalRepository,
                                   placesRepo: PlacesRepository,
                                   prefRepo: LocationPreferencesRepository) =
            LocationInteractor(apiRepo, dbRepo, placesRepo, prefRepo)

    @LocationScope
    @Provides
    fun locationMapInteractor(context: Context, preferences: LocationPreferencesRepository): LocationMapInteractor {
        // Display metrics are read from the Context's resources at the moment the interactor is
        // provided.
        val metrics = context.resources.displayMetrics
        return LocationMapInteractor(metrics, preferences)
    }
}
