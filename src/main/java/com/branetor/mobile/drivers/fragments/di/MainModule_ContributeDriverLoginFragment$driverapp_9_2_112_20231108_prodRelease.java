/*
 * Registers a subcomponent for DriverLoginFragment. The abstract binding puts the subcomponent's
 * factory into the map of AndroidInjector factories under the DriverLoginFragment class key, where
 * dagger.android looks it up to inject each fragment. The subcomponent installs no modules, so it
 * uses only bindings that its parent provides.
 */
package com.branetor.mobile.drivers.fragments.di;

import com.branetor.mobile.drivers.registration.DriverLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.class)
public abstract class MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease {
  /**
   * The module is used only through its annotations and abstract binding and is never
   * instantiated.
   */
  private MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(DriverLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriverLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DriverLoginFragmentSubcomponent extends AndroidInjector<DriverLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverLoginFragment> {
    }
  }
}
