/*
 * Dagger module providing a LocationApiRepository and a PlacesRepository without a scope, so each
 * injection gets a new instance. Its methods are open, so a subclass module can supply
 * replacements.
 */
package com.branetor.mobile.commoncomponents.di.locations

import android.content.Context

import com.branetor.mobile.commoncomponents.di.places.PlacesRepository
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import dagger.Module
import dagger.Provides

/** Module to provide [LocationApiRepository] **/
@Module
open class LocationApiRepositoryModule {

    @Provides
    open fun locationApiRepo(prefs: PreferencesHelper) = LocationApiRepository(prefs)

    @Provides
    open fun placeRepo(appContext: Context) = PlacesRepository(appContext)

}
