/*
 * Builds SRLocationViewModel objects for Dagger from three providers: the last known location, an
 * SRLocationInteractor and a PlacesInteractor. get() pulls one value from each provider and passes
 * the three values to newInstance, which calls the view model constructor, so each get() returns a
 * new object. create is the static equivalent of the public constructor. newInstance skips the
 * providers for callers that already hold the dependencies.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.commoncomponents.util.LocationLiveData;
import com.branetor.mobile.kiosk.domain.PlacesInteractor;
import com.branetor.mobile.kiosk.domain.SRLocationInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SRLocationViewModel_Factory implements Factory<SRLocationViewModel> {
  private final Provider<LocationLiveData> lastKnownLocationProvider;

  private final Provider<SRLocationInteractor> interactorProvider;

  private final Provider<PlacesInteractor> placesInteractorProvider;

  public SRLocationViewModel_Factory(Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<SRLocationInteractor> interactorProvider,
      Provider<PlacesInteractor> placesInteractorProvider) {
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.interactorProvider = interactorProvider;
    this.placesInteractorProvider = placesInteractorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order location,
   * interactor, places. If one of them throws, the later providers are never called and no view
   * model is built.
   */
  @Override
  public SRLocationViewModel get() {
    return newInstance(lastKnownLocationProvider.get(), interactorProvider.get(), placesInteractorProvider.get());
  }

  public static SRLocationViewModel_Factory create(
      Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<SRLocationInteractor> interactorProvider,
      Provider<PlacesInteractor> placesInteractorProvider) {
    return new SRLocationViewModel_Factory(lastKnownLocationProvider, interactorProvider, placesInteractorProvider);
  }

  /**
   * The parameter order matches the SRLocationViewModel constructor, so adding or reordering
   * constructor parameters means changing this method, get() and the provider fields together.
   */
  public static SRLocationViewModel newInstance(LocationLiveData lastKnownLocation,
      SRLocationInteractor interactor, PlacesInteractor placesInteractor) {
    return new SRLocationViewModel(lastKnownLocation, interactor, placesInteractor);
  }
}
