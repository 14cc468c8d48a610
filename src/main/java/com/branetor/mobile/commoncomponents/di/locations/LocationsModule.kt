/*
 * Generates Dagger Android injector subcomponents for the four location fragments, each built from
 * the same three modules. Each injected fragment gets its own LocationScope subcomponent. Scoped
 * repositories are therefore shared inside that fragment's graph but never between fragments.
 */
package com.branetor.mobile.commoncomponents.di.locations

import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2
import com.branetor.mobile.commoncomponents.locations.LocationsFragment2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LocationsModule {
    /**
     * A module added to this list must also be added to the other three contributions for those
     * fragments to receive its bindings.
     */
    @LocationScope
    @ContributesAndroidInjector(modules = [LocationApiRepositoryModule::class,
        LocationStorageRepositoryModule::class, LocationInteractorsModule::class])
    internal abstract fun contributeLocationFragment(): LocationsFragment2

    @LocationScope
    @ContributesAndroidInjector(modules = [LocationApiRepositoryModule::class,
        LocationStorageRepositoryModule::class, LocationInteractorsModule::class])
    internal abstract fun contributeLocationListFragment(): LocationListFragment2

    @LocationScope
    @ContributesAndroidInjector(modules = [LocationApiRepositoryModule::class,
        LocationStorageRepositoryModule::class, LocationInteractorsModule::class])
    internal abstract fun contributeLocationDetailFragment(): LocationDetailFragment2

    @LocationScope
    @ContributesAndroidInjector(modules = [LocationApiRepositoryModule::class,
        LocationStorageRepositoryModule::class, LocationInteractorsModule::class])
    internal abstract fun contributeLocationFavoritesFragment(): LocationsFavoritesFragment2
}
