/*
 * Supplies ReportsCompletedInteractor to the dependency graph by calling
 * InteractorDemoModule.provideReportsCompletedInteractor. The graph wires the factory with create
 * from the module and three providers: completed-reports repository, driver settings and
 * provider-rate repository. Each get() asks every provider once, in that order, and hands the
 * values to the static provide method, which throws if the module returns null. The factory holds
 * no instance, so each get() invokes the module method again.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorDemoModule_ProvideReportsCompletedInteractorFactory implements Factory<ReportsCompletedInteractor> {
  // The module whose method actually constructs the interactor.
  private final InteractorDemoModule module;

  private final Provider<ReportsCompletedRepository> repoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  // Provider of ProviderRateRepository. It is resolved last and passed as the module's
  // rateRepository argument.
  private final Provider<ProviderRateRepository> rateRepositoryProvider;

  public InteractorDemoModule_ProvideReportsCompletedInteractorFactory(InteractorDemoModule module,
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
    // The provider order matches the module method's parameters: repo, driver settings, rate
    // repository. Each provider is asked once per call.
    return provideReportsCompletedInteractor(module, repoProvider.get(), driverSettingsRepositoryProvider.get(), rateRepositoryProvider.get());
  }

  // Only keeps references; no provider is called during creation.
  public static InteractorDemoModule_ProvideReportsCompletedInteractorFactory create(
      InteractorDemoModule module, Provider<ReportsCompletedRepository> repoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider,
      Provider<ProviderRateRepository> rateRepositoryProvider) {
    return new InteractorDemoModule_ProvideReportsCompletedInteractorFactory(module, repoProvider, driverSettingsRepositoryProvider, rateRepositoryProvider);
  }

  // Static so a caller that already holds the dependencies can build the interactor directly. A
  // null result triggers a NullPointerException from checkNotNullFromProvides.
  public static ReportsCompletedInteractor provideReportsCompletedInteractor(
      InteractorDemoModule instance, ReportsCompletedRepository repo,
      DriverSettingsRepository driverSettingsRepository, ProviderRateRepository rateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportsCompletedInteractor(repo, driverSettingsRepository, rateRepository));
  }
}
