/*
 * Creates ReportsCompletedInteractor instances by passing a ReportsCompletedRepository, a
 * DriverSettingsRepository and a ProviderRateRepository to
 * InteractorModule.provideReportsCompletedInteractor. The constructor and create only store the
 * module and the providers. get() resolves the three providers in the order they are declared and
 * feeds the values through the static provideReportsCompletedInteractor. The module's return is
 * checked for null, and the class keeps nothing between calls, so each get() invokes the module
 * again.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor;
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideReportsCompletedInteractorFactory implements Factory<ReportsCompletedInteractor> {
  private final InteractorModule module;

  private final Provider<ReportsCompletedRepository> repoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  /**
   * Third dependency; it is read only inside get(), never at construction.
   */
  private final Provider<ProviderRateRepository> rateRepositoryProvider;

  public InteractorModule_ProvideReportsCompletedInteractorFactory(InteractorModule module,
      Provider<ReportsCompletedRepository> repoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider,
      Provider<ProviderRateRepository> rateRepositoryProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.driverSettingsRepositoryProvider = driverSettingsRepositoryProvider;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public ReportsCompletedInteractor get() {
    // Each get() asks all three providers again, so whether these repositories are shared across
    // calls is decided by the providers, not by this class.
    return provideReportsCompletedInteractor(module, repoProvider.get(), driverSettingsRepositoryProvider.get(), rateRepositoryProvider.get());
  }

  public static InteractorModule_ProvideReportsCompletedInteractorFactory create(
      InteractorModule module, Provider<ReportsCompletedRepository> repoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider,
      Provider<ProviderRateRepository> rateRepositoryProvider) {
    return new InteractorModule_ProvideReportsCompletedInteractorFactory(module, repoProvider, driverSettingsRepositoryProvider, rateRepositoryProvider);
  }

  /**
   * Direct static path for callers that already hold the dependencies; it applies the same
   * NullPointerException check as get().
   */
  public static ReportsCompletedInteractor provideReportsCompletedInteractor(
      InteractorModule instance, ReportsCompletedRepository repo,
      DriverSettingsRepository driverSettingsRepository, ProviderRateRepository rateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportsCompletedInteractor(repo, driverSettingsRepository, rateRepository));
  }
}
