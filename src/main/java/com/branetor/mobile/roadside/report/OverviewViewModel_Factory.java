/*
 * Builds OverviewViewModel instances from two dependencies, a LocationLiveData and a
 * SubmitReportInteractor. get() resolves both providers, location first, and passes them in that
 * order to newInstance, which calls the view model's constructor. Nothing is cached, so each call
 * resolves both dependencies again and returns a new view model. Whether the location data is
 * shared between view models depends on how its provider is bound.
 */
package com.branetor.mobile.roadside.report;

import com.branetor.mobile.commoncomponents.util.LocationLiveData;
import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor;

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
public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  private final Provider<LocationLiveData> lastKnownLocationProvider;

  private final Provider<SubmitReportInteractor> interactorProvider;

  // The argument order here, in create and in newInstance must match the view model's constructor:
  // location first, then the interactor.
  public OverviewViewModel_Factory(Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<SubmitReportInteractor> interactorProvider) {
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OverviewViewModel get() {
    // Both providers are queried before construction, so a failure in either one means no view
    // model is created.
    return newInstance(lastKnownLocationProvider.get(), interactorProvider.get());
  }

  public static OverviewViewModel_Factory create(
      Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<SubmitReportInteractor> interactorProvider) {
    return new OverviewViewModel_Factory(lastKnownLocationProvider, interactorProvider);
  }

  // Builds the view model directly from values the caller already holds; get() uses this path too,
  // so the constructor call exists in one place only.
  public static OverviewViewModel newInstance(LocationLiveData lastKnownLocation,
      SubmitReportInteractor interactor) {
    return new OverviewViewModel(lastKnownLocation, interactor);
  }
}
