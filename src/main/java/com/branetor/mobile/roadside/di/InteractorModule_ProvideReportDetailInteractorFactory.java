/*
 * Builds ReportDetailsInteractor objects by passing a ReportDetailsRepository, pulled from the
 * stored provider, to InteractorModule.provideReportDetailInteractor. get() and the static helper
 * share one path, so both enforce a non-null result. The class itself retains no interactor
 * between calls.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideReportDetailInteractorFactory implements Factory<ReportDetailsInteractor> {
  private final InteractorModule module;

  private final Provider<ReportDetailsRepository> reportDetailsRepositoryProvider;

  /**
   * Only stores its arguments; the repository provider is first read inside get().
   */
  public InteractorModule_ProvideReportDetailInteractorFactory(InteractorModule module,
      Provider<ReportDetailsRepository> reportDetailsRepositoryProvider) {
    this.module = module;
    this.reportDetailsRepositoryProvider = reportDetailsRepositoryProvider;
  }

  @Override
  public ReportDetailsInteractor get() {
    return provideReportDetailInteractor(module, reportDetailsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideReportDetailInteractorFactory create(
      InteractorModule module,
      Provider<ReportDetailsRepository> reportDetailsRepositoryProvider) {
    return new InteractorModule_ProvideReportDetailInteractorFactory(module, reportDetailsRepositoryProvider);
  }

  /**
   * Lets code that already has a ReportDetailsRepository build the interactor directly; a null
   * return from the module raises NullPointerException.
   */
  public static ReportDetailsInteractor provideReportDetailInteractor(InteractorModule instance,
      ReportDetailsRepository reportDetailsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportDetailInteractor(reportDetailsRepository));
  }
}
