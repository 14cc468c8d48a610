/*
 * Supplies a TruckConnectionController built by SharedEldModule from an AdapterInterface and a
 * Clock. Construction is deferred: the constructor and create() only keep references. Each get()
 * fetches the adapter, then the clock, and hands both to the module.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata only, so every get() returns whatever the module method produces, with no
 * caching in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideTruckConnectionControllerFactory
    implements Factory<TruckConnectionController> {
  private final SharedEldModule module;

  private final Provider<AdapterInterface> truckadapterInterfaceProvider;

  private final Provider<Clock> clockProvider;

  public SharedEldModule_ProvideTruckConnectionControllerFactory(
      SharedEldModule module,
      Provider<AdapterInterface> truckadapterInterfaceProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.truckadapterInterfaceProvider = truckadapterInterfaceProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The adapter is resolved before the clock, and an exception from the adapter provider means the
   * clock provider is never called.
   */
  @Override
  public TruckConnectionController get() {
    return provideTruckConnectionController(
        module, truckadapterInterfaceProvider.get(), clockProvider.get());
  }

  public static SharedEldModule_ProvideTruckConnectionControllerFactory create(
      SharedEldModule module,
      Provider<AdapterInterface> truckadapterInterfaceProvider,
      Provider<Clock> clockProvider) {
    return new SharedEldModule_ProvideTruckConnectionControllerFactory(
        module, truckadapterInterfaceProvider, clockProvider);
  }

  /**
   * The value from truckadapterInterfaceProvider arrives here as eldTruckAdapter. A null
   * controller from the module throws NullPointerException through checkNotNullFromProvides.
   */
  public static TruckConnectionController provideTruckConnectionController(
      SharedEldModule instance, AdapterInterface eldTruckAdapter, Clock clock) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTruckConnectionController(eldTruckAdapter, clock));
  }
}
