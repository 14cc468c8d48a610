/*
 * Fills the seven injected fields of EditRecordsFragment from dependency providers. The
 * constructor or create stores one provider per field. Each injectMembers call asks every provider
 * for a value and assigns it through a matching static helper, in a fixed order. Whether the
 * values are fresh or shared depends on how each provider is scoped. The helpers assign
 * package-private fields directly, so this class has to stay in the fragment's package.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.ui.ToastDisplayer;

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
public final class EditRecordsFragment_MembersInjector implements MembersInjector<EditRecordsFragment> {
  // One provider per injected field; they are fixed at construction and never replaced.
  private final Provider<EditRecordsPresenter> editRecordsPresenterProvider;

  private final Provider<CommonValidationPresenter> commonValidationPresenterProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<ToastDisplayer> toastDisplayerProvider;

  // Providers are stored as given, without null checks; a null provider fails only when
  // injectMembers calls get on it.
  public EditRecordsFragment_MembersInjector(
      Provider<EditRecordsPresenter> editRecordsPresenterProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<UserController> userControllerProvider, Provider<SyncImpl> syncPresenterProvider,
      Provider<Clock> clockProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    this.editRecordsPresenterProvider = editRecordsPresenterProvider;
    this.commonValidationPresenterProvider = commonValidationPresenterProvider;
    this.userControllerProvider = userControllerProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.clockProvider = clockProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  // Factory that does exactly what the constructor does; the dependency graph can obtain the
  // injector through it.
  public static MembersInjector<EditRecordsFragment> create(
      Provider<EditRecordsPresenter> editRecordsPresenterProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<UserController> userControllerProvider, Provider<SyncImpl> syncPresenterProvider,
      Provider<Clock> clockProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new EditRecordsFragment_MembersInjector(editRecordsPresenterProvider, commonValidationPresenterProvider, userControllerProvider, syncPresenterProvider, clockProvider, selectedDayControllerProvider, toastDisplayerProvider);
  }

  // EditRecordsFragment.onCreate triggers this through Injector, so every field is set before
  // onCreate reads the arguments. Each call takes values from every provider again.
  @Override
  public void injectMembers(EditRecordsFragment instance) {
    injectEditRecordsPresenter(instance, editRecordsPresenterProvider.get());
    injectCommonValidationPresenter(instance, commonValidationPresenterProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectSyncPresenter(instance, syncPresenterProvider.get());
    injectClock(instance, clockProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  // The annotation records the full name of the field the helper writes. Each helper is a plain
  // assignment that can also set a single field on its own.
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment.editRecordsPresenter")
  public static void injectEditRecordsPresenter(EditRecordsFragment instance,
      EditRecordsPresenter editRecordsPresenter) {
    instance.editRecordsPresenter = editRecordsPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment.commonValidationPresenter")
  public static void injectCommonValidationPresenter(EditRecordsFragment instance,
      CommonValidationPresenter commonValidationPresenter) {
    instance.commonValidationPresenter = commonValidationPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment.userController")
  public static void injectUserController(EditRecordsFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment.syncPresenter")
  public static void injectSyncPresenter(EditRecordsFragment instance, SyncImpl syncPresenter) {
    instance.syncPresenter = syncPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment.clock")
  public static void injectClock(EditRecordsFragment instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment.selectedDayController")
  public static void injectSelectedDayController(EditRecordsFragment instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment.toastDisplayer")
  public static void injectToastDisplayer(EditRecordsFragment instance,
      ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
