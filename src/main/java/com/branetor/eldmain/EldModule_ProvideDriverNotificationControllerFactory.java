/*
 * Supplies a DriverNotificationController built by EldModule.provideDriverNotificationController
 * from a StatusController, a MotionStatus, a UserController, a DriverNotificationQueueController
 * and a DriverNotificationBehaviorHelper. Construction stores the module and the five providers
 * without resolving them. get() resolves all five and forwards them through the static
 * provideDriverNotificationController, which rejects a null result. Two of those inputs, the queue
 * controller and the behavior helper, are types that sibling EldModule factories in this package
 * supply.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.driverNotification.DriverNotificationBehaviorHelper;
import com.branetor.eldmain.core.driverNotification.DriverNotificationController;
import com.branetor.eldmain.core.driverNotification.DriverNotificationQueueController;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as scope metadata only. Nothing in this class keeps the controller between
 * get() calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverNotificationControllerFactory implements Factory<DriverNotificationController> {
  private final EldModule module;

  /**
   * Each dependency is held as a Provider rather than as an instance. The object it yields is
   * therefore looked up when get() runs, not when this factory is built.
   */
  private final Provider<StatusController> statusControllerProvider;

  private final Provider<MotionStatus> motionStatusProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DriverNotificationQueueController> driverNotificationQueueControllerProvider;

  private final Provider<DriverNotificationBehaviorHelper> driverNotificationBehaviorHelperProvider;

  public EldModule_ProvideDriverNotificationControllerFactory(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<MotionStatus> motionStatusProvider, Provider<UserController> userControllerProvider,
      Provider<DriverNotificationQueueController> driverNotificationQueueControllerProvider,
      Provider<DriverNotificationBehaviorHelper> driverNotificationBehaviorHelperProvider) {
    this.module = module;
    this.statusControllerProvider = statusControllerProvider;
    this.motionStatusProvider = motionStatusProvider;
    this.userControllerProvider = userControllerProvider;
    this.driverNotificationQueueControllerProvider = driverNotificationQueueControllerProvider;
    this.driverNotificationBehaviorHelperProvider = driverNotificationBehaviorHelperProvider;
  }

  @Override
  public DriverNotificationController get() {
    // Resolves the providers in parameter order: status, motion, user, queue, helper. All five are
    // fetched before the module method runs, and a failure in an earlier provider means the later
    // ones are never called.
    return provideDriverNotificationController(module, statusControllerProvider.get(), motionStatusProvider.get(), userControllerProvider.get(), driverNotificationQueueControllerProvider.get(), driverNotificationBehaviorHelperProvider.get());
  }

  public static EldModule_ProvideDriverNotificationControllerFactory create(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<MotionStatus> motionStatusProvider, Provider<UserController> userControllerProvider,
      Provider<DriverNotificationQueueController> driverNotificationQueueControllerProvider,
      Provider<DriverNotificationBehaviorHelper> driverNotificationBehaviorHelperProvider) {
    // Static counterpart of the constructor, with the same five providers in the same order.
    return new EldModule_ProvideDriverNotificationControllerFactory(module, statusControllerProvider, motionStatusProvider, userControllerProvider, driverNotificationQueueControllerProvider, driverNotificationBehaviorHelperProvider);
  }

  public static DriverNotificationController provideDriverNotificationController(EldModule instance,
      StatusController statusController, MotionStatus motionStatus, UserController userController,
      DriverNotificationQueueController driverNotificationQueueController,
      DriverNotificationBehaviorHelper driverNotificationBehaviorHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() can rely on a non-null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverNotificationController(statusController, motionStatus, userController, driverNotificationQueueController, driverNotificationBehaviorHelper));
  }
}
