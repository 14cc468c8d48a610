/*
 * Produces a SubmitReportRepository by calling RepositoryModule.provideSubmitReportRepository with
 * a PreferencesHelper, a FeaturePreferencesHelper and a StartRepositoryDemo. Each dependency comes
 * from its own provider at the time get() runs, and the module method is called anew on every
 * request.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository;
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
public final class RepositoryModule_ProvideSubmitReportRepositoryFactory implements Factory<SubmitReportRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesHelper> prefsProvider;

  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  /**
   * Typed as a StartRepositoryDemo provider; its value goes to the module as the third argument.
   */
  private final Provider<StartRepositoryDemo> activeRepoProvider;

  public RepositoryModule_ProvideSubmitReportRepositoryFactory(RepositoryModule module,
      Provider<PreferencesHelper> prefsProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider,
      Provider<StartRepositoryDemo> activeRepoProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.featPrefsProvider = featPrefsProvider;
    this.activeRepoProvider = activeRepoProvider;
  }

  @Override
  public SubmitReportRepository get() {
    // Providers are called left to right: preferences, feature preferences, then the
    // StartRepositoryDemo; an exception from any of them stops the call before the module runs.
    return provideSubmitReportRepository(module, prefsProvider.get(), featPrefsProvider.get(), activeRepoProvider.get());
  }

  /**
   * Parameter order here is preferences, feature preferences, StartRepositoryDemo provider, which
   * differs from the order the submission factory takes.
   */
  public static RepositoryModule_ProvideSubmitReportRepositoryFactory create(
      RepositoryModule module, Provider<PreferencesHelper> prefsProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider,
      Provider<StartRepositoryDemo> activeRepoProvider) {
    return new RepositoryModule_ProvideSubmitReportRepositoryFactory(module, prefsProvider, featPrefsProvider, activeRepoProvider);
  }

  public static SubmitReportRepository provideSubmitReportRepository(RepositoryModule instance,
      PreferencesHelper prefs, FeaturePreferencesHelper featPrefs, StartRepositoryDemo activeRepo) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitReportRepository(prefs, featPrefs, activeRepo));
  }
}
