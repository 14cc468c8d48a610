/*
 * Fills the four @Inject fields of NewLogSelectDateFragment through the Dagger MembersInjector
 * interface. It holds one Provider per dependency. injectMembers calls get() on each provider and
 * passes the result to a static helper that assigns a single field. The fields are
 * package-private, which lets this class in the same package set them directly.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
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
public final class NewLogSelectDateFragment_MembersInjector implements MembersInjector<NewLogSelectDateFragment> {
  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  // Keeps the providers unchanged; nothing is resolved until injectMembers runs.
  public NewLogSelectDateFragment_MembersInjector(
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.clockProvider = clockProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<NewLogSelectDateFragment> create(
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    return new NewLogSelectDateFragment_MembersInjector(databaseControllerProvider, userControllerProvider, clockProvider, selectedDayControllerProvider);
  }

  @Override
  public void injectMembers(NewLogSelectDateFragment instance) {
    injectDatabaseController(instance, databaseControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectClock(instance, clockProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
  }

  // The annotation records the fully qualified field this helper assigns.
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment.databaseController")
  public static void injectDatabaseController(NewLogSelectDateFragment instance,
      DatabaseController databaseController) {
    instance.databaseController = databaseController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment.userController")
  public static void injectUserController(NewLogSelectDateFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment.clock")
  public static void injectClock(NewLogSelectDateFragment instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment.selectedDayController")
  public static void injectSelectedDayController(NewLogSelectDateFragment instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }
}
