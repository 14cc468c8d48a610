/*
 * Supplies a DaySelectorPresenter built by EldModule.provideDaySelectorPresenter from a
 * SelectedDayController, DatabaseController and UserController, each taken from a provider when
 * get() runs. A null result is rejected.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.DaySelectorPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded, so the binding is unscoped and each get() asks the module for a
 * presenter again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideDaySelectorPresenterFactory implements Factory<DaySelectorPresenter> {
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvideDaySelectorPresenterFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public DaySelectorPresenter get() {
    // selectedDayController is fetched first, then databaseController, then userController, and a
    // throwing provider stops the later lookups and the module call.
    return provideDaySelectorPresenter(module, selectedDayControllerProvider.get(), databaseControllerProvider.get(), userControllerProvider.get())
;  }

  public static EldModule_ProvideDaySelectorPresenterFactory create(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider) {
    // create only forwards to the constructor, so the same rules hold: providers are kept as given
    // and not touched until get().
    return new EldModule_ProvideDaySelectorPresenterFactory(module, selectedDayControllerProvider, databaseControllerProvider, userControllerProvider);
  }

  public static DaySelectorPresenter provideDaySelectorPresenter(EldModule instance,
      SelectedDayController selectedDayController, DatabaseController databaseController,
      UserController userController) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers that pass ready instances here never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDaySelectorPresenter(selectedDayController, databaseController, userController));
  }
}
