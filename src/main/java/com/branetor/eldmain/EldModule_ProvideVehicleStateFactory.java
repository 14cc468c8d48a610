/*
 * Provides a VehicleState, built by EldModule from an UnidentifiedLogsState and a
 * UserAccessPresenter. get() reads both providers on every call and null-checks the module's
 * result. The UnidentifiedLogsState input is the type
 * EldModule_ProvideUnidentifiedLogsStateFactory produces, and both bindings are unscoped.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UnidentifiedLogsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.VehicleState;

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
    "KotlinInternalInJava"
})
public final class EldModule_ProvideVehicleStateFactory implements Factory<VehicleState> {
  private final EldModule module;

  // Supplies the state handed to the module; get() reads it before the presenter provider.
  private final Provider<UnidentifiedLogsState> stateProvider;

  private final Provider<UserAccessPresenter> presenterProvider;

  public EldModule_ProvideVehicleStateFactory(EldModule module,
      Provider<UnidentifiedLogsState> stateProvider,
      Provider<UserAccessPresenter> presenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VehicleState get() {
    return provideVehicleState(module, stateProvider.get(), presenterProvider.get());
  }

  public static EldModule_ProvideVehicleStateFactory create(EldModule module,
      Provider<UnidentifiedLogsState> stateProvider,
      Provider<UserAccessPresenter> presenterProvider) {
    return new EldModule_ProvideVehicleStateFactory(module, stateProvider, presenterProvider);
  }

  public static VehicleState provideVehicleState(EldModule instance,
      UnidentifiedLogsState state, UserAccessPresenter presenter) {
    // Rejects a null VehicleState from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleState(state, presenter));
  }
}
