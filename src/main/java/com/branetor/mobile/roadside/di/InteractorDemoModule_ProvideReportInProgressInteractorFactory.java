/*
 * Supplies ReportInProgressInteractor to the dependency graph by passing the
 * InProgressRepositoryDemo from its provider to
 * InteractorDemoModule.provideReportInProgressInteractor. create stores the module and provider.
 * Each get() resolves the repository and calls the static provide method, which fails on a null
 * interactor. No instance is cached here.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo;
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorDemoModule_ProvideReportInProgressInteractorFactory implements Factory<ReportInProgressInteractor> {
  private final InteractorDemoModule module;

  private final Provider<InProgressRepositoryDemo> repoProvider;

  public InteractorDemoModule_ProvideReportInProgressInteractorFactory(
      InteractorDemoModule module, Provider<InProgressRepositoryDemo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportInProgressInteractor get() {
    // The repository is fetched on each call, so nothing is built before an interactor is
    // requested.
    return provideReportInProgressInteractor(module, repoProvider.get());
  }

  public static InteractorDemoModule_ProvideReportInProgressInteractorFactory create(
      InteractorDemoModule module, Provider<InProgressRepositoryDemo> repoProvider) {
    return new InteractorDemoModule_ProvideReportInProgressInteractorFactory(module, repoProvider);
  }

  // Static so the interactor can be built without a factory. checkNotNullFromProvides throws a
  // NullPointerException if the module returns null.
  public static ReportInProgressInteractor provideReportInProgressInteractor(
      InteractorDemoModule instance, InProgressRepositoryDemo repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportInProgressInteractor(repo));
  }
}
