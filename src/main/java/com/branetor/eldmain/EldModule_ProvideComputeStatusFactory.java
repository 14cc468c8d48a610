/*
 * Supplies the ComputeStatusController by resolving a StatusController, MotionStatus, Clock,
 * UserController and TruckConnectionController from five providers and handing them, in that
 * order, to EldModule.provideComputeStatus. The module and providers are stored at construction,
 * and all lookups wait until get(). The static provideComputeStatus method lets a caller that
 * already holds the five objects skip the providers. A null from the module raises an exception.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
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
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideComputeStatusFactory implements Factory<ComputeStatusController> {
  private final EldModule module;

  // This provider yields a StatusController, which is passed as the module method's eventCreator
  // argument.
  private final Provider<StatusController> eventCreatorProvider;

  private final Provider<MotionStatus> motionStatusProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  public EldModule_ProvideComputeStatusFactory(EldModule module,
      Provider<StatusController> eventCreatorProvider, Provider<MotionStatus> motionStatusProvider,
      Provider<Clock> clockProvider, Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    this.module = module;
    this.eventCreatorProvider = eventCreatorProvider;
    this.motionStatusProvider = motionStatusProvider;
    this.clockProvider = clockProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
  }

  @Override
  public ComputeStatusController get() {
    // Five provider lookups happen on every call, and since the class holds no result, any reuse
    // depends on what the providers and the module return.
    return provideComputeStatus(module, eventCreatorProvider.get(), motionStatusProvider.get(), clockProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get())
;  }

  public static EldModule_ProvideComputeStatusFactory create(EldModule module,
      Provider<StatusController> eventCreatorProvider, Provider<MotionStatus> motionStatusProvider,
      Provider<Clock> clockProvider, Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    return new EldModule_ProvideComputeStatusFactory(module, eventCreatorProvider, motionStatusProvider, clockProvider, userControllerProvider, truckConnectionControllerProvider);
  }

  public static ComputeStatusController provideComputeStatus(EldModule instance,
      StatusController eventCreator, MotionStatus motionStatus, Clock clock,
      UserController userController, TruckConnectionController truckConnectionController) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null,
    // so a caller of this static method gets either a controller or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideComputeStatus(eventCreator, motionStatus, clock, userController, truckConnectionController));
  }
}
