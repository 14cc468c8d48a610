/*
 * Produces the LoginController by passing four collaborators to
 * SharedEldModule.provideLoginController: the database, GPS, truck data and truck connection
 * controllers. The constructor just stores the module and the four providers, and nothing is
 * resolved until get(). Each get() resolves all four providers and routes them through the static
 * provideLoginController, which also guards against a null module result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.LoginController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding with the Singleton scope, but the factory itself calls the module method on
 * every get(), so keeping a single instance depends on how this factory is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideLoginControllerFactory implements Factory<LoginController> {
  private final SharedEldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  public SharedEldModule_ProvideLoginControllerFactory(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
  }

  @Override
  public LoginController get() {
    // The four providers are resolved left to right, database first and truck connection last, so
    // one get() calls each of their get() methods exactly once.
    return provideLoginController(module, databaseControllerProvider.get(), gpsControllerProvider.get(), truckDataControllerProvider.get(), truckConnectionControllerProvider.get());
  }

  public static SharedEldModule_ProvideLoginControllerFactory create(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    return new SharedEldModule_ProvideLoginControllerFactory(module, databaseControllerProvider, gpsControllerProvider, truckDataControllerProvider, truckConnectionControllerProvider);
  }

  /**
   * Lets callers that already hold the four controllers obtain a LoginController without building
   * a factory; a null from the module raises NullPointerException.
   */
  public static LoginController provideLoginController(SharedEldModule module,
      DatabaseController dbController, GpsController gpsController,
      TruckDataController truckDataController, TruckConnectionController truckConnectionController) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginController(dbController, gpsController, truckDataController, truckConnectionController));
  }
}
