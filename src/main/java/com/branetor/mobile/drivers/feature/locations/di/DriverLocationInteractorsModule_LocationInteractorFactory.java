/*
 * Creates the LocationInteractor for the location scope. get() asks four providers, in order, for
 * the API repository, the local repository, the places repository and the location preferences
 * repository, then passes all four to DriverLocationInteractorsModule.locationInteractor. The
 * static locationInteractor helper holds the actual module call and null check, so code that
 * already has the four repositories can call it and skip the providers. Beyond the module and
 * providers fixed at construction, nothing is stored between calls.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverLocationInteractorsModule_LocationInteractorFactory implements Factory<LocationInteractor> {
  private final DriverLocationInteractorsModule module;

  private final Provider<LocationApiRepository> apiRepoProvider;

  private final Provider<LocationLocalRepository> dbRepoProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<LocationPreferencesRepository> prefRepoProvider;

  public DriverLocationInteractorsModule_LocationInteractorFactory(
      DriverLocationInteractorsModule module, Provider<LocationApiRepository> apiRepoProvider,
      Provider<LocationLocalRepository> dbRepoProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationPreferencesRepository> prefRepoProvider) {
    this.module = module;
    this.apiRepoProvider = apiRepoProvider;
    this.dbRepoProvider = dbRepoProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public LocationInteractor get() {
    // Each get() calls every provider once. Whether those calls return shared or fresh
    // repositories depends on how the providers were built, not on this class.
    return locationInteractor(module, apiRepoProvider.get(), dbRepoProvider.get(), placesRepositoryProvider.get(), prefRepoProvider.get());
  }

  public static DriverLocationInteractorsModule_LocationInteractorFactory create(
      DriverLocationInteractorsModule module, Provider<LocationApiRepository> apiRepoProvider,
      Provider<LocationLocalRepository> dbRepoProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationPreferencesRepository> prefRepoProvider) {
    return new DriverLocationInteractorsModule_LocationInteractorFactory(module, apiRepoProvider, dbRepoProvider, placesRepositoryProvider, prefRepoProvider);
  }

  public static LocationInteractor locationInteractor(DriverLocationInteractorsModule module,
      LocationApiRepository apiRepo, LocationLocalRepository dbRepo, PlacesRepository placesRepository,
      LocationPreferencesRepository prefRepo) {
    // The four arguments are passed by position in the order the module method declares them, so a
    // change to that method's parameters has to be matched here and in get(). A null result from
    // the module makes checkNotNullFromProvides throw a NullPointerException at once.
    return Preconditions.checkNotNullFromProvides(module.locationInteractor(apiRepo, dbRepo, placesRepository, prefRepo));
  }
}
