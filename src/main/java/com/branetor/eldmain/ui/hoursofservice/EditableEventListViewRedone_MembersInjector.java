/*
 * Fills the injected fields of an EditableEventListViewRedone from five javax.inject Providers.
 * The constructor or the static create factory stores one Provider per dependency. injectMembers
 * then calls get() on each Provider in a fixed order: selected day controller, database
 * controller, user controller, validation presenter, clock. It passes each result to a static
 * setter that writes the matching field directly. Each setter can also be called alone to set one
 * field, and each is tagged with the fully qualified name of the field it writes.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditableEventListViewRedone_MembersInjector implements MembersInjector<EditableEventListViewRedone> {
  /**
   * Source of the selected-day controller; get() is called once per injectMembers call, so whether
   * each view gets a new or a shared controller depends on how this Provider is bound.
   */
  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<CommonValidationPresenter> commonValidationPresenterProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the Providers as given without any null check, so a null Provider only fails later,
   * when injectMembers calls get() on it.
   */
  public EditableEventListViewRedone_MembersInjector(
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<Clock> clockProvider) {
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.commonValidationPresenterProvider = commonValidationPresenterProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static factory doing the same as the constructor, returning the injector typed as the Dagger
   * MembersInjector interface.
   */
  public static MembersInjector<EditableEventListViewRedone> create(
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<Clock> clockProvider) {
    return new EditableEventListViewRedone_MembersInjector(selectedDayControllerProvider, databaseControllerProvider, userControllerProvider, commonValidationPresenterProvider, clockProvider);
  }

  @Override
  public void injectMembers(EditableEventListViewRedone instance) {
    // Each dependency is fetched and assigned before the next one is fetched, so if a Provider
    // throws, the fields already set keep their new values and the later fields are left
    // untouched.
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
    injectDatabaseController(instance, databaseControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectCommonValidationPresenter(instance, commonValidationPresenterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone.selectedDayController")
  public static void injectSelectedDayController(EditableEventListViewRedone instance,
      SelectedDayController selectedDayController) {
    // Writes the package-visible field directly, which works because this class sits in the same
    // package as the view it fills.
    instance.selectedDayController = selectedDayController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone.databaseController")
  public static void injectDatabaseController(EditableEventListViewRedone instance,
      DatabaseController databaseController) {
    instance.databaseController = databaseController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone.userController")
  public static void injectUserController(EditableEventListViewRedone instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone.commonValidationPresenter")
  public static void injectCommonValidationPresenter(EditableEventListViewRedone instance,
      CommonValidationPresenter commonValidationPresenter) {
    instance.commonValidationPresenter = commonValidationPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone.clock")
  public static void injectClock(EditableEventListViewRedone instance, Clock clock) {
    // Last of the five assignments made by injectMembers; the value is stored exactly as passed,
    // null included.
    instance.clock = clock;
  }
}
