/*
 * Builds RoadsideMainInteractor objects for Dagger from three dependencies. The factory keeps one
 * provider per constructor argument; get() resolves all three and passes them to newInstance,
 * which only calls the constructor. create and the public constructor are equivalent ways to build
 * the factory, and newInstance lets callers that already hold the repositories skip the providers.
 */
package com.branetor.mobile.roadside.ui;

import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.progress.ActiveReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoadsideMainInteractor_Factory implements Factory<RoadsideMainInteractor> {
  private final Provider<ReportsCompletedRepository> remoteRepoProvider;

  private final Provider<ActiveReportRepository> activeRepoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsProvider;

  public RoadsideMainInteractor_Factory(Provider<ReportsCompletedRepository> remoteRepoProvider,
      Provider<ActiveReportRepository> activeRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
    this.activeRepoProvider = activeRepoProvider;
    this.driverSettingsProvider = driverSettingsProvider;
  }

  @Override
  public RoadsideMainInteractor get() {
    // Arguments are evaluated left to right, so the ReportsCompletedRepository provider is asked
    // first, then the ActiveReportRepository one, then driver settings; if a provider throws, the
    // later ones are not asked and no interactor is built.
    return newInstance(remoteRepoProvider.get(), activeRepoProvider.get(), driverSettingsProvider.get());
  }

  public static RoadsideMainInteractor_Factory create(
      Provider<ReportsCompletedRepository> remoteRepoProvider,
      Provider<ActiveReportRepository> activeRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider) {
    return new RoadsideMainInteractor_Factory(remoteRepoProvider, activeRepoProvider, driverSettingsProvider);
  }

  public static RoadsideMainInteractor newInstance(ReportsCompletedRepository remoteRepo,
      ActiveReportRepository activeRepo, DriverSettingsRepository driverSettings) {
    return new RoadsideMainInteractor(remoteRepo, activeRepo, driverSettings);
  }
}
