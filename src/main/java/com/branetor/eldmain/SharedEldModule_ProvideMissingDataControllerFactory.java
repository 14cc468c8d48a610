/*
 * Supplies MissingDataController from the argument-free
 * SharedEldModule.provideMissingDataController. get() and the static helper share one call path,
 * which ends in a null check.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.malfunctions.MissingDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded as the scope, though nothing here stores the result between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideMissingDataControllerFactory implements Factory<MissingDataController> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideMissingDataControllerFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public MissingDataController get() {
    return provideMissingDataController(module);
  }

  public static SharedEldModule_ProvideMissingDataControllerFactory create(
      SharedEldModule module) {
    return new SharedEldModule_ProvideMissingDataControllerFactory(module);
  }

  public static MissingDataController provideMissingDataController(SharedEldModule module) {
    // A null controller from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMissingDataController());
  }
}
