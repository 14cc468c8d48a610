/*
 * Registers LocationListFragment2 with dagger.android the same way as the other location
 * fragments: its subcomponent Factory is bound into the class-keyed injector map, and creating it
 * with a fragment yields the AndroidInjector for that fragment.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = LocationsModule_ContributeLocationListFragment$commoncomponents_release.LocationListFragment2Subcomponent.class
)
public abstract class LocationsModule_ContributeLocationListFragment$commoncomponents_release {
  private LocationsModule_ContributeLocationListFragment$commoncomponents_release() {}

  @Binds
  @IntoMap
  @ClassKey(LocationListFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationListFragment2Subcomponent.Factory builder);

  @LocationScope
  @Subcomponent(modules = {
      LocationApiRepositoryModule.class,
      LocationStorageRepositoryModule.class,
      LocationInteractorsModule.class
      })
  public interface LocationListFragment2Subcomponent extends AndroidInjector<LocationListFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationListFragment2> {
      @Override
      abstract AndroidInjector<LocationListFragment2> create(@BindsInstance LocationListFragment2 fragment);
    }
  }
}
