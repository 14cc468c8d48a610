/*
 * Supplies a DriverRepository from SharedEldModule.provideDriverRepository, which takes no
 * arguments; the factory names no scope, so each get() calls the module method again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideDriverRepositoryFactory implements Factory<DriverRepository> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideDriverRepositoryFactory(SharedEldModule module) {
    // The module is not checked here, and a null one fails only at the first get().
    this.module = module;
  }

  @Override
  public DriverRepository get() {
    return provideDriverRepository(module);
  }

  public static SharedEldModule_ProvideDriverRepositoryFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideDriverRepositoryFactory(module);
  }

  public static DriverRepository provideDriverRepository(SharedEldModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverRepository());
  }
}
