/*
 * Supplies a HardwareRepository built by the module from no further inputs; get() forwards to the
 * static provideHardwareRepository, which rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.HardwareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata, so the binding records no Singleton scope and this class returns whatever
 * the module produces on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideHardwareRepositoryFactory implements Factory<HardwareRepository> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideHardwareRepositoryFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public HardwareRepository get() {
    return provideHardwareRepository(module);
  }

  public static SharedEldModule_ProvideHardwareRepositoryFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideHardwareRepositoryFactory(module);
  }

  public static HardwareRepository provideHardwareRepository(SharedEldModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareRepository());
  }
}
