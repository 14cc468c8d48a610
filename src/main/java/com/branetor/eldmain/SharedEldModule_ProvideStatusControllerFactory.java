/*
 * Builds a StatusController on demand by resolving eleven collaborators from their providers and
 * handing them, with the module, to the module's own provideStatusController method. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get() runs. Each get() then pulls every dependency afresh and calls the static
 * provideStatusController, which checks for a null result. One of the inputs is the SyncImpl type
 * that the sync factory in this package produces, so building a StatusController also resolves the
 * sync graph behind it.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.malfunctions.PowerComplianceController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata for the injector. This class keeps no instance,
 * so each get() builds a new StatusController, and any single-instance behaviour must come from
 * whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideStatusControllerFactory implements Factory<StatusController> {
  // Every StatusController this factory makes comes from this module instance. It is fixed at
  // construction and passed as the receiver of provideStatusController.
  private final SharedEldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CityMapController> cityMapControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<PowerComplianceController> powerComplianceControllerProvider;

  // The name says presenter but the type is SyncImpl, the object that
  // SharedEldModule_ProvideSyncImplFactory builds. This provider is passed through as the
  // syncPresenter argument.
  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  public SharedEldModule_ProvideStatusControllerFactory(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<Clock> clockProvider, Provider<CityMapController> cityMapControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<PowerComplianceController> powerComplianceControllerProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    // The providers are stored exactly as given and are not checked or called here. A null
    // provider only fails later, with a NullPointerException, when get() dereferences it.
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.clockProvider = clockProvider;
    this.cityMapControllerProvider = cityMapControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.powerComplianceControllerProvider = powerComplianceControllerProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  @Override
  public StatusController get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed, from
    // the database controller through to the selected-day controller. If one provider throws, the
    // providers after it are never called and no StatusController is built.
    return provideStatusController(module, databaseControllerProvider.get(), userControllerProvider.get(), gpsControllerProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), clockProvider.get(), cityMapControllerProvider.get(), runInfoControllerProvider.get(), powerComplianceControllerProvider.get(), syncPresenterProvider.get(), selectedDayControllerProvider.get());
  }

  public static SharedEldModule_ProvideStatusControllerFactory create(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<Clock> clockProvider, Provider<CityMapController> cityMapControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<PowerComplianceController> powerComplianceControllerProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    // This static entry point does the same as the constructor. It lets an injector build the
    // factory from the same twelve arguments in the same order.
    return new SharedEldModule_ProvideStatusControllerFactory(module, databaseControllerProvider, userControllerProvider, gpsControllerProvider, truckConnectionControllerProvider, truckDataControllerProvider, clockProvider, cityMapControllerProvider, runInfoControllerProvider, powerComplianceControllerProvider, syncPresenterProvider, selectedDayControllerProvider);
  }

  public static StatusController provideStatusController(SharedEldModule instance,
      DatabaseController databaseController, UserController userController,
      GpsController gpsController, TruckConnectionController truckConnectionController,
      TruckDataController truckDataController, Clock clock, CityMapController cityMapController,
      RunInfoController runInfoController, PowerComplianceController powerComplianceController,
      SyncImpl syncPresenter, SelectedDayController selectedDayController) {
    // This method is static so that a caller that already holds all eleven instances can skip the
    // providers. If the module method returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of passing the null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusController(databaseController, userController, gpsController, truckConnectionController, truckDataController, clock, cityMapController, runInfoController, powerComplianceController, syncPresenter, selectedDayController));
  }
}
