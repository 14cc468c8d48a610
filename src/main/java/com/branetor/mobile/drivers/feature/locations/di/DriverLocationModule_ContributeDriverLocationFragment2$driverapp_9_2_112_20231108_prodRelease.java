/*
 * Declares a LocationScope subcomponent that injects members into DriverLocationFragment2. The
 * binding puts the subcomponent's factory into the class-keyed injector map. When dagger.android
 * injects a DriverLocationFragment2, it looks up that key, creates a subcomponent seeded with the
 * fragment, and fills the fragment's fields from the API, local repository and interactor modules
 * listed on the subcomponent.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.di.locations.LocationScope;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.class
)
public abstract class DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease {
  /**
   * The private constructor prevents instances of this abstract module. Dagger reads the class for
   * its annotations, not as an object.
   */
  private DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DriverLocationFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverLocationFragment2Subcomponent.Factory builder);

  @LocationScope
  @Subcomponent(
    modules = {
        DriverApiRepositoryModule.class,
        DriverLocationsLocalRepositoryModule.class,
        DriverLocationInteractorsModule.class
    }
  )
  public interface DriverLocationFragment2Subcomponent extends AndroidInjector<DriverLocationFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverLocationFragment2> {
      @Override
      AndroidInjector<DriverLocationFragment2> create(@BindsInstance DriverLocationFragment2 seedInstance);
    }
  }
}
