/*
 * Supplies CityMapController instances by taking one CityFileProvider from its provider, handing
 * it to EldModule.provideCityMapController and rejecting a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.gps.CityFileProvider;
import com.branetor.eldmain.core.events.gps.CityMapController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the binding as Singleton-scoped, yet this class keeps no instance of its own, so each
 * direct get() call still runs the module method once more.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideCityMapControllerFactory implements Factory<CityMapController> {
  private final EldModule module;

  private final Provider<CityFileProvider> cityFileProvider;

  public EldModule_ProvideCityMapControllerFactory(EldModule module,
      Provider<CityFileProvider> cityFileProvider) {
    this.module = module;
    this.cityFileProvider = cityFileProvider;
  }

  @Override
  public CityMapController get() {
    // cityFileProvider here is a Provider, not the CityFileProvider itself, and get() is called on
    // it each time to fetch the value passed on.
    return provideCityMapController(module, cityFileProvider.get())
;  }

  public static EldModule_ProvideCityMapControllerFactory create(EldModule module,
      Provider<CityFileProvider> cityFileProvider) {
    return new EldModule_ProvideCityMapControllerFactory(module, cityFileProvider);
  }

  public static CityMapController provideCityMapController(EldModule instance,
      CityFileProvider cityFileProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityMapController(cityFileProvider));
  }
}
