/*
 * Provides a new, unscoped RentalAgreementInteractor on each request, built on the graph's
 * RentalAgreementRepository.
 */
package com.branetor.mobile.commoncomponents.unit

import dagger.Module
import dagger.Provides

@Module
class RentalAgreementInteractorModule {
    @Provides
    fun provideRentalAgreementInteractor(rentalAgreementRepository: RentalAgreementRepository): RentalAgreementInteractor =
        RentalAgreementInteractor(rentalAgreementRepository)
}
