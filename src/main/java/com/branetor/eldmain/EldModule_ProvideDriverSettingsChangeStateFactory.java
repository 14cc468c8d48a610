/*
 * Supplies DriverSettingsChangeState objects by calling EldModule.provideDriverSettingsChangeState
 * with a VehicleState and a DriverSettingsChangedPresenter taken from two Providers. get()
 * resolves both providers and hands them to the static helper, which rejects a null result. No
 * scope is declared, so each get() returns whatever the module method yields on that call. Nothing
 * is cached in this class.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.DriverSettingsChangedPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DriverSettingsChangeState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.VehicleState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EldModule_ProvideDriverSettingsChangeStateFactory implements Factory<DriverSettingsChangeState> {
  private final EldModule module;

  private final Provider<VehicleState> stateProvider;

  private final Provider<DriverSettingsChangedPresenter> driverSettingsChangedPresenterProvider;

  public EldModule_ProvideDriverSettingsChangeStateFactory(EldModule module,
      Provider<VehicleState> stateProvider,
      Provider<DriverSettingsChangedPresenter> driverSettingsChangedPresenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.driverSettingsChangedPresenterProvider = driverSettingsChangedPresenterProvider;
  }

  @Override
  public DriverSettingsChangeState get() {
    // The VehicleState is resolved before the presenter because arguments are evaluated left to
    // right.
    return provideDriverSettingsChangeState(module, stateProvider.get(), driverSettingsChangedPresenterProvider.get());
  }

  public static EldModule_ProvideDriverSettingsChangeStateFactory create(EldModule module,
                                                                         Provider<VehicleState> stateProvider, Provider<DriverSettingsChangedPresenter> driverSettingsChangedPresenterProvider) {
    return new EldModule_ProvideDriverSettingsChangeStateFactory(module, stateProvider, driverSettingsChangedPresenterProvider);
  }

  public static DriverSettingsChangeState provideDriverSettingsChangeState(
          EldModule instance, VehicleState stateProvider, DriverSettingsChangedPresenter driverSettingsChangedPresenter) {
    // A null from the module method triggers a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSettingsChangeState(stateProvider, driverSettingsChangedPresenter));
  }
}
