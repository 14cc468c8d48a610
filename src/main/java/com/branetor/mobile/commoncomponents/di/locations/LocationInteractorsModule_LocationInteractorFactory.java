/*
 * Assembles a LocationInteractor from four repositories: the API, local database, places and
 * preferences ones. get() resolves each provider and hands the results to the module's
 * locationInteractor method through the static helper. The binding is tagged LocationScope, but
 * this factory does not store its result, so keeping one interactor per scope depends on whatever
 * wraps the factory. The API and places repositories come from factories that record no scope,
 * while the local and preferences repositories carry LocationScope.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.di.places.PlacesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
public final class LocationInteractorsModule_LocationInteractorFactory implements Factory<LocationInteractor> {
  private final LocationInteractorsModule module;

  private final Provider<LocationApiRepository> apiRepoProvider;

  private final Provider<LocationLocalRepository> dbRepoProvider;

  private final Provider<PlacesRepository> placesRepoProvider;

  private final Provider<LocationPreferencesRepository> prefRepoProvider;

  public LocationInteractorsModule_LocationInteractorFactory(LocationInteractorsModule module,
      Provider<LocationApiRepository> apiRepoProvider,
      Provider<LocationLocalRepository> dbRepoProvider,
      Provider<PlacesRepository> placesRepoProvider,
      Provider<LocationPreferencesRepository> prefRepoProvider) {
    this.module = module;
    this.apiRepoProvider = apiRepoProvider;
    this.dbRepoProvider = dbRepoProvider;
    this.placesRepoProvider = placesRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public LocationInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in the order api, db,
    // places, prefs, and a provider that throws stops the later ones from being asked.
    return locationInteractor(module, apiRepoProvider.get(), dbRepoProvider.get(), placesRepoProvider.get(), prefRepoProvider.get());
  }

  public static LocationInteractorsModule_LocationInteractorFactory create(
      LocationInteractorsModule module, Provider<LocationApiRepository> apiRepoProvider,
      Provider<LocationLocalRepository> dbRepoProvider,
      Provider<PlacesRepository> placesRepoProvider,
      Provider<LocationPreferencesRepository> prefRepoProvider) {
    return new LocationInteractorsModule_LocationInteractorFactory(module, apiRepoProvider, dbRepoProvider, placesRepoProvider, prefRepoProvider);
  }

  public static LocationInteractor locationInteractor(LocationInteractorsModule instance,
      LocationApiRepository apiRepo, LocationLocalRepository dbRepo, PlacesRepository placesRepo,
      LocationPreferencesRepository prefRepo) {
    return Preconditions.checkNotNullFromProvides(instance.locationInteractor(apiRepo, dbRepo, placesRepo, prefRepo));
  }
}
