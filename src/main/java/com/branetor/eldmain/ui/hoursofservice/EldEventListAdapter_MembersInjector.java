/*
 * Fills the five injected fields of an EldEventListAdapter from javax.inject Providers. The
 * constructor or the static create factory keeps one Provider each for the clock, the selected day
 * controller, the database controller, the user controller and the note presenter. injectMembers
 * calls get() on each Provider in that order and passes each result to a static setter that writes
 * the adapter's field directly. The setters can also be called alone, and each is tagged with the
 * fully qualified name of the field it writes.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.AddDutyStatusNotePresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EldEventListAdapter_MembersInjector implements MembersInjector<EldEventListAdapter> {
  /**
   * get() is called on each Provider every time injectMembers runs, so whether separate adapters
   * share instances depends on how each Provider is bound.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<AddDutyStatusNotePresenter> addDutyStatusNotePresenterProvider;

  /**
   * The Providers are stored without a null check, so a null Provider only fails when
   * injectMembers calls get() on it.
   */
  public EldEventListAdapter_MembersInjector(Provider<Clock> clockProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<AddDutyStatusNotePresenter> addDutyStatusNotePresenterProvider) {
    this.clockProvider = clockProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.addDutyStatusNotePresenterProvider = addDutyStatusNotePresenterProvider;
  }

  /**
   * Static factory doing the same as the constructor, returning the injector typed as the Dagger
   * MembersInjector interface.
   */
  public static MembersInjector<EldEventListAdapter> create(Provider<Clock> clockProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<AddDutyStatusNotePresenter> addDutyStatusNotePresenterProvider) {
    return new EldEventListAdapter_MembersInjector(clockProvider, selectedDayControllerProvider, databaseControllerProvider, userControllerProvider, addDutyStatusNotePresenterProvider);
  }

  @Override
  public void injectMembers(EldEventListAdapter instance) {
    // Fields are fetched and assigned one at a time, so if a later Provider throws, the fields
    // already assigned keep their new values.
    injectClock(instance, clockProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
    injectDatabaseController(instance, databaseControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectAddDutyStatusNotePresenter(instance, addDutyStatusNotePresenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EldEventListAdapter.clock")
  public static void injectClock(EldEventListAdapter instance, Clock clock) {
    // Writes the adapter's package-visible field directly, which works because this class shares
    // the adapter's package.
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EldEventListAdapter.selectedDayController")
  public static void injectSelectedDayController(EldEventListAdapter instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EldEventListAdapter.databaseController")
  public static void injectDatabaseController(EldEventListAdapter instance,
      DatabaseController databaseController) {
    instance.databaseController = databaseController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EldEventListAdapter.userController")
  public static void injectUserController(EldEventListAdapter instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EldEventListAdapter.addDutyStatusNotePresenter")
  public static void injectAddDutyStatusNotePresenter(EldEventListAdapter instance,
      AddDutyStatusNotePresenter addDutyStatusNotePresenter) {
    // Last of the five assignments made by injectMembers; the presenter is stored as passed, null
    // included, and the adapter's note click listener later calls it.
    instance.addDutyStatusNotePresenter = addDutyStatusNotePresenter;
  }
}
