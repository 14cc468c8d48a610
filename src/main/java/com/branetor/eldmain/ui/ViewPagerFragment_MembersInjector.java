/*
 * Fills the six @Inject fields of a ViewPagerFragment from Dagger providers, leaving its other
 * fields such as the navigator and drawer connection untouched. The providers are fixed once,
 * through the constructor or the static create factory. Each injectMembers call asks every
 * provider for a value and writes it through a static setter. The order is clock, user controller,
 * selected day controller, day selector presenter, sync presenter, then data transfer compliance
 * controller. ViewPagerFragment.onCreate triggers this through the app injector before it reads
 * selectedDayController.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.selectDay.DaySelectorPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.malfunctions.DataTransferComplianceController;
import com.branetor.eldmain.core.sync.SyncImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ViewPagerFragment_MembersInjector
    implements MembersInjector<ViewPagerFragment> {
  /**
   * All six providers are queried again on every injection, so whether fragments share an instance
   * depends on each provider's binding.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<DaySelectorPresenter> daySelectorPresenterProvider;

  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<DataTransferComplianceController> dataTransferComplianceControllerProvider;

  public ViewPagerFragment_MembersInjector(
      Provider<Clock> clockProvider,
      Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DaySelectorPresenter> daySelectorPresenterProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<DataTransferComplianceController> dataTransferComplianceControllerProvider) {
    this.clockProvider = clockProvider;
    this.userControllerProvider = userControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.daySelectorPresenterProvider = daySelectorPresenterProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.dataTransferComplianceControllerProvider = dataTransferComplianceControllerProvider;
  }

  /**
   * Only forwards to the constructor and adds no caching, so each call makes a separate injector.
   */
  public static MembersInjector<ViewPagerFragment> create(
      Provider<Clock> clockProvider,
      Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DaySelectorPresenter> daySelectorPresenterProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<DataTransferComplianceController> dataTransferComplianceControllerProvider) {
    return new ViewPagerFragment_MembersInjector(
        clockProvider,
        userControllerProvider,
        selectedDayControllerProvider,
        daySelectorPresenterProvider,
        syncPresenterProvider,
        dataTransferComplianceControllerProvider);
  }

  /**
   * The fields are written in declaration order, and the fragment's field values are overwritten
   * on each call.
   */
  @Override
  public void injectMembers(ViewPagerFragment instance) {
    // The provider is resolved at injection time, so any failure in creating the value surfaces
    // here, before the remaining fields are set.
    injectClock(instance, clockProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
    injectDaySelectorPresenter(instance, daySelectorPresenterProvider.get());
    injectSyncPresenter(instance, syncPresenterProvider.get());
    injectDataTransferComplianceController(instance, dataTransferComplianceControllerProvider.get());
  }

  /**
   * The annotation names the exact field the setter writes; each setter can be used alone to set
   * one field.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.ViewPagerFragment.clock")
  public static void injectClock(ViewPagerFragment instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.ViewPagerFragment.userController")
  public static void injectUserController(ViewPagerFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.ViewPagerFragment.selectedDayController")
  public static void injectSelectedDayController(ViewPagerFragment instance,
      SelectedDayController selectedDayController) {
    // selectedDayController must be set before onCreate reads it to apply the ViewpagerDate
    // argument.
    instance.selectedDayController = selectedDayController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.ViewPagerFragment.daySelectorPresenter")
  public static void injectDaySelectorPresenter(ViewPagerFragment instance,
      DaySelectorPresenter daySelectorPresenter) {
    // daySelectorPresenter is the presenter that onResume registers the fragment with and onPause
    // unregisters it from.
    instance.daySelectorPresenter = daySelectorPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.ViewPagerFragment.syncPresenter")
  public static void injectSyncPresenter(ViewPagerFragment instance, SyncImpl syncPresenter) {
    instance.syncPresenter = syncPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.ViewPagerFragment.dataTransferComplianceController")
  public static void injectDataTransferComplianceController(ViewPagerFragment instance,
      DataTransferComplianceController dataTransferComplianceController) {
    // Plain assignment with no null check, so a null value from the provider leaves the field
    // null.
    instance.dataTransferComplianceController = dataTransferComplianceController;
  }
}
