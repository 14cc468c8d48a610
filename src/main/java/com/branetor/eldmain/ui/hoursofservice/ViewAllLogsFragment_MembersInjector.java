/*
 * Fills the injectable fields of a ViewAllLogsFragment from five Providers held by this injector.
 * The constructor or create stores the providers, and injectMembers then calls get() on each one
 * in a fixed order. Each value goes to a static setter that writes one field straight onto the
 * fragment. The static inject methods can also be called on their own to set a single field from a
 * value the caller already holds, with no provider involved.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SortLogPresenter;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.mobile.commoncomponents.FirebaseLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewAllLogsFragment_MembersInjector implements MembersInjector<ViewAllLogsFragment> {
  /**
   * Each provider is asked for a value every time injectMembers runs, so whether the fragment
   * receives a shared or a fresh instance depends on how the provider was bound, not on this
   * class.
   */
  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SortLogPresenter> presenterProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  public ViewAllLogsFragment_MembersInjector(Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SortLogPresenter> presenterProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    this.firebaseLoggerProvider = firebaseLoggerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.presenterProvider = presenterProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it typed as MembersInjector.
   */
  public static MembersInjector<ViewAllLogsFragment> create(
      Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SortLogPresenter> presenterProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    return new ViewAllLogsFragment_MembersInjector(firebaseLoggerProvider, malfunctionControllerProvider, userControllerProvider, presenterProvider, selectedDayControllerProvider);
  }

  /**
   * Fields are filled in order: logger, malfunction controller, user controller, presenter,
   * selected-day controller. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ViewAllLogsFragment instance) {
    injectFirebaseLogger(instance, firebaseLoggerProvider.get());
    injectMalfunctionController(instance, malfunctionControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
  }

  /**
   * The annotation names the target field by its full path. The direct assignment needs that field
   * to be reachable from this package, so it can't be private on the fragment.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment.firebaseLogger")
  public static void injectFirebaseLogger(ViewAllLogsFragment instance,
      FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment.malfunctionController")
  public static void injectMalfunctionController(ViewAllLogsFragment instance,
      MalfunctionController malfunctionController) {
    instance.malfunctionController = malfunctionController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment.userController")
  public static void injectUserController(ViewAllLogsFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  /**
   * Writes the field named presenter, which holds the SortLogPresenter taken from
   * presenterProvider.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment.presenter")
  public static void injectPresenter(ViewAllLogsFragment instance, SortLogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment.selectedDayController")
  public static void injectSelectedDayController(ViewAllLogsFragment instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }
}
