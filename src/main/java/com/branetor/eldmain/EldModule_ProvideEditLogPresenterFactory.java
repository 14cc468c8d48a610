/*
 * Supplies EditLogPresenter instances by calling EldModule.provideEditLogPresenter. The four
 * collaborators are SelectedDayController, DatabaseController, UserController and
 * CommonValidationPresenter, each taken from its own Provider. get() resolves the four in that
 * order and passes them to the static helper, which calls the module and rejects a null result.
 * The binding is unscoped, and nothing here caches, so each get() produces whatever the module
 * returns on that call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EldModule_ProvideEditLogPresenterFactory implements Factory<EditLogPresenter> {
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<CommonValidationPresenter> commonValidationPresenterProvider;

  /**
   * Stores the module and the four Providers; nothing is resolved until get().
   */
  public EldModule_ProvideEditLogPresenterFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.commonValidationPresenterProvider = commonValidationPresenterProvider;
  }

  @Override
  public EditLogPresenter get() {
    // Dependencies are pulled left to right, SelectedDayController first and
    // CommonValidationPresenter last, on every call.
    return provideEditLogPresenter(module, selectedDayControllerProvider.get(), databaseControllerProvider.get(), userControllerProvider.get(), commonValidationPresenterProvider.get());
  }

  public static EldModule_ProvideEditLogPresenterFactory create(EldModule module,
                                                                Provider<SelectedDayController> selectedDayControllerProvider, Provider<DatabaseController> databaseControllerProvider, Provider<UserController> userControllerProvider, Provider<CommonValidationPresenter> commonValidationPresenterProvider) {
    return new EldModule_ProvideEditLogPresenterFactory(module, selectedDayControllerProvider, databaseControllerProvider, userControllerProvider, commonValidationPresenterProvider);
  }

  /**
   * Static variant taking already resolved dependencies, usable when the caller has them in hand.
   */
  public static EditLogPresenter provideEditLogPresenter(EldModule instance, SelectedDayController selectedDayController, DatabaseController databaseController, UserController userController, CommonValidationPresenter commonValidationPresenter) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEditLogPresenter(selectedDayController, databaseController, userController, commonValidationPresenter));
  }
}
