/*
 * Supplies a PermittedCycleState by passing a DriverSettingsChangeState and a UserAccessPresenter
 * to EldModule.providePermittedCycleState. Both collaborators are fetched from their providers on
 * each get(). No scope is recorded, so nothing is retained between calls.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DriverSettingsChangeState;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EldModule_ProvidePermittedCycleStateFactory implements Factory<PermittedCycleState> {
  private final EldModule module;

  // Supplies the DriverSettingsChangeState that the module receives as its state argument. It is
  // read before the presenter in get().
  private final Provider<DriverSettingsChangeState> stateProvider;

  private final Provider<UserAccessPresenter> presenterProvider;

  public EldModule_ProvidePermittedCycleStateFactory(EldModule module,
      Provider<DriverSettingsChangeState> stateProvider,
      Provider<UserAccessPresenter> presenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PermittedCycleState get() {
    // Each call asks both providers anew. If they are unscoped, every PermittedCycleState built
    // gets its own state and presenter.
    return providePermittedCycleState(module, stateProvider.get(), presenterProvider.get());
  }

  public static EldModule_ProvidePermittedCycleStateFactory create(EldModule module,
      Provider<DriverSettingsChangeState> stateProvider,
      Provider<UserAccessPresenter> presenterProvider) {
    return new EldModule_ProvidePermittedCycleStateFactory(module, stateProvider, presenterProvider);
  }

  public static PermittedCycleState providePermittedCycleState(EldModule instance,
      DriverSettingsChangeState state, UserAccessPresenter presenter) {
    // A null from the module becomes a NullPointerException here rather than a null
    // PermittedCycleState reaching its consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePermittedCycleState(state, presenter));
  }
}
