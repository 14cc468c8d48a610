/*
 * Builds ReportOverviewInteractor objects around an ActiveReportRepository taken from the stored
 * provider. get resolves the repository and passes it to newInstance. This class only forwards the
 * repository; it does not choose or create one itself.
 */
package com.branetor.mobile.roadside.progress.submission;

import com.branetor.mobile.roadside.progress.ActiveReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportOverviewInteractor_Factory implements Factory<ReportOverviewInteractor> {
  private final Provider<ActiveReportRepository> repoProvider;

  public ReportOverviewInteractor_Factory(Provider<ActiveReportRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportOverviewInteractor get() {
    // Each call creates a new interactor; whether the repository is shared depends only on the
    // provider behind it.
    return newInstance(repoProvider.get());
  }

  public static ReportOverviewInteractor_Factory create(
      Provider<ActiveReportRepository> repoProvider) {
    return new ReportOverviewInteractor_Factory(repoProvider);
  }

  public static ReportOverviewInteractor newInstance(ActiveReportRepository repo) {
    // Lets a caller that already has a repository construct the interactor without a provider.
    return new ReportOverviewInteractor(repo);
  }
}
