/*
 * Produces a MalfunctionHosState through EldModule.provideTimingMalfunctionState, passing it a
 * LowStorageState and the MalfunctionController. The scope metadata is empty, so the binding is
 * unscoped. Each get() asks both providers again and returns the result of a new module call, so
 * callers should not count on sharing one state object.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.hos_state_machine.LowStorageState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.MalfunctionHosState;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideTimingMalfunctionStateFactory implements Factory<MalfunctionHosState> {
  private final EldModule module;

  /**
   * Despite its generic name, this supplies a LowStorageState. Its value reaches the module as the
   * state argument, ahead of the controller.
   */
  private final Provider<LowStorageState> stateProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  public EldModule_ProvideTimingMalfunctionStateFactory(EldModule module,
      Provider<LowStorageState> stateProvider,
      Provider<MalfunctionController> malfunctionControllerProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
  }

  @Override
  public MalfunctionHosState get() {
    return provideTimingMalfunctionState(module, stateProvider.get(), malfunctionControllerProvider.get());
  }

  public static EldModule_ProvideTimingMalfunctionStateFactory create(EldModule module,
      Provider<LowStorageState> stateProvider,
      Provider<MalfunctionController> malfunctionControllerProvider) {
    return new EldModule_ProvideTimingMalfunctionStateFactory(module, stateProvider, malfunctionControllerProvider);
  }

  public static MalfunctionHosState provideTimingMalfunctionState(EldModule module,
      LowStorageState state, MalfunctionController malfunctionController) {
    // The not-null check makes a module that returns null fail with a NullPointerException at
    // injection time, not later at first use.
    return Preconditions.checkNotNullFromProvides(module.provideTimingMalfunctionState(state, malfunctionController));
  }
}
