/*
 * Dagger module that generates a FragmentScope injector for RentalAgreementPdfFragment and
 * includes RentalAgreementVM, so the view model bindings sit in the same graph.
 */
package com.branetor.mobile.commoncomponents.unit

import com.branetor.mobile.commoncomponents.di.FragmentScope
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = arrayOf(RentalAgreementVM::class))
abstract class RentalAgreementFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeRentalAgreementFragment(): RentalAgreementPdfFragment
}
