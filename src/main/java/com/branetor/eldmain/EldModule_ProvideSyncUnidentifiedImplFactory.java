/*
 * Supplies a SyncUnidentifiedImpl by resolving a TruckConnectionController and a SyncImpl from
 * their providers. It gives both to the stored EldModule's provideSyncUnidentifiedImpl.
 * Construction only records the providers, and each get() resolves both again and calls the module
 * again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only noted here; get() does not keep or reuse a result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideSyncUnidentifiedImplFactory implements Factory<SyncUnidentifiedImpl> {
    private final EldModule module;

    private final Provider<TruckConnectionController> truckConnectionControllerProvider;

    private final Provider<SyncImpl> syncImplProvider;

  public EldModule_ProvideSyncUnidentifiedImplFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncImplProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.syncImplProvider = syncImplProvider;
  }

  @Override
  public SyncUnidentifiedImpl get() {
    // The truck connection controller is resolved before SyncImpl. If the first provider throws,
    // SyncImpl is never requested.
    return provideSyncUnidentifiedImpl(module, truckConnectionControllerProvider.get(), syncImplProvider.get());
  }

  public static EldModule_ProvideSyncUnidentifiedImplFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncImplProvider) {
    return new EldModule_ProvideSyncUnidentifiedImplFactory(module, truckConnectionControllerProvider, syncImplProvider);
  }

  public static SyncUnidentifiedImpl provideSyncUnidentifiedImpl(EldModule instance,
      TruckConnectionController truckConnectionController, SyncImpl syncImpl) {
    // A null from the module becomes a NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncUnidentifiedImpl(truckConnectionController, syncImpl));
  }
}
