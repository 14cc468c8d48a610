/*
 * Supplies an UnidentifiedLogsController, built by SharedEldModule from eight collaborators:
 * database, truck connection, city map, user, run info, engine sync, power compliance and a
 * GoogleAPIInterface. The factory keeps one provider per collaborator and resolves all eight, in
 * that order, each time get() runs. It then delegates construction to the module, whose result
 * must be non-null. UserController and TruckConnectionController also have SharedEldModule
 * factories in this package, so resolving this controller may also build those.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.GoogleAPIInterface;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.malfunctions.EngineSyncController;
import com.branetor.eldmain.core.malfunctions.PowerComplianceController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.unidentifiedLogs.UnidentifiedLogsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded, and every get() here calls the module method afresh.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideUnidentifiedLogsControllerFactory
    implements Factory<UnidentifiedLogsController> {
  /**
   * The module holds the construction logic, and all calls to get() delegate to this one instance.
   */
  private final SharedEldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<CityMapController> cityMapControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<EngineSyncController> engineSyncControllerProvider;

  private final Provider<PowerComplianceController> powerComplianceControllerProvider;

  /**
   * This provider is resolved last, so all seven other collaborators already exist by the time it
   * runs, and they stay created even if it throws.
   */
  private final Provider<GoogleAPIInterface> googleAPIInterfaceProvider;

  /**
   * The providers are stored as given, with no null check and no eager get(), so creating the
   * factory never constructs any collaborator.
   */
  public SharedEldModule_ProvideUnidentifiedLogsControllerFactory(
      SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<CityMapController> cityMapControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<EngineSyncController> engineSyncControllerProvider,
      Provider<PowerComplianceController> powerComplianceControllerProvider,
      Provider<GoogleAPIInterface> googleAPIInterfaceProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.cityMapControllerProvider = cityMapControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.engineSyncControllerProvider = engineSyncControllerProvider;
    this.powerComplianceControllerProvider = powerComplianceControllerProvider;
    this.googleAPIInterfaceProvider = googleAPIInterfaceProvider;
  }

  /**
   * Evaluation follows argument order: database, truck connection, city map, user, run info,
   * engine sync, power compliance, then the Google API interface. For example, if
   * userControllerProvider throws, the run-info, engine-sync, power-compliance and Google API
   * providers are never called.
   */
  @Override
  public UnidentifiedLogsController get() {
    return provideUnidentifiedLogsController(
        module,
        databaseControllerProvider.get(),
        truckConnectionControllerProvider.get(),
        cityMapControllerProvider.get(),
        userControllerProvider.get(),
        runInfoControllerProvider.get(),
        engineSyncControllerProvider.get(),
        powerComplianceControllerProvider.get(),
        googleAPIInterfaceProvider.get());
  }

  /**
   * Same effect as calling the constructor, offered as a static entry point that likewise resolves
   * nothing.
   */
  public static SharedEldModule_ProvideUnidentifiedLogsControllerFactory create(
      SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<CityMapController> cityMapControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<EngineSyncController> engineSyncControllerProvider,
      Provider<PowerComplianceController> powerComplianceControllerProvider,
      Provider<GoogleAPIInterface> googleAPIInterfaceProvider) {
    return new SharedEldModule_ProvideUnidentifiedLogsControllerFactory(
        module,
        databaseControllerProvider,
        truckConnectionControllerProvider,
        cityMapControllerProvider,
        userControllerProvider,
        runInfoControllerProvider,
        engineSyncControllerProvider,
        powerComplianceControllerProvider,
        googleAPIInterfaceProvider);
  }

  /**
   * Only the returned controller is null-checked, so a null argument such as gAPI reaches the
   * module method unchanged. The eight parameter types are distinct, so a positional mix-up fails
   * to compile.
   */
  public static UnidentifiedLogsController provideUnidentifiedLogsController(
      SharedEldModule instance,
      DatabaseController databaseController,
      TruckConnectionController truckConnectionController,
      CityMapController cityMapController,
      UserController userController,
      RunInfoController runInfoController,
      EngineSyncController engineSyncController,
      PowerComplianceController powerComplianceController,
      GoogleAPIInterface gAPI) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUnidentifiedLogsController(
            databaseController,
            truckConnectionController,
            cityMapController,
            userController,
            runInfoController,
            engineSyncController,
            powerComplianceController,
            gAPI));
  }
}
