/*
 * Dagger factory that creates LocationListViewModel objects. It keeps providers for the location
 * interactor and the logger, resolves them in get(), and forwards them through newInstance to the
 * constructor; create wraps two providers in a new factory.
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
public final class LocationListViewModel_Factory implements Factory<LocationListViewModel> {
  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  public LocationListViewModel_Factory(Provider<LocationInteractor> locationInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
  }

  @Override
  public LocationListViewModel get() {
    // Each call resolves both providers and constructs a fresh view model; nothing is cached
    // between calls.
    return newInstance(locationInteractorProvider.get(), firebaseLoggerProvider.get());
  }

  public static LocationListViewModel_Factory create(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    return new LocationListViewModel_Factory(locationInteractorProvider, firebaseLoggerProvider);
  }

  /**
   * Interactor comes before logger here, the reverse of the favorites factory, to match this view
   * model's own constructor.
   */
  public static LocationListViewModel newInstance(LocationInteractor locationInteractor,
      FirebaseLogger firebaseLogger) {
    return new LocationListViewModel(locationInteractor, firebaseLogger);
  }
}
