/*
 * Fills the four injected fields of EditableEventListAdapterRedone using Dagger providers. Each
 * injectMembers call asks every provider for one instance and assigns it through a static setter,
 * in this order: user controller, clock, status controller, then selected-day controller. The
 * static setters can also be called one at a time. The adapter fields they write must stay
 * non-private, because they are assigned directly from this same package.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditableEventListAdapterRedone_MembersInjector implements MembersInjector<EditableEventListAdapterRedone> {
  // The providers are only queried inside injectMembers. Whether each call gets a shared or a
  // fresh instance depends on how the provider is bound.
  private final Provider<UserController> userControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  public EditableEventListAdapterRedone_MembersInjector(
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.clockProvider = clockProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  // Static factory with the same effect as the constructor, taking the providers in the same
  // order.
  public static MembersInjector<EditableEventListAdapterRedone> create(
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    return new EditableEventListAdapterRedone_MembersInjector(userControllerProvider, clockProvider, statusControllerProvider, selectedDayControllerProvider);
  }

  @Override
  public void injectMembers(EditableEventListAdapterRedone instance) {
    // One get() per provider per call, so injecting two adapters asks each provider twice.
    injectUserController(instance, userControllerProvider.get());
    injectClock(instance, clockProvider.get());
    injectStatusController(instance, statusControllerProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
  }

  // The annotation names the exact adapter field that this setter writes.
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListAdapterRedone.userController")
  public static void injectUserController(EditableEventListAdapterRedone instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListAdapterRedone.clock")
  public static void injectClock(EditableEventListAdapterRedone instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListAdapterRedone.statusController")
  public static void injectStatusController(EditableEventListAdapterRedone instance,
      StatusController statusController) {
    instance.statusController = statusController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditableEventListAdapterRedone.selectedDayController")
  public static void injectSelectedDayController(EditableEventListAdapterRedone instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }
}
