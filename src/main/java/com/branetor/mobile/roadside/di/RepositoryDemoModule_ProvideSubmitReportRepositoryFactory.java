/*
 * Builds a SubmitReportRepository from a StartRepositoryDemo through
 * RepositoryDemoModule.provideSubmitReportRepository. get() resolves the dependency first, then
 * calls the module, and the static helper rejects a null result. It draws on the same
 * StartRepositoryDemo type as the submission factory.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryDemoModule_ProvideSubmitReportRepositoryFactory implements Factory<SubmitReportRepository> {
  private final RepositoryDemoModule module;

  /**
   * Despite the activeRepo name, this provider yields StartRepositoryDemo, the type that
   * provideSubmitReportRepository declares as its parameter.
   */
  private final Provider<StartRepositoryDemo> activeRepoProvider;

  public RepositoryDemoModule_ProvideSubmitReportRepositoryFactory(RepositoryDemoModule module,
      Provider<StartRepositoryDemo> activeRepoProvider) {
    this.module = module;
    this.activeRepoProvider = activeRepoProvider;
  }

  @Override
  public SubmitReportRepository get() {
    // The provider is queried on every get() call before the module method runs. Nothing is stored
    // between calls.
    return provideSubmitReportRepository(module, activeRepoProvider.get());
  }

  public static RepositoryDemoModule_ProvideSubmitReportRepositoryFactory create(
      RepositoryDemoModule module, Provider<StartRepositoryDemo> activeRepoProvider) {
    return new RepositoryDemoModule_ProvideSubmitReportRepositoryFactory(module, activeRepoProvider);
  }

  public static SubmitReportRepository provideSubmitReportRepository(RepositoryDemoModule instance,
      StartRepositoryDemo activeRepo) {
    // A null from the module turns into a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitReportRepository(activeRepo));
  }
}
