/*
 * Provides an UncertifiedRecordsState by passing an AutoSwitchDriverState and the
 * UserAccessPresenter to EldModule.provideUncertifiedRecordsState. The scope metadata is empty and
 * the factory keeps no instance. Every get() asks the AutoSwitchDriverState provider again before
 * the module builds the result, so the state this one is built on is whatever that provider
 * returns at that moment.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.AutoSwitchDriverState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UncertifiedRecordsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideUncertifiedRecordsStateFactory implements Factory<UncertifiedRecordsState> {
  private final EldModule module;

  /**
   * This stateProvider yields an AutoSwitchDriverState. That is a different type from the one
   * supplied by the same-named field in the timing malfunction factory.
   */
  private final Provider<AutoSwitchDriverState> stateProvider;

  private final Provider<UserAccessPresenter> userAccessPresenterProvider;

  public EldModule_ProvideUncertifiedRecordsStateFactory(EldModule module,
      Provider<AutoSwitchDriverState> stateProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.userAccessPresenterProvider = userAccessPresenterProvider;
  }

  @Override
  public UncertifiedRecordsState get() {
    return provideUncertifiedRecordsState(module, stateProvider.get(), userAccessPresenterProvider.get());
  }

  public static EldModule_ProvideUncertifiedRecordsStateFactory create(EldModule module,
      Provider<AutoSwitchDriverState> stateProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    return new EldModule_ProvideUncertifiedRecordsStateFactory(module, stateProvider, userAccessPresenterProvider);
  }

  public static UncertifiedRecordsState provideUncertifiedRecordsState(EldModule module,
      AutoSwitchDriverState state, UserAccessPresenter userAccessPresenter) {
    // A null from the module method throws a NullPointerException here rather than reaching the
    // code that requested the state.
    return Preconditions.checkNotNullFromProvides(module.provideUncertifiedRecordsState(state, userAccessPresenter));
  }
}
