/*
 * Supplies SubmissionOverviewInteractor to the dependency graph by passing an
 * ActiveReportLocalRepositoryDemo to InteractorDemoModule.provideSubmissionOverviewInteractor.
 * create records the module and repository provider. Each get() resolves the provider and calls
 * the static provide method, which rejects a null interactor. The factory caches nothing, so each
 * get() calls the module again.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor;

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
public final class InteractorDemoModule_ProvideSubmissionOverviewInteractorFactory implements Factory<SubmissionOverviewInteractor> {
  private final InteractorDemoModule module;

  // The same repository type feeds the report overview factory too. Whether the two share one
  // instance is decided by this provider's binding, not here.
  private final Provider<ActiveReportLocalRepositoryDemo> repoProvider;

  public InteractorDemoModule_ProvideSubmissionOverviewInteractorFactory(
      InteractorDemoModule module, Provider<ActiveReportLocalRepositoryDemo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmissionOverviewInteractor get() {
    // Asks the provider on every call, so the repository is only obtained when an interactor is
    // requested.
    return provideSubmissionOverviewInteractor(module, repoProvider.get());
  }

  public static InteractorDemoModule_ProvideSubmissionOverviewInteractorFactory create(
      InteractorDemoModule module, Provider<ActiveReportLocalRepositoryDemo> repoProvider) {
    return new InteractorDemoModule_ProvideSubmissionOverviewInteractorFactory(module, repoProvider);
  }

  // Static so the interactor can be built without a factory. checkNotNullFromProvides throws a
  // NullPointerException if the module returns null.
  public static SubmissionOverviewInteractor provideSubmissionOverviewInteractor(
      InteractorDemoModule instance, ActiveReportLocalRepositoryDemo repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmissionOverviewInteractor(repo));
  }
}
