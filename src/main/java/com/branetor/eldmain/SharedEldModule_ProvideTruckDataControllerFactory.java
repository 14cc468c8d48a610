/*
 * Supplies a TruckDataController by feeding five resolved dependencies into
 * SharedEldModule.provideTruckDataController. get() resolves the adapter, the
 * TruckConnectionController, the DatabaseController, the Clock and the MissingDataController in
 * that order. Because each provider may build its own object graph, this order decides which
 * dependency is constructed first. Nothing is resolved at construction time, and the module's
 * result must be non-null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.MissingDataController;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, and this class returns a newly built controller on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideTruckDataControllerFactory
    implements Factory<TruckDataController> {
  private final SharedEldModule module;

  private final Provider<AdapterInterface> truckadapterInterfaceProvider;

  /**
   * Its value reaches the module under the parameter name truckController.
   */
  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MissingDataController> missingDataControllerProvider;

  /**
   * The providers are stored without a null check, so a null provider fails only when get()
   * dereferences it.
   */
  public SharedEldModule_ProvideTruckDataControllerFactory(
      SharedEldModule module,
      Provider<AdapterInterface> truckadapterInterfaceProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<Clock> clockProvider,
      Provider<MissingDataController> missingDataControllerProvider) {
    this.module = module;
    this.truckadapterInterfaceProvider = truckadapterInterfaceProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.clockProvider = clockProvider;
    this.missingDataControllerProvider = missingDataControllerProvider;
  }

  /**
   * For example, if missingDataControllerProvider throws, the four earlier providers have already
   * run, and whatever they built stays built while the module method is skipped.
   */
  @Override
  public TruckDataController get() {
    return provideTruckDataController(
        module,
        truckadapterInterfaceProvider.get(),
        truckConnectionControllerProvider.get(),
        databaseControllerProvider.get(),
        clockProvider.get(),
        missingDataControllerProvider.get());
  }

  public static SharedEldModule_ProvideTruckDataControllerFactory create(
      SharedEldModule module,
      Provider<AdapterInterface> truckadapterInterfaceProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<Clock> clockProvider,
      Provider<MissingDataController> missingDataControllerProvider) {
    return new SharedEldModule_ProvideTruckDataControllerFactory(
        module,
        truckadapterInterfaceProvider,
        truckConnectionControllerProvider,
        databaseControllerProvider,
        clockProvider,
        missingDataControllerProvider);
  }

  public static TruckDataController provideTruckDataController(
      SharedEldModule instance,
      AdapterInterface eldTruckAdapter,
      TruckConnectionController truckController,
      DatabaseController databaseController,
      Clock clock,
      MissingDataController missingDataController) {
    // The argument order must match the module method's signature. Beyond delegating, this method
    // adds only the non-null check on the result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTruckDataController(
            eldTruckAdapter,
            truckController,
            databaseController,
            clock,
            missingDataController));
  }
}
