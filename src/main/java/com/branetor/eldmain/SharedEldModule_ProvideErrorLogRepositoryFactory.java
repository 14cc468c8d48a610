/*
 * Supplies an ErrorLogRepository that the module builds from nothing but itself; get() and the
 * static provideErrorLogRepository both route through the module and reject a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.ErrorLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata here is empty, unlike the Singleton-marked factories, so this binding records
 * no request for a single shared repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideErrorLogRepositoryFactory implements Factory<ErrorLogRepository> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideErrorLogRepositoryFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public ErrorLogRepository get() {
    return provideErrorLogRepository(module);
  }

  public static SharedEldModule_ProvideErrorLogRepositoryFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideErrorLogRepositoryFactory(module);
  }

  public static ErrorLogRepository provideErrorLogRepository(SharedEldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLogRepository());
  }
}
