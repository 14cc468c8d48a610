/*
 * Produces a LowStorageState for Dagger by passing a PcymState and a DatabaseController to
 * EldModule.provideLowStorageState. get() resolves both providers and routes them through the
 * static provideLowStorageState, which refuses a null result. The empty scope metadata marks the
 * binding as unscoped.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.LowStorageState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.PcymState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideLowStorageStateFactory implements Factory<LowStorageState> {
  private final EldModule module;

  /**
   * Supplies the PcymState that the module method receives as its state argument.
   */
  private final Provider<PcymState> stateProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  public EldModule_ProvideLowStorageStateFactory(EldModule module,
      Provider<PcymState> stateProvider, Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public LowStorageState get() {
    // Both providers are queried on every call, so each get() can yield a distinct
    // LowStorageState, built over whatever PcymState the provider returns at that moment.
    return provideLowStorageState(module, stateProvider.get(), databaseControllerProvider.get());
  }

  public static EldModule_ProvideLowStorageStateFactory create(EldModule module,
      Provider<PcymState> stateProvider, Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideLowStorageStateFactory(module, stateProvider, databaseControllerProvider);
  }

  public static LowStorageState provideLowStorageState(EldModule instance, PcymState state,
      DatabaseController databaseController) {
    return Preconditions.checkNotNullFromProvides(instance.provideLowStorageState(state, databaseController));
  }
}
