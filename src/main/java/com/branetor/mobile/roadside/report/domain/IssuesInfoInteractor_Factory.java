/*
 * Creates IssuesInfoInteractor objects from two providers, one for UnitLocalRepository and one for
 * IssueLocalRepository. The constructor and create() just store the providers. get() asks each
 * provider for a value, the unit repository first, and hands both to newInstance, which invokes
 * the interactor constructor. No instance is held by this class, so every get() builds a new
 * interactor.
 */
package com.branetor.mobile.roadside.report.domain;

import com.branetor.mobile.roadside.report.repository.IssueLocalRepository;
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository;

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
public final class IssuesInfoInteractor_Factory implements Factory<IssuesInfoInteractor> {
  // Supplies the UnitLocalRepository, which the interactor takes as its first argument;
  // issueLocalRepoProvider supplies the second.
  private final Provider<UnitLocalRepository> localRepoProvider;

  private final Provider<IssueLocalRepository> issueLocalRepoProvider;

  public IssuesInfoInteractor_Factory(Provider<UnitLocalRepository> localRepoProvider,
      Provider<IssueLocalRepository> issueLocalRepoProvider) {
    this.localRepoProvider = localRepoProvider;
    this.issueLocalRepoProvider = issueLocalRepoProvider;
  }

  // Each call resolves both providers afresh and constructs a separate interactor.
  @Override
  public IssuesInfoInteractor get() {
    return newInstance(localRepoProvider.get(), issueLocalRepoProvider.get());
  }

  public static IssuesInfoInteractor_Factory create(
      Provider<UnitLocalRepository> localRepoProvider,
      Provider<IssueLocalRepository> issueLocalRepoProvider) {
    return new IssuesInfoInteractor_Factory(localRepoProvider, issueLocalRepoProvider);
  }

  public static IssuesInfoInteractor newInstance(UnitLocalRepository localRepo,
      IssueLocalRepository issueLocalRepo) {
    return new IssuesInfoInteractor(localRepo, issueLocalRepo);
  }
}
