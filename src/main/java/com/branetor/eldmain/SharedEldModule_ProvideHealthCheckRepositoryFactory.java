/*
 * Supplies HealthCheckRepository instances by calling the no-argument
 * SharedEldModule.provideHealthCheckRepository. The factory holds only the module reference and
 * asks it for a result on each get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.HealthCheckRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, because no scope name is recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideHealthCheckRepositoryFactory implements Factory<HealthCheckRepository> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideHealthCheckRepositoryFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckRepository get() {
    return provideHealthCheckRepository(module);
  }

  public static SharedEldModule_ProvideHealthCheckRepositoryFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideHealthCheckRepositoryFactory(module);
  }

  public static HealthCheckRepository provideHealthCheckRepository(SharedEldModule module) {
    // Throws NullPointerException if the module returns null rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(module.provideHealthCheckRepository());
  }
}
