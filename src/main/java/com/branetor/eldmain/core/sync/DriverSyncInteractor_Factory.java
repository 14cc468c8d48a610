/*
 * Dagger factory that builds DriverSyncInteractor from providers for the network driver repository
 * and the shared local repository. get pulls one instance from each provider every time it is
 * called, so every call builds a new interactor.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DriverSyncInteractor_Factory implements Factory<DriverSyncInteractor> {
  private final Provider<DriverRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  public DriverSyncInteractor_Factory(Provider<DriverRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public DriverSyncInteractor get() {
    // No instance is cached here; any reuse depends on the scope of the supplied providers.
    return newInstance(networkRepoProvider.get(), localRepoProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public static DriverSyncInteractor_Factory create(
      Provider<DriverRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    return new DriverSyncInteractor_Factory(networkRepoProvider, localRepoProvider);
  }

  /**
   * Builds the interactor straight from ready dependencies, without using providers.
   */
  public static DriverSyncInteractor newInstance(DriverRepository networkRepo,
      SharedRepoInterface localRepo) {
    return new DriverSyncInteractor(networkRepo, localRepo);
  }
}
