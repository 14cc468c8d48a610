/*
 * Builds an ActiveReportRepository from a StartRepositoryDemo through
 * RepositoryDemoModule.provideSubmissionRepository. get() resolves the StartRepositoryDemo from
 * startRepoProvider, then passes it to the module method, and the static helper rejects a null
 * result. create and the constructor take the module first and the provider second, matching the
 * static helper's parameters.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryDemoModule_ProvideSubmissionRepositoryFactory implements Factory<ActiveReportRepository> {
  private final RepositoryDemoModule module;

  /**
   * The StartRepositoryDemo is looked up on each get() call, so this factory reuses one only if
   * that provider does.
   */
  private final Provider<StartRepositoryDemo> startRepoProvider;

  public RepositoryDemoModule_ProvideSubmissionRepositoryFactory(RepositoryDemoModule module,
      Provider<StartRepositoryDemo> startRepoProvider) {
    this.module = module;
    this.startRepoProvider = startRepoProvider;
  }

  @Override
  public ActiveReportRepository get() {
    // The dependency is resolved before the module method is invoked. Each call repeats both
    // steps.
    return provideSubmissionRepository(module, startRepoProvider.get());
  }

  public static RepositoryDemoModule_ProvideSubmissionRepositoryFactory create(
      RepositoryDemoModule module, Provider<StartRepositoryDemo> startRepoProvider) {
    return new RepositoryDemoModule_ProvideSubmissionRepositoryFactory(module, startRepoProvider);
  }

  public static ActiveReportRepository provideSubmissionRepository(RepositoryDemoModule instance,
      StartRepositoryDemo startRepo) {
    // NullPointerException is raised here if provideSubmissionRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmissionRepository(startRepo));
  }
}
