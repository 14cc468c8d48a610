/*
 * Generates a FeatureScope injector for RentalAgreementPdfActivity whose subcomponent installs the
 * fragment, repository and interactor modules, so those bindings exist only inside that activity's
 * graph.
 */
package com.branetor.mobile.commoncomponents.unit

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RentalAgreementModule {
    @FeatureScope
    @ContributesAndroidInjector(modules = arrayOf(
        RentalAgreementFragmentModule::class,
        RentalAgreementRepositoryModule::class,
        RentalAgreementInteractorModule::class))
    abstract fun bindRentalAgreementPdfActivity(): RentalAgreementPdfActivity
}
