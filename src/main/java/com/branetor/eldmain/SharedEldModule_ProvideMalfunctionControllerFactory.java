/*
 * Assembles the MalfunctionController from eleven collaborators by forwarding them to
 * SharedEldModule.provideMalfunctionController. The constructor, and the equivalent static create,
 * only store the module and the eleven providers, and no dependency is touched until get(). On
 * each get(), every provider is resolved once, in the order of the module method's parameters. The
 * values then go through the static provideMalfunctionController, which calls the module and
 * refuses a null result. Two of the inputs, MalfunctionAlertPresenter and MissingDataController,
 * are also types that SharedEldModule provides through no-argument methods.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.malfunctions.GpsMalfunctionController;
import com.branetor.eldmain.core.malfunctions.MalfunctionAlertPresenter;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.malfunctions.MissingDataController;
import com.branetor.eldmain.core.malfunctions.TimingComplianceController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here, but the factory keeps no instance: each get() resolves all
 * eleven providers and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideMalfunctionControllerFactory implements Factory<MalfunctionController> {
  /**
   * The module whose provideMalfunctionController is called; this factory holds it for its whole
   * lifetime.
   */
  private final SharedEldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<GpsMalfunctionController> gpsMalfunctionControllerProvider;

  /**
   * The controller receives its Clock through the graph, so its time source is whichever Clock
   * binding that provider supplies.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<MalfunctionAlertPresenter> malfunctionAlertPresenterProvider;

  private final Provider<TimingComplianceController> timingComplianceControllerProvider;

  private final Provider<MissingDataController> missingDataControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  /**
   * Each provider is stored unchanged; a null provider would only fail later, when get()
   * dereferences it.
   */
  public SharedEldModule_ProvideMalfunctionControllerFactory(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<GpsMalfunctionController> gpsMalfunctionControllerProvider,
      Provider<Clock> clockProvider,
      Provider<MalfunctionAlertPresenter> malfunctionAlertPresenterProvider,
      Provider<TimingComplianceController> timingComplianceControllerProvider,
      Provider<MissingDataController> missingDataControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.gpsMalfunctionControllerProvider = gpsMalfunctionControllerProvider;
    this.clockProvider = clockProvider;
    this.malfunctionAlertPresenterProvider = malfunctionAlertPresenterProvider;
    this.timingComplianceControllerProvider = timingComplianceControllerProvider;
    this.missingDataControllerProvider = missingDataControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
  }

  @Override
  public MalfunctionController get() {
    // Arguments are evaluated left to right, so the database controller is resolved first and the
    // run-info controller last. If any provider throws, the providers after it are not called and
    // no MalfunctionController is built.
    return provideMalfunctionController(module, databaseControllerProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), gpsControllerProvider.get(), gpsMalfunctionControllerProvider.get(), clockProvider.get(), malfunctionAlertPresenterProvider.get(), timingComplianceControllerProvider.get(), missingDataControllerProvider.get(), runInfoControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order; it adds no checks.
   */
  public static SharedEldModule_ProvideMalfunctionControllerFactory create(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<GpsMalfunctionController> gpsMalfunctionControllerProvider,
      Provider<Clock> clockProvider,
      Provider<MalfunctionAlertPresenter> malfunctionAlertPresenterProvider,
      Provider<TimingComplianceController> timingComplianceControllerProvider,
      Provider<MissingDataController> missingDataControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider) {
    return new SharedEldModule_ProvideMalfunctionControllerFactory(module, databaseControllerProvider, userControllerProvider, truckConnectionControllerProvider, truckDataControllerProvider, gpsControllerProvider, gpsMalfunctionControllerProvider, clockProvider, malfunctionAlertPresenterProvider, timingComplianceControllerProvider, missingDataControllerProvider, runInfoControllerProvider);
  }

  /**
   * Takes already-resolved dependencies so callers can build a MalfunctionController directly. The
   * arguments pass to the module in the order they arrive, and a null return raises
   * NullPointerException.
   */
  public static MalfunctionController provideMalfunctionController(SharedEldModule module,
      DatabaseController dbController, UserController userController,
      TruckConnectionController truckConnectionController, TruckDataController truckDataController,
      GpsController gpsController, GpsMalfunctionController gpsMalfunctionController, Clock clock,
      MalfunctionAlertPresenter malfunctionAlertPresenter,
      TimingComplianceController timingComplianceController,
      MissingDataController missingDataController, RunInfoController runInfoController) {
    return Preconditions.checkNotNullFromProvides(module.provideMalfunctionController(dbController, userController, truckConnectionController, truckDataController, gpsController, gpsMalfunctionController, clock, malfunctionAlertPresenter, timingComplianceController, missingDataController, runInfoController));
  }
}
