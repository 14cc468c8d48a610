/*
 * Builds LocationFavoritesViewModel instances for Dagger. The constructor stores the two
 * providers, and each get() takes a logger and an interactor from them and passes both to the view
 * model constructor. create and newInstance are static entry points: one wraps providers in a
 * factory, the other builds the view model from values already resolved.
 */
package com.branetor.mobile.commoncomponents.viewmodel;

import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationFavoritesViewModel_Factory implements Factory<LocationFavoritesViewModel> {
  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public LocationFavoritesViewModel_Factory(Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.firebaseLoggerProvider = firebaseLoggerProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public LocationFavoritesViewModel get() {
    // Resolves both providers on every call, so each get() returns a newly constructed view model
    // rather than a cached one.
    return newInstance(firebaseLoggerProvider.get(), locationInteractorProvider.get());
  }

  public static LocationFavoritesViewModel_Factory create(
      Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new LocationFavoritesViewModel_Factory(firebaseLoggerProvider, locationInteractorProvider);
  }

  /**
   * Argument order must match the LocationFavoritesViewModel constructor: logger first, interactor
   * second.
   */
  public static LocationFavoritesViewModel newInstance(FirebaseLogger firebaseLogger,
      LocationInteractor locationInteractor) {
    return new LocationFavoritesViewModel(firebaseLogger, locationInteractor);
  }
}
