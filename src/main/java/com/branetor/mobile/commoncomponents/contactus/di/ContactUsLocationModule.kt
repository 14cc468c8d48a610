/*
 * Lets Dagger Android build a subcomponent that injects ContactUsLocationsFragment from the
 * contact-us repository module plus the shared location API, storage and interactor modules.
 */
package com.branetor.mobile.commoncomponents.contactus.di

import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule
import com.branetor.mobile.commoncomponents.di.locations.LocationScope
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactUsLocationModule {

    /**
     * LocationScope bindings in these modules get one instance per subcomponent instance, so each
     * injected fragment reuses its own copies.
     */
    @LocationScope
    @ContributesAndroidInjector(modules = [
        ContactUsLocationRepoModule::class,
        LocationApiRepositoryModule::class,
        LocationStorageRepositoryModule::class,
        LocationInteractorsModule::class
    ])
    internal abstract fun contributeContactUseLocationFragment(): ContactUsLocationsFragment
}
