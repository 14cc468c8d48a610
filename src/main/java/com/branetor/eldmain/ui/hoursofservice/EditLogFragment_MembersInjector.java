/*
 * Fills EditLogFragment's selectedDayController and editLogPresenter fields from two Providers.
 * create and the constructor only keep the providers; nothing is fetched until injectMembers runs.
 * Each injectMembers call asks each provider for one value and assigns it through the matching
 * static method, which tests or other injectors can also call directly. The target fields must be
 * visible to this package.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditLogFragment_MembersInjector implements MembersInjector<EditLogFragment> {
  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<EditLogPresenter> editLogPresenterProvider;

  public EditLogFragment_MembersInjector(
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<EditLogPresenter> editLogPresenterProvider) {
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.editLogPresenterProvider = editLogPresenterProvider;
  }

  public static MembersInjector<EditLogFragment> create(
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<EditLogPresenter> editLogPresenterProvider) {
    return new EditLogFragment_MembersInjector(selectedDayControllerProvider, editLogPresenterProvider);
  }

  @Override
  public void injectMembers(EditLogFragment instance) {
    // The controller is assigned before the presenter, so both fields are set when this call
    // returns.
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
    injectEditLogPresenter(instance, editLogPresenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditLogFragment.selectedDayController")
  public static void injectSelectedDayController(EditLogFragment instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditLogFragment.editLogPresenter")
  public static void injectEditLogPresenter(EditLogFragment instance,
      EditLogPresenter editLogPresenter) {
    // Writes the field directly, so any presenter the fragment already held is replaced.
    instance.editLogPresenter = editLogPresenter;
  }
}
