/*
 * Supplies HosStatsPresenter by feeding seven collaborators to EldModule.provideHosStatsPresenter:
 * status time, selected day, zone cycle, deferral, user and rule set controllers, plus a clock.
 * The constructor or create captures the module and the seven Providers without calling them.
 * get() resolves all seven and hands them to the static provideHosStatsPresenter, which calls the
 * module and rejects a null result. The singleton scope appears only as metadata, and each get()
 * call runs the module method again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.hosStats.HosStatsPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Declared singleton, but this class holds no built presenter, so repeated get() calls on this
 * object each construct one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideHosStatsPresenterFactory implements Factory<HosStatsPresenter> {
  // Performs the actual construction in provideHosStatsPresenter. It is referenced here so that
  // construction can wait until get().
  private final EldModule module;

  private final Provider<StatusTimeController> statusTimeControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<DeferralController> deferralControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  // The clock is the last dependency, both in the constructor and in the module call, so it is
  // resolved after all six controllers.
  private final Provider<Clock> clockProvider;

  // Pure assignment: no Provider is invoked, so building the factory cannot fail because of a
  // dependency.
  public EldModule_ProvideHosStatsPresenterFactory(EldModule module,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.statusTimeControllerProvider = statusTimeControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.deferralControllerProvider = deferralControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public HosStatsPresenter get() {
    // Arguments resolve left to right: status time, selected day, zone cycle, deferral, user, rule
    // set, then the clock. All seven are resolved before the module runs, and a throwing Provider
    // stops the chain at that point.
    return provideHosStatsPresenter(module, statusTimeControllerProvider.get(), selectedDayControllerProvider.get(), zoneCycleControllerProvider.get(), deferralControllerProvider.get(), userControllerProvider.get(), ruleSetControllerProvider.get(), clockProvider.get());
  }

  // Static alternative to the constructor, with identical arguments passed through unchanged.
  public static EldModule_ProvideHosStatsPresenterFactory create(EldModule module,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider, Provider<Clock> clockProvider) {
    return new EldModule_ProvideHosStatsPresenterFactory(module, statusTimeControllerProvider, selectedDayControllerProvider, zoneCycleControllerProvider, deferralControllerProvider, userControllerProvider, ruleSetControllerProvider, clockProvider);
  }

  // Lets a caller that already holds the seven instances build the presenter without Providers.
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static HosStatsPresenter provideHosStatsPresenter(EldModule module,
      StatusTimeController statusTimeController, SelectedDayController selectedDayController,
      ZoneCycleController zoneCycleController, DeferralController deferralController,
      UserController userController, RuleSetController ruleSetController, Clock clock) {
    return Preconditions.checkNotNullFromProvides(module.provideHosStatsPresenter(statusTimeController, selectedDayController, zoneCycleController, deferralController, userController, ruleSetController, clock));
  }
}
