/*
 * Wraps EldModule.provideUnidentifiedLogsState so a Dagger graph can obtain an
 * UnidentifiedLogsState from an UncertifiedRecordsState and an UnidentifiedLogsAlertPresenter.
 * Each get() reads both providers and calls the module again, and a null result is rejected. The
 * empty scope metadata marks the binding as unscoped.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UncertifiedRecordsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UnidentifiedLogsState;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertPresenter;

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
public final class EldModule_ProvideUnidentifiedLogsStateFactory implements Factory<UnidentifiedLogsState> {
  private final EldModule module;

  // Supplies the UncertifiedRecordsState that is passed as the state argument of the module
  // method.
  private final Provider<UncertifiedRecordsState> stateProvider;

  // Alert presenter source; its type is the one the singleton-scoped
  // EldModule_ProvideUnidentifiedLogsAlertPresenterFactory produces.
  private final Provider<UnidentifiedLogsAlertPresenter> presenterProvider;

  public EldModule_ProvideUnidentifiedLogsStateFactory(EldModule module,
      Provider<UncertifiedRecordsState> stateProvider,
      Provider<UnidentifiedLogsAlertPresenter> presenterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UnidentifiedLogsState get() {
    // The state provider is read before the presenter provider, matching the module method's
    // parameter order.
    return provideUnidentifiedLogsState(module, stateProvider.get(), presenterProvider.get());
  }

  public static EldModule_ProvideUnidentifiedLogsStateFactory create(EldModule module,
      Provider<UncertifiedRecordsState> stateProvider,
      Provider<UnidentifiedLogsAlertPresenter> presenterProvider) {
    return new EldModule_ProvideUnidentifiedLogsStateFactory(module, stateProvider, presenterProvider);
  }

  public static UnidentifiedLogsState provideUnidentifiedLogsState(EldModule instance,
      UncertifiedRecordsState state, UnidentifiedLogsAlertPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnidentifiedLogsState(state, presenter));
  }
}
