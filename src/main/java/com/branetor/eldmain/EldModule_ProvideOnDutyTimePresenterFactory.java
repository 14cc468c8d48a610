/*
 * Supplies an OnDutyTimePresenter to Dagger, built by EldModule.provideOnDutyTimePresenter from
 * five collaborators: a TimerController, StatusController, UserController, RuleSetController and
 * ZoneCycleController. The constructor and create() store the module with one Provider per
 * collaborator; get() resolves them all and passes them to the static provideOnDutyTimePresenter,
 * which throws if the module returns null. Callers that already hold the five objects can use the
 * static method directly and skip the providers.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.OnDutyTimePresenter;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideOnDutyTimePresenterFactory implements Factory<OnDutyTimePresenter> {
  private final EldModule module;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  /**
   * Parameter order must match the order that get() and provideOnDutyTimePresenter use; every
   * parameter is a Provider, but each has a distinct type argument, so swapping two fails to
   * compile rather than wiring the wrong collaborator.
   */
  public EldModule_ProvideOnDutyTimePresenterFactory(EldModule module,
      Provider<TimerController> timerControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    this.module = module;
    this.timerControllerProvider = timerControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
  }

  @Override
  public OnDutyTimePresenter get() {
    // The five providers are resolved left to right, timer first and zone cycle last, before the
    // module method runs; the Singleton scope named in the metadata is not enforced here, because
    // each get() calls the module again.
    return provideOnDutyTimePresenter(module, timerControllerProvider.get(), statusControllerProvider.get(), userControllerProvider.get(), ruleSetControllerProvider.get(), zoneCycleControllerProvider.get());
  }

  public static EldModule_ProvideOnDutyTimePresenterFactory create(EldModule module,
      Provider<TimerController> timerControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    return new EldModule_ProvideOnDutyTimePresenterFactory(module, timerControllerProvider, statusControllerProvider, userControllerProvider, ruleSetControllerProvider, zoneCycleControllerProvider);
  }

  public static OnDutyTimePresenter provideOnDutyTimePresenter(EldModule instance,
      TimerController timerController, StatusController statusController,
      UserController userController, RuleSetController ruleSetController,
      ZoneCycleController zoneCycleController) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnDutyTimePresenter(timerController, statusController, userController, ruleSetController, zoneCycleController));
  }
}
