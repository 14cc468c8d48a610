/*
 * Builds a ReportDetailsViewModel from an interactor for constructor injection. get() takes an
 * interactor from the provider and passes it to newInstance, which calls the constructor. No scope
 * is named, so this factory returns a new view model on each get. Which interactor it receives
 * depends on how the provider is bound.
 */
package com.branetor.mobile.commoncomponents.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportDetailsViewModel_Factory implements Factory<ReportDetailsViewModel> {
  private final Provider<ReportDetailsInteractor> reportDetailsInteractorProvider;

  public ReportDetailsViewModel_Factory(
      Provider<ReportDetailsInteractor> reportDetailsInteractorProvider) {
    this.reportDetailsInteractorProvider = reportDetailsInteractorProvider;
  }

  @Override
  public ReportDetailsViewModel get() {
    return newInstance(reportDetailsInteractorProvider.get());
  }

  public static ReportDetailsViewModel_Factory create(
      Provider<ReportDetailsInteractor> reportDetailsInteractorProvider) {
    return new ReportDetailsViewModel_Factory(reportDetailsInteractorProvider);
  }

  public static ReportDetailsViewModel newInstance(
      ReportDetailsInteractor reportDetailsInteractor) {
    return new ReportDetailsViewModel(reportDetailsInteractor);
  }
}
