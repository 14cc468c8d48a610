/*
 * Hands out the LocationSource bound by SharedEldModule.provideLocationSource. Only the module is
 * stored, and get() forwards to the static helper, which adds a null check.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.gps.LocationSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope for this binding, yet the class caches nothing: each get() calls
 * provideLocationSource on the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideLocationSourceFactory implements Factory<LocationSource> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideLocationSourceFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public LocationSource get() {
    return provideLocationSource(module);
  }

  public static SharedEldModule_ProvideLocationSourceFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideLocationSourceFactory(module);
  }

  public static LocationSource provideLocationSource(SharedEldModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationSource());
  }
}
