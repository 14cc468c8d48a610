/*
 * Supplies the singleton-scoped PowerComplianceController from six controllers plus a Clock. The
 * controllers are the database, truck connection, truck data, malfunction, user and run-info
 * controllers, and all seven are passed to EldModule.providePowerComplianceController. Providers
 * are stored at construction and resolved only inside get(), so the factory can exist before any
 * dependency is built. The factory keeps no instance itself. Whether one controller is shared
 * depends on whatever holds this factory.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.malfunctions.PowerComplianceController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EldModule_ProvidePowerComplianceControllerFactory implements Factory<PowerComplianceController> {
  // This is the module whose providePowerComplianceController does the construction. Only the
  // static method reads it, and only through get() or a direct call.
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  // The Clock is injected like the controllers, so the compliance controller receives whatever
  // time source the graph binds. A different Clock binding changes its time without any change to
  // this class.
  private final Provider<Clock> clockProvider;

  public EldModule_ProvidePowerComplianceControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PowerComplianceController get() {
    // Arguments resolve left to right, with the database controller first and the clock last. An
    // exception from any provider leaves the module method uncalled.
    return providePowerComplianceController(module, databaseControllerProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), malfunctionControllerProvider.get(), userControllerProvider.get(), runInfoControllerProvider.get(), clockProvider.get());
  }

  public static EldModule_ProvidePowerComplianceControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider, Provider<Clock> clockProvider) {
    // Equivalent to the constructor. No argument is validated here, so a null provider fails
    // later, inside get().
    return new EldModule_ProvidePowerComplianceControllerFactory(module, databaseControllerProvider, truckConnectionControllerProvider, truckDataControllerProvider, malfunctionControllerProvider, userControllerProvider, runInfoControllerProvider, clockProvider);
  }

  public static PowerComplianceController providePowerComplianceController(EldModule instance,
      DatabaseController databaseController, TruckConnectionController truckConnectionController,
      TruckDataController truckDataController, MalfunctionController malfunctionController,
      UserController userController, RunInfoController runInfoController, Clock clock) {
    // Forwards the ready instances in the module's parameter order and turns a null module result
    // into a NullPointerException. Callers that already hold all seven dependencies can use it
    // without a factory.
    return Preconditions.checkNotNullFromProvides(instance.providePowerComplianceController(databaseController, truckConnectionController, truckDataController, malfunctionController, userController, runInfoController, clock));
  }
}
