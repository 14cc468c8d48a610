/*
 * Builds a RoadsideMainInteractor by pulling one instance from each of five providers and handing
 * them to InteractorModule.provideRoadsideMainInteractor. The component supplies the module and
 * the providers once, through create or the constructor. Each later get() resolves all five
 * providers afresh and calls the module again, so this class keeps no instance of its own. The
 * static provideRoadsideMainInteractor lets callers that already hold the five objects skip the
 * providers, and it rejects a null result from the module.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;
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
public final class InteractorModule_ProvideRoadsideMainInteractorFactory implements Factory<RoadsideMainInteractor> {
  // Module whose provideRoadsideMainInteractor method does the actual construction; it is held
  // only so that method can be called.
  private final InteractorModule module;

  private final Provider<ReportsCompletedRepository> repoProvider;

  private final Provider<ActiveReportRepository> activeRepoProvider;

  private final Provider<StartRepositoryDemo> activeRepoDemoProvider;

  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  public InteractorModule_ProvideRoadsideMainInteractorFactory(InteractorModule module,
      Provider<ReportsCompletedRepository> repoProvider,
      Provider<ActiveReportRepository> activeRepoProvider,
      Provider<StartRepositoryDemo> activeRepoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.activeRepoProvider = activeRepoProvider;
    this.activeRepoDemoProvider = activeRepoDemoProvider;
    this.featPrefsProvider = featPrefsProvider;
    this.driverSettingsRepositoryProvider = driverSettingsRepositoryProvider;
  }

  @Override
  public RoadsideMainInteractor get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // completed reports, active report, StartRepositoryDemo, feature preferences, driver settings.
    // A provider that throws stops the call before the module is reached.
    return provideRoadsideMainInteractor(module, repoProvider.get(), activeRepoProvider.get(), activeRepoDemoProvider.get(), featPrefsProvider.get(), driverSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideRoadsideMainInteractorFactory create(InteractorModule module,
      Provider<ReportsCompletedRepository> repoProvider,
      Provider<ActiveReportRepository> activeRepoProvider,
      Provider<StartRepositoryDemo> activeRepoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    return new InteractorModule_ProvideRoadsideMainInteractorFactory(module, repoProvider, activeRepoProvider, activeRepoDemoProvider, featPrefsProvider, driverSettingsRepositoryProvider);
  }

  public static RoadsideMainInteractor provideRoadsideMainInteractor(InteractorModule instance,
      ReportsCompletedRepository repo, ActiveReportRepository activeRepo,
      StartRepositoryDemo activeRepoDemo, FeaturePreferencesHelper featPrefs,
      DriverSettingsRepository driverSettingsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoadsideMainInteractor(repo, activeRepo, activeRepoDemo, featPrefs, driverSettingsRepository));
  }
}
