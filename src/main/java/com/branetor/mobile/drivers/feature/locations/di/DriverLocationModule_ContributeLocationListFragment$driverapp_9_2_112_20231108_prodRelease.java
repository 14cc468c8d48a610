/*
 * Registers the injector used for LocationListFragment2. Its nested LocationScope subcomponent
 * combines the API, local repository and interactor modules, and its factory is bound into the
 * class-keyed injector map so that dagger.android can find it by the fragment's class, build the
 * subcomponent around the fragment, and inject it.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.di.locations.LocationScope;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.class
)
public abstract class DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease {
  private DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LocationListFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationListFragment2Subcomponent.Factory builder);

  /**
   * This is the same module set used by the other location fragment subcomponents, so every one of
   * them resolves repositories and interactors through the same providers.
   */
  @LocationScope
  @Subcomponent(
    modules = {
        DriverApiRepositoryModule.class,
        DriverLocationsLocalRepositoryModule.class,
        DriverLocationInteractorsModule.class
    }
  )
  public interface LocationListFragment2Subcomponent extends AndroidInjector<LocationListFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationListFragment2> {
      @Override
      AndroidInjector<LocationListFragment2> create(@BindsInstance LocationListFragment2 seedInstance);
    }
  }
}
