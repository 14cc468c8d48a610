/*
 * Registers an injector for LocationDetailFragment2 in the class-keyed map used by dagger.android.
 * The abstract @Binds method puts the subcomponent's Factory into that map under the fragment's
 * class, so injecting that fragment creates a LocationDetailFragment2Subcomponent with the
 * fragment bound as an instance. That subcomponent installs the API, storage and interactor
 * modules and carries LocationScope, so scoped objects live per subcomponent, that is, per
 * injected fragment.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = LocationsModule_ContributeLocationDetailFragment$commoncomponents_release.LocationDetailFragment2Subcomponent.class
)
public abstract class LocationsModule_ContributeLocationDetailFragment$commoncomponents_release {
  private LocationsModule_ContributeLocationDetailFragment$commoncomponents_release() {}

  @Binds
  @IntoMap
  @ClassKey(LocationDetailFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationDetailFragment2Subcomponent.Factory builder);

  @LocationScope
  @Subcomponent(modules = {
      LocationApiRepositoryModule.class,
      LocationStorageRepositoryModule.class,
      LocationInteractorsModule.class
      })
  public interface LocationDetailFragment2Subcomponent extends AndroidInjector<LocationDetailFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationDetailFragment2> {
      @Override
      abstract AndroidInjector<LocationDetailFragment2> create(@BindsInstance LocationDetailFragment2 fragment);
    }
  }
}
