/*
 * Provides the ReportDetailsRepository type from the common components package, built by
 * RepositoryModule.provideReportDetailsRepository with no arguments. Each get() builds through the
 * module again.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideReportDetailsRepositoryFactory implements Factory<ReportDetailsRepository> {
  /**
   * The only state held; the module instance given at creation is reused for every call to get().
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideReportDetailsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ReportDetailsRepository get() {
    return provideReportDetailsRepository(module);
  }

  public static RepositoryModule_ProvideReportDetailsRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideReportDetailsRepositoryFactory(module);
  }

  public static ReportDetailsRepository provideReportDetailsRepository(RepositoryModule instance) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReportDetailsRepository());
  }
}
