/*
 * Creates a ReportCallsViewModel by constructor, resolving a ReportCallsInteractor from its
 * provider at the moment get() is called. The provider is stored instead of the interactor, so the
 * interactor is fetched at call time and is fresh per call unless the provider caches. create()
 * and newInstance() let a component build the factory, or the view model directly, without going
 * through get().
 */
package com.branetor.mobile.commoncomponents.feature.reports.vm;

import com.branetor.mobile.commoncomponents.feature.reports.domain.ReportCallsInteractor;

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
public final class ReportCallsViewModel_Factory implements Factory<ReportCallsViewModel> {
  // Which interactor arrives depends on the provider wired in; this class does not choose between
  // the module binding and the constructor binding.
  private final Provider<ReportCallsInteractor> interactorProvider;

  public ReportCallsViewModel_Factory(Provider<ReportCallsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReportCallsViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ReportCallsViewModel_Factory create(
      Provider<ReportCallsInteractor> interactorProvider) {
    return new ReportCallsViewModel_Factory(interactorProvider);
  }

  public static ReportCallsViewModel newInstance(ReportCallsInteractor interactor) {
    return new ReportCallsViewModel(interactor);
  }
}
