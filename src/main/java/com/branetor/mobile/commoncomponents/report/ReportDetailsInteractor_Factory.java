/*
 * Builds a ReportDetailsInteractor through its constructor. get() takes a repository from the
 * provider and passes it to newInstance, which does a plain new. No scope is named, so this
 * factory caches nothing and each get returns a new interactor.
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
public final class ReportDetailsInteractor_Factory implements Factory<ReportDetailsInteractor> {
  private final Provider<ReportDetailsRepository> reportDetailsRepositoryProvider;

  public ReportDetailsInteractor_Factory(
      Provider<ReportDetailsRepository> reportDetailsRepositoryProvider) {
    this.reportDetailsRepositoryProvider = reportDetailsRepositoryProvider;
  }

  @Override
  public ReportDetailsInteractor get() {
    return newInstance(reportDetailsRepositoryProvider.get());
  }

  public static ReportDetailsInteractor_Factory create(
      Provider<ReportDetailsRepository> reportDetailsRepositoryProvider) {
    return new ReportDetailsInteractor_Factory(reportDetailsRepositoryProvider);
  }

  public static ReportDetailsInteractor newInstance(ReportDetailsRepository reportDetailsRepository) {
    return new ReportDetailsInteractor(reportDetailsRepository);
  }
}
