/*
 * Supplies SubmissionOverviewInteractor instances by combining an ActiveReportRepositoryLocal, an
 * ActiveReportLocalRepositoryDemo and a FeaturePreferencesHelper, which the module method receives
 * together. The constructor or create stores the module and three providers. get() resolves all
 * three on every call and delegates to InteractorModule.provideSubmissionOverviewInteractor,
 * keeping no instance between calls. The static method accepts ready-made objects for callers that
 * bypass the providers.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvideSubmissionOverviewInteractorFactory implements Factory<SubmissionOverviewInteractor> {
  // Held only so get() can call its provide method, and never replaced after construction.
  private final InteractorModule module;

  private final Provider<ActiveReportRepositoryLocal> repoProvider;

  private final Provider<ActiveReportLocalRepositoryDemo> repoDemoProvider;

  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public InteractorModule_ProvideSubmissionOverviewInteractorFactory(InteractorModule module,
      Provider<ActiveReportRepositoryLocal> repoProvider,
      Provider<ActiveReportLocalRepositoryDemo> repoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.repoDemoProvider = repoDemoProvider;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public SubmissionOverviewInteractor get() {
    // All three providers are resolved on every call, left to right, before the module runs. A
    // provider that throws leaves the later ones unasked.
    return provideSubmissionOverviewInteractor(module, repoProvider.get(), repoDemoProvider.get(), featPrefsProvider.get());
  }

  public static InteractorModule_ProvideSubmissionOverviewInteractorFactory create(
      InteractorModule module, Provider<ActiveReportRepositoryLocal> repoProvider,
      Provider<ActiveReportLocalRepositoryDemo> repoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new InteractorModule_ProvideSubmissionOverviewInteractorFactory(module, repoProvider, repoDemoProvider, featPrefsProvider);
  }

  public static SubmissionOverviewInteractor provideSubmissionOverviewInteractor(
      InteractorModule instance, ActiveReportRepositoryLocal repo,
      ActiveReportLocalRepositoryDemo repoDemo, FeaturePreferencesHelper featPrefs) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmissionOverviewInteractor(repo, repoDemo, featPrefs));
  }
}
