/*
 * Supplies a DeferralDayTwoState by asking EldModule.provideDeferralDayTwoState to combine a
 * MalfunctionHosState with a DeferralDayTwoPresenter, both taken from providers when get() runs.
 * The empty ScopeMetadata marks this binding as unscoped, unlike the presenter factory, so each
 * get() asks the module for a state again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.MalfunctionHosState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EldModule_ProvideDeferralDayTwoStateFactory implements Factory<DeferralDayTwoState> {
  private final EldModule module;

  private final Provider<MalfunctionHosState> stateProvider;

  private final Provider<DeferralDayTwoPresenter> deferralDayTwoPresenterProvider;

  public EldModule_ProvideDeferralDayTwoStateFactory(EldModule module,
      Provider<MalfunctionHosState> stateProvider,
      Provider<DeferralDayTwoPresenter> deferralDayTwoPresenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.deferralDayTwoPresenterProvider = deferralDayTwoPresenterProvider;
  }

  @Override
  public DeferralDayTwoState get() {
    // Resolves the MalfunctionHosState first and the presenter second. They are passed in that
    // order as the module's state and deferralDayTwoPresenter arguments.
    return provideDeferralDayTwoState(module, stateProvider.get(), deferralDayTwoPresenterProvider.get());
  }

  public static EldModule_ProvideDeferralDayTwoStateFactory create(EldModule module,
      Provider<MalfunctionHosState> stateProvider,
      Provider<DeferralDayTwoPresenter> deferralDayTwoPresenterProvider) {
    return new EldModule_ProvideDeferralDayTwoStateFactory(module, stateProvider, deferralDayTwoPresenterProvider);
  }

  public static DeferralDayTwoState provideDeferralDayTwoState(EldModule instance,
      MalfunctionHosState state, DeferralDayTwoPresenter deferralDayTwoPresenter) {
    // A null from the module is turned into a NullPointerException here, so get() never hands out
    // a null state.
    return Preconditions.checkNotNullFromProvides(instance.provideDeferralDayTwoState(state, deferralDayTwoPresenter));
  }
}
