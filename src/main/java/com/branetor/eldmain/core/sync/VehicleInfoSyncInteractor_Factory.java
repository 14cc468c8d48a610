/*
 * Dagger factory that builds VehicleInfoSyncInteractor from a vehicle repository and a shared
 * local repository. Each get call reads both providers afresh and returns a new interactor, since
 * the factory itself keeps no instance. create wraps the providers, and newInstance constructs
 * directly from ready instances.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.VehicleRepository;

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
public final class VehicleInfoSyncInteractor_Factory implements Factory<VehicleInfoSyncInteractor> {
  private final Provider<VehicleRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  public VehicleInfoSyncInteractor_Factory(Provider<VehicleRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public VehicleInfoSyncInteractor get() {
    // Providers are read in constructor order: network repository first, then local repository.
    return newInstance(networkRepoProvider.get(), localRepoProvider.get());
  }

  public static VehicleInfoSyncInteractor_Factory create(
      Provider<VehicleRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    return new VehicleInfoSyncInteractor_Factory(networkRepoProvider, localRepoProvider);
  }

  // Used by get, and usable directly when both dependencies are already built.
  public static VehicleInfoSyncInteractor newInstance(VehicleRepository networkRepo,
      SharedRepoInterface localRepo) {
    return new VehicleInfoSyncInteractor(networkRepo, localRepo);
  }
}
