/*
 * Connects LocationsFragment2 to dagger.android: the @Binds method puts the nested subcomponent's
 * Factory into the injector map under the fragment's class key, and the Factory's create method
 * takes the fragment as a @BindsInstance, so the fragment itself is available to bindings inside
 * the subcomponent.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.locations.LocationsFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = LocationsModule_ContributeLocationFragment$commoncomponents_release.LocationsFragment2Subcomponent.class
)
public abstract class LocationsModule_ContributeLocationFragment$commoncomponents_release {
  private LocationsModule_ContributeLocationFragment$commoncomponents_release() {}

  @Binds
  @IntoMap
  @ClassKey(LocationsFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationsFragment2Subcomponent.Factory builder);

  /**
   * The three modules listed here are where the repository and interactor factories in this
   * package get their module instances.
   */
  @LocationScope
  @Subcomponent(modules = {
      LocationApiRepositoryModule.class,
      LocationStorageRepositoryModule.class,
      LocationInteractorsModule.class
      })
  public interface LocationsFragment2Subcomponent extends AndroidInjector<LocationsFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationsFragment2> {
      @Override
      abstract AndroidInjector<LocationsFragment2> create(@BindsInstance LocationsFragment2 fragment);
    }
  }
}
