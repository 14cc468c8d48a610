/*
 * Supplies EngineSyncController instances by asking EldModule to build one from seven
 * collaborators: an adapter, database, malfunction, truck connection, truck data and run info
 * controllers, and a clock. The constructor or create only stores the module and one Provider per
 * collaborator. get() resolves every Provider at call time and passes the results to the static
 * provideEngineSyncController, which calls the module and rejects a null return. Nothing is built
 * before get() runs and nothing is kept afterwards, so each get() call produces a fresh result
 * from the module.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.EngineSyncController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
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
 * The singleton scope is only recorded here as metadata. get() below builds again on every call,
 * so reuse of one instance has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideEngineSyncControllerFactory implements Factory<EngineSyncController> {
  // The module is held rather than a finished controller so that construction is deferred until
  // get() and can be repeated.
  private final EldModule module;

  private final Provider<AdapterInterface> adapterProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<Clock> clockProvider;

  // Stores references only and calls no Provider, so a dependency that cannot be resolved yet does
  // not fail until get().
  public EldModule_ProvideEngineSyncControllerFactory(EldModule module,
      Provider<AdapterInterface> adapterProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EngineSyncController get() {
    // Java evaluates arguments left to right, so the adapter is resolved first and the clock last.
    // If any Provider throws, the later Providers and the module method do not run.
    return provideEngineSyncController(module, adapterProvider.get(), databaseControllerProvider.get(), malfunctionControllerProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), runInfoControllerProvider.get(), clockProvider.get());
  }

  // Static equivalent of the constructor, taking the same eight arguments in the same order.
  public static EldModule_ProvideEngineSyncControllerFactory create(EldModule module,
      Provider<AdapterInterface> adapterProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<Clock> clockProvider) {
    return new EldModule_ProvideEngineSyncControllerFactory(module, adapterProvider, databaseControllerProvider, malfunctionControllerProvider, truckConnectionControllerProvider, truckDataControllerProvider, runInfoControllerProvider, clockProvider);
  }

  public static EngineSyncController provideEngineSyncController(EldModule module,
      AdapterInterface adapter, DatabaseController databaseController,
      MalfunctionController malfunctionController,
      TruckConnectionController truckConnectionController,
      TruckDataController truckDataController, RunInfoController runInfoController, Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this binding never yields null. Callers that already hold all seven instances can call
    // this method directly and skip the Providers.
    return Preconditions.checkNotNullFromProvides(module.provideEngineSyncController(adapter, databaseController, malfunctionController, truckConnectionController, truckDataController, runInfoController, clock));
  }
}
