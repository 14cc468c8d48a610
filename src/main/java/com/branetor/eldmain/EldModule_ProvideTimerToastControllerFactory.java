/*
 * Builds a TimerToastController from a TimerController, a UserController and a
 * ZoneCycleController. It resolves each from its provider when get() is called and passes them to
 * the stored EldModule's provideTimerToastController. Nothing is resolved at construction, each
 * get() calls the module anew, and a null result is rejected.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.dutytime.TimerToastController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only; this class returns a fresh controller per get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideTimerToastControllerFactory implements Factory<TimerToastController> {
    private final EldModule module;

    // Provider for the TimerController passed as the first module argument; it is the first
    // provider queried in get().
    private final Provider<TimerController> timerControllerProvider;

    private final Provider<UserController> userControllerProvider;

    private final Provider<ZoneCycleController> zoneCycleControllerProvider;

    public EldModule_ProvideTimerToastControllerFactory(EldModule module,
      Provider<TimerController> timerControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    this.module = module;
    this.timerControllerProvider = timerControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
  }

  @Override
  public TimerToastController get() {
    // Resolution order is timer, user, then zone cycle. If an earlier provider throws, the later
    // ones are not asked.
    return provideTimerToastController(module, timerControllerProvider.get(), userControllerProvider.get(), zoneCycleControllerProvider.get());
  }

  public static EldModule_ProvideTimerToastControllerFactory create(EldModule module,
      Provider<TimerController> timerControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    return new EldModule_ProvideTimerToastControllerFactory(module, timerControllerProvider, userControllerProvider, zoneCycleControllerProvider);
  }

  public static TimerToastController provideTimerToastController(EldModule instance,
      TimerController timerController, UserController userController,
      ZoneCycleController zoneCycleController) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerToastController(timerController, userController, zoneCycleController));
  }
}
