/*
 * Binds the shared LocationApiRepository type to a DriverLocationApiRepository built from the
 * driver preferences, one per LocationScope component, which DriverLocationInteractorsModule
 * depends on when it casts.
 */
package com.branetor.mobile.drivers.feature.locations.di

import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository
import com.branetor.mobile.commoncomponents.di.locations.LocationScope
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import dagger.Module
import dagger.Provides

@Module
class DriverApiRepositoryModule {
    @LocationScope
    @Provides
    fun locationApiRepo(prefs: DriverPreferencesHelper): LocationApiRepository {
        return DriverLocationApiRepository(prefs)
    }
}
