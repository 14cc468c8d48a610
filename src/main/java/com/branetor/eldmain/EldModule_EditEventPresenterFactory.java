/*
 * Supplies the CommonValidationPresenter binding by calling EldModule.editEventPresenter with a
 * user controller, a selected-day controller and an available-duty-status controller. get resolves
 * the three providers in that order and passes the values to the static editEventPresenter. That
 * static method holds the null check and can also be called with ready values. The module itself
 * builds the presenter; this factory only gathers its arguments.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each request gives a new validation presenter over the shared controllers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_EditEventPresenterFactory implements Factory<CommonValidationPresenter> {
  /**
   * The module instance the component hands in; its editEventPresenter method decides how the
   * presenter is built.
   */
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider;

  public EldModule_EditEventPresenterFactory(EldModule module, Provider<UserController> userControllerProvider, Provider<SelectedDayController> selectedDayControllerProvider, Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.availableDutyStatusControllerProvider = availableDutyStatusControllerProvider;
  }

  @Override
  public CommonValidationPresenter get() {
    // All three providers are resolved anew on each call. Whether the controllers are shared
    // between presenters therefore depends on their own bindings, not on this factory.
    return editEventPresenter(module, userControllerProvider.get(), selectedDayControllerProvider.get(), availableDutyStatusControllerProvider.get());
  }

  public static EldModule_EditEventPresenterFactory create(EldModule module, Provider<UserController> userControllerProvider, Provider<SelectedDayController> selectedDayControllerProvider, Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider) {
    return new EldModule_EditEventPresenterFactory(module, userControllerProvider, selectedDayControllerProvider, availableDutyStatusControllerProvider);
  }

  public static CommonValidationPresenter editEventPresenter(EldModule module, UserController userController, SelectedDayController selectedDayController, AvailableDutyStatusController availableDutyStatusController) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A provided presenter can therefore never reach a consumer as null.
    return Preconditions.checkNotNullFromProvides(module.editEventPresenter(userController, selectedDayController, availableDutyStatusController));
  }
}
