/*
 * Constructs ProviderMapInteractor from two providers, one for ProviderMapRepository and one for
 * ProviderMapRepositoryDemo. Both are kept from construction, and get resolves both before
 * creating the interactor, so the interactor receives a normal repository and a demo repository
 * together. newInstance offers the same construction for callers that hold both objects already.
 */
package com.branetor.mobile.roadside.progress.providermap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderMapInteractor_Factory implements Factory<ProviderMapInteractor> {
  private final Provider<ProviderMapRepository> repoProvider;

  private final Provider<ProviderMapRepositoryDemo> demoRepoProvider;

  public ProviderMapInteractor_Factory(Provider<ProviderMapRepository> repoProvider,
      Provider<ProviderMapRepositoryDemo> demoRepoProvider) {
    this.repoProvider = repoProvider;
    this.demoRepoProvider = demoRepoProvider;
  }

  @Override
  public ProviderMapInteractor get() {
    // Both providers are resolved on every call, even if the interactor ends up using only one of
    // the two repositories.
    return newInstance(repoProvider.get(), demoRepoProvider.get());
  }

  public static ProviderMapInteractor_Factory create(Provider<ProviderMapRepository> repoProvider,
      Provider<ProviderMapRepositoryDemo> demoRepoProvider) {
    return new ProviderMapInteractor_Factory(repoProvider, demoRepoProvider);
  }

  public static ProviderMapInteractor newInstance(ProviderMapRepository repo,
      ProviderMapRepositoryDemo demoRepo) {
    // The argument order has to match the ProviderMapInteractor constructor: the normal repository
    // first, the demo repository second.
    return new ProviderMapInteractor(repo, demoRepo);
  }
}
