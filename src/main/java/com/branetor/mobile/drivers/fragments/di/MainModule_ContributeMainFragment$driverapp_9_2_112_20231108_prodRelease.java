/*
 * Registers a subcomponent for MainFragment. Its factory is added to the AndroidInjector factory
 * map under the MainFragment class key. The subcomponent installs MainRoadsideModule and carries
 * MainRoadsideScope.
 */
package com.branetor.mobile.drivers.fragments.di;

import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideScope;
import com.branetor.mobile.drivers.fragments.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.class)
public abstract class MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease {
  private MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked MainRoadsideScope are created once per subcomponent, and dagger.android builds
   * one subcomponent for each MainFragment it injects.
   */
  @MainRoadsideScope
  @Subcomponent(
      modules = MainRoadsideModule.class
  )
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {
    }
  }
}
