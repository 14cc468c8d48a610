/*
 * Constructs UnitInfoInteractor objects from two dependencies, a UnitInfoRepository and an
 * ExistingIssueRepository, each held behind its own Provider. get() resolves both providers and
 * passes them to newInstance, which calls the constructor. Since @ScopeMetadata is empty and
 * nothing is stored, every get() yields a new interactor.
 */
package com.branetor.mobile.kiosk.domain;

import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepository;
import com.branetor.mobile.kiosk.reporsitory.UnitInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitInfoInteractor_Factory implements Factory<UnitInfoInteractor> {
  private final Provider<UnitInfoRepository> repoProvider;

  private final Provider<ExistingIssueRepository> issueRepoProvider;

  public UnitInfoInteractor_Factory(Provider<UnitInfoRepository> repoProvider,
      Provider<ExistingIssueRepository> issueRepoProvider) {
    this.repoProvider = repoProvider;
    this.issueRepoProvider = issueRepoProvider;
  }

  @Override
  public UnitInfoInteractor get() {
    // Java evaluates arguments left to right, so repoProvider is queried before issueRepoProvider
    // on each call.
    return newInstance(repoProvider.get(), issueRepoProvider.get());
  }

  public static UnitInfoInteractor_Factory create(Provider<UnitInfoRepository> repoProvider,
      Provider<ExistingIssueRepository> issueRepoProvider) {
    return new UnitInfoInteractor_Factory(repoProvider, issueRepoProvider);
  }

  public static UnitInfoInteractor newInstance(UnitInfoRepository repo,
      ExistingIssueRepository issueRepo) {
    // The two repositories go to the constructor in this order, unchecked for null.
    return new UnitInfoInteractor(repo, issueRepo);
  }
}
