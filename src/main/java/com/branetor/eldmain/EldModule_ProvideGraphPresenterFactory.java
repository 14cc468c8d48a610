/*
 * Creates GraphPresenter objects by resolving a status time controller, a clock, a database
 * controller and a selected-day controller, then passing them to EldModule.provideGraphPresenter.
 * The constructor and create only record the Providers. get() resolves them and forwards to the
 * static provideGraphPresenter, which adds a non-null check on the module's result. Unlike the
 * singleton bindings around it, this binding names no scope.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.graph.GraphPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped. Since get() also keeps nothing, each
 * request for a GraphPresenter leads to a new call to the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideGraphPresenterFactory implements Factory<GraphPresenter> {
  private final EldModule module;

  private final Provider<StatusTimeController> statusTimeControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  public EldModule_ProvideGraphPresenterFactory(EldModule module,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<Clock> clockProvider, Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    this.module = module;
    this.statusTimeControllerProvider = statusTimeControllerProvider;
    this.clockProvider = clockProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  @Override
  public GraphPresenter get() {
    // Arguments are evaluated left to right, so the status time controller is resolved before the
    // clock, the database controller and the selected-day controller. Every one of them is
    // resolved again on each call.
    return provideGraphPresenter(module, statusTimeControllerProvider.get(), clockProvider.get(), databaseControllerProvider.get(), selectedDayControllerProvider.get());
  }

  public static EldModule_ProvideGraphPresenterFactory create(EldModule module,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<Clock> clockProvider, Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    return new EldModule_ProvideGraphPresenterFactory(module, statusTimeControllerProvider, clockProvider, databaseControllerProvider, selectedDayControllerProvider);
  }

  // Usable directly with existing instances. If the module returns null, checkNotNullFromProvides
  // throws a NullPointerException instead of returning it.
  public static GraphPresenter provideGraphPresenter(EldModule module,
      StatusTimeController statusTimeController, Clock clock,
      DatabaseController databaseController, SelectedDayController selectedDayController) {
    return Preconditions.checkNotNullFromProvides(module.provideGraphPresenter(statusTimeController, clock, databaseController, selectedDayController));
  }
}
