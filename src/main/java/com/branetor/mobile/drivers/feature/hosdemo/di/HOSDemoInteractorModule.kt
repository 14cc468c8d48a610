/*
 * Supplies the feature's interactor, built from the API and local repositories that the graph
 * provides.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di

import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoApiRepository
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoInteractor
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoLocalRepository
import dagger.Module
import dagger.Provides

@Module
class HOSDemoInteractorModule {

  /**
   * Scoped, so every injection within one component gets the same interactor.
   */
  @Provides
  @HOSDemoScope
  fun provideInteractor(
    apiRepository: HOSDemoApiRepository,
    localRepository: HOSDemoLocalRepository
  ): HOSDemoInteractor = HOSDemoInteractor(apiRepository, localRepository)
}
