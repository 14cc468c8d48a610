/*
 * Dagger module supplying the location feature's local storage: a favorites database repository
 * and a preferences repository, each created once per LocationScope.
 */
package com.branetor.mobile.drivers.feature.locations.di

import com.branetor.mobile.commoncomponents.db.ApplicationDatabase
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository
import com.branetor.mobile.commoncomponents.di.locations.LocationScope
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import dagger.Module
import dagger.Provides

@Module
class DriverLocationsLocalRepositoryModule {
    @LocationScope
    @Provides
    fun provideLocationDbRepo(appDb: ApplicationDatabase): LocationLocalRepository =
        LocationLocalRepository(appDb.locationFavoriteDao())


    /**
     * Returns the driver subclass under the base type, so injections of
     * LocationPreferencesRepository receive DriverLocationPreferencesRepository.
     */
    @LocationScope
    @Provides
    fun provideLocationPreferencesRepo(pref: PreferencesHelper): LocationPreferencesRepository =
        DriverLocationPreferencesRepository(pref)
}
