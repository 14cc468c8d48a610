/*
 * Makes the ViolationStatusController available to a Dagger graph by combining seven inputs: zone
 * cycle, user, status time, rule set, status, sync and clock. The constructor and create only
 * store the module and the providers. get() queries the providers in that order and passes the
 * values to the static provide method, which calls EldModule and fails on null. The scope metadata
 * records javax.inject.Singleton, though the factory itself keeps no instance.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.violation.ViolationStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only. Every get() on this object builds a new controller
 * through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvideViolationStatusControllerFactory implements Factory<ViolationStatusController> {
  // Module that builds the controller; the same reference is used on every get().
  private final EldModule module;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<StatusTimeController> statusTimeControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<SyncImpl> syncImplProvider;

  private final Provider<Clock> clockProvider;

  // Stores references only and queries no provider during construction. A dependency that cannot
  // be built therefore surfaces at the first get() instead.
  public EldModule_ProvideViolationStatusControllerFactory(EldModule module,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<StatusController> statusControllerProvider, Provider<SyncImpl> syncImplProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.statusTimeControllerProvider = statusTimeControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.syncImplProvider = syncImplProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ViolationStatusController get() {
    // Seven provider reads run left to right. If any of them throws, no controller is built and
    // the module is not called.
    return provideViolationStatusController(module, zoneCycleControllerProvider.get(), userControllerProvider.get(), statusTimeControllerProvider.get(), ruleSetControllerProvider.get(), statusControllerProvider.get(), syncImplProvider.get(), clockProvider.get());
  }

  // Static counterpart of the constructor, with identical parameters in the same order.
  public static EldModule_ProvideViolationStatusControllerFactory create(EldModule module,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<StatusController> statusControllerProvider, Provider<SyncImpl> syncImplProvider,
      Provider<Clock> clockProvider) {
    return new EldModule_ProvideViolationStatusControllerFactory(module, zoneCycleControllerProvider, userControllerProvider, statusTimeControllerProvider, ruleSetControllerProvider, statusControllerProvider, syncImplProvider, clockProvider);
  }

  // Usable without providers: it passes its arguments straight to the module method in the same
  // order.
  public static ViolationStatusController provideViolationStatusController(EldModule instance,
      ZoneCycleController zoneCycleController, UserController userController,
      StatusTimeController statusTimeController, RuleSetController ruleSetController,
      StatusController statusController, SyncImpl syncImpl, Clock clock) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationStatusController(zoneCycleController, userController, statusTimeController, ruleSetController, statusController, syncImpl, clock));
  }
}
