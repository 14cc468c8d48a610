/*
 * Provides the feature's data layer: an API client, a remote repository that wraps it, and a local
 * repository over the driver preferences. Each is held once per HOSDemoScope component.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di

import com.branetor.mobile.commoncomponents.client.api.DriversApi
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoApiRepository
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoLocalRepository
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import dagger.Module
import dagger.Provides

@Module
class HOSDemoRepositoryModule {

  /**
   * The client is built by DriverService.getNoOauth for the DriversApi interface.
   */
  @HOSDemoScope
  @Provides
  fun provideDriverApi(): DriversApi =
    DriverService.getNoOauth(DriversApi::class.java)

  @HOSDemoScope
  @Provides
  fun provideApiRepository(api: DriversApi): HOSDemoApiRepository = HOSDemoApiRepository(api)

  @HOSDemoScope
  @Provides
  fun provideLocalRepository(pref: DriverPreferencesHelper): HOSDemoLocalRepository =
    HOSDemoLocalRepository(pref)
}
