/*
 * Builds a LocationMapInteractor from a Context and a LocationPreferencesRepository by calling the
 * module's locationMapInteractor method. get() resolves both providers, context first, and passes
 * them to the static helper, which throws NullPointerException if the module returns null. The
 * LocationScope tag names the scope for this binding, but the factory keeps no instance, so
 * repeated get() calls each build a new one unless a caching provider wraps the factory.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
public final class LocationInteractorsModule_LocationMapInteractorFactory implements Factory<LocationMapInteractor> {
  private final LocationInteractorsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationPreferencesRepository> preferencesProvider;

  public LocationInteractorsModule_LocationMapInteractorFactory(LocationInteractorsModule module,
      Provider<Context> contextProvider,
      Provider<LocationPreferencesRepository> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationMapInteractor get() {
    return locationMapInteractor(module, contextProvider.get(), preferencesProvider.get());
  }

  public static LocationInteractorsModule_LocationMapInteractorFactory create(
      LocationInteractorsModule module, Provider<Context> contextProvider,
      Provider<LocationPreferencesRepository> preferencesProvider) {
    return new LocationInteractorsModule_LocationMapInteractorFactory(module, contextProvider, preferencesProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the interactor without creating
   * a factory.
   */
  public static LocationMapInteractor locationMapInteractor(LocationInteractorsModule instance,
      Context context, LocationPreferencesRepository preferences) {
    return Preconditions.checkNotNullFromProvides(instance.locationMapInteractor(context, preferences));
  }
}
