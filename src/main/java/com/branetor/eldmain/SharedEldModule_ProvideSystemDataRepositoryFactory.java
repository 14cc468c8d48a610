/*
 * Hands out the module's SystemDataRepository, which needs no other dependencies. Each get() calls
 * the module afresh and rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.SystemDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped. Callers get whatever object the module
 * returns on each call, and nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideSystemDataRepositoryFactory implements Factory<SystemDataRepository> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideSystemDataRepositoryFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public SystemDataRepository get() {
    return provideSystemDataRepository(module);
  }

  public static SharedEldModule_ProvideSystemDataRepositoryFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideSystemDataRepositoryFactory(module);
  }

  public static SystemDataRepository provideSystemDataRepository(SharedEldModule instance) {
    // If provideSystemDataRepository returns null, a NullPointerException is thrown here and the
    // null is never handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemDataRepository());
  }
}
