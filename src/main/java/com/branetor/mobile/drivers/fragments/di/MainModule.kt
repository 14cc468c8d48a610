/*
 * Registers Dagger Android injectors for two fragments, so each injected fragment gets its own
 * generated subcomponent.
 */
package com.branetor.mobile.drivers.fragments.di

import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideScope
import com.branetor.mobile.drivers.fragments.MainFragment
import com.branetor.mobile.drivers.registration.DriverLoginFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class MainModule {

    @ContributesAndroidInjector
    internal abstract fun contributeDriverLoginFragment(): DriverLoginFragment

    /**
     * The main fragment's subcomponent carries the roadside scope and installs the roadside
     * module, so bindings in that scope live as long as that subcomponent.
     */
    @MainRoadsideScope
    @ContributesAndroidInjector(modules = [MainRoadsideModule::class])
    internal abstract fun contributeMainFragment(): MainFragment
}
