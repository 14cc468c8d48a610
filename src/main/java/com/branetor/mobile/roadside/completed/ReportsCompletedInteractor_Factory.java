/*
 * Creates ReportsCompletedInteractor objects from three dependencies, a
 * ReportsCompletedRepository, a DriverSettingsRepository and a ProviderRateRepository, each behind
 * its own provider. get() pulls one value from every provider and passes them to newInstance,
 * which calls the constructor. create and newInstance are the static entry points for building the
 * factory, or the interactor without going through get().
 */
package com.branetor.mobile.roadside.completed;

import com.branetor.mobile.roadside.ui.DriverSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportsCompletedInteractor_Factory implements Factory<ReportsCompletedInteractor> {
  private final Provider<ReportsCompletedRepository> repoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsProvider;

  private final Provider<ProviderRateRepository> rateRepoProvider;

  public ReportsCompletedInteractor_Factory(
      Provider<ReportsCompletedRepository> repoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider,
      Provider<ProviderRateRepository> rateRepoProvider) {
    this.repoProvider = repoProvider;
    this.driverSettingsProvider = driverSettingsProvider;
    this.rateRepoProvider = rateRepoProvider;
  }

  @Override
  public ReportsCompletedInteractor get() {
    // Arguments follow constructor order: repository, then driver settings, then rate repository.
    // Because the three types differ, a swapped argument fails to compile instead of passing the
    // wrong object.
    return newInstance(repoProvider.get(), driverSettingsProvider.get(), rateRepoProvider.get());
  }

  public static ReportsCompletedInteractor_Factory create(
      Provider<ReportsCompletedRepository> repoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider,
      Provider<ProviderRateRepository> rateRepoProvider) {
    return new ReportsCompletedInteractor_Factory(repoProvider, driverSettingsProvider, rateRepoProvider);
  }

  public static ReportsCompletedInteractor newInstance(ReportsCompletedRepository repo,
      DriverSettingsRepository driverSettings, ProviderRateRepository rateRepo) {
    return new ReportsCompletedInteractor(repo, driverSettings, rateRepo);
  }
}
