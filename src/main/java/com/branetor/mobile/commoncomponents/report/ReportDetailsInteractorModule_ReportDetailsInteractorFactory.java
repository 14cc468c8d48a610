/*
 * Supplies a ReportDetailsInteractor through the module's own reportDetailsInteractor method.
 * get() takes a repository from its provider and passes it, with the module, to the static helper,
 * which calls the module and rejects a null result. The scope metadata ties the binding to
 * ReportDetailsScope, so reusing one interactor is left to the component that wraps this factory.
 */
package com.branetor.mobile.commoncomponents.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.report.ReportDetailsScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportDetailsInteractorModule_ReportDetailsInteractorFactory implements Factory<ReportDetailsInteractor> {
  private final ReportDetailsInteractorModule module;

  private final Provider<ReportDetailsRepository> reportDetailsRepositoryProvider;

  public ReportDetailsInteractorModule_ReportDetailsInteractorFactory(
      ReportDetailsInteractorModule module,
      Provider<ReportDetailsRepository> reportDetailsRepositoryProvider) {
    this.module = module;
    this.reportDetailsRepositoryProvider = reportDetailsRepositoryProvider;
  }

  @Override
  public ReportDetailsInteractor get() {
    // Every call asks the repository provider anew before it invokes the module.
    return reportDetailsInteractor(module, reportDetailsRepositoryProvider.get());
  }

  public static ReportDetailsInteractorModule_ReportDetailsInteractorFactory create(
      ReportDetailsInteractorModule module,
      Provider<ReportDetailsRepository> reportDetailsRepositoryProvider) {
    return new ReportDetailsInteractorModule_ReportDetailsInteractorFactory(module, reportDetailsRepositoryProvider);
  }

  public static ReportDetailsInteractor reportDetailsInteractor(ReportDetailsInteractorModule instance,
      ReportDetailsRepository reportDetailsRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // module's method may never yield null.
    return Preconditions.checkNotNullFromProvides(instance.reportDetailsInteractor(reportDetailsRepository));
  }
}
