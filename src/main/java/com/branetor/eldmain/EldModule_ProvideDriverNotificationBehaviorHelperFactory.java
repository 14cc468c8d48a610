/*
 * Supplies a DriverNotificationBehaviorHelper by resolving a TruckConnectionController provider
 * and passing the controller to EldModule.provideDriverNotificationBehaviorHelper. The binding is
 * unscoped (empty ScopeMetadata) and get() keeps no copy, so each call returns whatever the module
 * builds for that call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.driverNotification.DriverNotificationBehaviorHelper;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EldModule_ProvideDriverNotificationBehaviorHelperFactory implements Factory<DriverNotificationBehaviorHelper> {
  private final EldModule module;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  public EldModule_ProvideDriverNotificationBehaviorHelperFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
  }

  @Override
  public DriverNotificationBehaviorHelper get() {
    // The truck connection controller is fetched from its provider on every get(), not once at
    // construction.
    return provideDriverNotificationBehaviorHelper(module, truckConnectionControllerProvider.get());
  }

  public static EldModule_ProvideDriverNotificationBehaviorHelperFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    return new EldModule_ProvideDriverNotificationBehaviorHelperFactory(module, truckConnectionControllerProvider);
  }

  public static DriverNotificationBehaviorHelper provideDriverNotificationBehaviorHelper(
      EldModule instance, TruckConnectionController truckConnectionController) {
    // Throws a NullPointerException if the module returns null, so the helper handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverNotificationBehaviorHelper(truckConnectionController));
  }
}
