/*
 * Supplies RoadsideMainInteractor to the dependency graph by delegating to
 * InteractorDemoModule.provideRoadsideMainInteractor. The graph builds the factory through create
 * with the module, a ReportsCompletedRepository provider, a StartRepositoryDemo provider and a
 * driver settings provider. Each get() resolves them in that order and passes them to the static
 * provide method, which rejects a null interactor. No instance is cached here, so each get()
 * rebuilds the interactor through the module.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;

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
public final class InteractorDemoModule_ProvideRoadsideMainInteractorFactory implements Factory<RoadsideMainInteractor> {
  private final InteractorDemoModule module;

  private final Provider<ReportsCompletedRepository> repoProvider;

  // Provider of StartRepositoryDemo, passed to the module as activeRepo.
  private final Provider<StartRepositoryDemo> activeRepoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  public InteractorDemoModule_ProvideRoadsideMainInteractorFactory(InteractorDemoModule module,
      Provider<ReportsCompletedRepository> repoProvider,
      Provider<StartRepositoryDemo> activeRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.activeRepoProvider = activeRepoProvider;
    this.driverSettingsRepositoryProvider = driverSettingsRepositoryProvider;
  }

  @Override
  public RoadsideMainInteractor get() {
    // All three providers are resolved on every call, so none of them is touched before an
    // interactor is requested.
    return provideRoadsideMainInteractor(module, repoProvider.get(), activeRepoProvider.get(), driverSettingsRepositoryProvider.get());
  }

  // Stores references only and calls no provider.
  public static InteractorDemoModule_ProvideRoadsideMainInteractorFactory create(
      InteractorDemoModule module, Provider<ReportsCompletedRepository> repoProvider,
      Provider<StartRepositoryDemo> activeRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    return new InteractorDemoModule_ProvideRoadsideMainInteractorFactory(module, repoProvider, activeRepoProvider, driverSettingsRepositoryProvider);
  }

  // Static entry for callers that already have the dependencies. checkNotNullFromProvides throws a
  // NullPointerException when the module returns null.
  public static RoadsideMainInteractor provideRoadsideMainInteractor(InteractorDemoModule instance,
      ReportsCompletedRepository repo, StartRepositoryDemo activeRepo,
      DriverSettingsRepository driverSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoadsideMainInteractor(repo, activeRepo, driverSettingsRepository));
  }
}
