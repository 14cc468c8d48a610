/*
 * Lets dagger.android inject LocationsFavoritesFragment2: the @Binds method enters the nested
 * subcomponent's Factory into a map keyed by the fragment class, and each injection calls that
 * Factory with the fragment as a bound instance.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = LocationsModule_ContributeLocationFavoritesFragment$commoncomponents_release.LocationsFavoritesFragment2Subcomponent.class
)
public abstract class LocationsModule_ContributeLocationFavoritesFragment$commoncomponents_release {
  private LocationsModule_ContributeLocationFavoritesFragment$commoncomponents_release() {}

  @Binds
  @IntoMap
  @ClassKey(LocationsFavoritesFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationsFavoritesFragment2Subcomponent.Factory builder);

  /**
   * LocationScope here means each subcomponent keeps its own scoped bindings, so a favorites
   * fragment does not share LocationScope objects with the other location fragments, which each
   * get a separate subcomponent.
   */
  @LocationScope
  @Subcomponent(modules = {
      LocationApiRepositoryModule.class,
      LocationStorageRepositoryModule.class,
      LocationInteractorsModule.class
      })
  public interface LocationsFavoritesFragment2Subcomponent extends AndroidInjector<LocationsFavoritesFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationsFavoritesFragment2> {
      @Override
      abstract AndroidInjector<LocationsFavoritesFragment2> create(@BindsInstance LocationsFavoritesFragment2 fragment);
    }
  }
}
