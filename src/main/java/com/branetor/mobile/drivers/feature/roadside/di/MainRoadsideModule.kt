/*
 * Dagger module providing the roadside repository and interactor, one each per MainRoadsideScope.
 * The interactor is built with the repository only, so its timer scheduler stays at the
 * computation default.
 */
package com.branetor.mobile.drivers.feature.roadside.di

import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import dagger.Module
import dagger.Provides

@Module
class MainRoadsideModule {

    @MainRoadsideScope
    @Provides
    fun provideMainRoadsideRepository(prefs: DriverPreferencesHelper): MainRoadsideRepository {
        return MainRoadsideRepository(prefs)
    }

    @MainRoadsideScope
    @Provides
    fun provideMainRoadsideInteractor(repo: MainRoadsideRepository): MainRoadsideInteractor {
        return MainRoadsideInteractor(repo)
    }
}
