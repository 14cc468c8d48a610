/*
 * Produces CompletedReportsViewModel objects, each constructed with a ReportsCompletedInteractor
 * pulled from a provider. get() fetches the interactor and forwards it to newInstance, the single
 * place the constructor is called, which also serves callers that already hold an interactor.
 */
package com.branetor.mobile.roadside.completed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletedReportsViewModel_Factory implements Factory<CompletedReportsViewModel> {
  private final Provider<ReportsCompletedInteractor> interactorProvider;

  public CompletedReportsViewModel_Factory(
      Provider<ReportsCompletedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CompletedReportsViewModel get() {
    // Nothing is cached: every call asks the provider and builds a new view model.
    return newInstance(interactorProvider.get());
  }

  public static CompletedReportsViewModel_Factory create(
      Provider<ReportsCompletedInteractor> interactorProvider) {
    return new CompletedReportsViewModel_Factory(interactorProvider);
  }

  public static CompletedReportsViewModel newInstance(ReportsCompletedInteractor interactor) {
    return new CompletedReportsViewModel(interactor);
  }
}
