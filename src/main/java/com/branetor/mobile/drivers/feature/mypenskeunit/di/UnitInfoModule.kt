/*
 * Dagger-Android module that generates a subcomponent injector for each of three unit-details
 * fragments. Each subcomponent is annotated UnitDetailsScope and installs the same API repository
 * and interactor modules, so each injected fragment instance gets its own scoped copies of those
 * bindings rather than sharing them with other fragments.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.di

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UnitInfoModule {

    /**
     * A new fragment that needs these bindings must repeat this pair of annotations with the same
     * module list.
     */
    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeUnitInfoFragment(): MyBranetorUnitDetailsFragment

    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeMyUnitDetailsFragment(): MyUnitDetailsFragment

    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeDriverUnitDetailsFragment(): DriverUnitDetailsFragment

}
