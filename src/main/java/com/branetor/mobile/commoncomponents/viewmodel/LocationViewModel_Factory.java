/*
 * Dagger factory for LocationViewModel, which needs four dependencies: a LocationLiveData for the
 * last known location, a logger, a location interactor and a map interactor. The constructor only
 * stores the four providers. get() resolves all of them on each call and hands them to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory from providers.
 */
package com.branetor.mobile.commoncomponents.viewmodel;

import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor;
import com.branetor.mobile.commoncomponents.util.LocationLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  /**
   * Source of the LocationLiveData passed as the view model's lastKnownLocation argument.
   */
  private final Provider<LocationLiveData> lastKnownLocationProvider;

  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<LocationMapInteractor> mapInteractorProvider;

  public LocationViewModel_Factory(Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<LocationMapInteractor> mapInteractorProvider) {
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public LocationViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, and every call returns
    // a new view model.
    return newInstance(lastKnownLocationProvider.get(), firebaseLoggerProvider.get(), locationInteractorProvider.get(), mapInteractorProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<LocationMapInteractor> mapInteractorProvider) {
    return new LocationViewModel_Factory(lastKnownLocationProvider, firebaseLoggerProvider, locationInteractorProvider, mapInteractorProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without going
   * through providers; the parameter order is fixed by the constructor.
   */
  public static LocationViewModel newInstance(LocationLiveData lastKnownLocation,
      FirebaseLogger firebaseLogger, LocationInteractor locationInteractor,
      LocationMapInteractor mapInteractor) {
    return new LocationViewModel(lastKnownLocation, firebaseLogger, locationInteractor, mapInteractor);
  }
}
