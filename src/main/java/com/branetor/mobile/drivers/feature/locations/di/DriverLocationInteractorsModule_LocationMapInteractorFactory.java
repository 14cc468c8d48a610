/*
 * Creates the LocationMapInteractor for the location scope. It fetches an Android Context and a
 * LocationPreferencesRepository from their providers and passes both to
 * DriverLocationInteractorsModule.locationMapInteractor. The module and the two providers are
 * fixed at construction, and each get() asks both providers again.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import android.content.Context;

import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverLocationInteractorsModule_LocationMapInteractorFactory implements Factory<LocationMapInteractor> {
  private final DriverLocationInteractorsModule module;

  /**
   * The Context is whatever binding the enclosing component supplies. This class does not pick
   * which kind of context is used.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocationPreferencesRepository> preferencesProvider;

  public DriverLocationInteractorsModule_LocationMapInteractorFactory(
      DriverLocationInteractorsModule module, Provider<Context> contextProvider,
      Provider<LocationPreferencesRepository> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationMapInteractor get() {
    return locationMapInteractor(module, contextProvider.get(), preferencesProvider.get());
  }

  public static DriverLocationInteractorsModule_LocationMapInteractorFactory create(
      DriverLocationInteractorsModule module, Provider<Context> contextProvider,
      Provider<LocationPreferencesRepository> preferencesProvider) {
    return new DriverLocationInteractorsModule_LocationMapInteractorFactory(module, contextProvider, preferencesProvider);
  }

  public static LocationMapInteractor locationMapInteractor(DriverLocationInteractorsModule module,
      Context context, LocationPreferencesRepository preferences) {
    // If the module method returns null, checkNotNullFromProvides throws at once, so callers never
    // receive a null map interactor from this path.
    return Preconditions.checkNotNullFromProvides(module.locationMapInteractor(context, preferences));
  }
}
