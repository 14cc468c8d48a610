/*
 * Produces the UsaPdfPresenter binding. get() draws a DatabaseController, SelectedDayController,
 * StatusTimeController and UserController from their providers and passes them to
 * EldModule.providePdfPresenter. The binding has no scope, so each get() runs the module method
 * again and may return a new presenter. The bound type is UsaPdfPresenter even though the factory
 * and module method names carry no country.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.pdf.UsaPdfPresenter;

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
public final class EldModule_ProvidePdfPresenterFactory implements Factory<UsaPdfPresenter> {
  private final EldModule module;

  // This provider and the three after it are stored as-is. Their get() runs only when this
  // factory's get() does, so they may be bound after this factory is constructed.
  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<StatusTimeController> statusTimeControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvidePdfPresenterFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.statusTimeControllerProvider = statusTimeControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public UsaPdfPresenter get() {
    // Dependencies resolve in argument order: database, selected day, status time, then user. That
    // order must match the module method's parameter list, because the types differ and a swap
    // would not compile.
    return providePdfPresenter(module, databaseControllerProvider.get(), selectedDayControllerProvider.get(), statusTimeControllerProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvidePdfPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<StatusTimeController> statusTimeControllerProvider,
      Provider<UserController> userControllerProvider) {
    // Static equivalent of the constructor. It performs no validation, so a null provider surfaces
    // only when get() calls it.
    return new EldModule_ProvidePdfPresenterFactory(module, databaseControllerProvider, selectedDayControllerProvider, statusTimeControllerProvider, userControllerProvider);
  }

  public static UsaPdfPresenter providePdfPresenter(EldModule instance,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      StatusTimeController statusTimeController, UserController userController) {
    // The module's return value passes through checkNotNullFromProvides. A null presenter
    // therefore becomes a NullPointerException here instead of reaching the screen that uses it.
    return Preconditions.checkNotNullFromProvides(instance.providePdfPresenter(databaseController, selectedDayController, statusTimeController, userController));
  }
}
