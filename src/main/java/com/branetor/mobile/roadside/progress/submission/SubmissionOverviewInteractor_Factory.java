/*
 * Builds SubmissionOverviewInteractor objects on request. get() asks the held Provider for an
 * ActiveReportRepository and passes it to the interactor's constructor through newInstance. The
 * factory caches nothing, so each get() returns a new interactor, and the provider alone decides
 * whether those interactors share one repository.
 */
package com.branetor.mobile.roadside.progress.submission;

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
    "rawtypes"
})
public final class SubmissionOverviewInteractor_Factory implements Factory<SubmissionOverviewInteractor> {
  private final Provider<ActiveReportRepository> repoProvider;

  public SubmissionOverviewInteractor_Factory(Provider<ActiveReportRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmissionOverviewInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static SubmissionOverviewInteractor_Factory create(
      Provider<ActiveReportRepository> repoProvider) {
    return new SubmissionOverviewInteractor_Factory(repoProvider);
  }

  // Builds an interactor from a repository the caller already holds, with no provider involved;
  // get() also goes through here, so both routes construct the object the same way.
  public static SubmissionOverviewInteractor newInstance(ActiveReportRepository repo) {
    return new SubmissionOverviewInteractor(repo);
  }
}
