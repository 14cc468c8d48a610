/*
 * Builds a TimerToastPresenter by taking one TimerToastController and one StatusController from
 * their providers and passing both to EldModule.provideTimerToastPresenter. get() is the path used
 * at runtime, while create and the static provide method let a caller build the factory or call
 * the module directly with objects it already holds. The Singleton scope in the metadata is only
 * recorded, because this factory keeps no instance and runs the module method again on every
 * get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutytime.TimerToastController;
import com.branetor.eldmain.core.dutytime.TimerToastPresenter;
import com.branetor.eldmain.core.events.StatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideTimerToastPresenterFactory implements Factory<TimerToastPresenter> {
  private final EldModule module;

  private final Provider<TimerToastController> timerToastControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  public EldModule_ProvideTimerToastPresenterFactory(EldModule module,
      Provider<TimerToastController> timerToastControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    this.module = module;
    this.timerToastControllerProvider = timerToastControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
  }

  @Override
  public TimerToastPresenter get() {
    // Java evaluates arguments left to right, so the toast controller is resolved before the
    // status controller. If either provider throws, the module method is never reached.
    return provideTimerToastPresenter(module, timerToastControllerProvider.get(), statusControllerProvider.get());
  }

  public static EldModule_ProvideTimerToastPresenterFactory create(EldModule module,
      Provider<TimerToastController> timerToastControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    return new EldModule_ProvideTimerToastPresenterFactory(module, timerToastControllerProvider, statusControllerProvider);
  }

  public static TimerToastPresenter provideTimerToastPresenter(EldModule module,
      TimerToastController timerToastController, StatusController statusController) {
    return Preconditions.checkNotNullFromProvides(module.provideTimerToastPresenter(timerToastController, statusController));
  }
}
