/*
 * Dagger factory that builds VehicleSyncInteractor from a vehicle repository, a shared local
 * repository and a preferences helper. get reads all three providers on every call and returns a
 * new interactor; the factory itself keeps no instance. create only wraps the providers, while
 * newInstance builds from ready instances without any providers.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.VehicleRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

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
public final class VehicleSyncInteractor_Factory implements Factory<VehicleSyncInteractor> {
  private final Provider<VehicleRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public VehicleSyncInteractor_Factory(Provider<VehicleRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public VehicleSyncInteractor get() {
    // Arguments follow the constructor's order (network repository, local repository, preferences
    // helper), and the providers are read in that same order.
    return newInstance(networkRepoProvider.get(), localRepoProvider.get(), preferencesHelperProvider.get());
  }

  // Wraps the providers without reading them; nothing is built until get is called.
  public static VehicleSyncInteractor_Factory create(
      Provider<VehicleRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new VehicleSyncInteractor_Factory(networkRepoProvider, localRepoProvider, preferencesHelperProvider);
  }

  // Used by get, and usable directly when all three dependencies are already built.
  public static VehicleSyncInteractor newInstance(VehicleRepository networkRepo,
      SharedRepoInterface localRepo, PreferencesHelper preferencesHelper) {
    return new VehicleSyncInteractor(networkRepo, localRepo, preferencesHelper);
  }
}
