/*
 * Assembles the GpsController from six collaborators: a LocationSource, TruckConnectionController,
 * TruckDataController, Clock, CityMapController and GpsMalfunctionController. get() obtains one of
 * each from the matching provider, in that order, and hands them to the module's
 * provideGpsController through the static helper, which throws if the module returns null. The
 * factory stores only the module and providers and keeps no controller between calls.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.events.gps.LocationSource;
import com.branetor.eldmain.core.malfunctions.GpsMalfunctionController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideGpsControllerFactory implements Factory<GpsController> {
  private final SharedEldModule module;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CityMapController> cityMapControllerProvider;

  private final Provider<GpsMalfunctionController> gpsMalfunctionControllerProvider;

  /**
   * Takes the module and six providers but calls none of them, so building the factory has no
   * effect on the location or truck components.
   */
  public SharedEldModule_ProvideGpsControllerFactory(SharedEldModule module,
      Provider<LocationSource> locationSourceProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider, Provider<Clock> clockProvider,
      Provider<CityMapController> cityMapControllerProvider,
      Provider<GpsMalfunctionController> gpsMalfunctionControllerProvider) {
    this.module = module;
    this.locationSourceProvider = locationSourceProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.clockProvider = clockProvider;
    this.cityMapControllerProvider = cityMapControllerProvider;
    this.gpsMalfunctionControllerProvider = gpsMalfunctionControllerProvider;
  }

  @Override
  public GpsController get() {
    // Arguments evaluate left to right, so locationSourceProvider is asked first and
    // gpsMalfunctionControllerProvider last; an exception from any provider aborts the call and
    // the later providers are not consulted.
    return provideGpsController(module, locationSourceProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), clockProvider.get(), cityMapControllerProvider.get(), gpsMalfunctionControllerProvider.get());
  }

  public static SharedEldModule_ProvideGpsControllerFactory create(SharedEldModule module,
      Provider<LocationSource> locationSourceProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider, Provider<Clock> clockProvider,
      Provider<CityMapController> cityMapControllerProvider,
      Provider<GpsMalfunctionController> gpsMalfunctionControllerProvider) {
    // Stores the seven arguments unchecked; a null provider only fails when get() dereferences it.
    return new SharedEldModule_ProvideGpsControllerFactory(module, locationSourceProvider, truckConnectionControllerProvider, truckDataControllerProvider, clockProvider, cityMapControllerProvider, gpsMalfunctionControllerProvider);
  }

  public static GpsController provideGpsController(SharedEldModule instance,
      LocationSource locationSource, TruckConnectionController truckConnectionController,
      TruckDataController truckDataController, Clock clock, CityMapController cityMapController,
      GpsMalfunctionController gpsMalfunctionController) {
    // The module's result is returned as-is when non-null; a null return throws
    // NullPointerException, whether this is reached through get() or called directly.
    return Preconditions.checkNotNullFromProvides(instance.provideGpsController(locationSource, truckConnectionController, truckDataController, clock, cityMapController, gpsMalfunctionController));
  }
}
