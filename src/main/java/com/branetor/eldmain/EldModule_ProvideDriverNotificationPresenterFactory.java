/*
 * Supplies a DriverNotificationPresenter built by EldModule.provideDriverNotificationPresenter
 * from nine dependencies. They are a DriverNotificationController, StatusController,
 * UserController, MalfunctionController, TimerController, UnassignedLogsCheckHelper,
 * DriverNotificationBehaviorHelper, TruckConnectionController and ZoneCycleController. The factory
 * stores the module with one provider per dependency and resolves none of them until get() runs.
 * get() then resolves all nine and calls the static provideDriverNotificationPresenter, which
 * forwards the instances to the module and rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.driverNotification.DriverNotificationBehaviorHelper;
import com.branetor.eldmain.core.driverNotification.DriverNotificationController;
import com.branetor.eldmain.core.driverNotification.UnassignedLogsCheckHelper;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.DriverNotificationPresenter;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as annotation metadata. get() has no field to cache the
 * presenter in, so each call builds through the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverNotificationPresenterFactory implements Factory<DriverNotificationPresenter> {
  private final EldModule module;

  /**
   * Providers, not instances, are kept in every dependency field. A dependency is therefore not
   * created until a presenter is actually requested.
   */
  private final Provider<DriverNotificationController> driverNotificationControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<UnassignedLogsCheckHelper> unassignedLogsCheckHelperProvider;

  private final Provider<DriverNotificationBehaviorHelper> driverNotificationBehaviorHelperProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  /**
   * Stores the module and the nine providers exactly as given. No provider is called here, so
   * building the factory builds none of the dependencies.
   */
  public EldModule_ProvideDriverNotificationPresenterFactory(EldModule module,
      Provider<DriverNotificationController> driverNotificationControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<UnassignedLogsCheckHelper> unassignedLogsCheckHelperProvider,
      Provider<DriverNotificationBehaviorHelper> driverNotificationBehaviorHelperProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    this.module = module;
    this.driverNotificationControllerProvider = driverNotificationControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.unassignedLogsCheckHelperProvider = unassignedLogsCheckHelperProvider;
    this.driverNotificationBehaviorHelperProvider = driverNotificationBehaviorHelperProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
  }

  @Override
  public DriverNotificationPresenter get() {
    // Resolves all nine providers before the module runs, in parameter order from the notification
    // controller to the zone cycle controller. If any provider throws, the call aborts, and the
    // providers after it are not asked.
    return provideDriverNotificationPresenter(module, driverNotificationControllerProvider.get(), statusControllerProvider.get(), userControllerProvider.get(), malfunctionControllerProvider.get(), timerControllerProvider.get(), unassignedLogsCheckHelperProvider.get(), driverNotificationBehaviorHelperProvider.get(), truckConnectionControllerProvider.get(), zoneCycleControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same nine providers in the same order. Each
   * parameter has a distinct Provider type, so passing two providers in swapped positions fails to
   * compile rather than routing a dependency to the wrong argument.
   */
  public static EldModule_ProvideDriverNotificationPresenterFactory create(EldModule module,
      Provider<DriverNotificationController> driverNotificationControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<UnassignedLogsCheckHelper> unassignedLogsCheckHelperProvider,
      Provider<DriverNotificationBehaviorHelper> driverNotificationBehaviorHelperProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    return new EldModule_ProvideDriverNotificationPresenterFactory(module, driverNotificationControllerProvider, statusControllerProvider, userControllerProvider, malfunctionControllerProvider, timerControllerProvider, unassignedLogsCheckHelperProvider, driverNotificationBehaviorHelperProvider, truckConnectionControllerProvider, zoneCycleControllerProvider);
  }

  /**
   * Takes already resolved instances, so a caller that holds all nine dependencies can build the
   * presenter without Provider objects. It still applies the same non-null check on the module's
   * result.
   */
  public static DriverNotificationPresenter provideDriverNotificationPresenter(EldModule instance,
      DriverNotificationController driverNotificationController,
      StatusController statusController, UserController userController,
      MalfunctionController malfunctionController, TimerController timerController,
      UnassignedLogsCheckHelper unassignedLogsCheckHelper,
      DriverNotificationBehaviorHelper driverNotificationBehaviorHelper,
      TruckConnectionController truckConnectionController,
      ZoneCycleController zoneCycleController) {
    // A null from the module becomes a NullPointerException here, so the presenter returned from
    // get() is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverNotificationPresenter(driverNotificationController, statusController, userController, malfunctionController, timerController, unassignedLogsCheckHelper, driverNotificationBehaviorHelper, truckConnectionController, zoneCycleController));
  }
}
