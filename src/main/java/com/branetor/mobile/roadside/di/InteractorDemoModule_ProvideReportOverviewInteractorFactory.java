/*
 * Supplies ReportOverviewInteractor to the dependency graph by passing an
 * ActiveReportLocalRepositoryDemo to InteractorDemoModule.provideReportOverviewInteractor. create
 * records the module and repository provider, and each get() resolves the provider and calls the
 * static provide method, which rejects null. The factory keeps no interactor, so each get() makes
 * a new module call.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor;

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
public final class InteractorDemoModule_ProvideReportOverviewInteractorFactory implements Factory<ReportOverviewInteractor> {
  private final InteractorDemoModule module;

  // The same repository type also feeds the submission overview factory. Whether both receive one
  // shared instance depends on how this provider is bound.
  private final Provider<ActiveReportLocalRepositoryDemo> repoProvider;

  public InteractorDemoModule_ProvideReportOverviewInteractorFactory(InteractorDemoModule module,
      Provider<ActiveReportLocalRepositoryDemo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportOverviewInteractor get() {
    return provideReportOverviewInteractor(module, repoProvider.get());
  }

  public static InteractorDemoModule_ProvideReportOverviewInteractorFactory create(
      InteractorDemoModule module, Provider<ActiveReportLocalRepositoryDemo> repoProvider) {
    return new InteractorDemoModule_ProvideReportOverviewInteractorFactory(module, repoProvider);
  }

  // Callable without a factory instance. A null module result raises a NullPointerException via
  // checkNotNullFromProvides.
  public static ReportOverviewInteractor provideReportOverviewInteractor(
      InteractorDemoModule instance, ActiveReportLocalRepositoryDemo repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportOverviewInteractor(repo));
  }
}
