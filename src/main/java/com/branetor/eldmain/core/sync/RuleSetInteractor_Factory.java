/*
 * Dagger factory for RuleSetInteractor that holds providers for the shared local repository and
 * the rule set network repository. The container calls create once, then get for each request,
 * which reads both providers and passes the values to newInstance.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.RuleSetNetworkRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RuleSetInteractor_Factory implements Factory<RuleSetInteractor> {
  private final Provider<SharedRepoInterface> localRepoProvider;

  private final Provider<RuleSetNetworkRepo> networkRepoProvider;

  public RuleSetInteractor_Factory(Provider<SharedRepoInterface> localRepoProvider,
      Provider<RuleSetNetworkRepo> networkRepoProvider) {
    this.localRepoProvider = localRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
  }

  @Override
  public RuleSetInteractor get() {
    // Both providers are read on every call; how they are scoped decides whether instances share
    // repositories.
    return newInstance(localRepoProvider.get(), networkRepoProvider.get());
  }

  public static RuleSetInteractor_Factory create(Provider<SharedRepoInterface> localRepoProvider,
      Provider<RuleSetNetworkRepo> networkRepoProvider) {
    return new RuleSetInteractor_Factory(localRepoProvider, networkRepoProvider);
  }

  /**
   * The arguments are in constructor order, local repository first, then network repository.
   */
  public static RuleSetInteractor newInstance(SharedRepoInterface localRepo,
      RuleSetNetworkRepo networkRepo) {
    return new RuleSetInteractor(localRepo, networkRepo);
  }
}
