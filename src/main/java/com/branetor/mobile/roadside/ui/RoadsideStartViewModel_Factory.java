/*
 * Builds RoadsideStartViewModel objects for Dagger by taking a RoadsideMainInteractor from the
 * stored provider and passing it to the constructor through newInstance.
 */
package com.branetor.mobile.roadside.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoadsideStartViewModel_Factory implements Factory<RoadsideStartViewModel> {
  private final Provider<RoadsideMainInteractor> interactorProvider;

  public RoadsideStartViewModel_Factory(Provider<RoadsideMainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RoadsideStartViewModel get() {
    // Each call resolves the interactor again and constructs a new view model; this factory keeps
    // no cache, so any reuse of the view model must come from whoever calls get().
    return newInstance(interactorProvider.get());
  }

  public static RoadsideStartViewModel_Factory create(
      Provider<RoadsideMainInteractor> interactorProvider) {
    return new RoadsideStartViewModel_Factory(interactorProvider);
  }

  public static RoadsideStartViewModel newInstance(RoadsideMainInteractor interactor) {
    return new RoadsideStartViewModel(interactor);
  }
}
