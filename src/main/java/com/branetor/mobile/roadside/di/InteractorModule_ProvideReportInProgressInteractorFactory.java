/*
 * Yields ReportInProgressInteractor instances by passing an ActiveReportRepository, an
 * InProgressRepositoryDemo and a FeaturePreferencesHelper to
 * InteractorModule.provideReportInProgressInteractor. Both repositories are resolved and passed
 * together on every get(), and this factory makes no choice between them. The factory stores only
 * its module and providers and caches no result.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo;
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideReportInProgressInteractorFactory implements Factory<ReportInProgressInteractor> {
  private final InteractorModule module;

  private final Provider<ActiveReportRepository> repoProvider;

  private final Provider<InProgressRepositoryDemo> repoDemoProvider;

  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public InteractorModule_ProvideReportInProgressInteractorFactory(InteractorModule module,
      Provider<ActiveReportRepository> repoProvider,
      Provider<InProgressRepositoryDemo> repoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.repoDemoProvider = repoDemoProvider;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public ReportInProgressInteractor get() {
    // Resolution order is repo, demo repo, then preferences; if one provider throws, the later
    // ones are not asked and the module is not called.
    return provideReportInProgressInteractor(module, repoProvider.get(), repoDemoProvider.get(), featPrefsProvider.get());
  }

  public static InteractorModule_ProvideReportInProgressInteractorFactory create(
      InteractorModule module, Provider<ActiveReportRepository> repoProvider,
      Provider<InProgressRepositoryDemo> repoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new InteractorModule_ProvideReportInProgressInteractorFactory(module, repoProvider, repoDemoProvider, featPrefsProvider);
  }

  /**
   * Shared by get() and direct callers, so a null from the module always surfaces here as a
   * NullPointerException.
   */
  public static ReportInProgressInteractor provideReportInProgressInteractor(
      InteractorModule instance, ActiveReportRepository repo, InProgressRepositoryDemo repoDemo,
      FeaturePreferencesHelper featPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportInProgressInteractor(repo, repoDemo, featPrefs));
  }
}
