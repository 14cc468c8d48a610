/*
 * Builds a NewDayStatusLogsState for Dagger from a DeferralDayTwoState and a UserAccessPresenter
 * via EldModule.provideNewDayStatusLogsState. The constructor or create() stores one Provider per
 * dependency; get() resolves both in order and passes them to the static
 * provideNewDayStatusLogsState, which throws on a null return. Empty scope metadata leaves the
 * binding unscoped, and each get() makes a fresh module call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.NewDayStatusLogsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideNewDayStatusLogsStateFactory implements Factory<NewDayStatusLogsState> {
  private final EldModule module;

  /**
   * Provides the DeferralDayTwoState that the module method receives as its state argument.
   */
  private final Provider<DeferralDayTwoState> stateProvider;

  private final Provider<UserAccessPresenter> userAccessPresenterProvider;

  public EldModule_ProvideNewDayStatusLogsStateFactory(EldModule module,
      Provider<DeferralDayTwoState> stateProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.userAccessPresenterProvider = userAccessPresenterProvider;
  }

  @Override
  public NewDayStatusLogsState get() {
    return provideNewDayStatusLogsState(module, stateProvider.get(), userAccessPresenterProvider.get());
  }

  public static EldModule_ProvideNewDayStatusLogsStateFactory create(EldModule module,
      Provider<DeferralDayTwoState> stateProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    return new EldModule_ProvideNewDayStatusLogsStateFactory(module, stateProvider, userAccessPresenterProvider);
  }

  public static NewDayStatusLogsState provideNewDayStatusLogsState(EldModule instance,
      DeferralDayTwoState state, UserAccessPresenter userAccessPresenter) {
    // checkNotNullFromProvides guarantees either a non-null NewDayStatusLogsState or a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewDayStatusLogsState(state, userAccessPresenter));
  }
}
