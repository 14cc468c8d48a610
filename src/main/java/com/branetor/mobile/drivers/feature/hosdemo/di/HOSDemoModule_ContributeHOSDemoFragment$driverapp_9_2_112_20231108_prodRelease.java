/*
 * Registers an injector for HOSOnBoardingViewPagerFragment with dagger.android. The subcomponent
 * factory is bound into a map keyed by the fragment class. Injecting that fragment finds this
 * factory and builds a HOSDemoScope subcomponent that carries the interactor and repository
 * modules.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di;

import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.class
)
public abstract class HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease {
  /**
   * The constructor is private because the class only holds binding declarations and is never
   * instantiated.
   */
  private HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(HOSOnBoardingViewPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HOSOnBoardingViewPagerFragmentSubcomponent.Factory builder);

  @HOSDemoScope
  @Subcomponent(
    modules = {
      HOSDemoInteractorModule.class,
      HOSDemoRepositoryModule.class
    }
  )
  public interface HOSOnBoardingViewPagerFragmentSubcomponent extends AndroidInjector<HOSOnBoardingViewPagerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HOSOnBoardingViewPagerFragment> {
    }
  }
}
