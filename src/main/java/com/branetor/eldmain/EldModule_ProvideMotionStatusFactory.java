/*
 * Supplies a MotionStatus to Dagger by handing a TruckDataController to
 * EldModule.provideMotionStatus. get() resolves the provider and delegates to the static
 * provideMotionStatus, which rejects a null result; create() is a static shorthand for the
 * constructor.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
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
public final class EldModule_ProvideMotionStatusFactory implements Factory<MotionStatus> {
  private final EldModule module;

  private final Provider<TruckDataController> truckDataControllerProvider;

  public EldModule_ProvideMotionStatusFactory(EldModule module,
      Provider<TruckDataController> truckDataControllerProvider) {
    this.module = module;
    this.truckDataControllerProvider = truckDataControllerProvider;
  }

  @Override
  public MotionStatus get() {
    // The factory keeps no instance, so any single MotionStatus implied by the Singleton scope
    // metadata must come from a caching wrapper around this factory; calling get() directly runs
    // the module method again.
    return provideMotionStatus(module, truckDataControllerProvider.get());
  }

  public static EldModule_ProvideMotionStatusFactory create(EldModule module,
      Provider<TruckDataController> truckDataControllerProvider) {
    return new EldModule_ProvideMotionStatusFactory(module, truckDataControllerProvider);
  }

  public static MotionStatus provideMotionStatus(EldModule instance,
      TruckDataController truckDataController) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotionStatus(truckDataController));
  }
}
