/*
 * Builds a SelectedDayController on request by taking one value from each of six dependency
 * providers and passing them, with the stored EldModule, to the module's
 * provideSelectedDayController. The constructor and create only store references, so no dependency
 * is resolved until get() runs. The class keeps no instance, so each get() repeats the whole
 * resolution and calls the module again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcMileageCalculation;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records the binding as singleton-scoped. get() below builds a new
 * controller on every call, so any single-instance behaviour has to come from whatever wraps this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideSelectedDayControllerFactory implements Factory<SelectedDayController> {
     // Module that does the actual construction. get() dereferences it, so a null module fails
     // with NullPointerException at the first get(), not when the factory is constructed.
     private final EldModule module;

    private final Provider<DatabaseController> databaseControllerProvider;

       private final Provider<UserController> userControllerProvider;

       private final Provider<TruckConnectionController> truckConnectionControllerProvider;

        private final Provider<TruckDataController> truckDataControllerProvider;

        private final Provider<GpsController> gpsControllerProvider;

        private final Provider<PcMileageCalculation> pcMileageCalculationProvider;

        // Stores the references as given, with no null checks and no provider calls, so building
        // the factory creates no dependencies.
        public EldModule_ProvideSelectedDayControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider, Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider, Provider<GpsController> gpsControllerProvider,
      Provider<PcMileageCalculation> pcMileageCalculationProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.pcMileageCalculationProvider = pcMileageCalculationProvider;
  }

  @Override
  public SelectedDayController get() {
    // Java evaluates the arguments left to right, so providers are asked in order: database, user,
    // truck connection, truck data, GPS, PC mileage. If one throws, the later ones are never asked
    // and no controller is built.
    return provideSelectedDayController(module, databaseControllerProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), gpsControllerProvider.get(), pcMileageCalculationProvider.get());
  }

  public static EldModule_ProvideSelectedDayControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider, Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider, Provider<GpsController> gpsControllerProvider,
      Provider<PcMileageCalculation> pcMileageCalculationProvider) {
    return new EldModule_ProvideSelectedDayControllerFactory(module, databaseControllerProvider, userControllerProvider, truckConnectionControllerProvider, truckDataControllerProvider, gpsControllerProvider, pcMileageCalculationProvider);
  }

  // Lets callers that already hold resolved dependencies call the module directly, without the
  // providers.
  public static SelectedDayController provideSelectedDayController(EldModule instance,
      DatabaseController databaseController, UserController userController,
      TruckConnectionController truckConnectionController, TruckDataController truckDataController,
      GpsController gpsController, PcMileageCalculation pcMileageCalculation) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // get a non-null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedDayController(databaseController, userController, truckConnectionController, truckDataController, gpsController, pcMileageCalculation));
  }
}
