/*
 * Builds the HosPresenter binding by resolving a selected-day controller, a user controller, a
 * status controller and a database controller, then passing them to
 * EldModule.provideEventsPresenter. The Providers are stored at construction and are only queried
 * inside get(), which forwards to a static method that adds a non-null check. Every get() call
 * asks the module again; no presenter is held in this class.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.HosPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is declaration metadata only. get() itself does not cache the presenter it
 * returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideEventsPresenterFactory implements Factory<HosPresenter> {
  // The module whose provideEventsPresenter performs the construction. The factory type is
  // HosPresenter, and that is the type this method returns.
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  public EldModule_ProvideEventsPresenterFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public HosPresenter get() {
    // The Providers are resolved in argument order, from the selected-day controller to the
    // database controller, and all four are resolved before the module is called.
    return provideEventsPresenter(module, selectedDayControllerProvider.get(), userControllerProvider.get(), statusControllerProvider.get(), databaseControllerProvider.get());
  }

  // Creates a factory holding the same four Providers. No Provider is called at this point.
  public static EldModule_ProvideEventsPresenterFactory create(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideEventsPresenterFactory(module, selectedDayControllerProvider, userControllerProvider, statusControllerProvider, databaseControllerProvider);
  }

  public static HosPresenter provideEventsPresenter(EldModule module,
      SelectedDayController selectedDayController, UserController userController,
      StatusController statusController, DatabaseController databaseController) {
    // A null returned by the module raises a NullPointerException here rather than reaching the
    // presenter's consumers. Callers that already have the instances can use this method without
    // Providers.
    return Preconditions.checkNotNullFromProvides(module.provideEventsPresenter(selectedDayController, userController, statusController, databaseController));
  }
}
