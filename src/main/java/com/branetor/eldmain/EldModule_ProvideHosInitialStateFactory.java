/*
 * Builds HosInitialState from a single NewDayStatusLogsState that is resolved through its Provider
 * inside get(). The module performs the construction, and a null result is rejected by the static
 * provide method.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosInitialState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.NewDayStatusLogsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, and get() keeps nothing, so every request asks the module for a new
 * initial state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideHosInitialStateFactory implements Factory<HosInitialState> {
  private final EldModule module;

  private final Provider<NewDayStatusLogsState> stateProvider;

  public EldModule_ProvideHosInitialStateFactory(EldModule module,
      Provider<NewDayStatusLogsState> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public HosInitialState get() {
    // The state is resolved before the module is called. It is resolved again on each get().
    return provideHosInitialState(module, stateProvider.get());
  }

  public static EldModule_ProvideHosInitialStateFactory create(EldModule module,
      Provider<NewDayStatusLogsState> stateProvider) {
    return new EldModule_ProvideHosInitialStateFactory(module, stateProvider);
  }

  public static HosInitialState provideHosInitialState(EldModule module,
      NewDayStatusLogsState state) {
    // Throws a NullPointerException if provideHosInitialState returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHosInitialState(state));
  }
}
