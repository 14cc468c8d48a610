/*
 * Dagger module that supplies a RentalRepository backed by RentalRepoImpl.
 */
package com.branetor.mobile.commoncomponents.unit.rental.di

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope
import com.branetor.mobile.commoncomponents.unit.rental.repo.RentalRepoImpl
import com.branetor.mobile.commoncomponents.unit.rental.repo.RentalRepository
import dagger.Module
import dagger.Provides

@Module
class RentalRepoModule {

    /**
     * With the scope annotation, every injection in one UnitDetailsScope component shares the same
     * repository instance.
     */
    @UnitDetailsScope
    @Provides
    fun provideForgotRepository(): RentalRepository {
        return RentalRepoImpl()
    }
}
