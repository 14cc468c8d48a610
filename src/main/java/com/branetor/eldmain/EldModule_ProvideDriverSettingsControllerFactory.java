/*
 * Supplies DriverSettingsController instances through EldModule.provideDriverSettingsController.
 * Five Providers are stored at construction: SyncImpl, TimerController, UserController,
 * HosStateContext and DriverNotificationController. get() resolves them in that order and hands
 * them to the static helper. The helper calls the module and fails with NullPointerException on a
 * null result. The Singleton scope exists only as metadata, so repeated get() calls on this object
 * each run the module method.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.driverNotification.DriverNotificationController;
import com.branetor.eldmain.core.driverNotification.DriverSettingsController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext;
import com.branetor.eldmain.core.sync.SyncImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverSettingsControllerFactory implements Factory<DriverSettingsController> {
  private final EldModule module;

  private final Provider<SyncImpl> syncImplProvider;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<HosStateContext> hosStateContextProvider;

  private final Provider<DriverNotificationController> driverNotificationControllerProvider;

  /**
   * Stores the module and Providers as final fields; the Providers are not called until get().
   */
  public EldModule_ProvideDriverSettingsControllerFactory(EldModule module,
      Provider<SyncImpl> syncImplProvider, Provider<TimerController> timerControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<HosStateContext> hosStateContextProvider,
                                                          Provider<DriverNotificationController> driverNotificationControllerProvider) {
    this.module = module;
    this.syncImplProvider = syncImplProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.hosStateContextProvider = hosStateContextProvider;
    this.driverNotificationControllerProvider = driverNotificationControllerProvider;
  }

  @Override
  public DriverSettingsController get() {
    // Resolves SyncImpl first and DriverNotificationController last. A failure in an earlier
    // provider prevents the later ones from being called.
    return provideDriverSettingsController(module, syncImplProvider.get(), timerControllerProvider.get(), userControllerProvider.get(), hosStateContextProvider.get(), driverNotificationControllerProvider.get());
  }

  /**
   * Same as the constructor. It takes the arguments in the same order, so callers can build the
   * factory without naming the class's constructor.
   */
  public static EldModule_ProvideDriverSettingsControllerFactory create(EldModule module,
                                                                        Provider<SyncImpl> syncImplProvider, Provider<TimerController> timerControllerProvider, Provider<UserController> userControllerProvider, Provider<HosStateContext> hosStateContextProvider, Provider<DriverNotificationController> driverNotificationControllerProvider) {
    return new EldModule_ProvideDriverSettingsControllerFactory(module, syncImplProvider, timerControllerProvider, userControllerProvider, hosStateContextProvider, driverNotificationControllerProvider);
  }

  /**
   * Static form that takes resolved objects, letting a caller skip the Provider layer when it
   * already holds every dependency.
   */
  public static DriverSettingsController provideDriverSettingsController(EldModule instance, SyncImpl syncImpl, TimerController timerController, UserController userController, HosStateContext hosStateContext, DriverNotificationController driverNotificationController) {
    // A null from EldModule is turned into a NullPointerException here rather than being passed to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSettingsController(syncImpl, timerController, userController, hosStateContext, driverNotificationController));
  }
}
