/*
 * Yields ReportOverviewViewModel instances, each wrapping a ReportOverviewInteractor taken from
 * the provider held since construction. get resolves the interactor, then calls newInstance.
 */
package com.branetor.mobile.roadside.progress.submission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportOverviewViewModel_Factory implements Factory<ReportOverviewViewModel> {
  private final Provider<ReportOverviewInteractor> interactorProvider;

  public ReportOverviewViewModel_Factory(Provider<ReportOverviewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReportOverviewViewModel get() {
    // The interactor is looked up again on every call, so two view models do not share one unless
    // that provider caches.
    return newInstance(interactorProvider.get());
  }

  public static ReportOverviewViewModel_Factory create(
      Provider<ReportOverviewInteractor> interactorProvider) {
    return new ReportOverviewViewModel_Factory(interactorProvider);
  }

  public static ReportOverviewViewModel newInstance(ReportOverviewInteractor interactor) {
    // Constructs the view model directly from an interactor the caller supplies.
    return new ReportOverviewViewModel(interactor);
  }
}
