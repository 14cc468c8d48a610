/*
 * Produces the UnidentifiedLogsComplianceController through EldModule from eight collaborators.
 * These cover stored events, malfunctions, the user, the selected day, time, truck connection,
 * truck data and the zone cycle. get() resolves them in constructor order and hands them to the
 * static provide method, which calls the module and turns a null return into an exception. The
 * binding carries singleton scope metadata, and
 * EldModule_ProvideUnidentifiedLogDatesPresenterFactory takes this same controller type as one of
 * its inputs.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. Repeated get() calls on this object would each build a
 * new controller.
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
public final class EldModule_ProvideUnidentifiedLogsComplianceControllerFactory implements Factory<UnidentifiedLogsComplianceController> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  // Arguments follow the order module, database, malfunction, user, selected day, clock, truck
  // connection, truck data, zone cycle. create, get and the static provide method all keep this
  // order.
  public EldModule_ProvideUnidentifiedLogsComplianceControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider, Provider<Clock> clockProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.clockProvider = clockProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
  }

  @Override
  public UnidentifiedLogsComplianceController get() {
    // Eight provider reads, then the module call. An exception from any provider.get() aborts the
    // call before the module method runs.
    return provideUnidentifiedLogsComplianceController(module, databaseControllerProvider.get(), malfunctionControllerProvider.get(), userControllerProvider.get(), selectedDayControllerProvider.get(), clockProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), zoneCycleControllerProvider.get());
  }

  // Same signature as the constructor, so wiring code can build the factory without calling new
  // directly.
  public static EldModule_ProvideUnidentifiedLogsComplianceControllerFactory create(
      EldModule module, Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider, Provider<Clock> clockProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    return new EldModule_ProvideUnidentifiedLogsComplianceControllerFactory(module, databaseControllerProvider, malfunctionControllerProvider, userControllerProvider, selectedDayControllerProvider, clockProvider, truckConnectionControllerProvider, truckDataControllerProvider, zoneCycleControllerProvider);
  }

  // Callable directly with ready instances, bypassing the Provider fields entirely.
  public static UnidentifiedLogsComplianceController provideUnidentifiedLogsComplianceController(
      EldModule instance, DatabaseController databaseController,
      MalfunctionController malfunctionController, UserController userController,
      SelectedDayController selectedDayController, Clock clock,
      TruckConnectionController truckConnectionController, TruckDataController truckDataController,
      ZoneCycleController zoneCycleController) {
    // A null from the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUnidentifiedLogsComplianceController(databaseController, malfunctionController, userController, selectedDayController, clock, truckConnectionController, truckDataController, zoneCycleController));
  }
}
