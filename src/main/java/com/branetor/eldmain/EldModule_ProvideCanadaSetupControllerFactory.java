/*
 * Creates a CanadaSetupController by resolving nine collaborators and passing them to
 * EldModule.provideCanadaSetupController. Among them are the truck connection, run info, zone
 * cycle and rule set controllers. get() reads each provider once per call and forwards the values
 * through the static provideCanadaSetupController, which null-checks what the module returns. The
 * result type is the one that EldModule_ProvideChangeCyclePresenterFactory consumes.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.hoursofservice.CanadaSetupController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata. get() itself caches nothing and calls the module method
 * again on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideCanadaSetupControllerFactory implements Factory<CanadaSetupController> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  // Truck connection source; like every provider here, it is read only inside get().
  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  // Stores the providers without resolving them, so building this factory never creates any
  // controller.
  public EldModule_ProvideCanadaSetupControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
  }

  @Override
  public CanadaSetupController get() {
    // Arguments are evaluated left to right in the module method's parameter order: database,
    // selected day, user, GPS, truck connection, run info, zone cycle, timer, rule set. If one
    // provider throws, the providers after it are not read.
    return provideCanadaSetupController(module, databaseControllerProvider.get(), selectedDayControllerProvider.get(), userControllerProvider.get(), gpsControllerProvider.get(), truckConnectionControllerProvider.get(), runInfoControllerProvider.get(), zoneCycleControllerProvider.get(), timerControllerProvider.get(), ruleSetControllerProvider.get());
  }

  // Static creator equivalent to the constructor, taking the same module and providers.
  public static EldModule_ProvideCanadaSetupControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider) {
    return new EldModule_ProvideCanadaSetupControllerFactory(module, databaseControllerProvider, selectedDayControllerProvider, userControllerProvider, gpsControllerProvider, truckConnectionControllerProvider, runInfoControllerProvider, zoneCycleControllerProvider, timerControllerProvider, ruleSetControllerProvider);
  }

  // Lets callers that already hold all nine instances build the controller without going through
  // providers.
  public static CanadaSetupController provideCanadaSetupController(EldModule module,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      UserController userController, GpsController gpsController,
      TruckConnectionController truckConnectionController, RunInfoController runInfoController,
      ZoneCycleController zoneCycleController, TimerController timerController,
      RuleSetController ruleSetController) {
    // Throws NullPointerException here if the module returns null, so callers always receive a
    // non-null controller.
    return Preconditions.checkNotNullFromProvides(module.provideCanadaSetupController(databaseController, selectedDayController, userController, gpsController, truckConnectionController, runInfoController, zoneCycleController, timerController, ruleSetController));
  }
}
