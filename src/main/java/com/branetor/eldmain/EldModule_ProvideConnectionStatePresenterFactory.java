/*
 * Supplies a ConnectionStatePresenter from a TruckConnectionController and a
 * ComputeStatusController, each fetched from its provider when get() runs and passed to
 * EldModule.provideConnectionStatePresenter. The module's result must not be null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, so callers get whatever the module method
 * returns on each get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideConnectionStatePresenterFactory implements Factory<ConnectionStatePresenter> {
  private final EldModule module;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  // This provider is not queried until get(), so the ComputeStatusController is not resolved when
  // the factory itself is built.
  private final Provider<ComputeStatusController> computeStatusControllerProvider;

  public EldModule_ProvideConnectionStatePresenterFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.computeStatusControllerProvider = computeStatusControllerProvider;
  }

  @Override
  public ConnectionStatePresenter get() {
    // The truck connection controller is fetched before the compute status controller, and a
    // throwing provider stops the build before the module method is reached.
    return provideConnectionStatePresenter(module, truckConnectionControllerProvider.get(), computeStatusControllerProvider.get())
;  }

  public static EldModule_ProvideConnectionStatePresenterFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider) {
    return new EldModule_ProvideConnectionStatePresenterFactory(module, truckConnectionControllerProvider, computeStatusControllerProvider);
  }

  public static ConnectionStatePresenter provideConnectionStatePresenter(EldModule instance,
      TruckConnectionController truckConnectionController,
      ComputeStatusController computeStatusController) {
    // A null from the module becomes a NullPointerException here rather than being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionStatePresenter(truckConnectionController, computeStatusController));
  }
}
