/*
 * Supplies a CityFileProvider by calling SharedEldModule.provideCityFileProvider, which needs no
 * other dependencies.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.gps.CityFileProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata("javax.inject.Singleton")
public final class SharedEldModule_ProvideCityFileProviderFactory implements Factory<CityFileProvider> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideCityFileProviderFactory(SharedEldModule module) {
    // A null module is stored without complaint and fails with a NullPointerException only when
    // get() is first called.
    this.module = module;
  }

  @Override
  public CityFileProvider get() {
    // No instance is kept here, so each get() calls the module again; the Singleton scope metadata
    // above does not make this class cache.
    return provideCityFileProvider(module);
  }

  public static SharedEldModule_ProvideCityFileProviderFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideCityFileProviderFactory(module);
  }

  public static CityFileProvider provideCityFileProvider(SharedEldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityFileProvider());
  }
}
