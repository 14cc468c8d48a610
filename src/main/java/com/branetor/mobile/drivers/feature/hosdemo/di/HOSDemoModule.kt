/*
 * Has dagger-android generate a HOSDemoScope injector for the onboarding pager fragment, built
 * from the interactor and repository modules.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di

import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HOSDemoModule {

  @HOSDemoScope
  @ContributesAndroidInjector(
    modules = [
      HOSDemoInteractorModule::class,
      HOSDemoRepositoryModule::class
    ]
  )
  internal abstract fun contributeHOSDemoFragment(): HOSOnBoardingViewPagerFragment
}
