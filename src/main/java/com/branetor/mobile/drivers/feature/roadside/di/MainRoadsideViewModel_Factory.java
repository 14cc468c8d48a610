/*
 * Creates MainRoadsideViewModel objects by taking a MainRoadsideInteractor from interactorProvider
 * and passing it to the view model's one-argument constructor. No scope is recorded, so every
 * get() call returns a new view model. Whether view models share one interactor is decided by the
 * provider.
 */
package com.branetor.mobile.drivers.feature.roadside.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRoadsideViewModel_Factory implements Factory<MainRoadsideViewModel> {
  private final Provider<MainRoadsideInteractor> interactorProvider;

  public MainRoadsideViewModel_Factory(Provider<MainRoadsideInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainRoadsideViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static MainRoadsideViewModel_Factory create(
      Provider<MainRoadsideInteractor> interactorProvider) {
    return new MainRoadsideViewModel_Factory(interactorProvider);
  }

  /**
   * Builds a view model directly from an interactor the caller already holds, bypassing the
   * provider.
   */
  public static MainRoadsideViewModel newInstance(MainRoadsideInteractor interactor) {
    return new MainRoadsideViewModel(interactor);
  }
}
