/*
 * Registers dagger-android injectors for six fragments. Each method makes Dagger generate a
 * subcomponent for that fragment type with the listed modules, all tagged UnitDetailsScope. Scoped
 * objects such as the repositories and the interactor are therefore built once per fragment
 * injection and are not shared between fragments. Five unit fragments use the unit-details
 * repository and interactor modules, while the rental agreement PDF fragment uses the rental
 * modules instead.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2
import com.branetor.mobile.commoncomponents.unit.rental.di.RentalRepoModule
import com.branetor.mobile.commoncomponents.unit.rental.di.RentalViewModelModule
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UnitDetailsModule {

    /**
     * Both modules must be listed together, because UnitDetailsInteractorsModule needs the two
     * repositories that UnitDetailsApiRepositoryModule provides.
     */
    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeUnitDetailsFragment(): UnitDetailsFragment2

    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeUnitRoadSideHistoryDetailsFragment(): UnitRoadsideHistoryFragment2

    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeUnitFragment(): UnitFragment2

    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeUnitServiceHistoryDetailsFragment(): UnitServiceHistoryFragment2

    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [UnitDetailsApiRepositoryModule::class, UnitDetailsInteractorsModule::class])
    internal abstract fun contributeCabCardsListFragment(): CabCardsListFragment

    /**
     * Shares the scope annotation but none of the unit-details bindings, so this fragment cannot
     * inject UnitDetailsInteractor.
     */
    @UnitDetailsScope
    @ContributesAndroidInjector(modules = [RentalRepoModule::class, RentalViewModelModule::class])
    internal abstract fun contributeRentalFragment(): RentalAgreementPdfFragment
}
