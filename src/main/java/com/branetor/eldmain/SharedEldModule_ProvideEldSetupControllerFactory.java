/*
 * Builds an EldSetupController from six controllers. get() pulls a DatabaseController,
 * UserController, GpsController, TruckConnectionController, RunInfoController and StatusController
 * from their providers and passes them, in that order, to the module's provideEldSetupController
 * through the static helper. The helper rejects a null result from the module, so a provides
 * method that returns null fails at injection time instead of later. The factory holds only the
 * module and the providers and keeps no built controller.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.hoursofservice.EldSetupController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideEldSetupControllerFactory implements Factory<EldSetupController> {
  /**
   * Module whose provideEldSetupController does the actual construction; get() calls through it,
   * so a null module fails only when get() runs.
   */
  private final SharedEldModule module;

  /**
   * Each provider field is read once per get(), so whatever caching the provider does decides
   * whether the same DatabaseController is reused.
   */
  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  public SharedEldModule_ProvideEldSetupControllerFactory(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
  }

  @Override
  public EldSetupController get() {
    // Java evaluates the arguments left to right, so the six providers are asked in the listed
    // order on every call; a provider that throws stops the call before the module is reached.
    return provideEldSetupController(module, databaseControllerProvider.get(), userControllerProvider.get(), gpsControllerProvider.get(), truckConnectionControllerProvider.get(), runInfoControllerProvider.get(), statusControllerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same module and providers.
   */
  public static SharedEldModule_ProvideEldSetupControllerFactory create(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    return new SharedEldModule_ProvideEldSetupControllerFactory(module, databaseControllerProvider, userControllerProvider, gpsControllerProvider, truckConnectionControllerProvider, runInfoControllerProvider, statusControllerProvider);
  }

  public static EldSetupController provideEldSetupController(SharedEldModule instance,
      DatabaseController databaseController, UserController userController,
      GpsController gpsController, TruckConnectionController truckConnectionController,
      RunInfoController runInfoController, StatusController statusController) {
    // Throws NullPointerException if the module returns null; otherwise the module's controller is
    // returned unchanged, with no further wrapping.
    return Preconditions.checkNotNullFromProvides(instance.provideEldSetupController(databaseController, userController, gpsController, truckConnectionController, runInfoController, statusController));
  }
}
