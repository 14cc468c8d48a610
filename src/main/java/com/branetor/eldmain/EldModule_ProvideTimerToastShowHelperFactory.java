/*
 * Supplies the ToastDisplayer by asking EldModule.provideTimerToastShowHelper to wrap a
 * TimerToastPresenter taken from its provider. That puts it one step after the TimerToastPresenter
 * factory in the dependency chain. It holds no instance of its own, so each get() returns whatever
 * the module method gives back for the presenter just requested.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutytime.TimerToastPresenter;
import com.branetor.eldmain.ui.ToastDisplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideTimerToastShowHelperFactory implements Factory<ToastDisplayer> {
  private final EldModule module;

  private final Provider<TimerToastPresenter> timerToastPresenterProvider;

  public EldModule_ProvideTimerToastShowHelperFactory(EldModule module,
      Provider<TimerToastPresenter> timerToastPresenterProvider) {
    this.module = module;
    this.timerToastPresenterProvider = timerToastPresenterProvider;
  }

  @Override
  public ToastDisplayer get() {
    return provideTimerToastShowHelper(module, timerToastPresenterProvider.get());
  }

  public static EldModule_ProvideTimerToastShowHelperFactory create(EldModule module,
      Provider<TimerToastPresenter> timerToastPresenterProvider) {
    return new EldModule_ProvideTimerToastShowHelperFactory(module, timerToastPresenterProvider);
  }

  public static ToastDisplayer provideTimerToastShowHelper(EldModule module,
      TimerToastPresenter timerToastPresenter) {
    // If the module method returns null, this check throws a NullPointerException here instead of
    // handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideTimerToastShowHelper(timerToastPresenter));
  }
}
