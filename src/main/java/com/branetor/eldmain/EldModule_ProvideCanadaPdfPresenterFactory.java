/*
 * Assembles a CanadaPdfPresenter from ten collaborators by passing them to
 * EldModule.provideCanadaPdfPresenter. The collaborators cover the database, selected day, status
 * times, user, GPS, zone cycle, timer, deferral, rule set and status pairs. Each provider is
 * stored at construction and read only when get() runs. get() then calls the static
 * provideCanadaPdfPresenter, which calls the module and null-checks the result. Callers can also
 * call the static method directly with ready-made instances and skip the providers.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.StatusPairController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.pdf.CanadaPdfPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped. Each get() yields a new presenter, and
 * because get() calls every provider, each of those providers is asked for a value every time as
 * well.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideCanadaPdfPresenterFactory implements Factory<CanadaPdfPresenter> {
  // The module that owns the construction logic; this class only routes arguments to it.
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<StatusTimeController> statusTimeControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<TimerController> timerControllerProvider;

  // Source of the deferral controller, the same type produced by
  // EldModule_ProvideCanadaDeferralControllerFactory.
  private final Provider<DeferralController> deferralControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  private final Provider<StatusPairController> statusPairControllerProvider;

  // Stores the providers with no null checks and no resolution, so a missing dependency shows up
  // only when get() asks for it.
  public EldModule_ProvideCanadaPdfPresenterFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<StatusPairController> statusPairControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.statusTimeControllerProvider = statusTimeControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.deferralControllerProvider = deferralControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
    this.statusPairControllerProvider = statusPairControllerProvider;
  }

  @Override
  public CanadaPdfPresenter get() {
    // The ten providers are queried left to right in declaration order, which is also the module
    // method's parameter order. Adding or reordering a dependency means changing the fields, the
    // constructor, create, this call and the static helper together.
    return provideCanadaPdfPresenter(module, databaseControllerProvider.get(), selectedDayControllerProvider.get(), statusTimeControllerProvider.get(), userControllerProvider.get(), gpsControllerProvider.get(), zoneCycleControllerProvider.get(), timerControllerProvider.get(), deferralControllerProvider.get(), ruleSetControllerProvider.get(), statusPairControllerProvider.get());
  }

  // Mirrors the constructor so the graph can build the factory from providers alone.
  public static EldModule_ProvideCanadaPdfPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<StatusPairController> statusPairControllerProvider) {
    return new EldModule_ProvideCanadaPdfPresenterFactory(module, databaseControllerProvider, selectedDayControllerProvider, statusTimeControllerProvider, userControllerProvider, gpsControllerProvider, zoneCycleControllerProvider, timerControllerProvider, deferralControllerProvider, ruleSetControllerProvider, statusPairControllerProvider);
  }

  public static CanadaPdfPresenter provideCanadaPdfPresenter(EldModule module,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      StatusTimeController statusTimeController, UserController userController,
      GpsController gpsController, ZoneCycleController zoneCycleController,
      TimerController timerController, DeferralController deferralController,
      RuleSetController ruleSetController, StatusPairController statusPairController) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideCanadaPdfPresenter(databaseController, selectedDayController, statusTimeController, userController, gpsController, zoneCycleController, timerController, deferralController, ruleSetController, statusPairController));
  }
}
