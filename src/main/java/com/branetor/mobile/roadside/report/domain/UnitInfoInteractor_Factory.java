/*
 * Builds UnitInfoInteractor objects from a UnitInfoRepository provider and a UnitLocalRepository
 * provider. get() requests one value from each provider, in that order, and passes both to
 * newInstance, which calls the interactor constructor. Nothing is cached, so repeated get() calls
 * give distinct interactors.
 */
package com.branetor.mobile.roadside.report.domain;

import com.branetor.mobile.roadside.report.repository.UnitInfoRepository;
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
public final class UnitInfoInteractor_Factory implements Factory<UnitInfoInteractor> {
  private final Provider<UnitInfoRepository> repoProvider;

  private final Provider<UnitLocalRepository> localRepoProvider;

  public UnitInfoInteractor_Factory(Provider<UnitInfoRepository> repoProvider,
      Provider<UnitLocalRepository> localRepoProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public UnitInfoInteractor get() {
    return newInstance(repoProvider.get(), localRepoProvider.get());
  }

  // Wires the factory by wrapping the two providers; it resolves neither of them.
  public static UnitInfoInteractor_Factory create(Provider<UnitInfoRepository> repoProvider,
      Provider<UnitLocalRepository> localRepoProvider) {
    return new UnitInfoInteractor_Factory(repoProvider, localRepoProvider);
  }

  // Builds the interactor from dependencies the caller already holds, skipping the providers
  // entirely.
  public static UnitInfoInteractor newInstance(UnitInfoRepository repo,
      UnitLocalRepository localRepo) {
    return new UnitInfoInteractor(repo, localRepo);
  }
}
