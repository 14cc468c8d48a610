/*
 * Produces the LocationPreferencesRepository for the location scope. It takes a PreferencesHelper
 * from its provider and passes it to
 * DriverLocationsLocalRepositoryModule.provideLocationPreferencesRepo. Both the API-side
 * interactor factory and the map interactor factory consume this type, so within one scope
 * instance they can receive the same repository through the scope.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory implements Factory<LocationPreferencesRepository> {
  private final DriverLocationsLocalRepositoryModule module;

  /**
   * This provider is typed to the common PreferencesHelper, not the driver-specific helper used by
   * the API repository factory.
   */
  private final Provider<PreferencesHelper> prefProvider;

  public DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory(
      DriverLocationsLocalRepositoryModule module, Provider<PreferencesHelper> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public LocationPreferencesRepository get() {
    return provideLocationPreferencesRepo(module, prefProvider.get());
  }

  public static DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory create(
      DriverLocationsLocalRepositoryModule module, Provider<PreferencesHelper> prefProvider) {
    return new DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory(module, prefProvider);
  }

  public static LocationPreferencesRepository provideLocationPreferencesRepo(
      DriverLocationsLocalRepositoryModule module, PreferencesHelper prefs) {
    // A null return from the module method makes checkNotNullFromProvides throw, so neither
    // interactor factory is ever handed a null preferences repository by this path.
    return Preconditions.checkNotNullFromProvides(module.provideLocationPreferencesRepo(prefs));
  }
}
