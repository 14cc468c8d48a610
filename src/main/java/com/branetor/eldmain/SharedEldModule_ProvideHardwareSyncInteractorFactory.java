/*
 * Builds a VehicleSyncInteractor from a network VehicleRepository, a local SharedRepoInterface and
 * a PreferencesHelper. get() takes one of each from its provider and passes them to the module's
 * provideHardwareSyncInteractor, whose result the static helper guards against null. The binding
 * is unscoped by its empty scope metadata, and this class keeps no interactor between calls.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.sync.VehicleSyncInteractor;
import com.branetor.eldmain.data.network.VehicleRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideHardwareSyncInteractorFactory implements Factory<VehicleSyncInteractor> {
  private final SharedEldModule module;

  /**
   * Network side of the sync, asked for first in get().
   */
  private final Provider<VehicleRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  /**
   * Preferences are fetched last, after both repositories, on each get().
   */
  private final Provider<PreferencesHelper> prefHelperProvider;

  public SharedEldModule_ProvideHardwareSyncInteractorFactory(SharedEldModule module,
      Provider<VehicleRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> prefHelperProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public VehicleSyncInteractor get() {
    // If any provider throws, the module method is never called and no interactor is produced.
    return provideHardwareSyncInteractor(module, networkRepoProvider.get(), localRepoProvider.get(), prefHelperProvider.get());
  }

  public static SharedEldModule_ProvideHardwareSyncInteractorFactory create(SharedEldModule module,
      Provider<VehicleRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> prefHelperProvider) {
    // Equivalent to calling the constructor with the same module and three providers.
    return new SharedEldModule_ProvideHardwareSyncInteractorFactory(module, networkRepoProvider, localRepoProvider, prefHelperProvider);
  }

  public static VehicleSyncInteractor provideHardwareSyncInteractor(SharedEldModule instance,
      VehicleRepository networkRepo, SharedRepoInterface localRepo,
      PreferencesHelper prefHelper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareSyncInteractor(networkRepo, localRepo, prefHelper));
  }
}
