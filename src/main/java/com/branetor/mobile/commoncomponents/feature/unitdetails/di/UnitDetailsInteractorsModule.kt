/*
 * Dagger module that builds the scoped UnitDetailsInteractor from the two repositories, which
 * UnitDetailsApiRepositoryModule must supply in the same subcomponent.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import dagger.Module
import dagger.Provides

@Module
open class UnitDetailsInteractorsModule {

    @UnitDetailsScope
    @Provides
    fun unitDetailsInteractor(apiRepo: UnitDetailsApiRepository, attachmentsRepo: AttachmentsApiRepository) : UnitDetailsInteractor {
        return UnitDetailsInteractor(apiRepo = apiRepo, attachmentRepo = attachmentsRepo)
    }
}
