/*
 * Dagger module providing the preferences repository and the favorites-backed local repository.
 * Each is created once per LocationScope component, and the preferences provider is open so a
 * subclass can replace it.
 */
package com.branetor.mobile.commoncomponents.di.locations

import com.branetor.mobile.commoncomponents.db.ApplicationDatabase
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import dagger.Module
import dagger.Provides

@Module
open class LocationStorageRepositoryModule {
    @Provides
    @LocationScope
    open fun provideLocationPreferencesRepo(pref: PreferencesHelper): LocationPreferencesRepository = LocationPreferencesRepository(pref)

    /**
     * The local repository receives only the favorites DAO taken from the database.
     */
    @Provides
    @LocationScope
    fun provideLocationDbRepo(appDb: ApplicationDatabase): LocationLocalRepository =
        LocationLocalRepository(appDb.locationFavoriteDao())
}
