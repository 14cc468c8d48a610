/*
 * Provides a fresh, unscoped RentalAgreementRepository, which needs no dependencies of its own.
 */
package com.branetor.mobile.commoncomponents.unit

import dagger.Module
import dagger.Provides

@Module
class RentalAgreementRepositoryModule {
    @Provides
    fun provideRentalAgreementRepository(): RentalAgreementRepository = RentalAgreementRepository()
}
