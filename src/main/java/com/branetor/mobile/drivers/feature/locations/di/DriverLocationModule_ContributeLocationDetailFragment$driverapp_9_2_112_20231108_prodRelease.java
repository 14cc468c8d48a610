/*
 * Wires member injection for LocationDetailFragment2. The IntoMap binding keyed by
 * LocationDetailFragment2.class exposes the nested subcomponent's factory to dagger.android. When
 * that fragment is injected, the factory is looked up by the fragment's class, a new subcomponent
 * is created around the fragment, and the three location modules supply the objects it receives.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.di.locations.LocationScope;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.class
)
public abstract class DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease {
  private DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LocationDetailFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationDetailFragment2Subcomponent.Factory builder);

  /**
   * Each subcomponent instance carries its own LocationScope, so scoped repositories are shared
   * within one fragment's injection but not between two fragments or two injections.
   */
  @LocationScope
  @Subcomponent(
    modules = {
        DriverApiRepositoryModule.class,
        DriverLocationsLocalRepositoryModule.class,
        DriverLocationInteractorsModule.class
    }
  )
  public interface LocationDetailFragment2Subcomponent extends AndroidInjector<LocationDetailFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationDetailFragment2> {
      @Override
      AndroidInjector<LocationDetailFragment2> create(@BindsInstance LocationDetailFragment2 seedInstance);
    }
  }
}
