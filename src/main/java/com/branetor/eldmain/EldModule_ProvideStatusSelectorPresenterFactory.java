/*
 * Supplies a StatusSelectorPresenter by resolving a StatusController and an
 * AvailableDutyStatusController at get() time. It passes them to the EldModule's
 * provideStatusSelectorPresenter. The module and both providers are fixed at construction in final
 * fields and never replaced. Each get() repeats the module call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorPresenter;
import com.branetor.eldmain.core.events.StatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as singleton-scoped for the surrounding injection setup; this class itself
 * returns a new presenter on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideStatusSelectorPresenterFactory implements Factory<StatusSelectorPresenter> {
    private final EldModule module;

    private final Provider<StatusController> statusControllerProvider;

    private final Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider;

  // Stores the arguments without checking them; nothing is resolved yet.
  public EldModule_ProvideStatusSelectorPresenterFactory(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider) {
    this.module = module;
    this.statusControllerProvider = statusControllerProvider;
    this.availableDutyStatusControllerProvider = availableDutyStatusControllerProvider;
  }

  @Override
  public StatusSelectorPresenter get() {
    // The status controller is obtained first, then the available-status controller. If the first
    // provider throws, the second is skipped.
    return provideStatusSelectorPresenter(module, statusControllerProvider.get(), availableDutyStatusControllerProvider.get());
  }

  public static EldModule_ProvideStatusSelectorPresenterFactory create(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider) {
    return new EldModule_ProvideStatusSelectorPresenterFactory(module, statusControllerProvider, availableDutyStatusControllerProvider);
  }

  // Static path for callers that already hold both controllers; it bypasses the providers.
  public static StatusSelectorPresenter provideStatusSelectorPresenter(EldModule instance,
      StatusController statusController,
      AvailableDutyStatusController availableDutyStatusController) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusSelectorPresenter(statusController, availableDutyStatusController));
  }
}
