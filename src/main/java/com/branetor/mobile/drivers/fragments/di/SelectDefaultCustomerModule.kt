/*
 * Declares a Dagger Android injector for the default-customer selection fragment.
 */
package com.branetor.mobile.drivers.fragments.di

import com.branetor.eldmain.settings.di.SettingsRepositoryModule
import com.branetor.eldmain.settings.di.SettingsScope
import com.branetor.eldmain.settings.di.SettingsViewModelModule
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SelectDefaultCustomerModule {
    /**
     * The generated subcomponent carries the settings scope and installs both settings modules, so
     * scoped settings bindings are shared within one injected fragment.
     */
    @SettingsScope
    @ContributesAndroidInjector(modules = [SettingsViewModelModule::class, SettingsRepositoryModule::class])
    abstract fun contributeSelectDefaultCustomerModule(): SelectDefaultCustomerFragment
}
