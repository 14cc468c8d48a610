/*
 * Creates PlacesInteractor objects around a PlacesRepository taken from a Provider. Because
 * @ScopeMetadata names no scope and get() always goes through newInstance, each call returns a
 * freshly constructed interactor. The repository lookup happens inside get(), not when the factory
 * is created.
 */
package com.branetor.mobile.kiosk.domain;

import com.branetor.mobile.kiosk.reporsitory.PlacesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacesInteractor_Factory implements Factory<PlacesInteractor> {
  /**
   * Resolved once per get() call. This Provider is the only dependency.
   */
  private final Provider<PlacesRepository> placesRepoProvider;

  public PlacesInteractor_Factory(Provider<PlacesRepository> placesRepoProvider) {
    this.placesRepoProvider = placesRepoProvider;
  }

  @Override
  public PlacesInteractor get() {
    return newInstance(placesRepoProvider.get());
  }

  public static PlacesInteractor_Factory create(Provider<PlacesRepository> placesRepoProvider) {
    return new PlacesInteractor_Factory(placesRepoProvider);
  }

  public static PlacesInteractor newInstance(PlacesRepository placesRepo) {
    // Plain constructor call. The argument is not checked for null.
    return new PlacesInteractor(placesRepo);
  }
}
