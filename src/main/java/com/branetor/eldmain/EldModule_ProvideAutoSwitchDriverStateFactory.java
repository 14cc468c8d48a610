/*
 * Supplies AutoSwitchDriverState through EldModule.provideAutoSwitchDriverState, fed with the
 * DriverChangePresenter from its provider. get resolves the presenter and calls the static method,
 * which checks the result for null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.DriverChangePresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.AutoSwitchDriverState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every request yields a new auto-switch-driver state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideAutoSwitchDriverStateFactory implements Factory<AutoSwitchDriverState> {
  private final EldModule module;

  private final Provider<DriverChangePresenter> presenterProvider;

  public EldModule_ProvideAutoSwitchDriverStateFactory(EldModule module, Provider<DriverChangePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AutoSwitchDriverState get() {
    // The presenter comes from its own provider on every call; whether successive states share it
    // depends on how that presenter is bound.
    return provideAutoSwitchDriverState(module, presenterProvider.get());
  }

  public static EldModule_ProvideAutoSwitchDriverStateFactory create(EldModule module, Provider<DriverChangePresenter> presenterProvider) {
    return new EldModule_ProvideAutoSwitchDriverStateFactory(module, presenterProvider);
  }

  public static AutoSwitchDriverState provideAutoSwitchDriverState(EldModule module, DriverChangePresenter presenter) {
    // A null state from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAutoSwitchDriverState(presenter));
  }
}
