/*
 * Supplies a DriverNotificationQueueController built by
 * EldModule.provideDriverNotificationQueueController from eight dependencies. They are a
 * StatusController, UserController, TruckConnectionController, SyncUnidentifiedImpl,
 * MalfunctionController, TimerController, ZoneCycleController and UnassignedLogsCheckHelper. The
 * module and the eight providers are stored at construction, and the providers are resolved only
 * inside get(). get() hands the resolved values to the static
 * provideDriverNotificationQueueController, which calls the module and rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.driverNotification.DriverNotificationQueueController;
import com.branetor.eldmain.core.driverNotification.UnassignedLogsCheckHelper;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only. get() keeps nothing between calls, so each call reaches the
 * module method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverNotificationQueueControllerFactory implements Factory<DriverNotificationQueueController> {
  private final EldModule module;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  /**
   * This dependency is requested by its class SyncUnidentifiedImpl, and that class is what the
   * module method receives.
   */
  private final Provider<SyncUnidentifiedImpl> syncUnidentifiedImplProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<UnassignedLogsCheckHelper> unassignedLogsCheckHelperProvider;

  /**
   * Stores the module and the eight providers as given, without calling any of them. Dependencies
   * are therefore not created when the factory is built.
   */
  public EldModule_ProvideDriverNotificationQueueControllerFactory(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncUnidentifiedImpl> syncUnidentifiedImplProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UnassignedLogsCheckHelper> unassignedLogsCheckHelperProvider) {
    this.module = module;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.syncUnidentifiedImplProvider = syncUnidentifiedImplProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.unassignedLogsCheckHelperProvider = unassignedLogsCheckHelperProvider;
  }

  @Override
  public DriverNotificationQueueController get() {
    // Resolves the eight providers in parameter order, status controller first and unassigned-logs
    // helper last, before the module runs. An exception from any one of them ends the call, and
    // the remaining providers are not called.
    return provideDriverNotificationQueueController(module, statusControllerProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get(), syncUnidentifiedImplProvider.get(), malfunctionControllerProvider.get(), timerControllerProvider.get(), zoneCycleControllerProvider.get(), unassignedLogsCheckHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   * Because every parameter has its own Provider type, a misordered call does not compile.
   */
  public static EldModule_ProvideDriverNotificationQueueControllerFactory create(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncUnidentifiedImpl> syncUnidentifiedImplProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UnassignedLogsCheckHelper> unassignedLogsCheckHelperProvider) {
    return new EldModule_ProvideDriverNotificationQueueControllerFactory(module, statusControllerProvider, userControllerProvider, truckConnectionControllerProvider, syncUnidentifiedImplProvider, malfunctionControllerProvider, timerControllerProvider, zoneCycleControllerProvider, unassignedLogsCheckHelperProvider);
  }

  /**
   * Accepts already resolved instances so a caller holding the eight dependencies can build the
   * queue controller directly, still through the non-null check.
   */
  public static DriverNotificationQueueController provideDriverNotificationQueueController(
      EldModule instance, StatusController statusController, UserController userController,
      TruckConnectionController truckConnectionController,
      SyncUnidentifiedImpl syncUnidentifiedImpl,
      MalfunctionController malfunctionController, TimerController timerController,
      ZoneCycleController zoneCycleController,
      UnassignedLogsCheckHelper unassignedLogsCheckHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never yields a null queue controller.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverNotificationQueueController(statusController, userController, truckConnectionController, syncUnidentifiedImpl, malfunctionController, timerController, zoneCycleController, unassignedLogsCheckHelper));
  }
}
