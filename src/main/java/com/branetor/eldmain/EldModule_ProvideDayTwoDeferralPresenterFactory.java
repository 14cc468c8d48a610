/*
 * Supplies a DeferralDayTwoPresenter by taking a UserController, DeferralController,
 * TimerController, RunInfoController, TruckConnectionController and DeferralResetController from
 * their providers and handing them to EldModule.provideDayTwoDeferralPresenter. The constructor
 * and create only store the module and the six providers, and nothing is resolved until get()
 * runs. get() resolves every provider and calls the static provideDayTwoDeferralPresenter, which
 * forwards the values to the module and rejects a null result, so get() never returns null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.DeferralResetController;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoPresenter;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as annotation metadata. get() keeps no instance, so every
 * call reaches the module method again and returns whatever that call builds.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDayTwoDeferralPresenterFactory implements Factory<DeferralDayTwoPresenter> {
  /**
   * Module whose provideDayTwoDeferralPresenter method builds the presenter. It has to be non-null
   * by the time get() runs, because the static method calls a method on it.
   */
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DeferralController> deferralControllerProvider;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<DeferralResetController> deferralResetControllerProvider;

  public EldModule_ProvideDayTwoDeferralPresenterFactory(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<DeferralResetController> deferralResetControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.deferralControllerProvider = deferralControllerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.deferralResetControllerProvider = deferralResetControllerProvider;
  }

  @Override
  public DeferralDayTwoPresenter get() {
    // Resolves the six providers left to right in parameter order before the module runs, so each
    // dependency is fetched on every call. An exception from one provider stops the call, and the
    // providers after it are not asked.
    return provideDayTwoDeferralPresenter(module, userControllerProvider.get(), deferralControllerProvider.get(), timerControllerProvider.get(), runInfoControllerProvider.get(), truckConnectionControllerProvider.get(), deferralResetControllerProvider.get());
  }

  public static EldModule_ProvideDayTwoDeferralPresenterFactory create(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<DeferralResetController> deferralResetControllerProvider) {
    return new EldModule_ProvideDayTwoDeferralPresenterFactory(module, userControllerProvider, deferralControllerProvider, timerControllerProvider, runInfoControllerProvider, truckConnectionControllerProvider, deferralResetControllerProvider);
  }

  public static DeferralDayTwoPresenter provideDayTwoDeferralPresenter(EldModule instance,
      UserController userController, DeferralController deferralController,
      TimerController timerController, RunInfoController runInfoController,
      TruckConnectionController truckConnectionController,
      DeferralResetController deferralResetController) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // null-returning module method therefore fails here, where the presenter is requested, rather
    // than later wherever the presenter is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDayTwoDeferralPresenter(userController, deferralController, timerController, runInfoController, truckConnectionController, deferralResetController));
  }
}
