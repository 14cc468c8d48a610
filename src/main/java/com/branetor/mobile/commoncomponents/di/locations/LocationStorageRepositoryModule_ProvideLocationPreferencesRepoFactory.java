/*
 * Produces the LocationPreferencesRepository by passing a PreferencesHelper to the storage
 * module's provideLocationPreferencesRepo method. Both the LocationInteractor and
 * LocationMapInteractor factories take this repository type, so this binding feeds two
 * interactors. get() resolves the helper and calls the static method, which throws
 * NullPointerException on a null module result. It is tagged LocationScope but caches nothing
 * itself.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
public final class LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory implements Factory<LocationPreferencesRepository> {
  private final LocationStorageRepositoryModule module;

  private final Provider<PreferencesHelper> prefProvider;

  public LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory(
      LocationStorageRepositoryModule module, Provider<PreferencesHelper> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public LocationPreferencesRepository get() {
    return provideLocationPreferencesRepo(module, prefProvider.get());
  }

  public static LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory create(
      LocationStorageRepositoryModule module, Provider<PreferencesHelper> prefProvider) {
    return new LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory(module, prefProvider);
  }

  public static LocationPreferencesRepository provideLocationPreferencesRepo(
      LocationStorageRepositoryModule instance, PreferencesHelper pref) {
    // Static entry point, so code that already holds a PreferencesHelper can build the repository
    // without a factory or provider.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPreferencesRepo(pref));
  }
}
