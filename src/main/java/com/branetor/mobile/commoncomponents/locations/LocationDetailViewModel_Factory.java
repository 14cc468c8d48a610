/*
 * Dagger Factory that builds a LocationDetailViewModel from a LocationInteractor, a
 * LocationMapInteractor and a FirebaseLogger. get resolves the three providers in that order and
 * passes the results to newInstance, which calls the view model's constructor. Each get call
 * therefore returns a new view model. create is a static equivalent of the constructor.
 */
package com.branetor.mobile.commoncomponents.locations;

import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDetailViewModel_Factory implements Factory<LocationDetailViewModel> {
  // Each provider is asked anew on every get call; the factory itself keeps no built instance.
  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<LocationMapInteractor> locationMapInteractorProvider;

  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  public LocationDetailViewModel_Factory(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<LocationMapInteractor> locationMapInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.locationMapInteractorProvider = locationMapInteractorProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
  }

  @Override
  public LocationDetailViewModel get() {
    return newInstance(locationInteractorProvider.get(), locationMapInteractorProvider.get(), firebaseLoggerProvider.get());
  }

  public static LocationDetailViewModel_Factory create(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<LocationMapInteractor> locationMapInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    return new LocationDetailViewModel_Factory(locationInteractorProvider, locationMapInteractorProvider, firebaseLoggerProvider);
  }

  // Builds the view model from already-resolved dependencies, with the argument order matching the
  // constructor; changing that constructor's parameters means changing both this method and get.
  public static LocationDetailViewModel newInstance(LocationInteractor locationInteractor,
      LocationMapInteractor locationMapInteractor, FirebaseLogger firebaseLogger) {
    return new LocationDetailViewModel(locationInteractor, locationMapInteractor, firebaseLogger);
  }
}
