/*
 * Builds ReportInProgressViewModel from a ReportInProgressInteractor supplied by a provider. Since
 * it is unscoped, every get() constructs a new view model, and since the interactor's own factory
 * is also unscoped, each view model normally receives its own interactor.
 */
package com.branetor.mobile.roadside.progress;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReportInProgressViewModel_Factory implements Factory<ReportInProgressViewModel> {
  // The interactor is obtained lazily, once per view model that get() creates.
  private final Provider<ReportInProgressInteractor> interactorProvider;

  public ReportInProgressViewModel_Factory(
      Provider<ReportInProgressInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReportInProgressViewModel get() {
    // Nothing is cached: calling get() twice gives two view models with separately fetched
    // interactors.
    return newInstance(interactorProvider.get());
  }

  public static ReportInProgressViewModel_Factory create(
      Provider<ReportInProgressInteractor> interactorProvider) {
    return new ReportInProgressViewModel_Factory(interactorProvider);
  }

  // This lets callers that already hold an interactor build the view model without a provider.
  public static ReportInProgressViewModel newInstance(ReportInProgressInteractor interactor) {
    return new ReportInProgressViewModel(interactor);
  }
}
