/*
 * Builds a StatusTimeController from a SelectedDayController, a UserController and a
 * DatabaseController. Each is taken from its provider when get() runs and passed, with the stored
 * EldModule, to provideStatusTimeController. Construction resolves nothing, and no instance is
 * cached, so every get() calls the module again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; get() here calls the module each time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideStatusTimeControllerFactory implements Factory<StatusTimeController> {
    private final EldModule module;

    private final Provider<SelectedDayController> selectedDayControllerProvider;

    private final Provider<UserController> userControllerProvider;

    private final Provider<DatabaseController> databaseControllerProvider;

  // Keeps the provider references without resolving them, so constructing the factory creates no
  // dependencies.
  public EldModule_ProvideStatusTimeControllerFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public StatusTimeController get() {
    // Resolution order is selected day, user, then database. An exception from any provider stops
    // the remaining ones and no controller is built.
    return provideStatusTimeController(module, selectedDayControllerProvider.get(), userControllerProvider.get(), databaseControllerProvider.get());
  }

  public static EldModule_ProvideStatusTimeControllerFactory create(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideStatusTimeControllerFactory(module, selectedDayControllerProvider, userControllerProvider, databaseControllerProvider);
  }

  public static StatusTimeController provideStatusTimeController(EldModule instance,
      SelectedDayController selectedDayController, UserController userController,
      DatabaseController databaseController) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusTimeController(selectedDayController, userController, databaseController));
  }
}
