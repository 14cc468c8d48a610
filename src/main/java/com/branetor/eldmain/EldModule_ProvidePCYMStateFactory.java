/*
 * Produces a PcymState for Dagger by passing a PermittedCycleState and a UserAccessPresenter to
 * EldModule.providePCYMState. get() resolves both providers in that order and calls the static
 * providePCYMState, which throws if the module returns null. The empty scope metadata marks the
 * binding as unscoped.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.PcymState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.PermittedCycleState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvidePCYMStateFactory implements Factory<PcymState> {
  private final EldModule module;

  /**
   * Supplies the PermittedCycleState that the module method receives as its state argument.
   */
  private final Provider<PermittedCycleState> stateProvider;

  private final Provider<UserAccessPresenter> presenterProvider;

  public EldModule_ProvidePCYMStateFactory(EldModule module,
      Provider<PermittedCycleState> stateProvider,
      Provider<UserAccessPresenter> presenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PcymState get() {
    return providePCYMState(module, stateProvider.get(), presenterProvider.get());
  }

  public static EldModule_ProvidePCYMStateFactory create(EldModule module,
      Provider<PermittedCycleState> stateProvider,
      Provider<UserAccessPresenter> presenterProvider) {
    return new EldModule_ProvidePCYMStateFactory(module, stateProvider, presenterProvider);
  }

  public static PcymState providePCYMState(EldModule instance, PermittedCycleState state,
      UserAccessPresenter presenter) {
    // A null from the module surfaces here as a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePCYMState(state, presenter));
  }
}
