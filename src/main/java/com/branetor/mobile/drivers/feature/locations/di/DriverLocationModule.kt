/*
 * Generates an Android injector for each of four location fragments, each with its own
 * LocationScope subcomponent using the same API, local-repository and interactor modules. Because
 * every injected fragment gets a fresh subcomponent, scoped repositories and the interactor are
 * not shared between fragments, and each new interactor calls resetCustomerSettings again.
 */
package com.branetor.mobile.drivers.feature.locations.di

import com.branetor.mobile.commoncomponents.di.locations.LocationScope
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DriverLocationModule {

    /**
     * Only this entry uses the driver subclass; the other three inject the shared fragment classes
     * with the same driver-specific bindings.
     */
    @LocationScope
    @ContributesAndroidInjector(modules = arrayOf(DriverApiRepositoryModule::class, DriverLocationsLocalRepositoryModule::class, DriverLocationInteractorsModule::class))
    internal abstract fun contributeDriverLocationFragment2(): DriverLocationFragment2

    @LocationScope
    @ContributesAndroidInjector(modules = arrayOf(DriverApiRepositoryModule::class, DriverLocationsLocalRepositoryModule::class, DriverLocationInteractorsModule::class))
    internal abstract fun contributeLocationListFragment(): LocationListFragment2

    @LocationScope
    @ContributesAndroidInjector(modules = arrayOf(DriverApiRepositoryModule::class, DriverLocationsLocalRepositoryModule::class, DriverLocationInteractorsModule::class))
    internal abstract fun contributeLocationFavoritesFragment(): LocationsFavoritesFragment2

    @LocationScope
    @ContributesAndroidInjector(modules = arrayOf(DriverApiRepositoryModule::class, DriverLocationsLocalRepositoryModule::class, DriverLocationInteractorsModule::class))
    internal abstract fun contributeLocationDetailFragment(): LocationDetailFragment2
}
