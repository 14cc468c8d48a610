/*
 * Builds the ActiveReportRepository binding through the module method named
 * provideSubmissionRepository. get() resolves four dependencies, a RoadsideDatabase, a
 * PreferencesHelper, a StartRepositoryDemo and a FeaturePreferencesHelper, and passes them to that
 * method. The factory stores only the module and the four providers, caches no result, and rejects
 * a null from the module.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase;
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
public final class RepositoryModule_ProvideSubmissionRepositoryFactory implements Factory<ActiveReportRepository> {
  private final RepositoryModule module;

  private final Provider<RoadsideDatabase> appDbProvider;

  private final Provider<PreferencesHelper> prefsProvider;

  /**
   * The same StartRepositoryDemo type that the in-progress and submit-report factories depend on.
   */
  private final Provider<StartRepositoryDemo> startRepoProvider;

  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public RepositoryModule_ProvideSubmissionRepositoryFactory(RepositoryModule module,
      Provider<RoadsideDatabase> appDbProvider, Provider<PreferencesHelper> prefsProvider,
      Provider<StartRepositoryDemo> startRepoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
    this.prefsProvider = prefsProvider;
    this.startRepoProvider = startRepoProvider;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public ActiveReportRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order database,
    // preferences, start repository, feature preferences; if one throws, the later providers are
    // not called and no repository is built.
    return provideSubmissionRepository(module, appDbProvider.get(), prefsProvider.get(), startRepoProvider.get(), featPrefsProvider.get());
  }

  public static RepositoryModule_ProvideSubmissionRepositoryFactory create(RepositoryModule module,
      Provider<RoadsideDatabase> appDbProvider, Provider<PreferencesHelper> prefsProvider,
      Provider<StartRepositoryDemo> startRepoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new RepositoryModule_ProvideSubmissionRepositoryFactory(module, appDbProvider, prefsProvider, startRepoProvider, featPrefsProvider);
  }

  public static ActiveReportRepository provideSubmissionRepository(RepositoryModule instance,
      RoadsideDatabase appDb, PreferencesHelper prefs, StartRepositoryDemo startRepo,
      FeaturePreferencesHelper featPrefs) {
    // Argument order must match the module signature: database, preferences, start repository,
    // feature preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmissionRepository(appDb, prefs, startRepo, featPrefs));
  }
}
