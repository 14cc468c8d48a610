/*
 * Assembles a TimerController from eight dependencies: a Clock; the user, status, status-pair,
 * zone-cycle, deferral and rule-set controllers; and a SyncImpl. Each comes from its own provider
 * at get() time and is passed, with the stored EldModule, to provideTimerController. That method's
 * result is null-checked before it is returned. The constructor and create only record the nine
 * references. Nothing is cached, so each get() runs all eight providers and the module method
 * again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.StatusPairController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.sync.SyncImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for the binding but not enforced in get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideTimerControllerFactory implements Factory<TimerController> {
    private final EldModule module;

    private final Provider<Clock> clockProvider;

    private final Provider<UserController> userControllerProvider;

    private final Provider<StatusController> statusControllerProvider;

    private final Provider<StatusPairController> statusPairControllerProvider;

    private final Provider<ZoneCycleController> zoneCycleControllerProvider;

    // Supplies the DeferralController argument, which is passed sixth, between the zone-cycle and
    // rule-set controllers, to match the module method's parameter order.
    private final Provider<DeferralController> canadaDeferralControllerProvider;

    private final Provider<RuleSetController> ruleSetControllerProvider;

    private final Provider<SyncImpl> syncImplProvider;

   // Every provider here has a distinct type, so passing them in the wrong order fails to compile
   // rather than wiring the wrong dependency.
   public EldModule_ProvideTimerControllerFactory(EldModule module, Provider<Clock> clockProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<StatusPairController> statusPairControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<DeferralController> canadaDeferralControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<SyncImpl> syncImplProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.userControllerProvider = userControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.statusPairControllerProvider = statusPairControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.canadaDeferralControllerProvider = canadaDeferralControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
    this.syncImplProvider = syncImplProvider;
  }

  @Override
  public TimerController get() {
    // Providers are queried left to right, clock first and sync last. An exception from any one
    // stops the chain and no TimerController is created.
    return provideTimerController(module, clockProvider.get(), userControllerProvider.get(), statusControllerProvider.get(), statusPairControllerProvider.get(), zoneCycleControllerProvider.get(), canadaDeferralControllerProvider.get(), ruleSetControllerProvider.get(), syncImplProvider.get());
  }

  public static EldModule_ProvideTimerControllerFactory create(EldModule module,
      Provider<Clock> clockProvider, Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<StatusPairController> statusPairControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<DeferralController> canadaDeferralControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<SyncImpl> syncImplProvider) {
    // Static counterpart of the constructor, with the same parameter order.
    return new EldModule_ProvideTimerControllerFactory(module, clockProvider, userControllerProvider, statusControllerProvider, statusPairControllerProvider, zoneCycleControllerProvider, canadaDeferralControllerProvider, ruleSetControllerProvider, syncImplProvider);
  }

  // Takes already-resolved dependencies and calls the module directly, bypassing the providers.
  public static TimerController provideTimerController(EldModule instance, Clock clock,
      UserController userController, StatusController statusController,
      StatusPairController statusPairController, ZoneCycleController zoneCycleController,
      DeferralController canadaDeferralController, RuleSetController ruleSetController,
      SyncImpl syncImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerController(clock, userController, statusController, statusPairController, zoneCycleController, canadaDeferralController, ruleSetController, syncImpl));
  }
}
