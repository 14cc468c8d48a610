/*
 * Lets dagger.android inject LocationsFavoritesFragment2. A LocationScope subcomponent built from
 * the API, local repository and interactor modules is registered, and its factory is placed in the
 * injector map under the fragment's class. An injection request for that fragment goes through
 * that map entry, creates the subcomponent with the fragment as its seed, and populates the
 * fragment's injected members.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.di.locations.LocationScope;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.class
)
public abstract class DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease {
  private DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease() {}

  /**
   * The ClassKey is the map key. A second binding into the same map with this class as key would
   * be a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationsFavoritesFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationsFavoritesFragment2Subcomponent.Factory builder);

  @LocationScope
  @Subcomponent(
    modules = {
        DriverApiRepositoryModule.class,
        DriverLocationsLocalRepositoryModule.class,
        DriverLocationInteractorsModule.class
    }
  )
  public interface LocationsFavoritesFragment2Subcomponent extends AndroidInjector<LocationsFavoritesFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationsFavoritesFragment2> {
      @Override
      AndroidInjector<LocationsFavoritesFragment2> create(@BindsInstance LocationsFavoritesFragment2 seedInstance);
    }
  }
}
