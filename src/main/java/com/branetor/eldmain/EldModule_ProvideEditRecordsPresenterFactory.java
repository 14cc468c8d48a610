/*
 * Supplies EditRecordsPresenter instances through EldModule.provideEditRecordsPresenter. Four
 * Providers are kept: SelectedDayController, UserController, DatabaseController and
 * StatusController. get() resolves the four in that order and passes them with the module to the
 * static helper, which rejects a null result. The Singleton scope is recorded as metadata, but
 * this class holds no instance, so each get() calls the module again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideEditRecordsPresenterFactory implements Factory<EditRecordsPresenter> {
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  /**
   * Keeps the Providers unresolved until get() is called.
   */
  public EldModule_ProvideEditRecordsPresenterFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
  }

  @Override
  public EditRecordsPresenter get() {
    // Resolves the four dependencies left to right on each call. UserController here comes before
    // DatabaseController, which is a different order from the edit-log factory.
    return provideEditRecordsPresenter(module, selectedDayControllerProvider.get(), userControllerProvider.get(), databaseControllerProvider.get(), statusControllerProvider.get());
  }

  public static EldModule_ProvideEditRecordsPresenterFactory create(EldModule module,
                                                                    Provider<SelectedDayController> selectedDayControllerProvider, Provider<UserController> userControllerProvider, Provider<DatabaseController> databaseControllerProvider, Provider<StatusController> statusControllerProvider) {
    return new EldModule_ProvideEditRecordsPresenterFactory(module, selectedDayControllerProvider, userControllerProvider, databaseControllerProvider, statusControllerProvider);
  }

  /**
   * Static helper so a caller holding the module and the four resolved dependencies can build the
   * presenter directly.
   */
  public static EditRecordsPresenter provideEditRecordsPresenter(EldModule instance, SelectedDayController selectedDayController, UserController userController, DatabaseController databaseController, StatusController statusController) {
    // Throws NullPointerException if EldModule returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditRecordsPresenter(selectedDayController, userController, databaseController, statusController));
  }
}
