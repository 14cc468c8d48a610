/*
 * Dagger module that creates a fresh UnitDetailsApiRepository and AttachmentsApiRepository, each
 * kept as one instance per UnitDetailsScope subcomponent.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import dagger.Module
import dagger.Provides

@Module
open class UnitDetailsApiRepositoryModule {

    @UnitDetailsScope
    @Provides
    open fun unitDetailsApiRepo() : UnitDetailsApiRepository {
        return UnitDetailsApiRepository()
    }

    @UnitDetailsScope
    @Provides
    open fun attachmentsApiRepo() : AttachmentsApiRepository {
        return AttachmentsApiRepository()
    }
}
