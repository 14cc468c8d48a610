/*
 * Supplies a DriverSyncInteractor by handing SharedEldModule a network DriverRepository and a
 * local SharedRepoInterface, each taken from its provider when get() runs. The static
 * provideDriverSyncInteractor makes the module call and throws if that call returns null. The
 * scope metadata names no scope, so this factory keeps no interactor between calls.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.sync.DriverSyncInteractor;
import com.branetor.eldmain.data.network.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideDriverSyncInteractorFactory implements Factory<DriverSyncInteractor> {
  private final SharedEldModule module;

  // Its value is passed as networkRepo, the first module argument.
  private final Provider<DriverRepository> networkRepoProvider;

  // Its value is passed as localRepo, and Java's left-to-right argument order means it is asked
  // only after the network repository has been resolved.
  private final Provider<SharedRepoInterface> localRepoProvider;

  public SharedEldModule_ProvideDriverSyncInteractorFactory(SharedEldModule module,
      Provider<DriverRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public DriverSyncInteractor get() {
    return provideDriverSyncInteractor(module, networkRepoProvider.get(), localRepoProvider.get());
  }

  public static SharedEldModule_ProvideDriverSyncInteractorFactory create(SharedEldModule module,
      Provider<DriverRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    return new SharedEldModule_ProvideDriverSyncInteractorFactory(module, networkRepoProvider, localRepoProvider);
  }

  public static DriverSyncInteractor provideDriverSyncInteractor(SharedEldModule instance,
      DriverRepository networkRepo, SharedRepoInterface localRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSyncInteractor(networkRepo, localRepo));
  }
}
